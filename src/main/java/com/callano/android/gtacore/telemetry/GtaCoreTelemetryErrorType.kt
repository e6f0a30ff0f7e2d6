/*
 * Supplies the string stored under the error-type key of every logged exception.
 */
package com.callano.android.gtacore.telemetry

interface GtaCoreTelemetryErrorType {
    val value: String
}
