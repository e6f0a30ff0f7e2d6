/*
 * Data class that pairs nullable building attributes, made of a type name and three non-null
 * fragments, and serves as executable operation data.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class BuildingFactsAndFeaturesModuleFragment(
  val buildingAttributes: BuildingAttributes?
) : Executable.Data {
  /**
   * When buildingAttributes is present, __typename and all three fragment fields are required.
   */
  data class BuildingAttributes(
    val __typename: String,
    val buildingFactsAndFeaturesAmenitiesFragment: BuildingFactsAndFeaturesAmenitiesFragment,
    val buildingFactsAndFeaturesUnitFeaturesFragment: BuildingFactsAndFeaturesUnitFeaturesFragment,
    val buildingFactsAndFeaturesSpecialFeaturesFragment:
        BuildingFactsAndFeaturesSpecialFeaturesFragment
  )
}
