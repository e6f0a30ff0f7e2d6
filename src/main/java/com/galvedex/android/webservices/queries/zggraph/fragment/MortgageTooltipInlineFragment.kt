package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MortgageTooltipInlineFragment on MortgageTooltipInline (ZG Graph), in the generated form of the fragments beside it.
 */
data class MortgageTooltipInlineFragment(
  val bodyCopy: String?,
  val title: String?,
  val mortgageLink: List<MortgageLink?>?,
) : Fragment.Data {
  data class MortgageLink(
    val __typename: String,
    val mortgageLinkFragment: MortgageLinkFragment,
  )

}
