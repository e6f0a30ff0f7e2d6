/*
 * Maps the fragment's floor record to a domain FloorInfo, wrapping primarySvgSource as the
 * floorplan media.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.domain.FloorInfo
import com.galvedex.android.showcase.domain.ShowcaseMediaInfo
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment

class FloorPlanOnMapFloorInfoBuilder {
    /**
     * The floor id also serves as the floorplan's mediaId, so the floor and its plan share one
     * identifier.
     */
    fun convertToFloorInfo(floor: ShowcaseFloorPlanOnMapFragment.Floor) = FloorInfo(
        floorId = floor.id,
        name = floor.name,
        floorplan = ShowcaseMediaInfo(
            mediaId = floor.id,
            url = floor.primarySvgSource
        ),
        floorNumber = floor.floorNumber,
    )
}
