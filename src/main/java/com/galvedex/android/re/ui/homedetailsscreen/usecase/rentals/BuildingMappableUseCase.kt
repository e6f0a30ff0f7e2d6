/*
 * Converts a building query result into a map item by first building a legacy building model and
 * then copying the building type across.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.LegacyBuildingInfoBuilder
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.webservices.queries.zggraph.BuildingInfoQuery

@StabilityInferred(parameters = 1)
class BuildingMappableUseCase(
    private val legacyBuildingInfoBuilder: LegacyBuildingInfoBuilder
) {
    fun getBuildingMappableItem(building: BuildingInfoQuery.Building?): BuildingMapItem? =
        building?.let {
            val legacyBuilding = legacyBuildingInfoBuilder.build(building.buildingInfoDataFragment)
            // If getNewBuildingMapItem returns null, the result is null and no building type is
            // set. Otherwise the type from the query fragment is written onto the new item.
            BuildingMapItem.getNewBuildingMapItem(legacyBuilding)?.apply {
                this.buildingType = building.buildingInfoDataFragment.buildingType
            }
        }
}
