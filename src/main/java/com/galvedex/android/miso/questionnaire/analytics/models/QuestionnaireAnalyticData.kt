/*
 * Every field defaults to null, so a caller builds either model with only the values it has;
 * QuestionnaireAnalyticsImpl reads pageTypeName, timeStampTillNow and exception.
 */
package com.galvedex.android.miso.questionnaire.analytics.models

/** The values a questionnaire analytics event or error carries to the emitter. */
sealed interface QuestionnaireAnalyticData {

    data class QuestionnaireAnalyticEventData(
        val pageTypeName: String? = null,
        val pageTypeTriggerName: String? = null,
        val eventTypeVersionId: String? = null,
        val pageTypeEventTypeVersionId: String? = null,
        val triggerSource: String? = null,
        val timeStampTillNow: Long? = null,
        val tParam: String? = null,
    ) : QuestionnaireAnalyticData

    /**
     * A null exception is allowed; the error then reports with an empty message.
     */
    data class QuestionnaireAnalyticErrorData(
        val exception: Throwable? = null,
        val timeStampTillNow: Long? = null,
        val tParam: String? = null,
    ) : QuestionnaireAnalyticData
}
