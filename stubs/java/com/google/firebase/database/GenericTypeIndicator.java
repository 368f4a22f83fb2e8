// Stand-in for com.google.firebase.database.GenericTypeIndicator (Firebase Realtime Database
// client), which Maven Central does not serve. Written from the app's calls only.
package com.google.firebase.database;

/**
 * Subclassed anonymously, e.g. {@code new GenericTypeIndicator<Quartier>() {}}, so that the type
 * argument can be read back from the subclass's generic superclass.
 */
public abstract class GenericTypeIndicator<T> {
}
