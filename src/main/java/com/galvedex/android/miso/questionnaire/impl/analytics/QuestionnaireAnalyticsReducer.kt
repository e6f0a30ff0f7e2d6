/*
 * Turns questionnaire view events into an analytic event plus its data and hands the pair to the
 * mapper. A page view becomes PageDisplay. The next, back, exit and TCPA checkbox events all
 * become ButtonTapped and differ only in their triggerSource value. Every other view event is
 * ignored. Elapsed time and tParam are not set here because the mapper adds them.
 */
package com.galvedex.android.miso.questionnaire.impl.analytics

import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticEventData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireButtonTriggerSource
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent

class QuestionnaireAnalyticsReducer(
    private val analyticsMapper: QuestionnaireAnalyticsMapper
) {
    fun reduce(viewEvent: QuestionnaireViewEvent) {
        // The else branch returns from reduce, so ignored view events never reach the
        // destructuring or the mapper.
        val (event, eventData) = when (viewEvent) {
            is QuestionnaireViewEvent.OnTrackPageView -> {
                // Only the page view fills pageTypeName; the button branches leave it at its
                // default.
                Pair(
                    QuestionnaireAnalyticEvents.PageDisplay,
                    QuestionnaireAnalyticEventData(
                        pageTypeName = viewEvent.pageType.name,
                        pageTypeTriggerName = viewEvent.pageType.triggerName,
                        eventTypeVersionId = viewEvent.pageType.eventTypeVersionId
                    )
                )
            }
            is QuestionnaireViewEvent.OnTrackNextButton -> {
                // The mapper's button handler passes this triggerSource through to
                // trackButtonInteraction, which is how a next tap is told apart from back or exit.
                Pair(
                    QuestionnaireAnalyticEvents.ButtonTapped,
                    QuestionnaireAnalyticEventData(
                        triggerSource = QuestionnaireButtonTriggerSource.NextButton.value,
                        pageTypeTriggerName = viewEvent.pageType.triggerName,
                        eventTypeVersionId = viewEvent.pageType.eventTypeVersionId
                    )
                )
            }
            is QuestionnaireViewEvent.OnTrackBackButton -> {
                Pair(
                    QuestionnaireAnalyticEvents.ButtonTapped,
                    QuestionnaireAnalyticEventData(
                        triggerSource = QuestionnaireButtonTriggerSource.BackButton.value,
                        pageTypeTriggerName = viewEvent.pageType.triggerName,
                        eventTypeVersionId = viewEvent.pageType.eventTypeVersionId
                    )
                )
            }
            is QuestionnaireViewEvent.OnTrackExitButton -> {
                Pair(
                    QuestionnaireAnalyticEvents.ButtonTapped,
                    QuestionnaireAnalyticEventData(
                        triggerSource = QuestionnaireButtonTriggerSource.ExitButton.value,
                        pageTypeTriggerName = viewEvent.pageType.triggerName,
                        eventTypeVersionId = viewEvent.pageType.eventTypeVersionId
                    )
                )
            }
            is QuestionnaireViewEvent.OnTrackTCPACheckbox -> {
                // A checkbox toggle is reported as a button tap, distinguished only by its
                // TCPACheckbox trigger source.
                Pair(
                    QuestionnaireAnalyticEvents.ButtonTapped,
                    QuestionnaireAnalyticEventData(
                        triggerSource = QuestionnaireButtonTriggerSource.TCPACheckbox.value,
                        pageTypeTriggerName = viewEvent.pageType.triggerName,
                        eventTypeVersionId = viewEvent.pageType.eventTypeVersionId
                    )
                )
            }
            else -> {
                // Returning here means unlisted view events produce no analytics at all.
                return
            }
        }
        // If pageType.triggerName is null or blank, the mapper discards both PageDisplay and
        // ButtonTapped events after receiving them.
        analyticsMapper.handleAnalyticsEvent(event, eventData)
    }
}
