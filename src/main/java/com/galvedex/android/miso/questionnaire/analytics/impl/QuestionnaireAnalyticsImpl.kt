/*
 * Every method ends in one call on the injected analytics: trackEvent under the miso_questionnaire
 * category, or trackPageView for page views. Labels come from the data models, and any null
 * becomes an empty string, so no call passes null on to the analytics.
 */
package com.galvedex.android.miso.questionnaire.analytics.impl

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.miso.questionnaire.analytics.QuestionnaireAnalytics
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticEventData

/** The questionnaire's analytics over the app's analytics: page views and events in its category. */
class QuestionnaireAnalyticsImpl(private val analytics: ZillowAnalyticsInterface) : QuestionnaireAnalytics {

    override fun trackAbadView(eventTypeVersionId: String) {
        // The label is the eventTypeId of the matching QuestionnaireEnvelopeInfo entry.
        analytics.trackEvent(CATEGORY, "abad_view", QuestionnaireEnvelopeInfo.ABAD_VIEW.eventTypeId)
    }

    override fun trackAbadInteraction(eventTypeVersionId: String) {
        analytics.trackEvent(CATEGORY, "abad_interaction", QuestionnaireEnvelopeInfo.ABAD_INTERACTION.eventTypeId)
    }

    override fun trackPageView(
        zpid: Int,
        tParam: String?,
        productSuite: String?,
        buyboxType: String?,
        pageType: String,
        eventTypeVersionId: String,
    ) {
        // The path is the prefix plus the page type: pageType "address" gives
        // "/miso/questionnaire/address".
        analytics.trackPageView("$PAGE_PREFIX$pageType")
    }

    override fun trackButtonInteraction(
        zpid: Int,
        tParam: String?,
        productSuite: String?,
        buyboxType: String?,
        buttonType: String,
        eventTypeVersionId: String,
        triggerSource: String,
    ) {
        // buttonType becomes the action and triggerSource becomes the label, for example a label
        // of next_button.
        analytics.trackEvent(CATEGORY, buttonType, triggerSource)
    }

    override fun monitorPageDisplay(eventData: QuestionnaireAnalyticEventData) {
        analytics.trackEvent(CATEGORY, "page_display", eventData.pageTypeName.orEmpty())
    }

    override fun monitorNativeQuestionnaireLoadTimeStop(eventData: QuestionnaireAnalyticEventData) {
        // The elapsed time goes as the event's numeric value with an empty label; a null time
        // reports as 0.
        analytics.trackEvent(CATEGORY, "questionnaire_loaded", "", eventData.timeStampTillNow ?: 0L)
    }

    override fun monitorQuestionnaireEvent(eventName: String, eventData: QuestionnaireAnalyticEventData) {
        analytics.trackEvent(CATEGORY, eventName, eventData.pageTypeName.orEmpty())
    }

    override fun monitorQuestionnaireErrors(errorData: QuestionnaireAnalyticErrorData) {
        // A null exception and an exception with no message both give an empty label.
        analytics.trackEvent(CATEGORY, "error", errorData.exception?.message.orEmpty())
    }

    override fun enterDatadogHighValueFlow() {
        analytics.trackEvent(CATEGORY, "high_value_flow", "")
    }

    private companion object {
        const val CATEGORY = "miso_questionnaire"
        const val PAGE_PREFIX = "/miso/questionnaire/"
    }
}
