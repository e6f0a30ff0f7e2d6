package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MortgageLinkFragment on MortgageLink (ZG Graph), in the generated form of the fragments beside it.
 */
data class MortgageLinkFragment(
  val copy: String?,
  val link: String?,
) : Fragment.Data {
}
