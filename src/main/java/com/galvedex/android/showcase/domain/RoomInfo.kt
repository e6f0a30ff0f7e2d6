package com.galvedex.android.showcase.domain

/**
 * A room of a showcase listing: its name, the floor it is on, its photos and its panos.
 */
data class RoomInfo(
    val roomId: String,
    val name: String,
    val floor: FloorInfo? = null,
    val photos: List<ShowcaseMediaInfo> = emptyList(),
    val panos: List<PanoInfo> = emptyList(),
)
