package com.galvedex.android.showcase.module.groupbyroom.impl.state

import com.galvedex.android.showcase.module.groupbyroom.state.RoomTab

/**
 * The header of a room in the group-by-room section: its name, its floor and that floor's plan,
 * and the tabs of its media (photos, 3D tour) with the one shown.
 */
data class RoomHeaderState(
    val roomId: String,
    val roomName: String,
    val floorName: String?,
    val floorPlanUrl: String?,
    val tabButtons: List<RoomHeaderTabButton>,
    val selectedTab: RoomTab,
) : RoomState
