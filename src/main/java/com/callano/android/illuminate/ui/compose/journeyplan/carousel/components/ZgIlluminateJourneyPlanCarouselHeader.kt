/*
 * Shows a header row with bold text at the start and, when showCogIcon is true, a gray-tinted cog
 * icon that calls onCogClicked when tapped. The caller's modifier styles the row only. The icon
 * gets its own modifier.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.carousel.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.callano.android.illuminate.R
import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme

@Composable
fun ZgIlluminateJourneyPlanCarouselHeader(
    text: String,
    showCogIcon: Boolean,
    modifier: Modifier = Modifier,
    onCogClicked: () -> Unit
) {
    // SpaceBetween pushes the icon to the far end, away from the text. Top alignment lines the
    // icon up with the top of the text when the text is taller.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = text,
            style = ZgIlluminateComposeTheme.typography.bodyBold,
        )
        // When this is false, no icon is composed, so onCogClicked can never fire.
        if (showCogIcon) {
            Image(
                painter = painterResource(id = R.drawable.ic_cn_cog_outline),
                contentDescription = stringResource(id = R.string.zg_illuminate_journey_plan_change_goal_icon_description),
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { onCogClicked() },
                colorFilter = ColorFilter.tint(ZgIlluminateComposeTheme.colors.gray400)
            )
        }
    }
}
