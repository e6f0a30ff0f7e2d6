package com.galvedex.android.data.persistence

import com.galvedex.android.data.RegionType
import com.galvedex.android.util.ZGeoRect

/**
 * A searched region as it is kept on the device, so a later search can be restored from it.
 */
data class RegionEntity(
    val regionId: Int,
    val regionType: RegionType?,
    val rect: ZGeoRect?,
    val matchedText: String?,
)
