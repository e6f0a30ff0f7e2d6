package com.galvedex.android.showcase.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState

/** A gallery of photos ([id] is its test tag); each photo's tap sends its [ImageGalleryState.ImageState.openImage]. */
data class ImageGalleryState(
    val id: String,
    val images: List<ImageState>,
) {
    data class ImageState(
        val imageState: MediaImageState,
        val contentDescription: String,
        val openImage: HdpUserEvent,
    )
}

/** The photos of [state], one below the other, each opening its photo when tapped. */
@Composable
fun ImageGallery(state: ImageGalleryState, onHdpUserEvent: (HdpUserEvent) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier.testTag(state.id)) {
        state.images.forEach { image ->
            MediaImage(
                image.imageState.copy(contentDescription = image.contentDescription),
                { onHdpUserEvent(image.openImage) },
                imageSpacing = Constellation.size.spacing.tighter,
            )
        }
    }
}
