package com.callano.android.gtacore.network

import com.callano.android.gtacore.network.rest.BadRequestException
import com.callano.android.gtacore.network.rest.ForbiddenException
import com.callano.android.gtacore.network.rest.InternalErrorException

/**
 * Runs one request as a suspend call. Failures are handed back in one shape: an HTTP error status
 * becomes the exception of that status (400, 403, 5xx; any other a [GtaCoreHttpException]) holding
 * the error body, anything else is adapted by [adaptError].
 */
interface GtaCoreRequestExecutor<T> {

    suspend fun execute(): T

    fun convertCode(code: Int, errorBody: String?): Throwable = when (code) {
        400 -> BadRequestException(errorBody)
        403 -> ForbiddenException(errorBody)
        in 500..599 -> InternalErrorException(errorBody)
        else -> GtaCoreHttpException(code, errorBody)
    }

    /**
     * Errors that are already exceptions of the request (HTTP, empty body, partial response) and
     * transport failures pass through unchanged.
     */
    fun adaptError(error: Exception): Throwable = error
}
