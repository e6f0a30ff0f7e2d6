package com.galvedex.android.hdp.marketvalue.ui.impl

import com.galvedex.android.hdp.marketvalue.ui.MarketValueAppreciationLabelState
import com.galvedex.android.pricechart.PriceChartData
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject
import kotlin.math.abs

/**
 * The value's change over the last year of the chart: the latest home value against the last one
 * at least a year older. None without such a pair.
 */
class MarketValueAppreciationLabelStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
) {
    fun build(chartData: PriceChartData): MarketValueAppreciationLabelState? {
        val values = chartData.homeValuesDataPoints.sortedBy { it.x }
        val latest = values.lastOrNull() ?: return null
        val yearBefore = values.lastOrNull { it.x <= latest.x - YEAR_MILLIS }?.takeIf { it.y > 0f } ?: return null
        val change = (latest.y - yearBefore.y) / yearBefore.y * 100
        val percent = String.format(java.util.Locale.US, "%.1f", abs(change))
        val increase = change >= 0
        return MarketValueAppreciationLabelState(
            stringProvider.getString(if (increase) R.string.market_value_appreciation_up else R.string.market_value_appreciation_down, percent),
            increase,
        )
    }

    private companion object {
        const val YEAR_MILLIS = 365f * 24 * 60 * 60 * 1000
    }
}
