/*
 * Holds parsed module data: an optional list of package entries and an optional Comps object with
 * its own list. Each entry pairs a type name with a building-card fragment, and both the lists and
 * their elements may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class BdpNearbyApartmentsModuleFragment(
  val buildingRentalPremiumPackagesInfo: List<BuildingRentalPremiumPackagesInfo?>?,
  val comps: Comps?
) : Executable.Data {
  data class BuildingRentalPremiumPackagesInfo(
    val __typename: String,
    val bdpBuildingCardFragment: BdpBuildingCardFragment
  )

  data class Comps(
    val compBuildings: List<CompBuilding?>?
  )

  data class CompBuilding(
    val __typename: String,
    val bdpBuildingCardFragment: BdpBuildingCardFragment
  )
}
