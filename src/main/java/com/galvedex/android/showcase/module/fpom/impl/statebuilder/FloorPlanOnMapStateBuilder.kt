package com.galvedex.android.showcase.module.fpom.impl.statebuilder

import com.galvedex.android.showcase.R
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.showcase.domain.RoomHighlightDomain
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlan
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanOnMapState
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanRoom
import com.galvedex.android.showcase.module.fpom.impl.state.MapBoundingBox
import com.galvedex.android.showcase.module.fpom.impl.state.MapMarker
import com.galvedex.android.showcase.module.fpom.impl.state.MapStyleResource
import javax.inject.Inject

/**
 * The floor plan on the map of a Showcase listing: its floor's plan drawing placed at the shoot's map
 * coordinates, with the floor's highlighted rooms. Null when the shoot places no floor plan on the map, or
 * when its drawing, point or bounding box is not known.
 */
class FloorPlanOnMapStateBuilder @Inject constructor() {

    fun create(domain: PropertyDomain): FloorPlanOnMapState? {
        val showcase = domain.getDomainPart<ShowcaseDomain>() ?: return null
        val onMap = showcase.floorPlanOnMap ?: return null
        val floor = onMap.floor ?: return null
        val svgUrl = floor.floorplan?.url ?: return null
        val coordinates = onMap.googleMapCoordinates ?: return null
        val box = coordinates.boundingBox ?: return null
        val latitude = coordinates.latitude ?: return null
        val longitude = coordinates.longitude ?: return null
        val rooms = domain.getDomainPart<RoomHighlightDomain>()?.highlightMap?.values.orEmpty()
            .map { FloorPlanRoom(it.floorMapRoomId, it.name, it.highlightColor) }
        return FloorPlanOnMapState(
            floorPlan = FloorPlan(
                id = floor.floorId,
                floorIndex = showcase.floors.indexOfFirst { it.floorId == floor.floorId },
                name = floor.name,
                svgUrl = svgUrl,
                latitude = latitude,
                longitude = longitude,
                mapBoundingBox = MapBoundingBox(
                    minLatitude = box.minLatitude ?: return null,
                    minLongitude = box.minLongitude ?: return null,
                    maxLatitude = box.maxLatitude ?: return null,
                    maxLongitude = box.maxLongitude ?: return null,
                ),
                rotationDegrees = (onMap.rotateDeg ?: 0.0).toFloat(),
                rooms = rooms,
            ),
            mapMarker = MapMarker(imageResId = R.drawable.compare_mapmarker, title = floor.name),
            mapStyleResource = MapStyleResource.JsonResource(DEFAULT_MAP_STYLE),
        )
    }

    private companion object {
        /** No style rules: the map's own look. */
        const val DEFAULT_MAP_STYLE = "[]"
    }
}
