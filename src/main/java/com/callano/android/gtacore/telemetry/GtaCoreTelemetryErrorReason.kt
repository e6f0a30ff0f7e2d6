/*
 * Supplies the string stored under the error-reason key of exception telemetry.
 */
package com.callano.android.gtacore.telemetry

interface GtaCoreTelemetryErrorReason {
    val value: String
}
