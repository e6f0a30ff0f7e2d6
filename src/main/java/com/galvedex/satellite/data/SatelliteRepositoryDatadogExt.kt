/*
 * Extension functions on SatelliteRepository that turn operation outcomes into telemetry events
 * through its optional telemetryListener. When the listener is null, no telemetry is sent; only
 * the logError calls still run. Success events carry a loadTime computed with getTime() from a
 * caller-supplied start. Failure events carry either the HTTP status or a failure message. Most
 * event names come from the SuccessEvent and FailureEvent enums; the blocked-user event uses a
 * literal string.
 */
package com.galvedex.satellite.data

import com.galvedex.satellite.model.moshi.addMessage.AddMessageResponse
import com.galvedex.satellite.model.moshi.addMessage.GetLatestResponse
import com.galvedex.satellite.model.moshi.addMessage.UpdateStatusResponse
import com.galvedex.satellite.util.getLogTagWithMethod
import com.galvedex.satellite.util.logError

/**
 * The pair's first event is logged on success and its second on failure.
 */
internal fun SatelliteRepository.logAttachmentTelemetry(
    success: Boolean?,
    statusCode: Int?,
    startTime: Long,
    eventPair: Pair<SuccessEvent, FailureEvent>,
) {
    // A null success flag counts as failure.
    if (success == true) {
        telemetryListener?.logTelemetry(eventPair.first.value, mapOf("loadTime" to getTime() - startTime))
    } else {
        logError(getLogTagWithMethod(), "Error: $statusCode")
        telemetryListener?.logTelemetry(eventPair.second.value, mapOf("httpStatus" to statusCode))
    }
}

internal fun SatelliteRepository.logDatadogException(e: Throwable) {
    logError(getLogTagWithMethod(), "Throwable ${e.message}")
    telemetryListener?.logException(e)
}

internal fun SatelliteRepository.logGetLatestException(e: Throwable) {
    telemetryListener?.apply {
        logTelemetry(FailureEvent.GET_LATEST_FAIL.value, mapOf("failureMessage" to e.message))
        logException(e)
    }
}

internal fun SatelliteRepository.logGetAllFailure(error: String) {
    telemetryListener?.apply {
        logTelemetry(FailureEvent.GET_ALL_FAIL.value, mapOf("failureMessage" to error))
        // The error string is wrapped in a new Exception so logException receives a Throwable; its
        // stack trace points here, not at the failure's origin.
        logException(Exception(error))
    }
}

internal fun SatelliteRepository.logBlockedUser(e: Throwable) {
    telemetryListener?.logTelemetry(
        "RachelSatellite.blockedUser",
        mapOf("failureMessage" to e.message),
    )
}

internal fun SatelliteRepository.logGetLatestTelemetry(response: GetLatestResponse) {
    telemetryListener?.logTelemetry(
        FailureEvent.GET_LATEST_FAIL.value,
        mapOf("failureMessage" to response.error?.message + " with code " + response.error?.code),
    )
}

internal fun SatelliteRepository.logAddMessageTelemetry(response: AddMessageResponse) {
    telemetryListener?.logTelemetry(
        FailureEvent.ADD_MESSAGE_FAIL.value,
        mapOf("failureMessage" to response.error?.message + " with code " + response.error?.code),
    )
}

internal fun SatelliteRepository.logUpdateStatusTelemetry(response: UpdateStatusResponse) {
    telemetryListener?.logTelemetry(
        FailureEvent.UPDATE_STATUS_FAIL.value,
        mapOf("httpStatus" to response.error?.code),
    )
}

internal fun SatelliteRepository.logUpdateStatusException(e: Throwable) {
    telemetryListener?.apply {
        logTelemetry(FailureEvent.UPDATE_STATUS_FAIL.value, mapOf("failureMessage" to e.message))
        logException(e)
    }
}

internal fun SatelliteRepository.measureGetAllLoadTime(startTime: Long) {
    telemetryListener?.logTelemetry(SuccessEvent.GET_ALL_SUCCESS.value, mapOf("loadTime" to getTime() - startTime))
}
