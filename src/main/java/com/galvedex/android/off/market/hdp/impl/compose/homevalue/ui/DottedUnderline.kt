/*
 * Adds a Modifier that draws a dashed line behind text, one segment under each laid-out line. It
 * reads positions from a TextLayoutResult.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevalue.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult

fun Modifier.dottedUnderline(
    layout: TextLayoutResult?,
    color: Color,
    offset: Float = 5f,
    width: Float = 5f,
    dashPath: Float = 10f,
    phase: Float = 0f,
) = this.drawBehind {
    // A null layout, such as before the text has been measured, draws nothing.
    layout?.let {
        for (line in 0 until it.lineCount) {
            // The path runs from the line's left edge to its right edge, offset pixels below its
            // bottom. With the defaults, 10-pixel dashes alternate with 10-pixel gaps, and phase
            // shifts where the first dash starts.
            drawPath(
                path = Path().apply {
                    moveTo(it.getLineLeft(line), it.getLineBottom(line) + offset)
                    lineTo(it.getLineRight(line), it.getLineBottom(line) + offset)
                },
                color = color,
                style = Stroke(
                    width = width,
                    pathEffect = PathEffect.dashPathEffect(
                        floatArrayOf(dashPath, dashPath),
                        phase = phase,
                    ),
                ),
            )
        }
    }
}
