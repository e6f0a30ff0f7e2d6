/*
 * Renders a Material 3 Card styled by Constellation defaults for shape, container and content
 * colors and elevation. The caller's modifier goes through debugHighlighter before the Card
 * receives it, so callers cannot bypass that step.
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
 * Marked deprecated with an empty message. The two colors are merged into CardDefaults.cardColors,
 * the elevation default is derived from the card size token, and a null border draws no outline,
 * while content runs in the Card's ColumnScope.
 */
@Composable
@Deprecated("")
fun ElevatedPrimaryCard(
    modifier: Modifier = Modifier,
    shape: Shape = Constellation.sizeT3.card.shape,
    containerColor: Color = Constellation.colorT3.card.neutral.bgElevated,
    contentColor: Color = Constellation.color.text.neutral,
    border: BorderStroke? = null,
    elevation: CardElevation =
        CardDefaults.cardElevation(
            defaultElevation = Constellation.sizeT3.card.elevation,
        ),
    content: @Composable (ColumnScope.() -> Unit),
) =
    Card(
        modifier = debugHighlighter(modifier),
        shape = shape,
        colors =
            CardDefaults.cardColors(
                contentColor = contentColor,
                containerColor = containerColor,
            ),
        elevation = elevation,
        content = content,
        border = border
    )
