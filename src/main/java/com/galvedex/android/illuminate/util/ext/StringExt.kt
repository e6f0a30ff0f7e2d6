package com.galvedex.android.illuminate.util.ext

/**
 * The string, or null when it is empty.
 */
fun String.nonEmpty(): String? = takeIf { it.isNotEmpty() }
