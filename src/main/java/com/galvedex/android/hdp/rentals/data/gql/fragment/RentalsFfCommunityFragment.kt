package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo3.api.Fragment

/** A rental's community facts (its `resoFacts`): the community's and its security features. */
public data class RentalsFfCommunityFragment(
  public val resoFacts: ResoFacts?,
) : Fragment.Data {
  public data class ResoFacts(
    public val communityFeatures: List<String?>?,
    public val securityFeatures: List<String?>?,
  )
}
