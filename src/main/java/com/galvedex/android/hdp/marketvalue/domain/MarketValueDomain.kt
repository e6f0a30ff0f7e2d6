package com.galvedex.android.hdp.marketvalue.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The home's market value: its Zestimate and Rent Zestimate, the Zestimate's range (percent below
 * and above), the listing's data source, and the value history, sales and listings for the chart.
 */
data class MarketValueDomain(
    val zpid: Int?,
    val zestimate: Int?,
    val rentZestimate: Int?,
    val zestimateLowPercentage: String?,
    val zestimateHighPercentage: String?,
    val listingDataSource: String?,
    val homeValueEntries: List<HomeValueDataPoint>,
    val salePriceEntries: List<HomeValueDataPoint>,
    val listingEntries: List<HomeValueDataPoint>,
) : DomainPart

/** One point of the value chart: the time in epoch milliseconds and the price. */
data class HomeValueDataPoint(
    val x: Double,
    val y: Float,
)
