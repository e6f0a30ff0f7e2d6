package com.galvedex.android.imx.ui.state

import com.galvedex.android.zoomable.ZoomState

/**
 * The IMX viewer's photo screen: the photo pairs, the shown photo's index, which of each pair is
 * shown (the MLS photo or the high resolution one), how far the shown photo is zoomed, and the room
 * picker's choice when photos are picked by room.
 */
data class PhotoScreenState(
    val photos: List<CarouselMediaState>,
    val currentIndex: Int = 0,
    val currentPhotoSource: PhotoSource = PhotoSource.Mls,
    val zoomState: ZoomState = ZoomState.Default,
    val roomPickerState: RoomPickerState? = null,
)

/** The room picker's chosen room, read out with the photo. */
data class RoomPickerState(val label: String?)
