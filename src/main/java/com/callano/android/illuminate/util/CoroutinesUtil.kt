/*
 * Wraps a suspending call's outcome in a Result, but rethrows cancellation so coroutines still
 * stop.
 */
package com.callano.android.illuminate.util

import java.util.concurrent.CancellationException

suspend fun <T> suspendRunCatching(block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (t: Throwable) {
    Result.failure<T>(t).also { if (t is CancellationException) throw t }
}
