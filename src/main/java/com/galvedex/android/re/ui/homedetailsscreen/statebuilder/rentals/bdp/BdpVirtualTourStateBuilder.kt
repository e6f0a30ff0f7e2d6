/*
 * Builds the display states for building virtual tour cards, resolving strings and pixel sizes
 * through the Application's resources each time a method is called. The third-party image state
 * and the non-third-party tour state use the same tag styling, with the same icon, colour and
 * padding resources, top-start alignment and start and top padding; only the tag text differs. The
 * non-third-party state also adds a logo overlay padded at the top and end, the opposite corner's
 * sides from the tag.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp

import android.app.Application
import androidx.annotation.StringRes
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageIconOverlayState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageTagState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.TagAlignment
import com.galvedex.android.re.ui.compose.hdp.tour.state.BuildingZillowVirtualTourState
import com.galvedex.android.re.ui.compose.state.PaddingState

class BdpVirtualTourStateBuilder(
    private val application: Application
) {

    /**
     * Used for third-party tours that have an image. Besides the tag, it sets an error placeholder
     * drawable and a blur value read in whole pixels with getDimensionPixelSize.
     */
    fun createThirdPartyMediaImageState(photoUrl: String): MediaImageState {
        return MediaImageState(
            photoUrl = photoUrl,
            tagState = MediaImageTagState(
                text = application.getString(com.galvedex.android.ui.base.R.string.master_3d_tour),
                statusIconResId = R.drawable.ic_media_stream_pano,
                fontColorResId = com.galvedex.android.constellation.lib.R.color.text_white,
                backgroundColorResId = com.galvedex.android.ui.controls.R.color.black_transparent_40,
                paddingState = PaddingState(
                    startPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small,
                    topPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small
                ),
                tagAlignment = TagAlignment.TOP_START
            ),
            errorResId = R.drawable.error_placeholder_3d_tour,
            imageBlur = application.resources.getDimensionPixelSize(R.dimen.media_stream_image_blur)
        )
    }

    /**
     * photoUrl may be null and is passed unchanged as previewWebUrl; the media list builder only
     * calls this with a non-null URL. The third, positional argument is the logo overlay.
     */
    fun createBuildingZillowVirtualTourState(photoUrl: String?): BuildingZillowVirtualTourState {
        return BuildingZillowVirtualTourState(
            previewWebUrl = photoUrl,
            tagState = createImageTagState(R.string.bdp_3d_panorama),
            createZillowIconOverlayState()
        )
    }

    /**
     * Logo overlay padded at top and end, while the tag is padded at start and top.
     */
    private fun createZillowIconOverlayState() : MediaImageIconOverlayState {
        return MediaImageIconOverlayState(
            iconResId = R.drawable.ic_z_logo_white_big,
            paddingState = PaddingState(
                topPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small,
                endPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small
            )
        )
    }

    /**
     * Same styling as the tag built inline in createThirdPartyMediaImageState; only the string
     * resource differs, and its text is looked up on every call.
     */
    private fun createImageTagState(@StringRes textResId: Int) : MediaImageTagState {
        return MediaImageTagState(
            text = application.getString(textResId),
            statusIconResId = R.drawable.ic_media_stream_pano,
            fontColorResId = com.galvedex.android.constellation.lib.R.color.text_white,
            backgroundColorResId = com.galvedex.android.ui.controls.R.color.black_transparent_40,
            paddingState = PaddingState(
                startPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small,
                topPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small
            ),
            tagAlignment = TagAlignment.TOP_START
        )
    }




}
