/*
 * Holds parsed response data as nested data classes: an optional module list, an optional
 * collection part per module, and building cards that each carry a BdpBuildingCardFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

public data class BdpSimilarApartmentsFragment(
  val modules: List<Module>?
) : Executable.Data {
  public data class Module(
    public val __typename: String,
    public val onCollection: OnCollection?
  )

  public data class OnCollection(
    public val buildingCards: List<BuildingCard>?
  )

  public data class BuildingCard(
    public val __typename: String,
    public val bdpBuildingCardFragment: BdpBuildingCardFragment
  )
}
