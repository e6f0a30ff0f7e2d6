/*
 * Both onHdpWebViewEvent overloads share one mapping. The three-argument form ignores the web view
 * and contact form data. Every navigation goes through navigate, which appends a state to the
 * shared event flows in the order the events arrive.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.hdp.webviewdomain.WebViewDomain
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDirections
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchHdp
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchInternalUrl
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.ZLog

/**
 * Handles the page's web view events: page views are tracked, links to other homes, directions
 * and web links become the page's navigation states on its shared event flows.
 */
class DefaultHdpWebViewEventHandlerImpl(
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
) : DefaultHdpWebViewEventHandler {

    /**
     * domain and contactFormRenderDataDomain do not affect the result; handling is the same as the
     * one-argument form.
     */
    override suspend fun onHdpWebViewEvent(
        event: HdpWebViewEvent,
        domain: WebViewDomain,
        contactFormRenderDataDomain: ContactFormRenderDataDomain
    ) = onHdpWebViewEvent(event)

    override suspend fun onHdpWebViewEvent(event: HdpWebViewEvent) {
        // From a BDP event, zpid "123" opens home 123, while null, "", "12a" or a number beyond
        // Int range opens nothing. Directions need the repository's current item, and without one
        // nothing happens. Any other event is only logged.
        when (event) {
            is HdpWebViewEvent.TrackUAPageview ->
                hdpAnalyticsUseCase.trackUAWebPageView(event.screenName, event.customVariablesRawJson)
            is HdpWebViewEvent.DisplayHomeDetails ->
                navigate(LaunchHdp(HomeMapItemId(event.zpid), event.ssid, event.url))
            is HdpWebViewEvent.DisplayHomeDetailsFromBdp ->
                event.zpid?.toIntOrNull()?.let { navigate(LaunchHdp(HomeMapItemId(it))) }
            is HdpWebViewEvent.LaunchDirections ->
                mappableItemRepository.getMappableItem()?.let { navigate(LaunchDirections(it)) }
            else -> ZLog.warn("HDP webViewEvent of $event is not explicitly handled")
        }
    }

    /** A link tapped in the page's web view opens in the app's web view instead. */
    override fun onShouldOverrideUrlLoading(url: String?): Boolean {
        // A null or empty URL returns false, so the web view loads it itself. Returning true below
        // stops the web view and leaves the link to the app's own web view state.
        if (url.isNullOrEmpty()) return false
        navigate(LaunchInternalUrl(url))
        return true
    }

    /**
     * Each call adds one state; nothing here drops or merges repeats.
     */
    private fun navigate(state: HdpNavigationState) =
        hdpEventSharedDataFlows.addHdpViewModelEventState(state)
}
