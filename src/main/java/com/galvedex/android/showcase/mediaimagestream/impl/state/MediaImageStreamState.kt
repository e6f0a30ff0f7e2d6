package com.galvedex.android.showcase.mediaimagestream.impl.state

import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState

/** The Showcase page's stream of the listing's photos that its rooms don't show. */
data class MediaImageStreamState(
    val images: List<Image>,
) {
    /** One photo of the stream: its id, whether it is one of the listing's MLS photos, and how it is drawn. */
    data class Image(
        val photoId: String,
        val isMlsPhoto: Boolean,
        val mediaImageState: MediaImageState,
    )
}
