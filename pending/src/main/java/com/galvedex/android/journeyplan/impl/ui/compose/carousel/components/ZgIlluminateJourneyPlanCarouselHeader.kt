/*
 * Draws a header row for the journey plan carousel, with bold text on the left and, when asked
 * for, a tinted settings cog on the right that reports taps through a callback. The caller
 * supplies the row's modifier and decides whether the cog appears.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.R.string

@Composable
fun ZgIlluminateJourneyPlanCarouselHeader(
    text: String,
    showCogIcon: Boolean,
    modifier: Modifier = Modifier,
    onCogClicked: () -> Unit) {
    // SpaceBetween pushes the text and the cog to opposite ends of the row, and top alignment
    // keeps the cog level with the first line of a title that wraps.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = text,
            style = Constellation.textStyle.bodyBold
        )
        // When showCogIcon is false only the text is emitted, so onCogClicked can never fire.
        if (showCogIcon)
            // Clipping to a circle before clickable keeps the tap ripple round, and the test tag
            // lets UI tests find the icon.
            Image(
                painter = painterResource(drawable.ic_cn_settings_outline),
                contentDescription = stringResource(string.zg_illuminate_journey_plan_change_goal_icon_description),
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { onCogClicked() }
                    .testTag("CHANGE_GOAL_ICON"),
                colorFilter = ColorFilter.tint(ConstellationTheme.colors.gray400)
            )
    }
}
