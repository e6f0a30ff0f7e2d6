package com.galvedex.android.imx.ui.state

/**
 * High-res photo and mls photo are in pair.
 * Either photo of the pair may be absent.
 */
data class CarouselMediaState(
    val highResPhoto: MediaState?,
    val mlsPhoto: MediaState?
)
