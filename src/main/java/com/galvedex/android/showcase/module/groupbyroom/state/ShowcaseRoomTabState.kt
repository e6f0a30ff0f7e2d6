/*
 * Holds each room's chosen tab keyed by room id; rooms without a choice return null.
 */
package com.galvedex.android.showcase.module.groupbyroom.state

data class ShowcaseRoomTabState(
    val userRoomTabSelections: Map<String, RoomTab> = emptyMap(),
) {
    fun selectedTabForRoom(roomId: String): RoomTab? {
        return userRoomTabSelections[roomId]
    }
}
