// Stand-in for com.google.firebase.database.ktx (Firebase Realtime Database Kotlin extensions),
// which Maven Central does not serve. Written from the app's calls only.
package com.google.firebase.database.ktx

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.ktx.Firebase

/** The app's database: the in-process stand-in. */
val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()

/** The snapshot's data as a T, read through a GenericTypeIndicator made for T. */
inline fun <reified T> DataSnapshot.getValue(): T? = getValue(object : GenericTypeIndicator<T>() {})
