/*
 * Converts the fragment's map coordinates to domain GoogleMapCoordinates, copying the centre point
 * and its bounding box.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.domain.GoogleMapBoundingBox
import com.galvedex.android.showcase.domain.GoogleMapCoordinates
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment

class GoogleMapCoordinatesBuilder {
    /**
     * The short lat and lng names become latitude and longitude; the nested boundingBox is read
     * directly, and its four edges are copied one to one into the max and min fields.
     */
    fun convertToGoogleMapCoordinates(coordinates: ShowcaseFloorPlanOnMapFragment.GoogleMapCoordinates) =
        GoogleMapCoordinates(
            latitude = coordinates.lat,
            longitude = coordinates.lng,
            boundingBox = GoogleMapBoundingBox(
                maxLatitude = coordinates.boundingBox.maxLat,
                maxLongitude = coordinates.boundingBox.maxLng,
                minLatitude = coordinates.boundingBox.minLat,
                minLongitude = coordinates.boundingBox.minLng
            )
        )
}
