/*
 * Routes events raised by the off-market home details web view to the navigation, analytics and
 * claim use cases injected through the constructor. onEvent picks a private handler by event type
 * and passes along the caller's OffMarketState, and it logs a warning for any type it does not
 * list. Suspending work, such as login and the implicit claim, is launched on the coroutine scope
 * that HdpEventAsyncCallback supplies, and its outcome goes back through that callback. The
 * handler itself keeps no mutable state between calls. URL loads from the web view arrive
 * separately through onShouldOverrideUrlLoading.
 */
package com.galvedex.android.off.market.hdp.impl.event

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.chrome.tabs.loader.HdpChromeTabsLoader
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.off.market.hdp.impl.OffMarketState
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.event.HdpEventAsyncCallback
import com.galvedex.android.re.ui.homedetailsscreen.usecase.DirectionsNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.DisplayNearbyHomeDetailsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpLoginNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpMapNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.StreetViewNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.UAWebViewEventTrackerUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.WebUrlNavigationUseCase
import com.galvedex.android.re.ui.propertydetails.StreetViewUtil
import com.galvedex.android.ui.base.TimeKeeperProvider
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog

import kotlinx.coroutines.launch

/**
 * Handles web view events of the off-market home details page.
 */
@Suppress("LongParameterList")
@StabilityInferred(parameters = 0)
public class OffMarketHdpWebViewEventHandler(
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val uaWebViewEventTrackerUseCaseFactory: UAWebViewEventTrackerUseCaseFactory,
    private val timeKeeperProvider: TimeKeeperProvider,
    private val hdpLoginUseCase: HdpLoginNavigationUseCase,
    private val streetViewNavigationUseCase: StreetViewNavigationUseCase,
    private val reUiAnalytics: REUIAnalyticsInterface,
    private val hdpMapNavigationUseCase: HdpMapNavigationUseCase,
    private val directionsNavigationUseCase: DirectionsNavigationUseCase,
    private val claimHomeUseCase: ClaimHomeUseCase,
    private val webUrlNavigationUseCase: WebUrlNavigationUseCase,
    private val displayNearbyHomeDetailsUseCase: DisplayNearbyHomeDetailsUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val hdpChromeTabsLoader: HdpChromeTabsLoader
) {
    /**
     * Dispatches on the runtime type of event. Only the handlers that need the state or the
     * callback receive them. Any unlisted subtype produces only a warning log, with no navigation
     * or tracking.
     */
    public fun onEvent(
        event: HdpWebViewEvent,
        offMarketState: OffMarketState,
        eventAsyncCallback: HdpEventAsyncCallback
    ) {
        when (event) {
            is HdpWebViewEvent.TrackUAPageview ->
                onTrackUAPageView(event)
            is HdpWebViewEvent.TrackUAWebviewEvent ->
                onTrackUAWebviewEvent(event, offMarketState, eventAsyncCallback)
            is HdpWebViewEvent.WebContentAppeared ->
                onWebContentAppeared()
            is HdpWebViewEvent.LaunchLogin ->
                onLaunchLogin(event, eventAsyncCallback)
            is HdpWebViewEvent.LaunchStreetView ->
                onLaunchStreetView(offMarketState)
            is HdpWebViewEvent.LaunchAmenities ->
                onLaunchAmenities(offMarketState)
            is HdpWebViewEvent.LaunchDirections ->
                onLaunchDirections(offMarketState)
            is HdpWebViewEvent.DisplayHomeDetails ->
                onDisplayHomeDetails(event)
            else ->
                ZLog.warn("OMHDP webViewEvent of $event is not explicitly handled")
        }
    }

    private fun onDisplayHomeDetails(event: HdpWebViewEvent.DisplayHomeDetails) {
        // Only the event's zpid is forwarded, and the current off-market state is not consulted.
        displayNearbyHomeDetailsUseCase.launchHomeDetails(event.zpid)
    }

    /**
     * Opens the URL in a custom Chrome tab or in the internal web view, depending on a feature flag.
     * Always returns true, so the web view itself does not navigate to the URL.
     */
    public fun onShouldOverrideUrlLoading(url: String): Boolean {
        // The flag is read on every call, so a changed flag value takes effect for the next URL
        // without recreating this handler.
        if (shouldLoadCustomChromeTab()) {
            hdpChromeTabsLoader.navigate(url)
        } else {
            webUrlNavigationUseCase.launchInternalWebUrl(url)
        }
        return true
    }

    private fun shouldLoadCustomChromeTab(): Boolean {
        // The custom tab decision depends on the ANDROID_NATIVE_SELLER_OAUTH flag. A true value
        // sends the URL to hdpChromeTabsLoader, and false sends it to the internal web view.
        val isCustomTabsFlagEnabled = featureFlagManager.getFeatureFlagUnsafe(
            GlobalBooleanFeatureFlag.ANDROID_NATIVE_SELLER_OAUTH
        )
        return isCustomTabsFlagEnabled
    }

    /**
     * Tracks a UA webpage view.
     */
    private fun onTrackUAPageView(event: HdpWebViewEvent.TrackUAPageview) {
        // The screen name and the raw custom variables JSON are passed through unchanged, so any
        // parsing happens inside the analytics use case.
        hdpAnalyticsUseCase.trackUAWebPageView(event.screenName, event.customVariablesRawJson)
    }

    private fun onTrackUAWebviewEvent(
        event: HdpWebViewEvent.TrackUAWebviewEvent,
        offMarketState: OffMarketState,
        eventAsyncCallback: HdpEventAsyncCallback
    ) {
        // Copied into a local val so the null check and smart cast below work. The tracker call
        // reads the state property directly instead.
        val homeMapItem = offMarketState.homeMapItem
        // A new tracker is created for each event from the event's own activity, so nothing is
        // cached between events.
        uaWebViewEventTrackerUseCaseFactory.create(event.fragmentActivity).trackUAWebviewEvent(
            category = event.category,
            action = event.action,
            label = event.label,
            value = event.value,
            customVariablesRawJson = event.customVariablesRawJson,
            homeMapItem = offMarketState.homeMapItem,
            homeDetailsData = offMarketState.homeDetailsData
        )

        // The implicit claim runs only after tracking, and only when all three conditions hold: a
        // home item exists, its sale status is ZESTIMATE, and the event is a contact email or
        // call. For example, category "contact" with action "call" on a ZESTIMATE home starts a
        // claim, while action "chat" or any other sale status does not.
        if (homeMapItem != null && homeMapItem.hasZestimateSaleStatus() && event.isAgentContactEvent()) {
            implicitlyClaimCurrentHomeForAgentContact(homeMapItem, eventAsyncCallback)
        }
    }

    /**
     * Each call starts the timer again, and the time keeper decides what a repeated start does.
     */
    private fun onWebContentAppeared() {
        // Starts the perceived load time keeper once the web content has appeared.
        timeKeeperProvider.useTimeKeeper { it.startTimer() }
    }

    private fun onLaunchLogin(event: HdpWebViewEvent.LaunchLogin, eventAsyncCallback: HdpEventAsyncCallback) {
        // launchLogin suspends, so it runs on the callback's scope, and that scope's lifetime
        // decides whether the result is still handled.
        eventAsyncCallback.coroutineScope().launch {
            val success = hdpLoginUseCase.launchLogin(event.reason)

            // Only a true result asks the host to reload data, so the page can reflect the
            // signed-in user. A false result leaves the page as it is.
            if (success) {
                eventAsyncCallback.postCallbackAction(
                    HdpEventAsyncCallback.PostCallbackAction.ReloadData
                )
            }
        }
    }

    private fun onLaunchStreetView(offMarketState: OffMarketState) {
        // homeMapItem may be null here and is passed as is, together with the neighborhood launch
        // location.
        streetViewNavigationUseCase.launchStreetView(
            offMarketState.homeMapItem,
            offMarketState.streetViewEligibility,
            StreetViewUtil.StreetViewLaunchLocation.NEIGHBORHOOD
        )
        val homeMapItem = offMarketState.homeMapItem
        // Tracking runs after the launch call and sends a null page name when there is no home
        // item.
        reUiAnalytics.trackStreetViewLaunchEvent(homeMapItem?.analyticsPageName)
    }

    private fun onLaunchAmenities(offMarketState: OffMarketState) {
        // The possibly null home item is forwarded unchanged, and no analytics event is sent for
        // amenities.
        hdpMapNavigationUseCase.launchAmenityMap(
            offMarketState.homeMapItem
        )
    }

    private fun onLaunchDirections(offMarketState: OffMarketState) {
        // Follows the same order as street view: navigate first, then track with the page name or
        // null.
        directionsNavigationUseCase.launchDirections(offMarketState.homeMapItem)
        val homeMapItem = offMarketState.homeMapItem
        reUiAnalytics.trackDirectionsLaunchEvent(homeMapItem?.analyticsPageName)
    }

    /**
     * Compares the item's sale status with the enum constant by equality.
     */
    private fun HomeMapItem.hasZestimateSaleStatus() = saleStatus == SaleStatus.ZESTIMATE

    private fun HdpWebViewEvent.TrackUAWebviewEvent.isAgentContactEvent(): Boolean {
        // Category and action must match exactly and case-sensitively. For example, ("contact",
        // "email") gives true, while ("Contact", "email") or ("contact", "text") gives false.
        return category == "contact" && (action == "email" || action == "call")
    }

    /**
     * Implicitly claims the home as an agent contact; a failed claim is logged as an error.
     */
    private fun implicitlyClaimCurrentHomeForAgentContact(
        mappableItem: MappableItem,
        eventAsyncCallback: HdpEventAsyncCallback
    ) {
        // The claim is launched without waiting for it. Unlike login, it posts no callback action,
        // so the page is not reloaded afterwards.
        eventAsyncCallback.coroutineScope().launch {
            val result = claimHomeUseCase.implicitClaimHome(
                mappableItem,
                ClaimedHomeData.ClaimedHomeSubType.APP_AGENT
            )

            // Only Error results are examined, and their exception is logged, not rethrown. Every
            // other result is ignored.
            if (result is ClaimHomeUseCase.ImplicitClaimHomeResult.Error) {
                ZLog.error(result.exception)
            }
        }
    }
}
