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

/**
 * Builds the street view tile, labelled with the same "street view" string as both its description
 * and its tag.
 */
class DefaultStreetViewStateBuilder(
    private val application: Application
) {
    /**
     * A null URL means no street view tile at all.
     */
    fun create(streetViewImageUrl: String?): StreetViewImageState? {
        streetViewImageUrl ?: return null

        // onClick is null so the tile is not clickable; the tag sits top-start, unlike the
        // bottom-start hidden-home tag.
        return StreetViewImageState(
            mediaImage = MediaImageState(
                imageUrl = streetViewImageUrl,
                contentDescription = application.getString(R.string.street_view),
                onClick = null,
                imageTagState = MediaImageTagState(
                    label = application.getString(R.string.street_view),
                    icon = null,
                    textColorId = ConstellationR.color.text_white,
                    backgroundColorId = ControlsR.color.black_transparent_40,
                    alignment = TagAlignment.TOP_START,
                    paddingState = PaddingState(
                        leftPaddingId = ConstellationR.dimen.spacing_x_small,
                        topPaddingId = ConstellationR.dimen.spacing_x_small
                    )
                )
            )
        )
    }
}
