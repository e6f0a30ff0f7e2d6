package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * What the monthly cost calculator needs for a property: its price, current rates, and the affordability estimate with its used inputs and monthly amounts.
 */
data class MonthlyCostCalculatorFragment(
  val __typename: String,
  val price: Double?,
  val affordabilityEstimate: AffordabilityEstimate?,
  val monthlyCostCalculatorRatesFragment: MonthlyCostCalculatorRatesFragment
) : Fragment.Data {
  data class AffordabilityEstimate(
    val __typename: String,
    val usedInputFragment: UsedInputFragment,
    val monthlyCostAmountsFragment: MonthlyCostAmountsFragment
  )

}
