/*
 * Places a floor plan on the map by floor, coordinates and rotation, with equals, hashCode and
 * toString written by hand and kept consistent over those three fields.
 */
package com.galvedex.android.showcase.domain

/**
 * Floor plan placement on the map.
 * The dimensions are accepted but neither stored nor compared.
 */
class FloorPlanOnMap(
    dimensions: FloorPlanDimensions? = null,
    val floor: FloorInfo? = null,
    val googleMapCoordinates: GoogleMapCoordinates? = null,
    val rotateDeg: Double? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FloorPlanOnMap) return false

        val floorPlanOnMap = other

        if (floor != floorPlanOnMap.floor) return false
        if (googleMapCoordinates != floorPlanOnMap.googleMapCoordinates) return false
        // The boxed comparison uses Double.equals, so two null rotations match, NaN equals NaN,
        // and 0.0 differs from -0.0.
        return if ((rotateDeg as Any?) != (floorPlanOnMap.rotateDeg as Any?)) false else true
    }

    /**
     * Hashes the same three fields that equals compares, with each null adding 0, so equal
     * instances share a hash.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (floor?.hashCode() ?: 0)
        result = 31 * result + (googleMapCoordinates?.hashCode() ?: 0)
        result = 31 * result + (rotateDeg?.hashCode() ?: 0)
        return result
    }

    /**
     * Always reports dimensions as null, because the constructor argument is never kept.
     */
    override fun toString(): String {
        return "FloorPlanOnMap(dimensions=null, floor=$floor, googleMapCoordinates=$googleMapCoordinates, rotateDeg=$rotateDeg)"
    }

}
