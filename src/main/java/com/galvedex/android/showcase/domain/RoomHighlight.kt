package com.galvedex.android.showcase.domain

/**
 * A room of the floor plan map drawn in its own [highlightColor].
 */
data class RoomHighlight(
    val floorMapRoomId: String,
    val name: String,
    val highlightColor: HighlightColor,
)
