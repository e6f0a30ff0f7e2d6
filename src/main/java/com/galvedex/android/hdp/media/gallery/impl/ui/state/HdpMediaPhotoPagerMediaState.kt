package com.galvedex.android.hdp.media.gallery.impl.ui.state

/**
 * @property isDeviceUsingHighRes A boolean indicating whether the device is using high resolution.
 * @property highResPhoto The state of the high resolution photo, if available.
 * @property mlsPhoto The state of the MLS photo, if available.
 */
data class HdpMediaPhotoPagerMediaState(
    val isDeviceUsingHighRes: Boolean,
    val highResPhoto: HdpMediaPhotoState?,
    val mlsPhoto: HdpMediaPhotoState?
)
