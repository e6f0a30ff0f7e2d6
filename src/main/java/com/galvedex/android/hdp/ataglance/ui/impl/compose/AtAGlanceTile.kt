/*
 * Lays out the at-a-glance grid one row at a time, with the caller drawing each tile through the
 * Item slot. It also provides the icon and text pieces that tiles are made from. The icon is
 * decorative, with no content description, and is tinted with the neutral icon colour.
 */
package com.galvedex.android.hdp.ataglance.ui.impl.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileState

/**
 * One row of the grid: a tile per entry, an empty slot of the same width for a null entry.
 */
@Composable
fun AtAGlanceRow(
    rowState: List<AtAGlanceTileState?>,
    modifier: Modifier = Modifier,
    Item: @Composable RowScope.(AtAGlanceTileState) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        // A null entry's Spacer takes weight 1f, so it matches a tile's width only if Item also
        // gives its content weight 1f. The 1dp height keeps the spacer from having zero size.
        rowState.forEach { tile ->
            if (tile != null) Item(tile) else Spacer(Modifier.weight(1f).height(1.dp))
        }
    }
}

@Composable
fun AtAGlanceTileIcon(@DrawableRes imageSource: Int, modifier: Modifier = Modifier) {
    // The end padding is applied outside the 24dp size, so the icon stays 24dp and the padding is
    // the gap before the text.
    Icon(
        painter = painterResource(imageSource),
        contentDescription = null,
        modifier = modifier.padding(end = Constellation.size.spacing.tighter).size(24.dp),
        tint = Constellation.color.icon.neutral,
    )
}

@Composable
fun AtAGlanceTileText(textModel: String, style: TextStyle, modifier: Modifier = Modifier) {
    Text(text = textModel, style = style, modifier = modifier)
}
