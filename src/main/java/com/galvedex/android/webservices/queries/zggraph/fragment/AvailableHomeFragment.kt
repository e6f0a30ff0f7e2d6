package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A community's available (spec) home: the shared home fields, move-in state, year built and address. */
data class AvailableHomeFragment(
  val property: Property?,
) : Fragment.Data {
  data class Property(
    val __typename: String,
    val moveInReady: Boolean?,
    val moveInCompletionDate: Any?,
    val yearBuilt: Int?,
    val address: Address?,
    val communityHomeFragment: CommunityHomeFragment,
  )

  data class Address(
    val streetAddress: String?,
    val city: String?,
    val state: String?,
  )
}
