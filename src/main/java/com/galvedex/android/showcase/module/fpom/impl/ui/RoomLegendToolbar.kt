/*
 * Draws the toolbar under the floor plan map and the expand icon for the map's corner. Both hold
 * no state and pass clicks back through their callbacks. The legend lists the floor's name and
 * then each room in the order of state.floorPlan.rooms, wrapping onto more lines as needed, while
 * the zoom button stays at the end of the row. The caller owns the zoom level: it passes
 * isZoomedIn in and changes it in onZoomLevelUpdatedAction, and the label follows on the next
 * recomposition.
 */
package com.galvedex.android.showcase.module.fpom.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.showcase.R
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanOnMapState

/**
 * Below the map: the floor's name and its highlighted rooms, each with its colour, and the button that zooms
 * the map in to the floor plan or out from it ([isZoomedIn]); the button works once [isEnabled].
 */
@Composable
internal fun RoomLegendToolbar(
    state: FloorPlanOnMapState,
    isZoomedIn: Boolean,
    isEnabled: Boolean,
    onZoomLevelUpdatedAction: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the legend the width the zoom button leaves, so a long room list wraps
        // instead of pushing the button out of the row.
        FlowRow(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)) {
            // A floor with no name starts the legend straight with its rooms.
            state.floorPlan.name?.let { Text(it) }
            state.floorPlan.rooms.forEach { room ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A room with no highlight colour shows its name alone. Otherwise a circle the
                    // size of the tighter spacing, filled with the colour's primary resource, sits
                    // before the name.
                    room.highlightColor?.let {
                        Box(
                            Modifier.size(Constellation.size.spacing.tighter).background(colorResource(it.primaryColorRes), CircleShape)
                        )
                    }
                    Text(room.name)
                }
            }
        }
        // While disabled, the button ignores clicks, but its label still follows isZoomedIn.
        TextButton(onClick = onZoomLevelUpdatedAction, enabled = isEnabled) {
            // The label names the next step: zoomed in shows the zoom-out text, and zoomed out
            // shows the zoom-in text.
            Text(stringResource(if (isZoomedIn) R.string.fpom_zoom_out else R.string.fpom_zoom_in))
        }
    }
}

/** The button over the map's corner that opens the map, or the floor plan once zoomed in. */
@Composable
internal fun ExpandButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The click is given the Button role, so accessibility services announce the icon as a button;
    // its size is the medium icon dimension.
    Icon(
        painter = painterResource(ConstellationR.drawable.ic_cn_expand_outline),
        contentDescription = stringResource(R.string.fpom_expand_map),
        tint = Constellation.color.icon.onHero.neutralFixed,
        modifier = modifier
            .size(Constellation.size.dimension.icon.md)
            .clickable(role = Role.Button, onClick = onClick),
    )
}
