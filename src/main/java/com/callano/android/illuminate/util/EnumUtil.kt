package com.callano.android.illuminate.util

/**
 * The enum constant with this exact name, or null for a null or unknown name.
 */
inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String?): T? =
    enumValues<T>().firstOrNull { it.name == name }
