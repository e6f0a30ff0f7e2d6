package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MortgageLineItemFragment on MortgageLineItem (ZG Graph), in the generated form of the fragments beside it.
 */
data class MortgageLineItemFragment(
  val copy: String?,
  val percentageOfTotal: Int?,
  val showTooltip: Boolean?,
  val tooltipCopy: String?,
  val value: String?,
  val tooltip: Tooltip?,
) : Fragment.Data {
  data class Tooltip(
    val __typename: String,
    val mortgageTooltipInlineFragment: MortgageTooltipInlineFragment,
  )

}
