package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.zganalytics.schema.v2.SearchMap

/**
 * Builds the clickstream search map block: the map area a search was queried for, the zoom level,
 * how many results the map shows and the school shown on it.
 *
 * The query bounds are the map's bounds; with useExpandedBoundsForQueryBounds they are widened to
 * cover every displayed result as well, since results shown on the map (e.g. a carousel's or a
 * list's) may lie outside the visible area.
 */
object SearchMapInfo {

    /**
     * The block for a search by [filter]. The map bounds are [mapBounds], or the filter's bounds
     * when null; the zoom level is the filter's when known, else the one that fits the bounds.
     * The displayed results are [mappableItemContainerInterface]'s items. Null without a filter
     * and without bounds.
     */
    @JvmStatic
    fun getBlock(
        filter: HomeSearchFilter?,
        mapBounds: ZGeoRect? = null,
        useExpandedBoundsForQueryBounds: Boolean,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        displayedSchoolId: Int? = null,
    ): SearchMap? {
        val bounds = mapBounds ?: filter?.getBounds()
        if (filter == null && bounds == null) return null
        val queryBounds = if (useExpandedBoundsForQueryBounds) {
            expand(bounds, mappableItemContainerInterface?.boundary)
        } else {
            bounds
        }
        val zoomLevel = filter?.zoomLevel?.takeIf { it != HomeSearchFilter.ZOOM_LEVEL_UNKNOWN }
            ?: bounds?.let { zoomLevelOf(it) }
        return build(queryBounds, zoomLevel, mappableItemContainerInterface?.size(), displayedSchoolId)
    }

    /**
     * The block for the map area [zGeoRect] showing [mappableItems]; the zoom level is the one that
     * fits the area. Null without an area and without items.
     */
    @JvmStatic
    fun getBlock(
        zGeoRect: ZGeoRect?,
        useExpandedBoundsForQueryBounds: Boolean,
        mappableItems: Set<MappableItem>?,
    ): SearchMap? {
        if (zGeoRect == null && mappableItems.isNullOrEmpty()) return null
        val queryBounds = if (useExpandedBoundsForQueryBounds) {
            expand(zGeoRect, boundaryOf(mappableItems))
        } else {
            zGeoRect
        }
        return build(queryBounds, zGeoRect?.let { zoomLevelOf(it) }, mappableItems?.size, null)
    }

    /** [bounds] widened to cover [other]; either one alone when the other is null. */
    private fun expand(bounds: ZGeoRect?, other: ZGeoRect?): ZGeoRect? =
        bounds?.union(other) ?: other

    /** The smallest box holding every item's location; null without items. */
    private fun boundaryOf(mappableItems: Set<MappableItem>?): ZGeoRect? {
        var boundary: ZGeoRect? = null
        for (item in mappableItems.orEmpty()) {
            val location = item.location ?: continue
            val current = boundary
            if (current == null) boundary = ZGeoRect(location, location) else current.union(location)
        }
        return boundary
    }

    private fun zoomLevelOf(rect: ZGeoRect): Int? =
        rect.googleMapsZoomLevel.takeIf { it != ZGeoRect.NO_ZOOM_LEVEL }

    private fun build(queryBounds: ZGeoRect?, zoomLevel: Int?, displayedCount: Int?, displayedSchoolId: Int?): SearchMap =
        SearchMap.Builder()
            .queryBoundsNeLatitude(queryBounds?.neCorner?.latitude)
            .queryBoundsNeLongitude(queryBounds?.neCorner?.longitude)
            .queryBoundsSwLatitude(queryBounds?.swCorner?.latitude)
            .queryBoundsSwLongitude(queryBounds?.swCorner?.longitude)
            .zoomLevelNb(zoomLevel)
            .displayedPropertyCnt(displayedCount)
            .displayedSchoolId(displayedSchoolId)
            .build()
}
