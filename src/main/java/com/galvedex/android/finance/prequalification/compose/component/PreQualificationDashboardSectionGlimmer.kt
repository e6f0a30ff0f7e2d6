/*
 * Draws a loading placeholder card for one dashboard section, and its layout depends only on
 * isSectionCompleted. The header row always shows: a status slot, a header text placeholder and a
 * chevron. When the section is completed, the slot holds a green checkmark, the chevron is turned
 * and nothing follows the header. Otherwise the slot stays blank and a body follows with text
 * placeholders, an empty progress bar and a button-shaped block. The composable keeps no state and
 * depends only on its parameter and the theme.
 */
package com.galvedex.android.finance.prequalification.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard

/**
 * Shimmer Loader Implementation to display the Glimmer for the Dashboard
 *
 * @param isSectionCompleted Flag indicating if the section is completed or not.
 */
@Composable
fun PreQualificationDashboardSectionGlimmer(isSectionCompleted: Boolean = false) {
    // Fills the width and adds small vertical padding, so stacked section placeholders keep a gap
    // between them.
    ElevatedNeutralCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ConstellationTheme.dimen.spacingSmall)
    ) {
        Column(
            modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val imageRes = R.drawable.ic_cn_checkmark_circle_filled
                val statusImageSize = 18.dp
                // The icon and the spacer share this modifier, so both reserve 18.dp plus the
                // small end padding. The header placeholder therefore starts at the same x
                // position in both states.
                val statusIconModifier = Modifier.padding(end = ConstellationTheme.dimen.spacingSmall)
                    .height(statusImageSize).width(statusImageSize)
                if (isSectionCompleted) {
                    Icon(
                        painterResource(imageRes),
                        contentDescription = "Status Icon",
                        modifier = statusIconModifier,
                        tint = colorResource(R.color.green_500),
                    )
                } else {
                    // Keeps the slot empty instead of dropping it, so the header does not shift
                    // left when no checkmark is shown.
                    Spacer(statusIconModifier)
                }
                // header
                PreQualificationDashboardTextGlimmer(
                    textStyle = GlimmerTextStyle.Header2,
                    modifier = Modifier.weight(1f)
                )
                // chevron
                val chevronSize = ConstellationTheme.dimen.iconSizeSmall
                val chevronIcon = R.drawable.ic_cn_chevron_up_filled
                // The angle stays 0 when the section is not completed, so the up chevron is drawn
                // as is. It becomes -180 when completed, which turns the same up icon to point
                // down.
                var angle = 0f
                if (isSectionCompleted) {
                    angle -= 180f
                }
                // A null contentDescription keeps this decorative chevron out of accessibility
                // output.
                Icon(
                    painterResource(chevronIcon), contentDescription = null,
                    Modifier.padding(start = ConstellationTheme.dimen.spacingSmall)
                        .size(chevronSize)
                        .rotate(angle),
                    tint = ConstellationTheme.colors.textPrimary,
                )
            }
            // The body renders only for sections that are not completed, which is why the
            // completed card is just the header row.
            if (!isSectionCompleted) {
                Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingSmall))
                Column(
                    modifier = Modifier.padding(ConstellationTheme.dimen.spacingLarge),
                    verticalArrangement = Arrangement.Top
                ) {
                    // Gray300 at half alpha makes this line fainter than the other text
                    // placeholders.
                    PreQualificationDashboardTextGlimmer(
                        textStyle = GlimmerTextStyle.Body,
                        color = ConstellationTheme.colors.gray300.copy(alpha = 0.5f)
                    )
                    // Progress is fixed at 0f, so the bar shows only an empty track and never
                    // animates.
                    LinearProgressIndicator(
                        progress = { 0f },
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingSmall))
                    PreQualificationDashboardTextGlimmer(
                        textStyle = GlimmerTextStyle.Body,
                        lines = 2
                    )
                    // Size and clip come before background, so the fill covers the whole 160 by 48
                    // rounded rectangle. The horizontal padding after background insets only the
                    // content, not the fill.
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .padding(top = ConstellationTheme.dimen.spacingSmall)
                            .size(width = 160.dp, height = 48.dp)
                            .clip(shape = RoundedCornerShape(CornerSize(4.dp)))
                            .background(ConstellationTheme.colors.controlPrimary)
                            .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                    ) {
                        // The box centers this placeholder, so it stands in for a label in the
                        // middle of the button shape.
                        PreQualificationDashboardTextGlimmer(
                            textStyle = GlimmerTextStyle.Body,
                            widthPercent = 0.5f,
                        )
                    }
                }
            }
        }
    }
}
