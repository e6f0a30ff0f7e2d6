package com.galvedex.android.showcase.module.groupbyroom.impl.state

/**
 * The state of one part of a room in the group-by-room section (its header, its image list, its
 * full-screen pano).
 */
sealed interface RoomState
