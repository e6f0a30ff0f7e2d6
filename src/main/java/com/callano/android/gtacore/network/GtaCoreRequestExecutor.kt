package com.callano.android.gtacore.network

/**
 * Runs one request as a suspend call. Failures are handed back in one shape: an HTTP error status
 * becomes a [GtaCoreHttpException] holding the status and the error body, anything else is
 * adapted by [adaptError].
 */
interface GtaCoreRequestExecutor<T> {

    suspend fun execute(): T

    fun convertCode(code: Int, errorBody: String?): Throwable = GtaCoreHttpException(code, errorBody)

    /**
     * Errors that are already exceptions of the request (HTTP, empty body, partial response) and
     * transport failures pass through unchanged.
     */
    fun adaptError(error: Exception): Throwable = error
}
