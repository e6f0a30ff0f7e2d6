/*
 * Turns each questionnaire view event into exactly one navigation event for the UI. URLs come from
 * the url builder, and the web handoff path also logs analytics. Any event type not matched here
 * falls through to None, so the UI has nothing to do.
 */
package com.galvedex.android.miso.questionnaire.impl.navigation

import android.content.Context

import androidx.core.content.ContextCompat

import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireUrlBuilder
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent

/**
 * A reducer that converts view events to navigation events that the main UI needs to handle.
 *
 * @property context the android context, used to get strings
 * @property questionnaireUrlBuilder used to build navigation urls
 * @property analyticsMapper used to log analytics
 */
class QuestionnaireNavigationReducer(
    private val context: Context,
    private val questionnaireUrlBuilder: QuestionnaireUrlBuilder,
    private val analyticsMapper: QuestionnaireAnalyticsMapper
) {

    /**
     * Convert a [QuestionnaireViewEvent] into a [QuestionnaireNavigationEvent]
     *
     * @param viewEvent the view event to convert
     */
    fun reduce(viewEvent: QuestionnaireViewEvent): QuestionnaireNavigationEvent = when (viewEvent) {
        is QuestionnaireViewEvent.OnFindAnAgentClicked -> {
            QuestionnaireNavigationEvent.LaunchChromeTab(questionnaireUrlBuilder.buildFindAnAgentUrl())
        }

        is QuestionnaireViewEvent.OnViewOurSellerGuideClicked -> {
            QuestionnaireNavigationEvent.LaunchChromeTab(questionnaireUrlBuilder.buildViewOurSellerGuideUrl())
        }

        is QuestionnaireViewEvent.WebHandoff -> {
            // Logged on every reduce of a WebHandoff, so reducing the same event twice logs it
            // twice.
            analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.WebHandoff)
            val url = questionnaireUrlBuilder.buildSellerDashboardHandoffUrl(
                misoId = viewEvent.misoId,
                productSuite = viewEvent.productSuite,
                productComponents = viewEvent.productComponents,
                buyboxType = viewEvent.buyboxType
            )
            QuestionnaireNavigationEvent.LaunchEmbeddedWebview(url)
        }

        is QuestionnaireViewEvent.OnLaunchWebQuestionnaire -> {
            // The fallback URL is passed through as is, without going through the url builder.
            QuestionnaireNavigationEvent.LaunchWebQuestionnaire(viewEvent.fallbackUrl)
        }

        is QuestionnaireViewEvent.OnPropertyWithExistingOffer -> {
            // The event's fallbackUrl is reused as the entry link inside the offer-exists
            // dashboard URL. That URL opens in the embedded webview, not a Chrome tab.
            QuestionnaireNavigationEvent.LaunchEmbeddedWebview(
                questionnaireUrlBuilder.buildSellerDashboardOfferExistsUrl(
                    entryLink = viewEvent.fallbackUrl
                )
            )
        }

        is QuestionnaireViewEvent.OnLaunchAbad -> {
            // Carries no data, so whatever handles it must gather the context and document status
            // itself.
            QuestionnaireNavigationEvent.LaunchAbad
        }

        is QuestionnaireViewEvent.OnLaunchLogin -> {
            // The answers map is keyed by this resource string, so the schema's email question id
            // must match it exactly.
            val emailAddressId = ContextCompat.getString(context, R.string.schema_question_id_email)
            // The safe cast yields null when the email answer is missing or has another answer
            // type. In either case no login is launched and None is returned.
            val existingEmail =
                (viewEvent.answers[emailAddressId] as? QuestionnaireAnswer.SingleStringAnswer)
            if (existingEmail != null) {
                QuestionnaireNavigationEvent.LaunchLogin(email = existingEmail.answer)
            } else {
                QuestionnaireNavigationEvent.None
            }
        }

        else -> QuestionnaireNavigationEvent.None
    }
}
