/*
 * Records a clickstream event when a listing card's photo carousel is swiped on the search results
 * or saved-search screens, in map or list view. trackEvent first picks a trigger block from the
 * event location. Then, only when a filter is present, it builds the envelope, semantic, filter,
 * map, property and tag blocks and combines them through ClickstreamUtil.getNewLane. The resulting
 * lane goes out through the injected analytics interface, and the first swipe to index 1 with a
 * known zpid also carries a category, action and label. The class is contributed to the app-scope
 * multibinding of ShoppingAnalyticsUseCase.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.analytics.datablocks.SchoolIdInfo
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
import com.galvedex.android.ui.base.analytics.datablocks.SearchFilterInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchMapInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class TrackCarouselSwipedUseCase @Inject constructor(
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val shoppingAnalyticsUtil: ShoppingAnalyticsUtil
) : ShoppingAnalyticsUseCase {
    override fun trackEvent(eventParameters: EventParameters) {
        // A null location tracks nothing.
        eventParameters.location?.let { location ->
            val trigger = when (location) {
                // Only these four locations map to a trigger; any other location hits the return,
                // which exits trackEvent itself because it sits inside the inline let.
                EventLocation.SRP_MAP -> TriggerInfo.SWIPE_PHOTO_CAROUSEL_FROM_MAP.getBlock()
                EventLocation.SRP_LIST -> TriggerInfo.SWIPE_PHOTO_CAROUSEL_FROM_LIST.getBlock()
                EventLocation.SAVED_SEARCH_MAP -> TriggerInfo.SWIPE_PHOTO_CAROUSEL_FROM_SAVED_SEARCH_MAP.getBlock()
                EventLocation.SAVED_SEARCH_LIST -> TriggerInfo.SWIPE_PHOTO_CAROUSEL_FROM_SAVED_SEARCH_LIST.getBlock()
                else -> return
            }

            // The semantic block always gets this single-entry navigation stack, whatever the
            // location.
            val navigationStack = listOf("search")
            // Without a filter no blocks are built and nothing is sent, even though a trigger was
            // already chosen.
            eventParameters.filter?.let { filter ->
                val envelope = EnvelopeInfo.SWIPE_PHOTO_CAROUSEL.block
                val semantic = SemanticInfo.SWIPE_PHOTO_CAROUSEL.getBlock(navigationStack)
                val searchFilter = SearchFilterInfo.getBlock(filter)
                // Expanded bounds are used only for the two map locations, so SRP_LIST or
                // SAVED_SEARCH_LIST passes false.
                val searchMap = SearchMapInfo.getBlock(
                    filter = filter,
                    useExpandedBoundsForQueryBounds = eventParameters.location == EventLocation.SRP_MAP ||
                        eventParameters.location == EventLocation.SAVED_SEARCH_MAP,
                    mappableItemContainerInterface = eventParameters.mappableItemContainerInterface,
                    displayedSchoolId = SchoolIdInfo.getDisplayedSchoolId(eventParameters.mappableItemContainerInterface)
                )
                val propertyInfo = PropertyInfo.getBlock(mappableItem = eventParameters.mappableItem)
                val propertyTagInfo = PropertyTagInfo.getBlockFromMappableItem(eventParameters.mappableItem)

                // Multimodal data is added only where location.isSrp is true; a mappableItem that
                // is not a HomeMapItem reaches getMultiModalData as null through the safe cast.
                val multiModalData = if (location.isSrp) {
                    shoppingAnalyticsUtil.getMultiModalData(eventParameters.mappableItem as? HomeMapItem, eventParameters.index)
                } else {
                    null
                }

                // If getNewLane returns null, no event is sent.
                ClickstreamUtil.getNewLane(
                    envelope = envelope,
                    trigger = trigger,
                    semantic = semantic,
                    searchFilter = searchFilter,
                    searchMap = searchMap,
                    propertyInfo = propertyInfo,
                    propertyTags = propertyTagInfo,
                    multimodalData = multiModalData
                )?.let { cs ->
                    if (eventParameters.index == 1 && eventParameters.initialSwipe == true && eventParameters.zpid != null) {
                        // This form is used only when index is exactly 1, initialSwipe is true
                        // (null counts as false) and zpid is non-null; for example, zpid 42 gives
                        // the label "1|42".
                        zillowAnalytics.trackEvent(
                            category = "Search",
                            action = "card-carousel-swipe",
                            label = "1|${eventParameters.zpid}",
                            newLane = cs
                        )
                    } else {
                        // Every other swipe sends the lane alone, with no category, action or
                        // label.
                        zillowAnalytics.trackEvent(cs)
                    }
                }
            }
        }
    }
}
