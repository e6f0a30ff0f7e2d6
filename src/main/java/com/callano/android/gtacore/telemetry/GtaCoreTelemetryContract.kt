/*
 * Telemetry operations implemented by GtaCoreTelemetry: event logging, exception logging with an
 * error type and an optional reason, and entering a high-value flow.
 */
package com.callano.android.gtacore.telemetry

interface GtaCoreTelemetryContract {
    fun logEvent(eventName : String, customData : HashMap<String, Any>)
    fun logException(exception: Exception, errorType: GtaCoreTelemetryErrorType, errorReason: GtaCoreTelemetryErrorReason?, customData: HashMap<String, Any>)
    fun enterHighValueFlow()
}
