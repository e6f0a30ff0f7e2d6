/*
 * The methods form two groups. The track calls take page or button context (zpid, tParam, product
 * suite, buybox type) plus an event type version id. The monitor calls take the
 * QuestionnaireAnalyticData models.
 */
package com.galvedex.android.miso.questionnaire.analytics

import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticEventData

/** Sends the questionnaire's page views, interactions and monitored events. */
interface QuestionnaireAnalytics {
    fun trackAbadView(eventTypeVersionId: String)
    fun trackAbadInteraction(eventTypeVersionId: String)
    fun trackPageView(
        zpid: Int,
        tParam: String?,
        productSuite: String?,
        buyboxType: String?,
        pageType: String,
        eventTypeVersionId: String,
    )
    /**
     * triggerSource names the control that was tapped, for example a
     * QuestionnaireButtonTriggerSource value.
     */
    fun trackButtonInteraction(
        zpid: Int,
        tParam: String?,
        productSuite: String?,
        buyboxType: String?,
        buttonType: String,
        eventTypeVersionId: String,
        triggerSource: String,
    )
    fun monitorPageDisplay(eventData: QuestionnaireAnalyticEventData)
    fun monitorNativeQuestionnaireLoadTimeStop(eventData: QuestionnaireAnalyticEventData)
    /**
     * eventName is free text, such as a QuestionnaireAnalyticEvents eventName.
     */
    fun monitorQuestionnaireEvent(eventName: String, eventData: QuestionnaireAnalyticEventData)
    fun monitorQuestionnaireErrors(errorData: QuestionnaireAnalyticErrorData)
    /**
     * Takes no data; it marks that the user entered the high-value flow.
     */
    fun enterDatadogHighValueFlow()
}
