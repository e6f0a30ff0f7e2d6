package com.galvedex.android.map.compose.state

import androidx.annotation.DrawableRes

/** A marker on the map: its icon, what accessibility services read for it, and its place. */
data class MapMarkerState(
    @DrawableRes val markerIcon: Int,
    val description: String? = null,
    val mapCoordinates: MapCoordinates,
)
