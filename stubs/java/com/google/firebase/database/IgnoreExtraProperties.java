// Stand-in for com.google.firebase.database.IgnoreExtraProperties (Firebase Realtime Database
// client), which Maven Central does not serve. Written from the app's calls only.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose stored keys without a matching property are ignored when it is read. This
 * stand-in ignores such keys for every class, so the mark changes nothing here.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
