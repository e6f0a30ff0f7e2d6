/*
 * Stamps each analytics event or error with the milliseconds elapsed since the stored
 * configuration's startTimeStamp and with the stored tParam, then routes it to the matching
 * emitter call. Button taps and page displays go through private helpers that drop the event when
 * it has no usable pageTypeTriggerName. Otherwise the helpers send a tracking call, built from the
 * stored zpid, tParam, productSuite and buyboxType, followed by a monitoring call. The
 * configuration store is read on every call, so each event reflects the configuration at the
 * moment it is handled.
 */
package com.galvedex.android.miso.questionnaire.impl.analytics

import com.galvedex.android.miso.questionnaire.analytics.QuestionnaireAnalytics
import com.galvedex.android.miso.questionnaire.analytics.extensions.TimeStampUtility
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticEventData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireConfigurationStore

class QuestionnaireAnalyticsMapper(
    private val analyticEmitter: QuestionnaireAnalytics,
    private val configurationStore: QuestionnaireConfigurationStore,
    private val timeStampUtility: TimeStampUtility
) {
    fun handleAnalyticsEvent(
        event: QuestionnaireAnalyticEvents,
        eventData: QuestionnaireAnalyticEventData = QuestionnaireAnalyticEventData()
    ) {
        // The copy overwrites any timeStampTillNow or tParam the caller supplied, so callers
        // cannot set these two fields themselves.
        val enrichedEventData = eventData.copy(
            timeStampTillNow = timeStampUtility.timePassedInMillis(configurationStore.get().startTimeStamp),
            tParam = configurationStore.get().tParam
        )

        when (event) {
            QuestionnaireAnalyticEvents.AbadDisplay -> {
                // A null eventTypeVersionId is sent as an empty string rather than skipping the
                // call.
                analyticEmitter.trackAbadView(enrichedEventData.eventTypeVersionId ?: "")
            }

            QuestionnaireAnalyticEvents.AbadInteraction -> {
                analyticEmitter.trackAbadInteraction(enrichedEventData.eventTypeVersionId ?: "")
            }

            QuestionnaireAnalyticEvents.ButtonTapped -> {
                // The helper receives the enriched data, so its monitoring call carries the
                // elapsed time and tParam.
                handleQuestionnaireButtonEvent(event, enrichedEventData)
            }

            QuestionnaireAnalyticEvents.PageDisplay -> {
                handleQuestionnaireDisplayEvent(enrichedEventData)
            }

            QuestionnaireAnalyticEvents.QuestionnaireLoaded -> {
                analyticEmitter.monitorNativeQuestionnaireLoadTimeStop(enrichedEventData)
            }

            else -> {
                // Events without a dedicated branch are forwarded by their eventName to the
                // generic monitor.
                analyticEmitter.monitorQuestionnaireEvent(event.eventName, enrichedEventData)
            }
        }
    }

    fun handleAnalyticsError(errorData: QuestionnaireAnalyticErrorData) {
        // Errors get the same time and tParam enrichment as events before being monitored.
        val enrichedErrorData = errorData.copy(
            timeStampTillNow = timeStampUtility.timePassedInMillis(configurationStore.get().startTimeStamp),
            tParam = configurationStore.get().tParam
        )
        analyticEmitter.monitorQuestionnaireErrors(enrichedErrorData)
    }

    fun handleAnalyticsHighValueFlow() {
        analyticEmitter.enterDatadogHighValueFlow()
    }

    private fun handleQuestionnaireButtonEvent(
        event: QuestionnaireAnalyticEvents,
        eventData: QuestionnaireAnalyticEventData
    ) {
        val pageTypeTriggerName = eventData.pageTypeTriggerName
        // A null, empty or whitespace-only trigger name such as "  " returns here, so neither
        // trackButtonInteraction nor monitorQuestionnaireEvent fires for this tap.
        if (pageTypeTriggerName.isNullOrBlank()) {
            return
        }
        configurationStore.get().let {
            analyticEmitter.trackButtonInteraction(
                zpid = it.zpid,
                tParam = it.tParam,
                productSuite = it.productSuite,
                buyboxType = it.buyboxType,
                buttonType = eventData.pageTypeTriggerName ?: "",
                eventTypeVersionId = eventData.eventTypeVersionId ?: "",
                triggerSource = eventData.triggerSource ?: ""
            )
        }
        // Monitoring runs only after the tracking call, and only for taps that passed the
        // trigger-name check.
        analyticEmitter.monitorQuestionnaireEvent(event.eventName, eventData)
    }

    private fun handleQuestionnaireDisplayEvent(
        eventData: QuestionnaireAnalyticEventData
    ) {
        val pageTypeTriggerName = eventData.pageTypeTriggerName
        // A missing or blank trigger name suppresses both trackPageView and monitorPageDisplay.
        if (pageTypeTriggerName.isNullOrBlank()) {
            return
        }
        configurationStore.get().let {
            analyticEmitter.trackPageView(
                zpid = it.zpid,
                tParam = it.tParam,
                productSuite = it.productSuite,
                buyboxType = it.buyboxType,
                pageType = eventData.pageTypeTriggerName ?: "",
                eventTypeVersionId = eventData.eventTypeVersionId ?: ""
            )
        }
        // Receives the full enriched data, including pageTypeName, which trackPageView does not
        // take.
        analyticEmitter.monitorPageDisplay(eventData)
    }
}
