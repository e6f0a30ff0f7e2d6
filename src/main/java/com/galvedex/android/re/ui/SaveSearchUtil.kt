package com.galvedex.android.re.ui

import android.content.Context
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoPolygon
import com.galvedex.android.util.ZGeoRect

/**
 * The filter's own description when it has one, else the names of its regions, else "Saved Search".
 */
class SaveSearchUtil : SaveSearchUtilInterface {
    override fun getLocationDescription(context: Context, filter: HomeSearchFilter): String =
        filter.description.ifBlank { filter.regions.keys.joinToString(", ") }.ifBlank { DEFAULT_DESCRIPTION }

    /**
     * The location part that a default saved search name starts with: the names of the filter's
     * regions, or null when it has none.
     */
    fun getDefaultSavedSearchNamePrefix(context: Context, filter: HomeSearchFilter): String? =
        filter.regions.keys.joinToString(", ").ifBlank { null }

    /** Whether the filter's name still starts with its default location part. */
    fun hasDefaultLocationStringPrefix(context: Context, filter: HomeSearchFilter): Boolean =
        getDefaultSavedSearchNamePrefix(context, filter)?.let { filter.description.startsWith(it) } ?: false

    /**
     * A clip region of one closed polygon along the rectangle's edges (empty without bounds), for a
     * saved search that has no region of its own.
     */
    fun createClipRegion(bounds: ZGeoRect?): ZGeoClipRegion {
        val region = ZGeoClipRegion()
        bounds ?: return region
        val ne = bounds.neCorner
        val sw = bounds.swCorner
        region.add(ZGeoPolygon().apply {
            addPoint(ZGeoPoint(ne.latitude, sw.longitude))
            addPoint(ZGeoPoint(ne.latitude, ne.longitude))
            addPoint(ZGeoPoint(sw.latitude, ne.longitude))
            addPoint(ZGeoPoint(sw.latitude, sw.longitude))
            addPoint(ZGeoPoint(ne.latitude, sw.longitude))
        })
        return region
    }

    companion object {
        private const val DEFAULT_DESCRIPTION = "Saved Search"
    }
}
