/*
 * Adapts journey-plan telemetry Event and Error objects to the core telemetry contract by
 * unpacking their name, reason and custom data.
 */
package com.callano.android.illuminate.util.ext

import com.callano.android.gtacore.telemetry.GtaCoreTelemetryContract
import com.callano.android.illuminate.telemetry.ZgIlluminateTelemetryEvents.JourneyPlanTelemetry.Error
import com.callano.android.illuminate.telemetry.ZgIlluminateTelemetryEvents.JourneyPlanTelemetry.Event

fun GtaCoreTelemetryContract.logEvent(event: Event) {
    logEvent(
        eventName = event.name,
        customData = event.customData
    )
}

fun GtaCoreTelemetryContract.logException(error: Error) {
    // A throwable that is not an Exception, such as an Error, is wrapped so it fits the exception
    // parameter.
    logException(
        exception = error.throwable as? Exception
            ?: Exception(error.throwable),
        errorType = error.name,
        errorReason = error.reason,
        customData = error.customData
    )
}
