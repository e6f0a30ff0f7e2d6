/*
 * Turns each video entry of a property domain into a gallery video state whose thumbnail is the
 * video's cover image, with a play icon overlaid using small top and end padding. The result keeps
 * the order and count of domain.videoUrls.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import com.galvedex.android.constellation.lib.R.dimen
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageIconOverlayState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaVideoState
import com.galvedex.android.re.ui.compose.state.PaddingState
import com.galvedex.android.re.ui.homedetailsscreen.domain.PropertyDomain
import com.galvedex.android.ui.base.R.drawable

class DefaultMediaVideoStateBuilder {
    fun create(domain: PropertyDomain): List<MediaVideoState> {
        // A video without a cover image still yields a state with an empty imageUrl instead of
        // being skipped; an empty videoUrls gives an empty list.
        val mediaVideoStateList = domain.videoUrls.map { video ->
            MediaImageState(
                imageUrl = video.coverImageURL?.getImageURL(isMD5 = false) ?: "",
                mediaOverlayState = MediaImageIconOverlayState(
                    iconResId = drawable.ic_video_play,
                    padding = PaddingState(
                        top = dimen.spacing_x_small,
                        end = dimen.spacing_x_small
                    )
                )
            ).run {
                // Inside run, this is the image state just built, which becomes the video state's
                // only field.
                MediaVideoState(
                    mediaImageState = this
                )
            }
        }
        return mediaVideoStateList
    }
}
