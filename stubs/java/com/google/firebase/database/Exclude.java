// Stand-in for com.google.firebase.database.Exclude (Firebase Realtime Database client), which Maven
// Central does not serve. Written from the app's calls only.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A getter, setter or field marked with this is neither written nor read by setValue/getValue.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
