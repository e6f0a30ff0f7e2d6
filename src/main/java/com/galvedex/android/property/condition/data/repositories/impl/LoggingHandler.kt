/*
 * Reports repository failures. Each method writes the failure to Logger, sends it to ZgTelemetry
 * and returns RepoResult.Error, so a when branch can return the call directly.
 */
package com.galvedex.android.property.condition.data.repositories.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.ZgTelemetry
import com.galvedex.android.util.Logger
import com.callano.networking.models.NetworkResponse
import com.callano.networking.models.RepoResult
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class LoggingHandler @Inject constructor(
    private val zgTelemetry: ZgTelemetry,
    private val logger: Logger,
) {
    fun logApiErrorAndReturnResult(
        error: NetworkResponse.ApiError,
        eventName: String,
    ): RepoResult.Error {
        // The raw error body is logged locally, and it is sent again below with the status code as
        // telemetry fields under the caller's event name.
        logger.error(error.body)

        zgTelemetry.logError(
            event = eventName,
            fields = mapOf(
                "statusCode" to error.code,
                "responseBody" to error.body,
            ),
        )

        return RepoResult.Error
    }

    fun logUnknownErrorAndReturnResult(
        error: NetworkResponse.UnknownError,
    ): RepoResult.Error {
        // The local log shows the throwable's string form and its message, while the throwable
        // itself goes to telemetry.
        logger.error("${error.error}: ${error.error.message}")
        zgTelemetry.logThrowable(error.error)

        return RepoResult.Error
    }

    private companion object
}
