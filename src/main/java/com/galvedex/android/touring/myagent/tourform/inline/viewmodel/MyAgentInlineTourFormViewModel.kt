/*
 * Drives the inline tour form. At construction it seeds telemetry and analytics with the form data
 * and emits a state holding the formatted available time. An initial-render intent logs the
 * impression when the one-time-event tracker allows it, then starts an async fetch of the tour CTA
 * URL for formData.zpid. A CTA-click intent always logs the click, but emits a launch action only
 * once that fetch has stored a URL. So a click before any render intent's fetch completes launches
 * nothing.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import androidx.lifecycle.viewModelScope
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.myagent.analytics.MyAgentInlineAnalyticsTracker
import com.galvedex.android.touring.myagent.telemetry.MyAgentInlineTourFormTelemetry
import com.galvedex.android.touring.myagent.usecase.MyAgentTourCtaUseCase
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.galvedex.android.webservices.di.host.WebHost
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.form.instantbook.homedetail.InstantBookTourTimeFormatter
import kotlinx.coroutines.launch

class MyAgentInlineTourFormViewModel(
    val formData: ZgTourFormData,
    private val tourEligibilityData: ZgFormEligibilityData?,
    private val telemetry: MyAgentInlineTourFormTelemetry,
    private val tourCtaUseCase: MyAgentTourCtaUseCase,
    val webViewProvider: TourWebViewIntentProvider,
    timeFormatter: InstantBookTourTimeFormatter,
    private val webHost: WebHost,
    private val oneTimeEventTracker: OneTimeEventTracker,
    private val analytics: MyAgentInlineAnalyticsTracker
) : GtaCoreMviViewModel<MyAgentInlineTourFormState, MyAgentInlineTourFormAction, MyAgentInlineTourFormIntent>(
    MyAgentInlineTourFormState()
) {
    /**
     * Assigned only inside fetchTourCta's coroutine and read by handleLaunchTourForm, which
     * returns early while it is null.
     */
    private var webViewTourFormUrl: String? = null

    init {
        telemetry.setSessionData(formData)
        analytics.setSessionData(formData)
        // Replaces the default state, whose availableTime is null, with one carrying the time
        // formatted from the eligibility data, which may itself be null.
        internalStateData.tryEmit(
            MyAgentInlineTourFormState(
                availableTime = timeFormatter.formatAvailableTime(tourEligibilityData)
            )
        )
    }

    override fun submitIntent(intent: MyAgentInlineTourFormIntent) {
        when (intent) {
            is CtaClickIntent -> handleLaunchTourForm()
            is InitialRenderIntent -> {
                // Impression logging depends on the tracker, but the CTA fetch below runs on every
                // render intent.
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    telemetry.logImpressionEvent()
                    analytics.trackTourFormImpression()
                }
                fetchTourCta()
            }
        }
    }

    private fun handleLaunchTourForm() {
        telemetry.enterHighValueFlow("my agent tour CTA clicked")
        telemetry.logTourCtaClick()
        // The form can only be launched once the tour CTA URL has been fetched
        val url = webViewTourFormUrl ?: return
        telemetry.logTourFormLaunchSuccess()
        analytics.trackTourFormCtaClick()
        internalActionData.tryEmit(LaunchTourFormAction(webHost.uri + url))
    }

    private fun fetchTourCta() {
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled along with the view model. Each render
            // intent starts a new fetch whose result overwrites the field.
            webViewTourFormUrl = tourCtaUseCase.getTourCtaUrl(formData.zpid)
        }
    }
}
