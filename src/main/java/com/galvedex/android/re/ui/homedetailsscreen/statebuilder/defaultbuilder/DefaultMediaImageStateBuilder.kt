/*
 * Turns a media domain object into one gallery image state per photo URL. It picks the high- or
 * standard-resolution URL list through ImageResolution. It then attaches an overlay tag to the
 * first image only when the home is hidden. create does the list choice and the per-URL mapping,
 * and getFirstImageTagState supplies the tag for index 0.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import android.app.Application
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.hiddenhomes.R as HiddenHomesR
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageTagState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.TagAlignment
import com.galvedex.android.re.ui.compose.state.PaddingState
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.controls.R as ControlsR

class DefaultMediaImageStateBuilder(
    private val application: Application,
    private val imageResolution: ImageResolution
) {
    /**
     * Returns an empty list when the chosen URL list is empty. tagState is non-null only for index
     * 0, and only when isHidden is true.
     */
    fun create(domain: MediaImageDomain, isHidden: Boolean): List<MediaImageState> {
        // Both device resolution and network bandwidth are checked. Whenever useHighResImage
        // returns false, the standard photoUrls list is used.
        val imageUrls = if (imageResolution.useHighResImage(checkDeviceResolution = true, checkNetworkBandwidth = true)) {
            domain.photoUrlsHighRes
        } else {
            domain.photoUrls
        }

        // Positions in the description are 1-based. For example, the first URL with 12 standard
        // photos gets the arguments 1 and 12, and the count always comes from domain.photoUrls,
        // whichever list is being mapped.
        return imageUrls.mapIndexed { index, url ->
            MediaImageState(
                photoUrl = url,
                contentDescription = application.getString(
                    R.string.hdp_media_stream_photos_description,
                    index + 1,
                    domain.photoUrls.size
                ),
                onClickLabel = application.getString(R.string.hdp_media_stream_photo_click_label),
                tagState = if (index == 0) getFirstImageTagState(isHidden) else null,
                index = index
            )
        }
    }

    /**
     * The hidden tag uses white text over a translucent black background, anchored bottom-start
     * with x-small start and bottom padding and no status icon.
     */
    private fun getFirstImageTagState(isHidden: Boolean): MediaImageTagState? {
        return if (isHidden) {
            MediaImageTagState(
                text = application.getString(HiddenHomesR.string.this_home_is_hidden),
                statusIconResId = null,
                fontColorResId = ConstellationR.color.text_white,
                backgroundColorResId = ControlsR.color.black_transparent_40,
                tagAlignment = TagAlignment.BOTTOM_START,
                paddingState = PaddingState(
                    startPaddingResId = ConstellationR.dimen.spacing_x_small,
                    bottomPaddingResId = ConstellationR.dimen.spacing_x_small
                )
            )
        } else {
            null
        }
    }
}
