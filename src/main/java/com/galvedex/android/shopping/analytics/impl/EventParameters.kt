/*
 * Holds every input a tracking use case may need in one value. Each field defaults to null, so
 * each caller fills only the fields its event uses and leaves the rest out.
 */
package com.galvedex.android.shopping.analytics.impl

import android.app.Activity

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.util.ZGeoRect

/**
 * ShoppingAnalyticsImpl passes the first five fields by position, so reordering location, filter,
 * container, zGeoRect or mappableItem would shift its map event arguments.
 */
data class EventParameters(
    val location: EventLocation? = null,
    val filter: HomeSearchFilter? = null,
    val mappableItemContainerInterface: MappableItemContainerInterface? = null,
    val zGeoRect: ZGeoRect? = null,
    val mappableItem: MappableItem? = null,
    val activity: Activity? = null,
    val analyticsLabel: String? = null,
    val index: Int? = null,
    val zpid: Int? = null,
    val initialSwipe: Boolean? = null,
)
