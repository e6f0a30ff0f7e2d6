package com.callano.android.touring

/**
 * This string, or the fallback's value when this one is null or blank.
 */
inline fun String?.ifNullOrBlank(fallback: () -> String?): String? =
    if (isNullOrBlank()) fallback() else this
