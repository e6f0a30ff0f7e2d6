package com.galvedex.android.map.compose.state

/** Where the map looks: its center and zoom level. */
data class CameraState(
    val mapCoordinates: MapCoordinates,
    val zoom: Float = DEFAULT_ZOOM,
) {
    companion object {
        /** Street level, so a single home and its block are in view. */
        const val DEFAULT_ZOOM = 15f
    }
}
