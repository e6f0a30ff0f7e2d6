package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MortgageCreditRangeSectionFragment on MortgageCreditRangeSection (ZG Graph), in the generated form of the fragments beside it.
 */
data class MortgageCreditRangeSectionFragment(
  val labelCopy: String?,
  val rangeDropdownItems: RangeDropdownItems?,
  val tooltip: Tooltip?,
) : Fragment.Data {
  data class RangeDropdownItems(
    val __typename: String,
    val mortgageUICreditRangesFragment: MortgageUICreditRangesFragment,
  )

  data class Tooltip(
    val __typename: String,
    val mortgageTooltipInlineFragment: MortgageTooltipInlineFragment,
  )

}
