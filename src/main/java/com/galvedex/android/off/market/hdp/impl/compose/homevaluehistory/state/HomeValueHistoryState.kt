package com.galvedex.android.off.market.hdp.impl.compose.homevaluehistory.state

import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.galvedex.android.pricechart.GraphAxisValues
import com.galvedex.android.pricechart.PriceChartData

/**
 * The state for rendering the HomeValueHistory content.
 */
data class HomeValueHistoryState(
    val formattedRentZestimate: String,
    val rentZestimateInfoUrl: String,
    val homeValueChartEntryModelProducer: ChartEntryModelProducer?,
    val homeValueHistoryGraphAxisValues: GraphAxisValues,
    val homeValueChartData: PriceChartData
)
