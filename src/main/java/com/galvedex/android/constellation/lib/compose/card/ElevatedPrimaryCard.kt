/*
 * Wraps content in a non-clickable Material 2 card with the theme's corner radius and primary
 * background, lifted by a fixed 4 dp elevation and drawn without a border.
 */
package com.galvedex.android.constellation.lib.compose.card

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.ConstellationTheme

/**
 * A raised Constellation card on the primary background, without a border.
 */
@Composable
fun ElevatedPrimaryCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Unlike ClickableCard, which defaults to zero elevation and a gray border, this card has no
    // click handler.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(ConstellationTheme.sizes.cornerRadius),
        backgroundColor = ConstellationTheme.colors.backgroundPrimary,
        elevation = 4.dp,
        content = content,
    )
}
