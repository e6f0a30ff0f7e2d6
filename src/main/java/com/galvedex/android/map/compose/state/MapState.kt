package com.galvedex.android.map.compose.state

/** What a map shows: its camera, its markers and whether the climate layer is on. */
data class MapState(
    val cameraState: CameraState,
    val mapMarkers: List<MapMarkerState> = emptyList(),
    val isClimateLayerEnabled: Boolean = false,
) {
    val isClimateEnabled: Boolean
        get() = isClimateLayerEnabled
}
