/*
 * Draws one floor plan's cost summary as a fixed-width, rounded, bordered card: the title heading,
 * the base rent line, then one row per fee name and amount pair.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpUnitCostSummaryState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/** A floor plan's cost summary card: beds, base rent, then each fee with its amount. */
@Composable
fun BdpUnitCostSummaryCard(state: BdpUnitCostSummaryState) {
    // The border is applied before the padding, so the spacing falls inside the outline. The 240dp
    // width is fixed, so long fee names wrap instead of widening the card.
    Column(
        Modifier.width(240.dp).border(1.dp, Color.LightGray, RoundedCornerShape(8.dp)).padding(ConstellationTheme.dimen.spacingSmall)
    ) {
        Text(state.title, style = Constellation.textStyle.headingXS)
        Text(state.baseRent, style = Constellation.textStyle.bodySmall)
        // With an empty fee list, the card shows only the title and base rent.
        state.fees.forEach { (name, amount) ->
            Row {
                // weight(1f) gives the name all the width the amount leaves, which pushes each
                // amount to the row's right edge.
                Text(name, Modifier.weight(1f), style = Constellation.textStyle.bodySmall)
                Text(amount, style = Constellation.textStyle.bodySmall)
            }
        }
    }
}
