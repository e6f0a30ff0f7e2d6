package com.galvedex.android.webservices.property

/**
 * Sizes and zoom of the satellite and street view images that a home lookup asks for, e.g.
 * "390x260" at zoom 19.
 */
data class SatelliteViewFilters(
    val satelliteSize: String,
    val satelliteZoom: Int,
    val streetViewSize: String
)
