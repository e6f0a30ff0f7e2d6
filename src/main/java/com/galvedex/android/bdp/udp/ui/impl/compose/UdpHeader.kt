/*
 * Renders a header block from a UdpHeaderState as a column of optional sections in fixed order:
 * tags, title, price with disclaimer, then a row of icon highlights. UdpHeader skips any section
 * whose value is null or empty and hands each highlight to UdpHighlight. All gaps and sizes come
 * from Constellation theme values.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.bdp.udp.ui.state.UdpHeaderState
import com.galvedex.android.bdp.udp.ui.state.UdpHighlightIconText
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag

@Composable
fun UdpHeader(
    state: UdpHeaderState,
    modifier: Modifier = Modifier
) {
    // Only the bottom edge is padded, so the header keeps a gap below it but sits flush on the
    // other sides.
    Column(
        modifier = modifier.padding(0.dp, 0.dp, 0.dp, Constellation.size.spacing.tighter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The check keeps the FlowRow and its bottom padding out when there are no tags, so no
        // blank gap appears above the title.
        if (state.tagStateList.isNotEmpty()) {
            // FlowRow wraps tags onto new lines when they don't fit, using the same tighter
            // spacing between and within lines.
            FlowRow(
                modifier = Modifier.padding(0.dp, 0.dp, 0.dp, Constellation.size.spacing.tighter),
                horizontalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.tighter),
                verticalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.tighter)
            ) {
                state.tagStateList.forEach {
                    SmallTag(
                        it.text,
                        it.tagType
                    )
                }
            }
        }
        state.title?.let { Text(it, style = Constellation.textStyle.body) }
        // The disclaimer and the trailing spacer belong to the price, so with a null priceText
        // neither is shown, even if priceDisclaimer is set.
        state.priceText?.let {
            Text(it, style = Constellation.textStyle.headingXS)
            state.priceDisclaimer?.let { Text(it, style = Constellation.textStyle.finePrint) }
            Spacer(Modifier.height(Constellation.size.spacing.tightest))
        }
        // A null list and an empty list both draw nothing.
        state.udpHighlightList?.let { textList ->
            if (textList.isNotEmpty()) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                    verticalAlignment = Alignment.Top
                ) {
                    for (udpHighlightIconText in textList) {
                        UdpHighlight(highlight = udpHighlightIconText)
                    }
                }
            }
        }
    }
}

@Composable
fun UdpHighlight(highlight: UdpHighlightIconText) {
    Row(
        modifier = Modifier.testTag(highlight.numberString + " " + highlight.unit),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
    ) {
        // The unit doubles as the content description; when it is null, the icon carries no
        // accessibility label.
        Image(
            painter = painterResource(id = highlight.icon),
            contentDescription = highlight.unit,
            modifier = Modifier.size(Constellation.size.dimension.icon.sm),
            colorFilter = ColorFilter.tint(color = ConstellationTheme.colors.gray400)
        )
        Text(text = highlight.numberString, style = Constellation.textStyle.bodyBold)
        highlight.unit?.let {
            Text(text = it, style = Constellation.textStyle.body)
        }
    }
}
