package com.galvedex.android.showcase.module.fpom.impl.events

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** The floor plan a floor plan on the map event is about. */
data class ShowcaseEventFloorPlanInfo(
    val id: String,
    val floorIndex: Int,
    val name: String?,
)

/** What the person did on the floor plan on the map, or that its drawing failed to load. */
sealed interface FloorPlanOnMapEvent : HdpUserEvent {
    data object OnFloorPlanOnMapFailedToLoad : FloorPlanOnMapEvent
    data class OnMapPinchedToZoom(val isZoomedIn: Boolean, val floorPlanInfo: ShowcaseEventFloorPlanInfo) : FloorPlanOnMapEvent
    data class OnMapFloorPlanClicked(val floorPlanInfo: ShowcaseEventFloorPlanInfo) : FloorPlanOnMapEvent
    data class OnMapZoomToggleClicked(val isZoomedIn: Boolean, val floorPlanInfo: ShowcaseEventFloorPlanInfo) : FloorPlanOnMapEvent
}
