package com.galvedex.android.hdp.marketvalue.ui

import com.galvedex.android.pricechart.GraphAxisValues
import com.galvedex.android.pricechart.PriceChartData
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer

/** The Zestimate spoke: the home's value with its chart and history, or the message that there is none. */
sealed interface ZestimateState {
    data class ZestimateInfo(
        val content: String,
        val rentContent: String?,
        val range: String?,
        val marketValueAppreciationLabelState: MarketValueAppreciationLabelState?,
        val editHomeFacts: String?,
        val learnMore: String,
        val graphData: ChartEntryModelProducer,
        val axisValues: GraphAxisValues,
        val priceChartDate: PriceChartData,
        val priceHistory: List<ZestimatePriceHistoryState>,
    ) : ZestimateState

    data class ZestimateNotAvailable(val content: String) : ZestimateState
}

/** One sale or listing of the price history: its month ("Mar 2024") and short price. */
data class ZestimatePriceHistoryState(
    val date: String,
    val price: String,
)

/** How the home's value moved over the chart's last year ("+4.2% past year"). */
data class MarketValueAppreciationLabelState(
    val text: String,
    val isIncrease: Boolean,
)
