/*
 * Backs a safety summary screen. Each tap logs an analytics event and emits a one-shot event that
 * tells the UI to close, finish or open a web view. The screen's page view is logged once, when
 * the view model is created.
 */
package com.galvedex.android.feature.unassistedhomeshowing.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.webservices.ZillowWebServiceClient

class TINSafetyViewModel(
        private val tracker: ZillowAnalyticsInterface,
        private val webServiceClient: ZillowWebServiceClient) : ViewModel() {

    val eventClose = SingleLiveEvent<Unit>()
    val eventDone = SingleLiveEvent<Unit>()
    val eventWebviewShow = SingleLiveEvent<String>()

    fun onCloseClick() {
        tracker.trackEvent("Zillow owned", "tappedClose", "safetySummaryScreen")
        eventClose.value = Unit
    }

    fun onOkClick() {
        tracker.trackEvent("Zillow owned", "tappedOk", "safetySummaryScreen")
        eventDone.value = Unit
    }

    fun onReviewSafetyRecommendationsClick() {
        tracker.trackEvent("Zillow owned", "tappedLearnMoreAboutSafety", "safetySummaryScreen")
        tracker.trackPageView("/TourItNow/viewedSafetyWebview")
        // The URL is rebuilt on every tap, so it follows the current web host domain.
        eventWebviewShow.value = getSafetyRecommendationsUrl()
    }

    init {
        tracker.trackPageView("/TourItNow/viewedSafetySummaryScreen")
    }

    private fun getSafetyRecommendationsUrl(): String {
        // The host comes from ZillowWebServiceClient when the method is called, and a fixed path
        // and anchor are appended to it.
        return "${ZillowWebServiceClient.getWebHostDomain()}/z/offers/self-tour/?itc=zor_zapp_zapp_z-app-self-tour_lnk_tap-here#commitment-to-safety"
    }

}
