/*
 * Tracking entry points for map marker clicks, map card swipes, home saves and photo carousel
 * swipes, each called with where the event happened and the item involved.
 */
package com.galvedex.android.shopping.analytics

import android.app.Activity

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.util.ZGeoRect

interface ShoppingAnalytics {

    /**
     * Location and mappableItem are non-null here, unlike in the save and carousel methods.
     */
    fun trackMapMarkerClickedFromMap(
        location: EventLocation,
        filter: HomeSearchFilter?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        zGeoRect: ZGeoRect?,
        mappableItem: MappableItem,
    )

    fun trackMapCardSwipedFromMap(
        location: EventLocation,
        filter: HomeSearchFilter?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        zGeoRect: ZGeoRect?,
        mappableItem: MappableItem,
    )

    /**
     * Every parameter may be null, so callers without an activity or a location can still report a
     * save.
     */
    fun trackHomeSaved(
        activity: Activity?,
        location: EventLocation?,
        mappableItem: MappableItem?,
        analyticsLabel: String?,
    )

    /**
     * index and zpid are plain non-null Ints, while the surrounding context may be null.
     */
    fun trackPhotoCarouselSwiped(
        location: EventLocation?,
        index: Int,
        zpid: Int,
        mappableItem: MappableItem?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        filter: HomeSearchFilter?,
        initialSwipe: Boolean,
    )
}
