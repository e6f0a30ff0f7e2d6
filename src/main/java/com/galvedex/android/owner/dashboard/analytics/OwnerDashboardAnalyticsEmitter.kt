/*
 * Reports owner dashboard activity through two channels: clickstream events, built as Clickstream
 * objects and sent through analyticsInterface.trackEvent, and named telemetry events plus one
 * timed transaction, logged on zgTelemetry. Each track method fills the same builder sections in
 * the same order (envelope, trigger, semantic, user information, property) and differs only in
 * which constant blocks it picks. Only the page-displayed event also adds a your-home block. The
 * monitor methods carry no payload, just a fixed event name, and the load-time pair must be called
 * start first, then stop.
 */
package com.galvedex.android.owner.dashboard.analytics

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.claimhome.analytics.YourHomeInfo
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.zganalytics.schema.v2.Clickstream

class OwnerDashboardAnalyticsEmitter(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val zgTelemetry: ZGTelemetry
) {

    /**
     * Page-view event; it is the only one that adds the home's zpid, wrapped in a one-element
     * list, as the your-home block.
     */
    fun trackClickstreamOdashPageDisplayed(homeMapItem: HomeMapItem) {
        Clickstream.Builder()
            .envelope(EnvelopeInfo.OWNER_DASHBOARD_VIEW.block)
            .clickstreamTrigger(ClickstreamTriggerInfo.OWNER_DASHBOARD_VIEW.getBlock())
            .semantic(SemanticInfo.VIEW_CONTENT.getBlock())
            .userInformation(UserInformationInfo.getBlock())
            .yourHome(YourHomeInfo.getBlock(listOf(homeMapItem.zpid)))
            .apply {
                // apply hands back the builder itself, so the property block is set in place and
                // the chain carries on to build.
                propertyInformation(PropertyInfo.getBlock(homeMapItem))
            }
            .build()
            .let { analyticsInterface.trackEvent(it) }
    }

    /**
     * Edit-facts click event, built like the page view but without the your-home block.
     */
    fun trackClickstreamOdashEditFacts(homeMapItem: HomeMapItem) {
        Clickstream.Builder()
            .envelope(EnvelopeInfo.EDIT_HOME_FACTS.block)
            .clickstreamTrigger(ClickstreamTriggerInfo.OWNER_DASHBOARD_EDIT_HOME_FACTS.getBlock())
            .semantic(SemanticInfo.EDIT_HOME_FACTS.getBlock())
            .userInformation(UserInformationInfo.getBlock())
            .apply {
                propertyInformation(PropertyInfo.getBlock(homeMapItem))
            }
            .build()
            .let { analyticsInterface.trackEvent(it) }
    }

    /**
     * Same shape as the edit-facts event; only the envelope, trigger and semantic constants
     * differ.
     */
    fun trackClickstreamOdashListForSaleByOwner(homeMapItem: HomeMapItem) {
        Clickstream.Builder()
            .envelope(EnvelopeInfo.OWNER_DASHBOARD_LIST_FOR_SALE_BY_OWNER.block)
            .clickstreamTrigger(ClickstreamTriggerInfo.OWNER_DASHBOARD_LIST_FOR_SALE_BY_OWNER.getBlock())
            .semantic(SemanticInfo.OWNER_DASHBOARD_LIST_FOR_SALE_BY_OWNER.getBlock())
            .userInformation(UserInformationInfo.getBlock())
            .apply {
                propertyInformation(PropertyInfo.getBlock(homeMapItem))
            }
            .build()
            .let { analyticsInterface.trackEvent(it) }
    }

    /**
     * Same shape as the edit-facts event, with list-for-rent constants in the three event-specific
     * sections.
     */
    fun trackClickstreamOdashListForRent(homeMapItem: HomeMapItem) {
        Clickstream.Builder()
            .envelope(EnvelopeInfo.OWNER_DASHBOARD_LIST_FOR_RENT.block)
            .clickstreamTrigger(ClickstreamTriggerInfo.OWNER_DASHBOARD_LIST_FOR_RENT.getBlock())
            .semantic(SemanticInfo.OWNER_DASHBOARD_LIST_FOR_RENT.getBlock())
            .userInformation(UserInformationInfo.getBlock())
            .apply {
                propertyInformation(PropertyInfo.getBlock(homeMapItem))
            }
            .build()
            .let { analyticsInterface.trackEvent(it) }
    }

    /**
     * Same shape again, with find-seller-agent constants in the three event-specific sections.
     */
    fun trackClickstreamOdashFindSellerAgent(homeMapItem: HomeMapItem) {
        Clickstream.Builder()
            .envelope(EnvelopeInfo.OWNER_DASHBOARD_FIND_SELLER_AGENT.block)
            .clickstreamTrigger(ClickstreamTriggerInfo.OWNER_DASHBOARD_FIND_SELLER_AGENT.getBlock())
            .semantic(SemanticInfo.OWNER_DASHBOARD_FIND_SELLER_AGENT.getBlock())
            .userInformation(UserInformationInfo.getBlock())
            .apply {
                propertyInformation(PropertyInfo.getBlock(homeMapItem))
            }
            .build()
            .let { analyticsInterface.trackEvent(it) }
    }

    /**
     * The monitor methods send no home data, only a fixed event name, so they need no HomeMapItem.
     */
    fun monitorOdashPageDisplayed() {
        zgTelemetry.logEvent("NativeOdash.Display")
    }

    fun monitorEditFactsClicked() {
        zgTelemetry.logEvent("NativeOdash.EditFacts.Clicked")
    }

    fun monitorListForSaleByOwnerClicked() {
        zgTelemetry.logEvent("NativeOdash.ListForSaleByOwner.Clicked")
    }

    fun monitorListForRentClicked() {
        zgTelemetry.logEvent("NativeOdash.ListForRent.Clicked")
    }

    fun monitorFindSellerAgentClicked() {
        zgTelemetry.logEvent("NativeOdash.FindSellerAgent.Clicked")
    }


    /**
     * Opens the load-time transaction, which stays open until monitorNativeOdashLoadTimeStop is
     * called with the same name.
     */
    fun monitorNativeOdashLoadTimeStart() {
        zgTelemetry.transactionStart("NativeOdash.LoadTime")
    }

    /**
     * Closes the transaction opened by the start method; the name string must match it exactly for
     * the two calls to pair up.
     */
    fun monitorNativeOdashLoadTimeStop() {
        zgTelemetry.transactionStop("NativeOdash.LoadTime")
    }

    companion object
}
