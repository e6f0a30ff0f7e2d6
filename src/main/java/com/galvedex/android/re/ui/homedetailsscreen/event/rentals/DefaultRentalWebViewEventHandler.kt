/*
 * Handles web-view events for rental home details. Three rental-specific events become navigation
 * states, while every other event, and every URL-override check, goes to the default web-view
 * handler. Navigation states are pushed into HdpEventSharedDataFlows, the same flow the rental
 * user-event handler writes to.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.re.ui.compose.hdp.state.navigation.BrowseMoreListings
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchContactedRentals
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchHdp
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpWebViewEventHandler
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId

@StabilityInferred(parameters = 0)
class DefaultRentalWebViewEventHandler(
    private val defaultHdpWebViewEventHandler: DefaultHdpWebViewEventHandler,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
) {
    /**
     * The when is an expression, so the function returns what the chosen branch yields. That is
     * Unit for the three local branches and whatever the default handler returns for the others.
     */
    suspend fun onHdpWebViewEvent(event: HdpWebViewEvent) = when (event) {
        is HdpWebViewEvent.BrowseListings -> browseListings()
        is HdpWebViewEvent.OpenContactedRentals -> openContactedRentals()
        is HdpWebViewEvent.DisplayBuildingDetails -> {
            with(event) {
                displayBuildingDetails(lotId, latitude, longitude)
            }
        }
        else -> defaultHdpWebViewEventHandler.onHdpWebViewEvent(event)
    }

    /**
     * URL override decisions belong entirely to the default handler, and a null url is passed
     * through unchanged.
     */
    fun onShouldOverrideUrlLoading(url: String?): Boolean =
        defaultHdpWebViewEventHandler.onShouldOverrideUrlLoading(url)

    private fun addNavigationState(hdpNavigationState: HdpNavigationState) {
        addViewModelEventState(hdpNavigationState)
    }

    private fun addViewModelEventState(viewModelEventState: HdpViewModelEventState) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(viewModelEventState)
    }

    private fun browseListings() = addNavigationState(BrowseMoreListings)

    private fun openContactedRentals() = addNavigationState(LaunchContactedRentals)

    /**
     * Each value arrives as a nullable string, and a null or unparseable one falls back to zero.
     * For example, lotId "12a" gives 0 and a null latitude gives 0.0. The building id is therefore
     * always built, and the LaunchHdp state is always queued.
     */
    private fun displayBuildingDetails(lotId: String?, latitude: String?, longitude: String?) {
        val launchHdpState = LaunchHdp(
            BuildingMapItemId(
                lotId?.toLongOrNull() ?: 0,
                latitude?.toDoubleOrNull() ?: 0.0,
                longitude?.toDoubleOrNull() ?: 0.0,
            ),
        )
        addNavigationState(launchHdpState)
    }
}
