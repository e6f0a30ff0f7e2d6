package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MortgageCTAFragment on MortgageCTA (ZG Graph), in the generated form of the fragments beside it.
 */
data class MortgageCTAFragment(
  val ctaCopyText: String?,
  val routingURL: String?,
) : Fragment.Data {
}
