/*
 * Backs the after-tour page. Each tap is tracked first and then emitted as an event that the view
 * acts on: dialing support, opening the agent contact link, opening the survey, or closing. A page
 * view is sent with the default tracking properties as soon as the model is created. Only the
 * survey link is fetched over the network.
 */
package com.galvedex.android.feature.unassistedhomeshowing.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.network.CSATNetworkDelegate
import com.galvedex.android.ui.base.arch.SingleLiveEvent

/**
 * The after-tour page: call support, contact the listing's agent, rate the home (the satisfaction survey), close.
 */
class TINSuccessSurveyViewModel(
    private val zpid: Int?,
    private val baseWebUrl: String,
    private val contactAgentUrl: String?,
    private val appPackageName: String,
    private val supportPhone: String?,
    private val zoScreenViewAnalyticsEvent: ZillowAnalyticsInterface,
    private val csatNetworkDetails: CSATNetworkDelegate,
    private val defaultTrackingProperties: Map<CustomVariable, String>,
) : ViewModel() {

    val eventCallSupportPhone = SingleLiveEvent<String>()
    val eventClose = SingleLiveEvent<Unit>()
    val eventContactAgentUrl = SingleLiveEvent<Uri>()
    val eventToastStringRes = SingleLiveEvent<Int>()
    val eventSurveyUrl = SingleLiveEvent<Uri>()

    init {
        zoScreenViewAnalyticsEvent.trackPageView("/TourItNow/viewedPostTourScreen", defaultTrackingProperties)
    }

    fun onClose() {
        track("tappedClose")
        eventClose.value = Unit
    }

    fun onCallSupport() {
        track("tappedCallSupportFromPostTourScreen")
        // When supportPhone is null, the tap is still tracked but no event fires.
        supportPhone?.let { eventCallSupportPhone.value = it }
    }

    /** The contact page is on the web host unless the link is absolute. */
    fun onContactAgent() {
        track("tappedContactAgent")
        val url = contactAgentUrl ?: return
        val uri = Uri.parse(url)
        // A link without a scheme, such as "/contact", is not absolute, so it becomes baseWebUrl +
        // "/contact". The two strings are joined as they are, with nothing inserted between them.
        eventContactAgentUrl.value = if (uri.isAbsolute) uri else Uri.parse(baseWebUrl + url)
    }

    fun onGiveFeedback() {
        track("tappedRateThisHome")
        // When zpid is null, the tap is tracked but no survey request is made and no toast is
        // shown.
        val home = zpid ?: return
        // A null survey link from the delegate turns into the "survey unavailable" toast. Any
        // other link is parsed and emitted.
        csatNetworkDetails.getSurveyUrl(home, appPackageName) { surveyUrl ->
            if (surveyUrl != null) {
                eventSurveyUrl.value = Uri.parse(surveyUrl)
            } else {
                eventToastStringRes.value = R.string.tin_survey_unavailable
            }
        }
    }

    /**
     * Every action is tracked under the "Tour It Now" category with the label "postTourScreen",
     * the value 0 and the default tracking properties.
     */
    private fun track(action: String) =
        zoScreenViewAnalyticsEvent.trackEvent("Tour It Now", action, "postTourScreen", 0L, defaultTrackingProperties)
}
