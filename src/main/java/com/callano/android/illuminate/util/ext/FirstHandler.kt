/*
 * Running state for onFirst: whether the callback has fired yet, plus the latest value.
 */
package com.callano.android.illuminate.util.ext

internal data class FirstHandler<T>(
    val handled: Boolean = false,
    val value: T? = null
)
