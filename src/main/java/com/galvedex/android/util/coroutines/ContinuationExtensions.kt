package com.galvedex.android.util.coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Extension method to resume computation with the [value] if
 * the continuation itself is still active.
 */
inline fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    // Skips resuming twice, which would throw IllegalStateException.
    if (isActive) resume(value)
}
