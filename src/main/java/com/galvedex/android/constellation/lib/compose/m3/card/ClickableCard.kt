/*
 * Wraps Material's clickable Card with Constellation defaults for the shape, the elevated neutral
 * background, a muted border and the card elevation, each of which the caller can override. The
 * container color is also used as the disabled container color, so disabling the card changes only
 * the content color, to subtle text. The caller's modifier goes through debugHighlighter before it
 * reaches the card.
 */
package com.galvedex.android.constellation.lib.compose.m3.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * The Constellation card that takes taps: the neutral card with a muted border and the card
 * elevation, running [onClick] when tapped while [enabled]. Pass a null [border] for none.
 */
@Composable
fun ClickableCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = Constellation.sizeT3.card.shape,
    containerColor: Color = Constellation.colorT3.card.neutral.bgElevated,
    border: BorderStroke? = BorderStroke(Constellation.size.border.default, Constellation.color.border.muted),
    elevation: CardElevation = CardDefaults.cardElevation(
        defaultElevation = Constellation.sizeT3.card.elevation,
    ),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Only a null border removes the outline; the default is a stroke of the standard border width
    // in the muted color. The content is passed straight through, so it is laid out in the card's
    // ColumnScope with no padding added here.
    Card(
        onClick = onClick,
        modifier = debugHighlighter(modifier),
        enabled = enabled,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            contentColor = Constellation.color.text.neutral,
            disabledContainerColor = containerColor,
            disabledContentColor = Constellation.color.text.subtle,
        ),
        elevation = elevation,
        border = border,
        content = content,
    )
}
