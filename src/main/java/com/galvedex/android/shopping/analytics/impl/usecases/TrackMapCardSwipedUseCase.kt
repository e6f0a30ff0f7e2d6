/*
 * Records a clickstream event when a property card on a map is swiped, and is bound into the
 * app-scope set of ShoppingAnalyticsUseCase. trackEvent maps the event's location to a trigger.
 * trackMapCardSwiped then asks ShoppingAnalyticsUtil for filter and map blocks, assembles one lane
 * with ClickstreamUtil and sends it through the analytics interface. No state is kept between
 * calls beyond the two injected collaborators.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import androidx.compose.runtime.internal.StabilityInferred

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
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 0)
class TrackMapCardSwipedUseCase @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val shoppingAnalyticsUtil: ShoppingAnalyticsUtil
): ShoppingAnalyticsUseCase {
    override fun trackEvent(eventParameters: EventParameters) {
        // Only the three map locations below produce an event; any other location returns from
        // trackEvent without sending anything.
        val trigger =
            when(eventParameters.location){
                EventLocation.SAVED_HOMES_MAP -> TriggerInfo.SWIPE_MAP_CARD_FROM_SAVED_HOMES_MAP
                EventLocation.SAVED_SEARCH_MAP -> TriggerInfo.SWIPE_MAP_CARD_FROM_SAVED_SEARCH_MAP
                EventLocation.SRP_MAP -> TriggerInfo.SWIPE_MAP_CARD_FROM_MAP
                else -> return
            }
        // The last argument is true only for SRP_MAP, so SAVED_HOMES_MAP and SAVED_SEARCH_MAP
        // swipes never carry multimodal data.
        trackMapCardSwiped(
            trigger.getBlock(),
            eventParameters.filter,
            eventParameters.mappableItemContainerInterface,
            eventParameters.zGeoRect,
            eventParameters.mappableItem,
            eventParameters.location == EventLocation.SRP_MAP
        )
    }

    private fun trackMapCardSwiped(
        trigger: ClickstreamTrigger,
        filter: HomeSearchFilter?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        mapBoundary: ZGeoRect?,
        mappableItem: MappableItem?,
        sendMultimodalData: Boolean
    ) {
        // The result's first and second values feed the searchFilter and searchMap blocks below,
        // and all three inputs may be null.
        val filterAndMap = shoppingAnalyticsUtil.getFilterAndMapInfo(
            filter,
            mappableItemContainerInterface,
            mapBoundary
        )
        // The semantic block is tagged with the single string search, and both property info and
        // property tags come from the same mappableItem, which may be null.
        val clickstream = ClickstreamUtil.getNewLane(
            envelope = EnvelopeInfo.SWIPE_MAP_CARD.block,
            trigger = trigger,
            semantic = SemanticInfo.SWIPE_PROPERTY_CARD.getBlock(listOf("search")),
            searchFilter = filterAndMap.first,
            searchMap = filterAndMap.second,
            propertyInfo = PropertyInfo.getBlock(mappableItem),
            propertyTags = PropertyTagInfo.getBlockFromMappableItem(mappableItem),
            multimodalData = if(sendMultimodalData && mappableItem is HomeMapItem) {
                // Requires both the flag and a HomeMapItem; for example, an SRP_MAP swipe on an
                // item that is not a HomeMapItem still sends null here.
                shoppingAnalyticsUtil.getMultiModalData(mappableItem)
            }
            else {
                null

            }
        )
        // The lane is sent once per call, and nothing here retries or checks the result.
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

}
