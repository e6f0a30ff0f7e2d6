/*
 * Pairs the __typename with MonthlyCostCalculatorFragment and DownPaymentAssistanceFragment data,
 * all three required.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class HdpFinanceModulesPropertyFragment(
  val __typename: String,
  val monthlyCostCalculatorFragment: MonthlyCostCalculatorFragment,
  val downPaymentAssistanceFragment: DownPaymentAssistanceFragment
) : Fragment.Data {
}
