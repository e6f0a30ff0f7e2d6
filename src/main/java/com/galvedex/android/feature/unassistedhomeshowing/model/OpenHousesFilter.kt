package com.galvedex.android.feature.unassistedhomeshowing.model

import com.galvedex.android.data.HomeTypeFilter
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ZGeoRect

/**
 * What the nearby open houses search asks for: the map's box, the price range (0 = no bound), the
 * home types, the bedrooms (-1 = no bound) and whether only self-tour homes are wanted.
 */
data class OpenHousesFilter(
    val rect: ZGeoRect?,
    val price: IntegerRange = IntegerRange(),
    val hometype: HomeTypeFilter = HomeTypeFilter(),
    val minBeds: Int = -1,
    val maxBeds: Int = -1,
    val tinOnly: Boolean? = null,
)
