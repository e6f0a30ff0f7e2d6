package com.galvedex.android.off.market.hdp.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

/**
 * fragment HdpOffMarketHomeValueModuleFragment on Property { zpid homeType zestimate
 * zestimateLowPercent zestimateHighPercent zestimateMinus30 livingAreaValue listingDataSource
 * bedrooms bathrooms yearBuilt homeValueChartData { name points { x y } } }
 */
data class HdpOffMarketHomeValueModuleFragment(
  val zpid: Int?,
  val homeType: HomeType?,
  val zestimate: Int?,
  val zestimateLowPercent: String?,
  val zestimateHighPercent: String?,
  val zestimateMinus30: String?,
  val livingAreaValue: Double?,
  val listingDataSource: String?,
  val bedrooms: Double?,
  val bathrooms: Double?,
  val yearBuilt: Int?,
  val homeValueChartData: List<HomeValueChartDatum?>?,
) : Fragment.Data {
  data class HomeValueChartDatum(
    val name: String?,
    val points: List<Point?>?,
  )

  data class Point(
    val x: Double?,
    val y: Double?,
  )
}
