package com.galvedex.android.hdp.mediastream.ui

import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState

/** The street view tile of the media stream: its image and, when set, the aspect ratio it is drawn at. */
data class StreetViewImageState(
    val mediaImageState: MediaImageState,
    val streetViewAspectRatio: Float? = null,
)
