package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A community's buildable plan: the shared home fields only. */
data class BuildablePlanFragment(
  val property: Property?,
) : Fragment.Data {
  data class Property(
    val __typename: String,
    val communityHomeFragment: CommunityHomeFragment,
  )
}
