/*
 * Holds the building pet-feature data: the building's pet policy types and a detailed policy
 * listing entries with an allowed flag, each of which may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicyType

data class BuildingKeyPetFeatureFragment(
  val buildingAttributes: BuildingAttributes?
) : Executable.Data {
  data class BuildingAttributes(
    val detailedPetPolicy: DetailedPetPolicy?,
    val petPolicies: List<PetPolicyType>?
  )

  data class DetailedPetPolicy(
    val petPolicies: List<PetPolicy>?
  )

  data class PetPolicy(
    val allowed: Boolean?
  )
}
