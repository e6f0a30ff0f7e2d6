package com.galvedex.android.concurrency.pub

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.coroutines.resume

/** Cancels the job if there is one and it is still running. */
fun Job?.cancelIfActive() {
    if (this?.isActive == true) cancel()
}

/** Cancels [job] if there is one and it is still running. */
@JvmName("cancelJobIfActive")
fun cancelIfActive(job: Job?) {
    job.cancelIfActive()
}

/**
 * Resumes with [value] only while the continuation is active, so a caller that was cancelled,
 * or already resumed, is left alone.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) resume(value)
}
