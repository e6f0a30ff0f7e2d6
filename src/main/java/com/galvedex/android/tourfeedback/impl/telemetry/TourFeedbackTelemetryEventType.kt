/*
 * Lists the tour feedback telemetry event names, each constant carrying the string that the
 * library's event-type interface exposes as its value.
 */
package com.galvedex.android.tourfeedback.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * Each value is the constant's name in lower camel case; renaming a constant leaves its value
 * unchanged, and only the value passes through the interface.
 */
enum class TourFeedbackTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    // Event types
    TOUR_FEEDBACK_MODULE_RENDERED("tourFeedbackModuleRendered"),
    TOUR_FEEDBACK_SURVEY_RENDERED("tourFeedbackSurveyRendered"),
    TOUR_FEEDBACK_SURVEY_SUBMITTED("tourFeedbackSurveySubmitted"),
    TOUR_FEEDBACK_SURVEY_CONFIRMATION("tourFeedbackSurveyConfirmation"),
    TOUR_FEEDBACK_SURVEY_EXIT("tourFeedbackSurveyExit"),
    TOUR_FEEDBACK_NOTES_RENDERED("tourFeedbackNotesRendered"),
    TOUR_FEEDBACK_MODULE_HIDDEN("tourFeedbackModuleHidden"),
    TOUR_FEEDBACK_SURVEY_CONFIRMATION_RENDER_TIME("tourFeedbackSurveyConfirmationRenderTime"),
    TOUR_FEEDBACK_SURVEY_SUBMIT_RENDER_TIME("tourFeedbackSurveySubmitRenderTime"),
}
