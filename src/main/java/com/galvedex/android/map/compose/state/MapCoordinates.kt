package com.galvedex.android.map.compose.state

/** A point on the map. */
data class MapCoordinates(
    val latitude: Double,
    val longitude: Double,
)
