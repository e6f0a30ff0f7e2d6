/*
 * Holds Zestimate module data: integer estimates, low and high percentages as strings, named chart
 * series of x and y points, and price history entries, with every field nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class ZestimateModuleFragment(
  val zpid: Int?,
  val zestimate: Int?,
  val rentZestimate: Int?,
  val zestimateLowPercent: String?,
  val zestimateHighPercent: String?,
  val listingDataSource: String?,
  val homeValueChartData: List<HomeValueChartDatum>?,
  val priceHistory: List<PriceHistory>?
) : Executable.Data {
  data class HomeValueChartDatum(
    val points: List<Point>?,
    val name: String?
  )

  data class Point(
    val x: Double?,
    val y: Double?
  )

  /**
   * time is typed Any?, so callers must check its runtime type before using it.
   */
  data class PriceHistory(
    val time: Any?,
    val price: Double?,
    val priceChangeRate: Double?,
    val event: String?
  )
}
