/*
 * Receives each logged exception together with its enriched custom data, already turned into a
 * single string.
 */
package com.callano.android.gtacore.telemetry

interface GtaCoreTelemetryLoggingContract {

    fun logNonFatalException(exception: Exception, customData: String)
}
