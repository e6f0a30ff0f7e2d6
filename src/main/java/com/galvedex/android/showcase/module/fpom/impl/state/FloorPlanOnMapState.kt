package com.galvedex.android.showcase.module.fpom.impl.state

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.galvedex.android.showcase.domain.HighlightColor

/**
 * What the floor plan on the map draws: the [floorPlan] placed at the home, the [mapMarker] shown
 * while zoomed out, and the map's style.
 */
data class FloorPlanOnMapState(
    val floorPlan: FloorPlan,
    val mapMarker: MapMarker,
    val mapStyleResource: MapStyleResource,
)

/**
 * One floor's plan: its SVG drawing at [svgUrl], laid over [mapBoundingBox] centred at
 * [latitude]/[longitude] and turned by [rotationDegrees]; [rooms] are its highlighted rooms.
 */
data class FloorPlan(
    val id: String,
    val floorIndex: Int,
    val name: String?,
    val svgUrl: String,
    val latitude: Double,
    val longitude: Double,
    val mapBoundingBox: MapBoundingBox,
    val rotationDegrees: Float,
    val rooms: List<FloorPlanRoom>,
)

/** A room of the floor plan drawing (by its [floorMapRoomId]), drawn in [highlightColor] when it has one. */
data class FloorPlanRoom(
    val floorMapRoomId: String,
    val name: String,
    val highlightColor: HighlightColor?,
)

/** The map area the floor plan covers. */
data class MapBoundingBox(
    val minLatitude: Double,
    val minLongitude: Double,
    val maxLatitude: Double,
    val maxLongitude: Double,
)

/** The marker drawn at the home while the map is zoomed out. */
data class MapMarker(
    @DrawableRes val imageResId: Int,
    val title: String?,
)

/** The map's style: a JSON style, or a raw resource holding one. */
sealed interface MapStyleResource {
    data class JsonResource(val json: String) : MapStyleResource
    data class RawResource(@RawRes val resId: Int) : MapStyleResource
}
