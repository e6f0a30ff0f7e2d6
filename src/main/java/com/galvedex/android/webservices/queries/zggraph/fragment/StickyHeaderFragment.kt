package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment StickyHeaderFragment on StickyHeader (ZG Graph), in the generated form of the fragments beside it.
 */
data class StickyHeaderFragment(
  val monthlyCost: String?,
  val cta: Cta?,
) : Fragment.Data {
  data class Cta(
    val __typename: String,
    val mortgageCTAFragment: MortgageCTAFragment,
  )

}
