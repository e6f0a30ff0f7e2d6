/*
 * Draws a small label badge with its text on a rounded accent fill, sized by the design system's
 * spacing values.
 */
package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** The BuyAbility badge: [label] on a rounded accent background. */
@Composable
fun BuyAbilityBadge(
    label: String,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding in the chain, so the fill and rounded corners also cover the
    // padding around the label; swapping them would leave the padding outside the fill.
    Text(
        text = label,
        style = Constellation.textStyle.bodyBold,
        modifier = modifier
            .background(Constellation.color.icon.accent.blue.hero, RoundedCornerShape(Constellation.size.spacing.tighter))
            .padding(horizontal = Constellation.size.spacing.tighter, vertical = Constellation.size.spacing.tightest),
    )
}
