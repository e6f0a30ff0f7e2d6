package com.galvedex.android.feature.claimhome.yourhomes

import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.ZGeoPoint

/**
 * Represents location and sorting functionality
 */
data class YourHomesLocation(
    /**
     * The geopoint if available to show distance info of the homes to your location and to sort by
     * distance
     **/
    val geoPoint: ZGeoPoint?
) {

    /**
     * Comparator to sort homes by distance to [geoPoint]
     */
    val distanceComparator =
        geoPoint
            ?.let(SortOrderUtil::CompareMappableItemsByDistance)

}
