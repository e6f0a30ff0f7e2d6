/*
 * Holds three mortgage rate buckets, each with a rate, a rate source and a last-updated string,
 * all nullable so absent JSON values become null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Current ZHL mortgage rates for the 15-year fixed, 30-year fixed and 5-year ARM loans.
 */
data class MonthlyCostCalculatorRatesFragment(
  val mortgageZHLRates: MortgageZHLRates?
) : Fragment.Data {
  data class MortgageZHLRates(
    val fifteenYearFixedBucket: FifteenYearFixedBucket?,
    val thirtyYearFixedBucket: ThirtyYearFixedBucket?,
    val arm5Bucket: Arm5Bucket?
  )

  /**
   * The three bucket classes have the same fields but are separate types, so one cannot stand in
   * for another.
   */
  data class FifteenYearFixedBucket(
    val rate: Double?,
    val rateSource: String?,
    val lastUpdated: String?
  )

  data class ThirtyYearFixedBucket(
    val rate: Double?,
    val rateSource: String?,
    val lastUpdated: String?
  )

  data class Arm5Bucket(
    val rate: Double?,
    val rateSource: String?,
    val lastUpdated: String?
  )

}
