/*
 * Holds the string keys used in tour-cancel telemetry custom data.
 */
package com.galvedex.android.touring.tourcancel.pub.telemetry

internal enum class TourCancelTelemetryCustomDataKeys(val value: String) {
    CANCEL_REASON("cfe-cancel-reason")
}
