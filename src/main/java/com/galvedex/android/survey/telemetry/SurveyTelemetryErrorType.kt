package com.galvedex.android.survey.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

// ktlint-disable filename
/**
 * This is an enum for error types that occur in Survey Module
 */
internal enum class SurveyTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    /**
     * The string is the error name sent to telemetry; changing it splits reporting from earlier
     * data.
     */
    CSAT_SURVEY_FETCH_FAILURE("csatSurveyFetchFailure");

}
