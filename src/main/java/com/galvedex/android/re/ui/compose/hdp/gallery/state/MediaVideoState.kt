/*
 * Holds the gallery image state, overlay included, that stands for one video.
 */
package com.galvedex.android.re.ui.compose.hdp.gallery.state

data class MediaVideoState(
    val mediaImageState: MediaImageState
)
