/*
 * Adds a modifier that fades a horizontal lazy list's ends wherever more items can be scrolled
 * into view.
 */
package com.callano.android.touring.compose.modifiers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

/**
 * Fades the row's ends out over [scrollListPaddingStart] where more items lie beyond them.
 */
fun Modifier.horizontalListFadingEdges(state: LazyListState, scrollListPaddingStart: Dp): Modifier =
    this
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {
            // Content is drawn first, then masked: DstIn keeps drawn pixels only where the
            // gradient is opaque. The offscreen compositing set just above confines that blending
            // to this layer.
            drawContent()
            // The fade width is capped at half the width so the two fades never overlap. A 24 dp
            // padding at density 2 gives 48 px, but on an 80 px wide list it drops to 40 px.
            val edge = scrollListPaddingStart.toPx().coerceAtMost(size.width / 2)
            // Each end fades only while the list can scroll that way, so at the very start only
            // the right edge fades.
            if (state.canScrollBackward) {
                drawRect(
                    brush = Brush.horizontalGradient(listOf(Color.Transparent, Color.Black), 0f, edge),
                    size = size.copy(width = edge),
                    blendMode = BlendMode.DstIn
                )
            }
            if (state.canScrollForward) {
                drawRect(
                    brush = Brush.horizontalGradient(listOf(Color.Black, Color.Transparent), size.width - edge, size.width),
                    topLeft = Offset(size.width - edge, 0f),
                    size = size.copy(width = edge),
                    blendMode = BlendMode.DstIn
                )
            }
        }
