/*
 * Names the tour-cancel telemetry events: render, render time and successful submission. Each
 * constant supplies its string value through the shared event-type interface.
 */
package com.galvedex.android.touring.tourcancel.pub.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

enum class TourCancelTelemetryEventType(override val value: String) :
    ZgIlluminateTelemetryEventType {
    TOUR_CANCEL_MODULE_RENDERED("tourCancelModuleRendered"),
    TOUR_CANCEL_MODULE_RENDER_TIME("tourCancelModuleRenderTime"),
    TOUR_CANCEL_MODULE_SUBMISSION_SUCCESS("tourCancelModuleSubmissionSuccess")
}
