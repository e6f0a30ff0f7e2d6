/*
 * Turns one Zestimate module into MarketValueDomain by copying its single values and reducing its
 * chart series and price history to HomeValueDataPoint lists; entries missing a needed value are
 * dropped rather than failing the build.
 */
package com.galvedex.android.hdp.marketvalue.data.impl

import com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder
import com.galvedex.android.hdp.marketvalue.domain.HomeValueDataPoint
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment
import javax.inject.Inject

/**
 * Builds [MarketValueDomain] from the Zestimate module: the home's own value series ("This home",
 * else the first) and, from the price history, the sales and the listings.
 */
class MarketValueDomainBuilderImpl @Inject constructor() : MarketValueDomainBuilder {

    override fun convertToDomain(zestimateModuleFragment: ZestimateModuleFragment): MarketValueDomain {
        val series = zestimateModuleFragment.homeValueChartData.orEmpty()
        // The series named exactly "This home" wins, else the first one; with no series the list
        // is empty. A point needs both x and y, so one with x set and y null is skipped.
        val homeValues = (series.firstOrNull { it.name == HOME_SERIES } ?: series.firstOrNull())?.points.orEmpty()
            .mapNotNull { point -> point.x?.let { x -> point.y?.let { y -> HomeValueDataPoint(x, y.toFloat()) } } }
        // A null history gives empty sale and listing lists; both lists come from this one
        // history, split by event.
        val history = zestimateModuleFragment.priceHistory.orEmpty()
        return MarketValueDomain(
            zpid = zestimateModuleFragment.zpid,
            zestimate = zestimateModuleFragment.zestimate,
            rentZestimate = zestimateModuleFragment.rentZestimate,
            zestimateLowPercentage = zestimateModuleFragment.zestimateLowPercent,
            zestimateHighPercentage = zestimateModuleFragment.zestimateHighPercent,
            listingDataSource = zestimateModuleFragment.listingDataSource,
            homeValueEntries = homeValues,
            salePriceEntries = history.points { it == SOLD },
            listingEntries = history.points { it == LISTED },
        )
    }

    /**
     * Time may arrive as a Number or as a numeric String: "1700000000000" becomes 1.7E12, while
     * any other value, or a null price, drops the entry.
     */
    private fun List<ZestimateModuleFragment.PriceHistory>.points(event: (String?) -> Boolean) =
        filter { event(it.event) }.mapNotNull { entry ->
            val time = (entry.time as? Number)?.toDouble() ?: (entry.time as? String)?.toDoubleOrNull()
            time?.let { t -> entry.price?.let { HomeValueDataPoint(t, it.toFloat()) } }
        }

    /**
     * Event and series names are matched by exact, case-sensitive equality.
     */
    private companion object {
        const val HOME_SERIES = "This home"
        const val SOLD = "Sold"
        const val LISTED = "Listed for sale"
    }
}
