/*
 * Gives tests a one-off synchronous read of the database at a path. It registers a value listener,
 * drains the main looper so callbacks queued there run, unregisters the listener, and returns the
 * last snapshot delivered.
 */
package com.talnoria.vlink;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/** Reads what the database holds at a path, as a listener is told it. */
final class StoredData {
    private StoredData() {
    }

    static DataSnapshot read(String path) {
        // A one-slot array lets the anonymous listener hand the snapshot back. It stays null if no
        // data callback arrives while the looper idles, including on cancel.
        final DataSnapshot[] out = new DataSnapshot[1];
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference(path);
        ref.addValueEventListener(listener);
        shadowOf(Looper.getMainLooper()).idle();
        ref.removeEventListener(listener);
        return out[0];
    }
}
