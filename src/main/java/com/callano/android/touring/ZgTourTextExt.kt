package com.callano.android.touring

/**
 * Where [text] stands in this string: from its first character to the offset just after it (the
 * end that text spans use); an empty range when it isn't there.
 */
fun String.indexOfRange(text: String): IntRange {
    val start = indexOf(text)
    return if (start < 0 || text.isEmpty()) IntRange.EMPTY else start..(start + text.length)
}

/**
 * This string unless it is null or blank, else the first of [fallbacks] that isn't; null when
 * none is.
 */
fun String?.findNotNullOrBlank(vararg fallbacks: String?): String? =
    (sequenceOf(this) + fallbacks.asSequence()).firstOrNull { !it.isNullOrBlank() }

/** True when this is true, else null (for `?.` chains that run only when it holds). */
fun Boolean.trueOrNull(): Boolean? = if (this) true else null
