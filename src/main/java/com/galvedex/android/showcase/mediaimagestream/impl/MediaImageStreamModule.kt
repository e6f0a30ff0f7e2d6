/*
 * Shows a property's media images as a gallery module in the HDP media stream. The state is built
 * before the module exists, and GetComposable only reads it. Each image entry becomes a gallery
 * item whose open action is an OnPhotoClicked event. Gallery events go straight to the caller's
 * eventHandler, so this module never handles a click itself.
 */
package com.galvedex.android.showcase.mediaimagestream.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.showcase.mediaimagestream.impl.events.MediaImageStreamEvent
import com.galvedex.android.showcase.mediaimagestream.impl.state.MediaImageStreamState
import com.galvedex.android.showcase.ui.ImageGallery
import com.galvedex.android.showcase.ui.ImageGalleryState

/**
 * Being a data class, two modules holding equal states compare as equal.
 */
data class MediaImageStreamModule(
    private val mediaImageStreamState: MediaImageStreamState,
) : HdpMediaStreamModuleType {

    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    /**
     * The output depends on the stored state and eventHandler alone.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        imageSpacing: Dp,
        onModuleContracted: (Int, Int) -> Unit,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The id is a fixed string, so every instance of this module gets the same tag.
        ImageGallery(
            state = ImageGalleryState(
                id = "MEDIA_IMAGE_STREAM_FLOW_ROW_TEST_TAG",
                images = mediaImageStreamState.images.map {
                    // Items keep the order of state.images, one per entry. The description embeds
                    // the photo URL. The click event carries photoId and isMlsPhoto, not the URL,
                    // so the handler identifies the photo by id.
                    ImageGalleryState.ImageState(
                        imageState = it.mediaImageState,
                        contentDescription = "MediaImage ${it.mediaImageState.photoUrl}",
                        openImage = MediaImageStreamEvent.OnPhotoClicked(
                            photoId = it.photoId,
                            isMlsPhoto = it.isMlsPhoto,
                        ),
                    )
                },
            ),
            onHdpUserEvent = eventHandler,
        )
    }
}
