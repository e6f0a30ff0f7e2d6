package com.galvedex.android.pricechart

import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatrick.vico.core.entry.FloatEntry

/**
 * The series of a home's price chart, each point an x (epoch millis) and a y (dollars): the home's
 * estimated values, its sale prices and its listing prices.
 */
data class PriceChartData(
    val homeValuesDataPoints: List<FloatEntry> = emptyList(),
    val salePricesDataPoints: List<FloatEntry> = emptyList(),
    val listingDataPoints: List<FloatEntry> = emptyList(),
) {
    /** The points of the price history list: the sales and the listings. */
    val priceHistoryDataPoints: List<FloatEntry> get() = salePricesDataPoints + listingDataPoints

    /** Every series in drawing order: values, sales, listings. */
    val series: List<List<FloatEntry>> get() = listOf(homeValuesDataPoints, salePricesDataPoints, listingDataPoints)
}

/**
 * The ranges the chart's axes span, and how many labels the y axis shows.
 */
data class GraphAxisValues(
    val yAxisLabelCount: Int,
    val minX: Float = 0f,
    val maxX: Float = 0f,
    val minY: Float = 0f,
    val maxY: Float = 0f,
)

fun PriceChartData.toChartEntryModelProducer(): ChartEntryModelProducer = ChartEntryModelProducer(series)

/**
 * The axes spanning every point; [customMaxYValue] raises the top of the y axis when it is higher.
 */
fun PriceChartData.toGraphAxisValues(customMaxYValue: Float? = null): GraphAxisValues {
    val points = series.flatten()
    return GraphAxisValues(
        yAxisLabelCount = Y_AXIS_LABEL_COUNT,
        minX = points.minOfOrNull { it.x } ?: 0f,
        maxX = points.maxOfOrNull { it.x } ?: 0f,
        minY = points.minOfOrNull { it.y } ?: 0f,
        maxY = maxOf(points.maxOfOrNull { it.y } ?: 0f, customMaxYValue ?: 0f),
    )
}

private const val Y_AXIS_LABEL_COUNT = 5
