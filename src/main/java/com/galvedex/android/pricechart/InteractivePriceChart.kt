/*
 * Draws a 200 dp tall chart straight on a Canvas by mapping each point from the axis ranges to
 * pixels. A tap converts its x back to chart units, picks the nearest home-value point, stores it
 * and reports it; the redraw then circles it. The selection resets when chartData changes, and the
 * tap detector restarts when the data or axes change, so it never reads stale values.
 */
package com.galvedex.android.pricechart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatrick.vico.core.entry.FloatEntry

private val SERIES_COLORS = listOf(Color(0xFF006AFF), Color(0xFF7A48D6), Color(0xFFD9A400))

/**
 * A line chart of [chartData]'s series over [graphAxisValues]' ranges, with a horizontal guide per
 * y label. A tap marks the home value nearest to it and passes it to [onPointSelected].
 */
@Composable
fun InteractivePriceChart(
    graphAxisValues: GraphAxisValues,
    chartModelProducer: ChartEntryModelProducer?,
    chartData: PriceChartData,
    modifier: Modifier = Modifier,
    onPointSelected: (FloatEntry?) -> Unit,
) {
    var selected by remember(chartData) { mutableStateOf<FloatEntry?>(null) }
    // A zero or inverted range falls back to 1, avoiding division by zero when every point shares
    // one x.
    val spanX = (graphAxisValues.maxX - graphAxisValues.minX).takeIf { it > 0f } ?: 1f
    val spanY = (graphAxisValues.maxY - graphAxisValues.minY).takeIf { it > 0f } ?: 1f
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(200.dp)
            .testTag("TEST_TAG_PRICE_CHART")
            .pointerInput(chartData, graphAxisValues) {
                detectTapGestures { tap ->
                    val x = graphAxisValues.minX + tap.x / size.width * spanX
                    // Nearest by x only; an empty home-value list selects null.
                    selected = chartData.homeValuesDataPoints.minByOrNull { kotlin.math.abs(it.x - x) }
                    onPointSelected(selected)
                }
            }
    ) {
        fun offset(point: FloatEntry) = Offset(
            (point.x - graphAxisValues.minX) / spanX * size.width,
            size.height - (point.y - graphAxisValues.minY) / spanY * size.height
        )
        for (label in 0 until graphAxisValues.yAxisLabelCount) {
            // Five labels give lines at 0, ¼, ½, ¾ and all of the height; the divisor stays at
            // least 1, so one label gives a line at the top.
            val y = size.height * label / (graphAxisValues.yAxisLabelCount - 1).coerceAtLeast(1)
            drawLine(Color.LightGray, Offset(0f, y), Offset(size.width, y))
        }
        chartData.series.forEachIndexed { index, points ->
            if (points.isEmpty()) return@forEachIndexed
            val path = Path()
            // Points are sorted by x so the path runs left to right whatever the input order.
            points.sortedBy { it.x }.forEachIndexed { i, point ->
                val at = offset(point)
                if (i == 0) path.moveTo(at.x, at.y) else path.lineTo(at.x, at.y)
            }
            drawPath(path, SERIES_COLORS[index % SERIES_COLORS.size], style = Stroke(width = 2.dp.toPx()))
        }
        selected?.let { drawCircle(SERIES_COLORS[0], radius = 5.dp.toPx(), center = offset(it)) }
    }
}
