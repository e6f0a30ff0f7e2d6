package com.galvedex.android.survey.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

// ktlint-disable filename
/**
 * This enum class defines event types for telemetry events related to the survey module.
 *
 * This enum class provides the following event types:
 * - CSAT_SURVEY_FETCH: Used to indicate an attempt to fetch a CSAT survey.
 * - CSAT_SURVEY_RECEIVED: Used to indicate that a CSAT survey was successfully fetched.
 * - CSAT_SURVEY_SHOWN: Used to indicate that a CSAT survey was displayed to the user.
 */
internal enum class SurveyTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    /**
     * These strings are the event names reported through getValue; renaming one breaks continuity
     * with already recorded events.
     */
    CSAT_SURVEY_FETCH("csatSurveyFetch"),
    CSAT_SURVEY_RECEIVED("csatSurveyReceived"),
    CSAT_SURVEY_SHOWN("csatSurveyShown");

}
