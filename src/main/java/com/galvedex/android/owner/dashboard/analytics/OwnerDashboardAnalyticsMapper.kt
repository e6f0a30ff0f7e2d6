/*
 * Turns owner dashboard view events into analytics calls. It goes through
 * OwnerDashboardAnalyticsEmitter for clickstream and telemetry, and calls the analytics interface
 * directly for avatar clicks.
 */
package com.galvedex.android.owner.dashboard.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

class OwnerDashboardAnalyticsMapper(
    private val ownerDashboardAnalyticEmitter: OwnerDashboardAnalyticsEmitter,
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
) {

    fun handleViewEvent(homeMapItem: HomeMapItem?, viewEvent: OwnerDashboardViewEvent) {
        // A null item stops here, so nothing is recorded at all, not even OnLoaded or
        // OnProfileClicked, which never use the item.
        val homeMapItem = homeMapItem ?: return

        // Init opens the load-time transaction and OnLoaded closes it, so these events must arrive
        // in that order for the timing to be measured.
        when (viewEvent) {
            is OwnerDashboardViewEvent.Init -> {
                ownerDashboardAnalyticEmitter.trackClickstreamOdashPageDisplayed(homeMapItem)
                ownerDashboardAnalyticEmitter.monitorOdashPageDisplayed()
                ownerDashboardAnalyticEmitter.monitorNativeOdashLoadTimeStart()
            }
            OwnerDashboardViewEvent.OnLoaded -> {
                ownerDashboardAnalyticEmitter.monitorNativeOdashLoadTimeStop()
            }
            OwnerDashboardViewEvent.OnProfileClicked -> {
                // Avatar clicks go straight to the analytics interface, with no telemetry event
                // and no home data.
                zillowAnalyticsInterface.trackAvatarClick()
            }
            OwnerDashboardViewEvent.OnEditFactsClicked -> {
                // Clicks send the clickstream event first, then the telemetry event.
                ownerDashboardAnalyticEmitter.trackClickstreamOdashEditFacts(homeMapItem)
                ownerDashboardAnalyticEmitter.monitorEditFactsClicked()
            }
            OwnerDashboardViewEvent.OnListForSaleByOwnerClicked -> {
                ownerDashboardAnalyticEmitter.trackClickstreamOdashListForSaleByOwner(homeMapItem)
                ownerDashboardAnalyticEmitter.monitorListForSaleByOwnerClicked()
            }
            OwnerDashboardViewEvent.OnListForRentClicked -> {
                ownerDashboardAnalyticEmitter.trackClickstreamOdashListForRent(homeMapItem)
                ownerDashboardAnalyticEmitter.monitorListForRentClicked()
            }
            OwnerDashboardViewEvent.OnFindSellersAgentClicked -> {
                ownerDashboardAnalyticEmitter.trackClickstreamOdashFindSellerAgent(homeMapItem)
                ownerDashboardAnalyticEmitter.monitorFindSellerAgentClicked()
            }
        }
    }
}
