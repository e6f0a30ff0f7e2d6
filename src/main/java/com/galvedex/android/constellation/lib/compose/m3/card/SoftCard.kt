/*
 * Wraps Material's Card with zero elevation and no border, on the softest background unless the
 * caller passes another color. The modifier goes through debugHighlighter, and the content uses
 * the card's ColumnScope with no padding added.
 */
package com.galvedex.android.constellation.lib.compose.m3.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * The Constellation soft card: flat, without border or shadow, on the softest background (or
 * [backgroundColor]), for grouping content inside a page.
 */
@Composable
fun SoftCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Constellation.color.bg.softest,
    shape: Shape = Constellation.sizeT3.card.shape,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Elevation is set to 0 dp explicitly so the card stays flat. No border argument is passed, so
    // Card's default of no border holds.
    Card(
        modifier = debugHighlighter(modifier),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor,
            contentColor = Constellation.color.text.neutral,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        content = content,
    )
}
