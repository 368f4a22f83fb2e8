// Stand-in for com.google.firebase.database.DatabaseException (Firebase Realtime Database client),
// which Maven Central does not serve. Written from the app's calls only.
package com.google.firebase.database;

/**
 * Thrown for a path or value the database cannot take or give back, and returned by
 * DatabaseError.toException.
 */
public class DatabaseException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    DatabaseException(String message) {
        super(message);
    }

    DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
