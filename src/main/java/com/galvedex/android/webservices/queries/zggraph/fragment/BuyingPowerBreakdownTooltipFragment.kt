/*
 * Tooltip content that splits a buying power figure into parts: a required title, an optional body
 * and disclaimer, and two optional lists whose entries may themselves be null. Each entry wraps a
 * BuyingPowerValueLabelFragment beside its __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class BuyingPowerBreakdownTooltipFragment(
  val title: String,
  val body: String?,
  val breakdownHeaderItems: List<BuyingPowerBreakdownTooltipFragment.BreakdownHeaderItem?>?,
  val breakdownItems: List<BuyingPowerBreakdownTooltipFragment.BreakdownItem?>?,
  val disclaimer: String?
) : Fragment.Data {
  data class BreakdownHeaderItem(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment
  )

  data class BreakdownItem(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment
  )

}
