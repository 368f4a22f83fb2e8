// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database client), which Maven
// Central does not serve. Written from the app's calls only.
package com.google.firebase.database;

import java.util.List;

/**
 * Listens to the data at one path of the in-process database. Every callback is posted to the
 * main thread; none runs inside the call that added the listener.
 */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * The listener gets the data here once, then again each time a write changes it, until it is
     * removed.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    /**
     * The listener gets onChildAdded for each child here (in key order), then the children that
     * later writes add, change or remove, until it is removed.
     */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    /** Stops the listener's callbacks at this path, including those already posted. */
    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    /** Stops the listener's callbacks at this path, including those already posted. */
    public void removeEventListener(ChildEventListener listener) {
        database.removeListener(path, listener);
    }

    /**
     * Asks that this path stay cached on the device. The stand-in's whole tree lives in the app
     * process, so it always is.
     */
    public void keepSynced(boolean keepSynced) {
    }
}
