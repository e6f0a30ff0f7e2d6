package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The showcase part of a home's details: the listing agent who showcases it, the hero gallery's
 * photos, every photo, the floors with their floor plans, the panos, the rooms and the floor plan
 * placed on the map.
 */
data class ShowcaseDomain(
    val agentInfo: AgentInfo? = null,
    val heroPhotos: List<PhotoInfo> = emptyList(),
    val allPhotos: List<PhotoInfo> = emptyList(),
    val mlsPhotos: List<PhotoInfo> = emptyList(),
    val floors: List<FloorInfo> = emptyList(),
    val panos: List<PanoInfo> = emptyList(),
    val rooms: List<RoomInfo> = emptyList(),
    val floorPlanOnMap: FloorPlanOnMap? = null,
    val mainFloorId: String? = null,
) : DomainPart
