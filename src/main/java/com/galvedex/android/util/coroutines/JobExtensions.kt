package com.galvedex.android.util.coroutines

import kotlinx.coroutines.Job

/**
 * Extension function to check if [Job] isActive and cancel it if it is
 *
 * Returns this [Job] instance. If this [Job] is null, null will be returned.
 */
fun Job?.cancelIfActive(): Job? {
    // Null or already finished jobs are returned untouched, so calls can chain.
    if (this != null && this.isActive) {
        this.cancel()
    }
    return this
}
