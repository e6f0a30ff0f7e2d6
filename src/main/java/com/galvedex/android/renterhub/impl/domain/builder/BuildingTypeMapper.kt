/*
 * Translates the web-service BuildingType enum into the app's RenterHubBuildingType by looking it
 * up in a fixed table.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.renterhub.impl.domain.RenterHubBuildingType
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType

@StabilityInferred(parameters = 0)
class BuildingTypeMapper {
    /**
     * Only these six constants are mapped, and each mapper instance builds its own copy of the
     * table.
     */
    private val typeMap = mapOf(
        BuildingType.FOR_RENT to RenterHubBuildingType.FOR_RENT,
        BuildingType.FOR_SALE to RenterHubBuildingType.FOR_SALE,
        BuildingType.MIXED to RenterHubBuildingType.MIXED,
        BuildingType.OFFLINE to RenterHubBuildingType.OFFLINE,
        BuildingType.OFF_MARKET to RenterHubBuildingType.OFF_MARKET,
        BuildingType.RECENTLY_SOLD to RenterHubBuildingType.RECENTLY_SOLD
    )

    /**
     * Returns null for any BuildingType missing from the table, so callers get a nullable result.
     */
    fun map(type: BuildingType) = typeMap[type]
}
