package com.galvedex.android.hdp.mediastream.ui

/** A third-party virtual tour tile of the media stream: the tour's page and the tile's height. */
data class ThirdPartyVirtualTourState(
    val tourUrl: String,
    val heightPx: Int,
)
