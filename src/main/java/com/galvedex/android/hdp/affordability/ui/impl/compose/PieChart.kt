/*
 * Draws a ring-shaped pie chart beside a legend, or shows a two-part error text when either state
 * is null. PieChartAndLegend picks between those two layouts. PieChart turns slice values into
 * sweep angles and draws stroked arcs clockwise from the top, then optional separator lines at
 * slice boundaries. One animation progress value, rising from 0 to 1 over 500 ms, scales both the
 * arcs and the separators. PieChartLegend lists named slices up to a row limit, each marked by a
 * colored circle from LegendIcon.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.state.PieChartLegendState
import com.galvedex.android.hdp.affordability.ui.impl.state.PieChartState
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@SuppressLint("UseConstellationThemedSurface")
@Composable
fun PieChartAndLegend(
    chartState: PieChartState?,
    legendState: PieChartLegendState?,
    modifier: Modifier = Modifier,
    animate: Boolean = true
) {
    // Both states are required; if either is null, the error text replaces the whole row and
    // receives the same modifier.
    if (chartState != null && legendState != null) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the chart sits under the Refresh brand, so colors read while it composes,
            // including the separator color, come from that brand; the legend's title and labels
            // use the surrounding theme.
            ConstellationTheme(
                brand = ConstellationBrand.Refresh
            ) {
                PieChart(
                    state = chartState,
                    animate = animate
                )
            }

            PieChartLegend(legendState)
        }
    } else {
        PieChartError(modifier = modifier)
    }
}

@Composable
fun PieChart(
    state: PieChartState,
    animate: Boolean = true
) {
    // animation
    var animProgress by remember { mutableFloatStateOf(if (animate) 0f else 1f) }
    // With animate true the progress starts at 0, so the first frame draws nothing and the tween
    // carries it to 1; with animate false it starts at 1 and nothing animates.
    val animationProgress = animateFloatAsState(
        targetValue = animProgress,
        animationSpec = tween(
            durationMillis = 500
        ),
        label = ""
    )
    if (animate) {
        // Keyed on Unit, so it runs once when the chart enters composition; later changes to state
        // do not replay the animation.
        LaunchedEffect(Unit) {
            animProgress = 1f
        }
    }

    // values
    val total = state.slices.sumOf { it.value }
    // Each slice's sweep in degrees is 360 times its value divided by the sum, in the same order
    // as state.slices, so indices line up with the colors list.
    val proportions = state.slices.map { 360 * (it.value / total).toFloat() }
    val colors = state.slices.map { it.colorProvider() }
    val separatorColor = Constellation.color.bg.neutral

    // state.size is in pixels; converting it to dp makes the canvas state.size pixels square, so
    // the drawing code below can use state.size directly as the side length.
    val dpSize = with(LocalDensity.current) {
        state.size.toDp()
    }
    Canvas(
        modifier = Modifier.size(dpSize, dpSize)
    ) {
        val strokeWidth = state.strokeWidth
        val separatorWidth = state.separatorWidth
        val size = state.size

        // draw slices
        var startAngle = -90f
        var endAngle: Float
        // Each arc starts where the previous one ended, beginning at -90 degrees (the top). For
        // example, sweeps of 270 and 90 at progress 0.5 draw -90 sweeping 135, then 45 sweeping
        // 45, so all slices grow together.
        proportions.forEachIndexed { index, proportion ->
            endAngle = proportion * animationProgress.value
            // Insetting the oval by half the stroke keeps the centered stroke inside the canvas,
            // which places the ring's outer edge at radius size/2.
            drawArc(
                color = colors[index],
                startAngle = startAngle,
                sweepAngle = endAngle,
                useCenter = false,
                topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
                size = Size(size - strokeWidth, size - strokeWidth),
                style = Stroke(strokeWidth)
            )
            startAngle += endAngle
        }

        // draw separation lines (optional, pass null in pieChartState.separatorWidth to skip)
        if (separatorWidth != null) {
            // The angle is advanced before each line is drawn, so every separator marks the end of
            // a slice; at full progress the last one lands back at the top.
            var separatorAngle = -90f.toRadians()
            state.slices.forEach {
                separatorAngle += (it.value / total).toFloat() * 2 * PI.toFloat() * animationProgress.value
                // Scales are relative to the radius size/2. With size 200 and stroke 20, the start
                // scale is 0.9 - 0.2 = 0.7, so the line runs from radius 70 to 110, crossing the
                // ring band (80 to 100) with margin on both sides.
                val startingPointScale = 0.9f - (strokeWidth / (size / 2))
                val endingPointScale = 1.1f
                // center is the draw scope's center, which here is (size/2, size/2) because the
                // canvas is state.size square.
                val startingX = center.x + startingPointScale * size / 2 * cos(separatorAngle)
                val startingY = center.y + startingPointScale * size / 2 * sin(separatorAngle)
                val start = Offset(startingX, startingY)
                val endingX = center.x + endingPointScale * size / 2 * cos(separatorAngle)
                val endingY = center.y + endingPointScale * size / 2 * sin(separatorAngle)
                val end = Offset(endingX, endingY)

                drawLine(
                    color = separatorColor,
                    start = start,
                    end = end,
                    strokeWidth = separatorWidth
                )
            }
        }
    }
}

@SuppressLint("UseConstellationThemedSurface")
@Composable
fun PieChartLegend(
    state: PieChartLegendState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // title
        Text(
            text = state.title,
            style = Constellation.textStyle.headingXS
        )

        // values
        for (slice in state.slices.take(state.legendMaxRows.coerceAtMost(state.slices.size))) {
            // take runs before this skip, so slices without a legendName still use up
            // legendMaxRows, and fewer rows than the limit may appear.
            val legendName = slice.legendName ?: continue
            Row(
                modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ConstellationTheme(
                    brand = ConstellationBrand.Refresh
                ) {
                    // Wrapping the icon in the Refresh brand means colorProvider is called under
                    // the same brand as the chart arcs drawn by PieChartAndLegend.
                    LegendIcon(color = slice.colorProvider())
                }

                Text(
                    text = legendName,
                    style = Constellation.textStyle.bodySmall
                )
            }
        }
    }
}

@Composable
fun PieChartError(
    modifier: Modifier = Modifier
) {
    // Two string resources are joined by a space: the first in body style, the second in bold.
    val textLine = buildAnnotatedString {
        withStyle(Constellation.textStyle.body.toSpanStyle()) {
            append(stringResource(R.string.affordability_error_first_part))
        }
        append(" ")
        withStyle(Constellation.textStyle.bodyBold.toSpanStyle()) {
            append(stringResource(R.string.affordability_error_second_part))
        }
    }

    Text(
        text = textLine,
        modifier = modifier
    )
}

@Composable
private fun LegendIcon(
    color: Color,
    modifier: Modifier = Modifier
) {
    // Padding comes before size, so the footprint is the icon size plus padding on every side;
    // drawCircle with defaults fills the sized area, centered.
    Canvas(
        modifier = modifier
            .padding(dimensionResource(R.dimen.pie_chart_legend_icon_padding))
            .size(
                width = dimensionResource(R.dimen.pie_chart_legend_icon_size),
                height = dimensionResource(R.dimen.pie_chart_legend_icon_size)
            )
    ) {
        // draw as circle
        drawCircle(color = color)
    }
}

/**
 * Converts degrees to radians for the separator start angle; -90 becomes -PI/2.
 */
private fun Float.toRadians() = (this * PI / 180f).toFloat()
