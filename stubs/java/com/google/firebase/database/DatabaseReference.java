// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database client),
// which Maven Central does not serve. Written from the app's calls only.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

/**
 * One path of the in-process database, to read (as a Query) and to write.
 */
public class DatabaseReference extends Query {

    /** Told, on the main thread, once a write is stored. The error is null on success. */
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    /** The reference at pathString below this one ("a/b" goes two levels down). */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, DataTree.childPath(path, pathString));
    }

    /** The last part of the path; null for the root. */
    public String getKey() {
        return DataTree.lastKey(path);
    }

    /**
     * Stores value here, replacing what was there; null removes it. Strings, numbers, booleans,
     * Maps and Lists are stored as they are, other objects under their getters' property names.
     * The returned task completes once it is stored.
     */
    public Task<Void> setValue(Object value) {
        final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
        database.write(path, value, new Runnable() {
            @Override
            public void run() {
                completion.setResult(null);
            }
        });
        return completion.getTask();
    }

    /** As setValue(value); then listener is told, on the main thread. */
    public void setValue(Object value, final CompletionListener listener) {
        database.write(path, value, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(null, DatabaseReference.this);
                }
            }
        });
    }
}
