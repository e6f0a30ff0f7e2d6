/*
 * Draws shimmering placeholder bars that stand in for lines of text while real content loads. The
 * column holds one bar per requested line, each GlimmerTextStyle.glimmerHeight tall, and separated
 * by transparent vertical padding. Each bar's width is a fraction of the available width. The last
 * bar can be shortened at random so the block looks like ragged text.
 */
package com.galvedex.android.finance.prequalification.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.ui.compose.animation.shimmer

import kotlin.random.Random

/**
 * Corner radius shared by every placeholder bar.
 */
private val GLIMMER_CORNER_SIZE = 2.dp

@Composable
fun PreQualificationDashboardTextGlimmer(
    modifier: Modifier = Modifier,
    textStyle: GlimmerTextStyle = GlimmerTextStyle.Body,
    lines: Int = 1,
    randomizeWidth: Boolean = false,
    color: Color = ConstellationTheme.colors.gray300,
    widthPercent: Float = 1f,
) {
    // Lower bound for a randomized last line, so it never drops below 30% of the full line width.
    val minTextWidth = 0.3f
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // A lines value of 0 or less draws nothing and leaves an empty column.
        for (i in 0 until lines) {
            // Only the last line may get a random width
            val textWidth = if (randomizeWidth && i + 1 == lines) Random.nextFloat() * (1 - minTextWidth) + minTextWidth else 1f

            // widthPercent scales every bar, so a random 0.65 with widthPercent 0.8 fills 52% of
            // the width. Padding comes before background, which keeps the vertical gaps between
            // bars unpainted.
            Box(
                modifier = Modifier
                    .shimmer()
                    .fillMaxWidth(textWidth * widthPercent)
                    .padding(
                        vertical = ConstellationTheme.dimen.spacingXXSmall
                    )
                    .background(color)
                    .height(textStyle.glimmerHeight)
                    .clip(RoundedCornerShape(CornerSize(GLIMMER_CORNER_SIZE)))
            ) {
                Box(
                    modifier = Modifier.fillMaxSize()
                )
            }

        }
    }
}
