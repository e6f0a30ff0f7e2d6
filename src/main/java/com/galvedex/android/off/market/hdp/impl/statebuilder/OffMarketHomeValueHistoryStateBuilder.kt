/*
 * Turns a property domain into the home value history state: a formatted monthly rent line, a
 * fixed info URL, and chart data together with its model producer and axis values. create first
 * builds PriceChartData from the HomeValueChartDomain part, keeping the "This home" and "Sale"
 * series as float points. It then derives the producer and the axis values from that same data.
 * The rent text is whole US dollars joined with string resources from the injected Application, so
 * the wording follows the app's current resources.
 */
package com.galvedex.android.off.market.hdp.impl.statebuilder

import android.app.Application
import com.patrykandpatrick.vico.core.entry.FloatEntry
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.off.market.hdp.impl.compose.homevaluehistory.state.HomeValueHistoryState
import com.galvedex.android.off.market.hdp.impl.compose.homevaluehistory.util.HomeValueHistoryWebviewUrlUtil
import com.galvedex.android.pricechart.PriceChartData
import com.galvedex.android.pricechart.toChartEntryModelProducer
import com.galvedex.android.pricechart.toGraphAxisValues
import com.galvedex.android.re.ui.homedetailsscreen.HomeValueChartDomain
import com.galvedex.android.ui.base.R
import com.galvedex.android.webservices.hdp.core.HomeValueDataSeries
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class OffMarketHomeValueHistoryStateBuilder @Inject constructor(
    private val application: Application
) {
    /**
     * The chart data is computed once and reused for the producer, the axis values and the raw
     * field, so all three describe the same points.
     */
    fun create(domain: PropertyDomain): HomeValueHistoryState {
        val homeValueChartData = getHomeValueChartData(domain)
        return HomeValueHistoryState(
            formattedRentZestimate = formatRentZestimate(
                rentZestimate = domain.rentZestimate,
                numberFormat = getNumberFormat()
            ),
            rentZestimateInfoUrl = HomeValueHistoryWebviewUrlUtil.rentZestimateUrl,
            homeValueChartEntryModelProducer = homeValueChartData.toChartEntryModelProducer(),
            homeValueHistoryGraphAxisValues = homeValueChartData.toGraphAxisValues(),
            homeValueChartData = homeValueChartData
        )
    }

    /**
     * US currency with no fraction digits, so 2500 formats as "$2,500". A new instance is made on
     * every call.
     */
    private fun getNumberFormat(): NumberFormat {
        return NumberFormat.getCurrencyInstance(Locale.US).apply {
            maximumFractionDigits = 0
        }
    }

    private fun formatRentZestimate(rentZestimate: Int?, numberFormat: NumberFormat): String {
        // A null rent becomes an empty string here, and that empty string selects the
        // missing-value text below.
        val rentZestimateFormatted = rentZestimate?.let { numberFormat.format(it.toDouble()) }.orEmpty()
        // The separator is always prepended. For example, 2500 gives separator + "$2,500" +
        // per-month suffix, and null gives separator + missing-rent text.
        return application.getString(R.string.homevalue_history_rental_zestimate_value_separator) + rentZestimateFormatted + if (rentZestimateFormatted.isNotEmpty()) {
            application.getString(R.string.suffix_per_month)
        } else {
            application.getString(R.string.homevalue_history_missing_rent_zestimate)
        }
    }

    private fun getHomeValueChartData(domain: PropertyDomain): PriceChartData {
        // Loading, Error, an absent key or a part of another type give null. The "This home"
        // series is then an empty list.
        val homeValueChartDomain = when (val domainPartResult = domain.domainPartResults[defaultIdentifier(HomeValueChartDomain::class)]) {
            is DomainPartResult.Success -> domainPartResult.domainPart as? HomeValueChartDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        val thisHome = determineHomeValueDataType(
            homeValueChartData = homeValueChartDomain?.homeValueChartData,
            dataType = "This home"
        )

        // Reads the same HomeValueChartDomain key again and keeps only the series named "Sale"
        // from it.
        val saleChartDomain = when (val saleDomainPartResult = domain.domainPartResults[defaultIdentifier(HomeValueChartDomain::class)]) {
            is DomainPartResult.Success -> saleDomainPartResult.domainPart as? HomeValueChartDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        val sale = determineHomeValueDataType(
            homeValueChartData = saleChartDomain?.homeValueChartData,
            dataType = "Sale"
        )

        return PriceChartData(
            homeValuesDataPoints = thisHome,
            salePricesDataPoints = sale
        )
    }

    // Points of the series with the given name; points missing x or y are dropped
    private fun determineHomeValueDataType(
        homeValueChartData: List<HomeValueDataSeries>?,
        dataType: String
    ): List<FloatEntry> {

        // A null list gives an empty list. Several series with the same name are joined in their
        // order.
        return homeValueChartData
            ?.filter { it.name == dataType }
            ?.flatMap {
                // A series with null points adds nothing. For example, points (1,10), (null,5) and
                // (2,null) yield only FloatEntry(1,10): a null x returns null from the map lambda,
                // a null y skips let, and filterNotNull drops both.
                it.points.orEmpty().map { point ->
                    point.y?.let {
                        FloatEntry(
                            x = point.x?.toFloat() ?: return@map null,
                            y = it.toFloat()
                        )
                    }
                }
            }
            ?.filterNotNull()
            .orEmpty()
    }
}
