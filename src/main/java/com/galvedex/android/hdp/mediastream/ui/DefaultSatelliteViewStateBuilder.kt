/*
 * Builds the satellite view tile's MediaImageState from its URL. One localized label serves as
 * both the tag text and the content description. The tag is fixed: a translucent black background,
 * white text, the top-start corner, and small start and top padding.
 */
package com.galvedex.android.hdp.mediastream.ui

import android.app.Application
import com.galvedex.android.constellation.lib.R.color
import com.galvedex.android.ui.controls.R as ControlsR
import com.galvedex.android.constellation.lib.R.dimen
import com.galvedex.android.re.ui.R.string
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageTagState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.TagAlignment
import com.galvedex.android.re.ui.compose.state.PaddingState

/** Builds the satellite view tile: the satellite image of the home, tagged "Satellite view". */
class DefaultSatelliteViewStateBuilder(
    private val application: Application,
) {
    /**
     * A null URL becomes an empty photoUrl; nothing else checks it. The tag carries no status
     * icon.
     */
    fun create(satelliteViewUrl: String?): MediaImageState {
        val label = application.getString(string.satellite_view)
        return MediaImageState(
            photoUrl = satelliteViewUrl.orEmpty(),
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
        )
    }
}
