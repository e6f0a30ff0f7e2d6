package com.galvedex.android.webservices.api

/**
 * Handle for an API call in flight; cancel() stops it and suppresses its result.
 */
fun interface ICancellableApi {
    fun cancel()
}
