/*
 * Builds the virtual tour tile's MediaImageState from a preview image URL. One localized label
 * serves as both the tag text and the content description, and the tag uses the same fixed style
 * as the satellite tile. An icon overlay is added, whose drawable depends on the virtualTourIsLms
 * flag.
 */
package com.galvedex.android.hdp.mediastream.ui

import android.app.Application
import com.galvedex.android.constellation.lib.R.color
import com.galvedex.android.ui.controls.R as ControlsR
import com.galvedex.android.constellation.lib.R.dimen
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageIconOverlayState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageTagState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.TagAlignment
import com.galvedex.android.re.ui.compose.state.PaddingState

/**
 * Builds the virtual tour tile: a preview photo tagged as a 3D tour, with the tour host's logo in
 * the corner (the MLS logo when the listing's MLS hosts the tour).
 */
class DefaultVirtualTourStateBuilder(
    private val application: Application,
) {
    /**
     * previewImageUrl is passed through unchanged. virtualTourIsLms is nullable, and only true
     * selects ic_cn_st_bordered; false and null both select ic_z_logo_blue_big. The overlay is
     * padded on its top and end, while the tag is padded on its start and top.
     */
    fun create(previewImageUrl: String, virtualTourIsLms: Boolean?): MediaImageState {
        val label = application.getString(R.string.hdp_media_stream_virtual_tour)
        return MediaImageState(
            photoUrl = previewImageUrl,
            contentDescription = label,
            tagState = MediaImageTagState(
                text = label,
                statusIconResId = null,
                backgroundColorResId = ControlsR.color.black_transparent_40,
                fontColorResId = color.text_white,
                tagAlignment = TagAlignment.TOP_START,
                paddingState = PaddingState(
                    startPaddingResId = dimen.spacing_x_small,
                    topPaddingResId = dimen.spacing_x_small,
                ),
            ),
            iconOverlayState = MediaImageIconOverlayState(
                iconResId = if (virtualTourIsLms == true) R.drawable.ic_cn_st_bordered else R.drawable.ic_z_logo_blue_big,
                paddingState = PaddingState(
                    topPaddingResId = dimen.spacing_x_small,
                    endPaddingResId = dimen.spacing_x_small,
                ),
            ),
        )
    }
}
