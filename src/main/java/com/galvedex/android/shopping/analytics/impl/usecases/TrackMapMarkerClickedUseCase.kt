/*
 * Sends a clickstream analytics event when a map dot is clicked, but only from the search-results
 * map, the saved-search map or the saved-homes map; any other location sends nothing. trackEvent
 * picks a trigger block from the location and passes the event's filter, item container, geo
 * rectangle and item to the private builder. The builder adds filter and map data from
 * ShoppingAnalyticsUtil, builds one lane with ClickstreamUtil.getNewLane and hands it to the
 * analytics interface. Multimodal data is attached only for the search-results map when the item
 * is a HomeMapItem.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.shopping.analytics.impl.EnvelopeInfo
import com.galvedex.android.shopping.analytics.impl.EventParameters
import com.galvedex.android.shopping.analytics.impl.SemanticInfo
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUseCase
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil
import com.galvedex.android.shopping.analytics.impl.TriggerInfo
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class TrackMapMarkerClickedUseCase @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val shoppingAnalyticsUtil: ShoppingAnalyticsUtil
) : ShoppingAnalyticsUseCase {
    override fun trackEvent(eventParameters: EventParameters) {
        // Each supported location maps to its own trigger, so the same click is reported
        // separately per map screen.
        val triggerInfo = when (eventParameters.location) {
            EventLocation.SRP_MAP -> {
                TriggerInfo.CLICK_MAP_DOT_FROM_MAP
            }

            EventLocation.SAVED_SEARCH_MAP -> {
                TriggerInfo.CLICK_MAP_DOT_FROM_SAVED_SEARCH_MAP
            }

            EventLocation.SAVED_HOMES_MAP -> {
                TriggerInfo.CLICK_MAP_DOT_FROM_SAVED_HOMES_MAP
            }

            else -> {
                // Any other location, such as a list view, returns early, so no event is built or
                // sent.
                return
            }
        }
        // The last argument is true only for SRP_MAP and decides whether multimodal data is
        // gathered.
        trackMapMarkerClicked(
            triggerInfo.getBlock(),
            eventParameters.filter,
            eventParameters.mappableItemContainerInterface,
            eventParameters.zGeoRect,
            eventParameters.mappableItem,
            eventParameters.location == EventLocation.SRP_MAP
        )
    }

    private fun trackMapMarkerClicked(
        trigger: ClickstreamTrigger,
        filter: HomeSearchFilter?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        zGeoRect: ZGeoRect?,
        mappableItem: MappableItem?,
        sendMultimodalData: Boolean
    ) {
        // The semantic objects are always the fixed pair "map", "dot", in that order.
        val objects = ArrayList<String>()
        objects.add("map")
        objects.add("dot")

        // The pair's first and second values are passed by position as the filter and map
        // arguments of getNewLane, so their order must match that signature.
        val filterAndMapInfo = shoppingAnalyticsUtil.getFilterAndMapInfo(
            filter,
            mappableItemContainerInterface,
            zGeoRect
        )

        // For example, a HomeMapItem clicked on the saved-homes map gets null multimodal data
        // because the flag is false, while any item still gets a property block.
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.CLICK_MAP_DOT.block,
            trigger,
            SemanticInfo.CLICK_MAP_DOT.getBlock(objects),
            filterAndMapInfo.first,
            filterAndMapInfo.second,
            propertyInfo = PropertyInfo.getBlock(mappableItem),
            multimodalData =
            if (sendMultimodalData && mappableItem is HomeMapItem) shoppingAnalyticsUtil.getMultiModalData(mappableItem)
            else null
        )
        // Exactly one event is sent per call.
        zillowAnalyticsInterface.trackEvent(clickstream)
    }
}
