/*
 * Names tour-cancel telemetry errors; each constant supplies the string value required by the
 * telemetry error interface.
 */
package com.galvedex.android.touring.tourcancel.pub.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

enum class TourCancelTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    TOUR_CANCEL_MODULE_SUBMISSION_FAILURE("tourCancelModuleSubmissionFailure")
}
