package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Monthly cost amounts of an affordability estimate other than principal and interest.
 */
data class MonthlyCostAmountsFragment(
  val monthly: Monthly?
) : Fragment.Data {
  data class Monthly(
    val propertyTax: Double?,
    val homeownersInsurance: Double?,
    val hoaFees: Double?,
    val privateMortgageInterest: Double?
  )

}
