/*
 * Names the single tour feedback telemetry error type and exposes its string through the library's
 * error-type interface.
 */
package com.galvedex.android.tourfeedback.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

enum class TourFeedbackTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    TOUR_FEEDBACK_SURVEY_SUBMIT_FAILURE("tourFeedbackSurveySubmitFailure"),
}
