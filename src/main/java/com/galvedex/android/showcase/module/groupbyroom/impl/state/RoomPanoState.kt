package com.galvedex.android.showcase.module.groupbyroom.impl.state

import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState

/**
 * State for the full screen room Pano view
 *
 * @property roomPano media data for the room pano or picture
 * @property startAngle the starting angle for the pano
 * @property roomId the id for the room
 * @property fullScreenPhotoId the id of the photo in gallery to full screen
 */
data class RoomPanoState(
    val roomId: String,
    val fullScreenPhotoId: String?,
    val roomPano: MediaImageState,
    val startAngle: Int
) : RoomState
