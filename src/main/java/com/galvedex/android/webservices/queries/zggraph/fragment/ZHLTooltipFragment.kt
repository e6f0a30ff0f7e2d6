package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A ZHL tooltip, which is either a buying power breakdown tooltip or a standard tooltip; the
 * branch that does not match the typename stays null.
 */
data class ZHLTooltipFragment(
  val __typename: String,
  val onBuyingPowerBreakdownTooltip: OnBuyingPowerBreakdownTooltip?,
  val onZHLStandardTooltip: OnZHLStandardTooltip?
) : Fragment.Data {
  data class OnBuyingPowerBreakdownTooltip(
    val __typename: String,
    val buyingPowerBreakdownTooltipFragment: BuyingPowerBreakdownTooltipFragment
  )

  data class OnZHLStandardTooltip(
    val __typename: String,
    val zHLStandardTooltipFragment: ZHLStandardTooltipFragment
  )
}
