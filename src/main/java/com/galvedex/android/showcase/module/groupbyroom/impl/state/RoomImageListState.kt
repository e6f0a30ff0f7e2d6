package com.galvedex.android.showcase.module.groupbyroom.impl.state

import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState

/**
 * The photos of a room, shown under its header while its photos tab is picked.
 */
data class RoomImageListState(
    val roomId: String,
    val images: List<MediaImageState>,
) : RoomState
