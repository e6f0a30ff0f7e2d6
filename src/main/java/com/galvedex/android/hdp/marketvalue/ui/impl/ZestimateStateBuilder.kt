/*
 * Turns a MarketValueDomain into the ZestimateState shown by the market value module. When a
 * zestimate is present, build converts the three domain series into one PriceChartData, optionally
 * trimmed to the last two years, and that object feeds the chart model, axis values, appreciation
 * label and newest-first price history. The value, rent and range labels are formatted from the
 * raw domain numbers, and two links are built on the injected web host. Without a zestimate only a
 * not-available message is returned.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.patrykandpatrick.vico.core.entry.FloatEntry
import com.galvedex.android.hdp.framework.formatting.FormattedDateUseCase
import com.galvedex.android.hdp.framework.formatting.FormattedPriceUseCase
import com.galvedex.android.hdp.marketvalue.domain.HomeValueDataPoint
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.marketvalue.ui.ZestimatePriceHistoryState
import com.galvedex.android.hdp.marketvalue.ui.ZestimateState
import com.galvedex.android.pricechart.PriceChartData
import com.galvedex.android.pricechart.toChartEntryModelProducer
import com.galvedex.android.pricechart.toGraphAxisValues
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter
import com.galvedex.android.webservices.di.host.WebHost
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject

@StabilityInferred(parameters = 0)
internal class ZestimateStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val webHost: WebHost,
    private val currencyFormatter: CurrencyFormatter,
    private val marketValueAppreciationLabelStateBuilder: MarketValueAppreciationLabelStateBuilder,
    private val formattedDateUseCase: FormattedDateUseCase,
    private val shortFormattedPriceUseCase: FormattedPriceUseCase
) {
    /**
     * The state is chosen by the zestimate alone: a non-null value yields the full info state even
     * when rent, range or chart series are missing, and those then come out null or empty.
     * shouldTrimHistory defaults to false, which keeps the whole history.
     */
    fun build(
        domain: MarketValueDomain,
        shouldTrimHistory: Boolean = false
    ): ZestimateState {
        val zestimateValue = domain.zestimate
        return if (zestimateValue != null) {
            val zestimate = zestimateValue.toDouble()
            val rentZestimate = domain.rentZestimate?.toDouble()
            val zestimateRange = getZestimateRange(domain)
            val chartData = getHomeValueChartData(domain, shouldTrimHistory)
            val chartEntryModelProducer = chartData.toChartEntryModelProducer()
            // The y axis maximum comes from the untrimmed listing entries, so it is null only when
            // the domain has no listing points at all.
            val customMaxYValue = domain.listingEntries.maxByOrNull { it.y }?.y
            val chartAxisValues = chartData.toGraphAxisValues(customMaxYValue)
            val labelText = currencyFormatter.getFormattedValue(zestimate)
            // Rent text is null when there is no rent zestimate; otherwise the formatted amount is
            // placed into the rent format string.
            val rentLabelText = rentZestimate?.let { stringProvider.getString(R.string.market_value_rent_zestimate_value_format, currencyFormatter.getFormattedValue(it)) }
            val marketValueAppreciationLabelState = marketValueAppreciationLabelStateBuilder.build(chartData)
            // The current time becomes the cid query value, so the link changes on each build.
            val editHomeFactsUrl = buildEditHomeFactsUrl(domain, System.currentTimeMillis())
            val learnMoreUrl = buildLearnMoreUrl()
            val priceHistoryList = buildPriceHistory(chartData)
            ZestimateState.ZestimateInfo(
                content = labelText,
                rentContent = rentLabelText,
                range = zestimateRange,
                marketValueAppreciationLabelState = marketValueAppreciationLabelState,
                editHomeFacts = editHomeFactsUrl,
                learnMore = learnMoreUrl,
                graphData = chartEntryModelProducer,
                axisValues = chartAxisValues,
                priceChartDate = chartData,
                priceHistory = priceHistoryList
            )
        } else {
            zEstimateNotAvailable()
        }
    }

    /**
     * Applies the same trimming rule to the home value, sale price and listing series, then
     * converts each point's x and y to floats for the chart library.
     */
    private fun getHomeValueChartData(
        domain: MarketValueDomain,
        shouldTrimHistory: Boolean
    ): PriceChartData {
        return PriceChartData(
            homeValuesDataPoints = domain.homeValueEntries
                .maybeTrimEntries(shouldTrimHistory)
                .toFloatEntries(),
            salePricesDataPoints = domain.salePriceEntries
                .maybeTrimEntries(shouldTrimHistory)
                .toFloatEntries(),
            listingDataPoints = domain.listingEntries
                .maybeTrimEntries(shouldTrimHistory)
                .toFloatEntries()
        )
    }

    private fun getZestimateRange(
        domain: MarketValueDomain
    ): String? {
        val zestimate = domain.zestimate
        // Percentages arrive as strings, and any that fail to parse leave the range null, just as
        // a missing one does.
        val zestimateLow: Double? = domain.zestimateLowPercentage?.toDoubleOrNull()
        val zestimateHigh: Double? = domain.zestimateHighPercentage?.toDoubleOrNull()
        // The low percentage is negated so both bounds use one helper: a 300000 zestimate with low
        // 5 and high 6 gives 285000 and 318000 before currency formatting.
        return if (zestimate != null && zestimateHigh != null && zestimateLow != null) {
            stringProvider.getString(
                resourceId = R.string.market_value_zestimate_range_format,
                formatArgs = arrayOf(
                    currencyFormatter.getFormattedValue(zestimate.increaseByPercentage(zestimateLow * -1)),
                    currencyFormatter.getFormattedValue(zestimate.increaseByPercentage(zestimateHigh))
                )
            )
        } else {
            null
        }
    }

    /**
     * Returns null when there is no zpid, or when the listing data source equals "Phoenix" in any
     * letter case. Otherwise it builds the claim page link on the web host with fixed action and
     * section parameters.
     */
    private fun buildEditHomeFactsUrl(domain: MarketValueDomain, timeStampMillis: Long): String? {
        val zpid = domain.zpid
        return if (zpid == null) {
            null
        } else if (domain.listingDataSource?.equals("Phoenix", ignoreCase = true) == true) {
            null
        } else {
            Uri.Builder()
                .encodedPath(webHost.uri)
                .appendEncodedPath("claiming/ClaimProperty.htm")
                .appendQueryParameter("zpid", zpid.toString())
                .appendQueryParameter("action", "EditHomeFacts")
                .appendQueryParameter("section", "HomeFacts")
                .appendQueryParameter("fromApp", "true")
                .appendQueryParameter("cid", timeStampMillis.toString())
                .build()
                .toString()
        }
    }


    /**
     * Builds the zestimate explainer link by appending a fixed path to the web host uri.
     */
    private fun buildLearnMoreUrl(): String {
        return Uri.Builder()
            .encodedPath(webHost.uri)
            .appendEncodedPath("zestimate/")
            .build()
            .toString()
    }

    private fun List<HomeValueDataPoint>.toFloatEntries(): List<FloatEntry> {
        return map {
            FloatEntry(
                it.x.toFloat(),
                it.y.toFloat()
            )
        }
    }

    /**
     * Treats each point's x as epoch milliseconds. Only when trimming is requested does it keep
     * the points strictly later than this moment two years back, computed in the device's default
     * time zone, and it keeps their order.
     */
    private fun List<HomeValueDataPoint>.maybeTrimEntries(shouldTrimHistory: Boolean): List<HomeValueDataPoint> {
        if (!shouldTrimHistory) {
            return this
        }
        val twoYearsAgoDate = Instant.now()
            .atZone(ZoneId.systemDefault())
            .minusYears(2)
            .toInstant()
        return filter {
            Instant.ofEpochMilli(it.x.toLong()).isAfter(twoYearsAgoDate)
        }
    }

    /**
     * Scales the integer by a percentage that may be negative: 200000 with -10 gives 200000 * 0.9
     * = 180000.
     */
    private fun Int.increaseByPercentage(
        percentage: Double
    ): Double {
        return this * (1 + (percentage / 100))
    }

    private fun zEstimateNotAvailable(): ZestimateState.ZestimateNotAvailable {
        // Used whenever the domain has no zestimate; the state carries only the empty-zestimate
        // message.
        return ZestimateState.ZestimateNotAvailable(content = stringProvider.getString(R.string.market_value_empty_zestimate))
    }

    /**
     * Lists the chart's price history newest first: points are sorted by x ascending and then
     * reversed. Any point whose date cannot be formatted as month and year is dropped, and y is
     * truncated to an Int before the short price formatting.
     */
    private fun buildPriceHistory(priceChartDate: PriceChartData): List<ZestimatePriceHistoryState> {
        return priceChartDate.priceHistoryDataPoints.sortedBy { it.x }.reversed().mapNotNull { pricePointEntry ->
            formattedDateUseCase.buildFormattedDateMonthAndYear(pricePointEntry.x.toLong())?.let {
                val price = shortFormattedPriceUseCase.getShortPrice(pricePointEntry.y.toInt(), true, true)
                ZestimatePriceHistoryState(it, price)
            }
        }
    }
}
