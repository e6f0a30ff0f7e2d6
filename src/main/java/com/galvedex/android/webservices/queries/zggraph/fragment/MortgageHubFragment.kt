package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MortgageHubFragment on MortgageHub (ZG Graph), in the generated form of the fragments beside it.
 */
data class MortgageHubFragment(
  val hubHero: HubHero?,
) : Fragment.Data {
  data class HubHero(
    val __typename: String,
    val mortgageHeroFragment: MortgageHeroFragment,
  )

}
