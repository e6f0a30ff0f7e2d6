/*
 * Builds the domain FloorPlanOnMap from a floor-plan-on-map fragment. The floor goes to
 * FloorPlanOnMapFloorInfoBuilder, the coordinates go to GoogleMapCoordinatesBuilder, and rotateDeg
 * is copied directly.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.domain.FloorPlanOnMap
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment

/**
 * HDP FloorPlanOnMapBuilder
 */
class FloorPlanOnMapBuilder(
    private val googleMapCoordinatesBuilder: GoogleMapCoordinatesBuilder,
    private val floorPlanOnMapFloorInfoBuilder: FloorPlanOnMapFloorInfoBuilder,
) {
    fun convertFloorPlanOnMapFragment(fragment: ShowcaseFloorPlanOnMapFragment?): FloorPlanOnMap? {
        // A null fragment or a null floorPlanOnMap gives null; the nested floor and
        // googleMapCoordinates go straight to converters that take non-null values, with no
        // further null checks here.
        return fragment?.floorPlanOnMap?.let {
            FloorPlanOnMap(
                floor = floorPlanOnMapFloorInfoBuilder.convertToFloorInfo(it.floor),
                googleMapCoordinates = googleMapCoordinatesBuilder.convertToGoogleMapCoordinates(it.googleMapCoordinates),
                rotateDeg = it.rotateDeg,
            )
        }
    }
}
