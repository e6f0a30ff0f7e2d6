/*
 * Wraps a value so getContentIfNotHandled returns it once; the atomic compare-and-set gives null
 * to later or concurrent callers.
 */
package com.galvedex.android.rachelapplication.lib.utils

import java.util.concurrent.atomic.AtomicBoolean

data class SingleEvent<out T>(private val content: T) {
    private val hasBeenHandled = AtomicBoolean(false)

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled.compareAndSet(false, true)) {
            content
        } else {
            null
        }
    }
}
