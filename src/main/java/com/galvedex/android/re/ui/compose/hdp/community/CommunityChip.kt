/*
 * Renders a community summary row: the title and location are stacked on the left, with an
 * optional map thumbnail on the right. The map appears only when the window width class is compact
 * or unavailable and the state carries map image state. Tapping the map forwards to onMapClicked.
 */
package com.galvedex.android.re.ui.compose.hdp.community

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.re.ui.compose.hdp.InlineMapImage
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityChipState

/**
 * A null title or location skips that Text entirely. A state with neither, and no map shown,
 * renders an empty full-width row.
 */
@Composable
fun CommunityChip(
    state: CommunityChipState,
    modifier: Modifier = Modifier,
    onMapClicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // weight(1f) measures this column after the fixed-width map. The text gets only the
            // leftover width, so long titles wrap instead of pushing the map off the row.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.weight(1f)
            ) {
                state.title?.let { Text(text = it, style = Constellation.textStyle.headingSmall) }
                state.location?.let { Text(text = it, style = Constellation.textStyle.body) }
            }

            // The inline map is only shown for compact (or unknown) window widths
            if (LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull()) {
                // The padding comes after width and height, so it sits inside the 280 by 120 box.
                // The map itself is 280dp minus spacing_small wide, and the clip rounds that inner
                // area.
                state.mapImageState?.let { mapState ->
                    InlineMapImage(
                        state = mapState,
                        modifier = Modifier
                            .width(280.dp)
                            .height(120.dp)
                            .padding(start = dimensionResource(R.dimen.spacing_small))
                            .clip(RoundedCornerShape(2.dp))
                            .testTag("community chip map"),
                        onMapClicked = onMapClicked
                    )
                }
            }
        }
    }
}

/**
 * The mapImageState is left unset here, so a chip built from this state shows only text at any
 * window size.
 */
private val exampleState = CommunityChipState(
    title = "Sample Meadows Community",
    location = "Anytown, ST 00000"
)
