/*
 * Looks up an enum constant by its exact name; a null or unknown name gives null.
 */
package com.callano.android.illuminate.util

inline fun <reified T : Enum<T>> stringToEnum(string: String?): T? {
    return try {
        string?.let { enumValueOf<T>(it) }
    } catch (e: IllegalArgumentException) {
        null
    }
}
