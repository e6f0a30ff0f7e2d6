package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MortgageUICreditRangesFragment on MortgageUICreditRanges (ZG Graph), in the generated form of the fragments beside it.
 */
data class MortgageUICreditRangesFragment(
  val highRangeCopy: String?,
  val highestRangeCopy: String?,
  val lowRangeCopy: String?,
  val lowestRangeCopy: String?,
  val middleRangeCopy: String?,
) : Fragment.Data {
}
