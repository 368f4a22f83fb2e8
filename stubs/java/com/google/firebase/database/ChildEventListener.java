// Stand-in for com.google.firebase.database.ChildEventListener (Firebase Realtime Database client),
// which Maven Central does not serve. Written from the app's calls only.
package com.google.firebase.database;

/**
 * Told about the children of a path: each existing child is added once after the listener is
 * added, then children added, changed or removed by later writes.
 */
public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
