package com.talnoria.vlink

/**
 * File-private, so it does not clash with the same-named TAG in other files of this package.
 */
private const val TAG = "ImmoRegisterActivity"
