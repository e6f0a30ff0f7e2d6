package com.galvedex.android.showcase.zggraph.fragment

/** A showcase's floor plan placed on the map: its floor, where it lies, its turn and its rooms. */
data class ShowcaseFloorPlanOnMapFragment(
  val floorPlanOnMap: FloorPlanOnMap?,
) {
  data class FloorPlanOnMap(
    val floor: Floor,
    val googleMapCoordinates: GoogleMapCoordinates,
    val rotateDeg: Double?,
    val roomHighlightOrderV2: List<RoomHighlightOrderV2>?,
  )

  data class Floor(
    val id: String,
    val name: String?,
    val primarySvgSource: String?,
    val floorNumber: Int?,
  )

  data class GoogleMapCoordinates(
    val lat: Double?,
    val lng: Double?,
    val boundingBox: BoundingBox,
  )

  data class BoundingBox(
    val maxLat: Double?,
    val maxLng: Double?,
    val minLat: Double?,
    val minLng: Double?,
  )

  data class RoomHighlightOrderV2(
    val floorMapRoomId: String?,
    val name: String,
  )
}
