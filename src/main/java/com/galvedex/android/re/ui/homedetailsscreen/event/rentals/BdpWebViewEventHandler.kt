/*
 * Handles events sent from a rentals web page. Five event kinds become navigation states, which go
 * onto the shared HDP event flow; other events and URL-override checks go to the default rental
 * handler. Asking a question, applying and opening amenities all need the repository's current
 * mappable item, and with none, nothing happens. Building and home details instead build map ids
 * from the event's string fields, falling back to fixed values when parsing fails.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchAmenityMap
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchAskARentalQuestion
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchHdp
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchRentalRequestApply
import com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals.BdpAnalyticsUseCase
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

class BdpWebViewEventHandler(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val defaultRentalWebViewEventHandler: DefaultRentalWebViewEventHandler,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val bdpAnalyticsUseCase: BdpAnalyticsUseCase,
) {
    /**
     * Only the five cases below are handled here; any other subtype reaches the else branch.
     */
    suspend fun onHdpWebViewEvent(event: HdpWebViewEvent) {
        when (event) {
            is HdpWebViewEvent.LaunchQuestion -> launchAskQuestion()
            is HdpWebViewEvent.LaunchApply -> launchRequestToApply()
            is HdpWebViewEvent.DisplayBuildingDetails -> displayBuildingDetails(
                event.lotId,
                event.latitude,
                event.longitude
            )

            is HdpWebViewEvent.DisplayHomeDetailsFromBdp -> displayHomeDetails(event.zpid)
            is HdpWebViewEvent.LaunchAmenities -> launchBdpAmenities()
            else -> {
                // Passing unhandled events on lets the default handler cover events this screen
                // does not override.
                defaultRentalWebViewEventHandler.onHdpWebViewEvent(event)
            }
        }
    }

    /**
     * The override decision is left entirely to the default handler, so this screen adds no URL
     * rules.
     */
    fun onShouldOverrideUrlLoading(url: String): Boolean {
        return defaultRentalWebViewEventHandler.onShouldOverrideUrlLoading(url)
    }

    private fun launchAskQuestion() {
        // With no current mappable item, neither the navigation state nor the analytics event is
        // produced.
        mappableItemRepository.getMappableItem()?.let { mappableItem ->
            addNavigationState(
                LaunchAskARentalQuestion(mappableItem)
            )
            // The property domain is read at click time, after the navigation state has been
            // queued.
            bdpAnalyticsUseCase.trackAskQuestionWebClickEvent(
                mappableItem,
                hdpRepository.getPropertyDomain()
            )
        }
    }

    private fun launchRequestToApply() {
        mappableItemRepository.getMappableItem()?.let { mappableItem ->
            addNavigationState(
                LaunchRentalRequestApply(mappableItem)
            )
            bdpAnalyticsUseCase.trackApplyWebClickEvent(mappableItem, hdpRepository.getPropertyDomain())
        }
    }

    private fun displayBuildingDetails(
        lotId: String?,
        latitude: String?,
        longitude: String?
    ) {
        // Each field falls back on its own, e.g. lotId "abc" gives 0L, latitude null gives 0.0 and
        // longitude "40.7" gives 40.7.
        val lotIdAsLong = lotId?.toLongOrNull() ?: 0L
        val latitudeAsDouble = latitude?.toDoubleOrNull() ?: 0.0
        val longitudeAsDouble = longitude?.toDoubleOrNull() ?: 0.0

        with(BuildingMapItemId(lotIdAsLong, latitudeAsDouble, longitudeAsDouble)) {
            addNavigationState(LaunchHdp(this))
        }
    }

    private fun displayHomeDetails(zpid: String?) {
        // "123" gives 123, while null, "12x" or a number beyond Int range all give -1.
        val zpidAsInt = zpid?.toIntOrNull() ?: -1
        with(HomeMapItemId(zpidAsInt)) {
            addNavigationState(LaunchHdp(this))
        }
    }

    private fun launchBdpAmenities() {
        // This follows the same rule as the question and apply paths: no item means no map and no
        // tracking.
        mappableItemRepository.getMappableItem()?.let {
            addNavigationState(LaunchAmenityMap(it, false, 0.0))
            bdpAnalyticsUseCase.trackBdpMapView(it)
        }
    }

    /**
     * Every navigation state is also a view-model event state, so this single path emits all
     * navigation.
     */
    private fun addNavigationState(hdpNavigationState: HdpNavigationState) {
        addViewModelEventState(hdpNavigationState)
    }

    private fun addViewModelEventState(viewModelEventState: HdpViewModelEventState) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(viewModelEventState)
    }
}
