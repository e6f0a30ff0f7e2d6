package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MortgagePersonalizedPaymentDataFragment on MortgagePersonalizedPaymentData (ZG Graph), in the generated form of the fragments beside it.
 */
data class MortgagePersonalizedPaymentDataFragment(
  val hub: Hub?,
  val spoke: Spoke?,
) : Fragment.Data {
  data class Hub(
    val __typename: String,
    val mortgageHubFragment: MortgageHubFragment,
  )

  data class Spoke(
    val __typename: String,
    val mortgageSpokeFragment: MortgageSpokeFragment,
  )

}
