/*
 * Composable for the amenities section of the unit details page; it draws a UdpAmenitiesState as a
 * heading over wrapping tags.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpAmenitiesState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag

/** The unit's amenities as tags under the section's title. */
@Composable
fun UdpAmenities(
    state: UdpAmenitiesState,
    modifier: Modifier = Modifier,
) {
    // The title and the tag rows are separated by the same tighter spacing step.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)) {
        Text(text = stringResource(R.string.bdp_udp_amenities), style = Constellation.textStyle.headingXS)
        // FlowRow moves tags onto a new line when a row fills, with the same gap across and
        // between rows.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        ) {
            // Tags keep the state's order, and an empty list still shows the title.
            state.amenities.forEach { SmallTag(it.text, it.tagType) }
        }
    }
}
