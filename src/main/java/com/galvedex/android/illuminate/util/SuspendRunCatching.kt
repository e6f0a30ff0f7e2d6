package com.galvedex.android.illuminate.util

import kotlin.coroutines.cancellation.CancellationException

/** [runCatching] for suspending work: a cancellation is thrown on, not caught. */
suspend fun <T> suspendRunCatching(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
