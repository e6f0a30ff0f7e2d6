/*
 * Wraps a nullable street-view URL into a StreetViewImageState holding a single MediaImageState.
 * The street-view string serves both as its content description and as its overlay tag text. A
 * null URL yields null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import android.app.Application
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.mediastream.ui.StreetViewImageState
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageTagState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.TagAlignment
import com.galvedex.android.re.ui.compose.state.PaddingState
import com.galvedex.android.ui.controls.R as ControlsR

class DefaultStreetViewStateBuilder(
    private val application: Application
) {
    /**
     * The tag shares the hidden-home tag's white text, translucent black background and x-small
     * spacing. Unlike that tag, it pads the top and start edges rather than the bottom and start.
     */
    fun create(streetViewImageUrl: String?): StreetViewImageState? {
        streetViewImageUrl ?: return null

        // The tag sits top-start, unlike the
        // bottom-start hidden-home tag.
        return StreetViewImageState(
            mediaImageState = MediaImageState(
                photoUrl = streetViewImageUrl,
                contentDescription = application.getString(R.string.street_view),
                tagState = MediaImageTagState(
                    text = application.getString(R.string.street_view),
                    statusIconResId = null,
                    fontColorResId = ConstellationR.color.text_white,
                    backgroundColorResId = ControlsR.color.black_transparent_40,
                    tagAlignment = TagAlignment.TOP_START,
                    paddingState = PaddingState(
                        startPaddingResId = ConstellationR.dimen.spacing_x_small,
                        topPaddingResId = ConstellationR.dimen.spacing_x_small
                    )
                )
            )
        )
    }
}
