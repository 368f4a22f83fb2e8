// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database client),
// which Maven Central does not serve. Written from the app's calls only.
package com.google.firebase.database;

/**
 * An error that a listener may be told about. The in-process database of this stand-in never
 * fails, so none is produced today.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
