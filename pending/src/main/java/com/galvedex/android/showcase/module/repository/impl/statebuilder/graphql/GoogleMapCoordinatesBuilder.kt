package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.domain.GoogleMapBoundingBox
import com.galvedex.android.showcase.domain.GoogleMapCoordinates
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment

class GoogleMapCoordinatesBuilder {
    /**
     * Copies the center point and all four bounding box edges. The box fields are read from
     * coordinates.boundingBox without null checks, so a null box is never tolerated here.
     */
    fun convertToGoogleMapCoordinates(coordinates: ShowcaseFloorPlanOnMapFragment.GoogleMapCoordinates) =
        GoogleMapCoordinates(
            lat = coordinates.lat,
            lng = coordinates.lng,
            googleMapBoundingBox = GoogleMapBoundingBox(
                maxLat = coordinates.boundingBox.maxLat,
                maxLng = coordinates.boundingBox.maxLng,
                minLat = coordinates.boundingBox.minLat,
                minLng = coordinates.boundingBox.minLng
            )
        )
}
