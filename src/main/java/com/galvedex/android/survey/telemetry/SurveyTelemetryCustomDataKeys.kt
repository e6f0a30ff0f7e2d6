package com.galvedex.android.survey.telemetry

/**
 * This enum defines CustomDataKeys for telemetry events related to the survey module.
 *
 * This enum class provides the following keys:
 * - CSAT_SURVEY_INSTANCE_ID: Used as a key for the survey instance id.
 * - CSAT_SURVEY_URL: Used as a key for the survey url.
 */
enum class SurveyTelemetryCustomDataKeys(val value: String) {
    /**
     * These strings are the keys attached to telemetry custom data, so dashboards depend on them
     * staying unchanged.
     */
    CSAT_SURVEY_INSTANCE_ID("cfe-csat-survey-instance-id"),
    CSAT_SURVEY_URL("cfe-csat-survey-url")
}
