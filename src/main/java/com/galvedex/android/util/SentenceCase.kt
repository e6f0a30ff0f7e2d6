package com.galvedex.android.util

import java.util.Locale

/**
 * The text in sentence case: its first letter upper case, the rest lower case ("ATTACHED GARAGE"
 * reads "Attached garage").
 */
fun String.toSentenceCase(): String =
    lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
