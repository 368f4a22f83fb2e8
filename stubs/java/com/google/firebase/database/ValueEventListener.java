// Stand-in for com.google.firebase.database.ValueEventListener (Firebase Realtime Database client),
// which Maven Central does not serve. Written from the app's calls only.
package com.google.firebase.database;

/**
 * Told the data at a path: once after it is added, then after each change there.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
