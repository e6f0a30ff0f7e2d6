/*
 * Holds a building's parking data: nullable lists of parking types and of detailed policies, where
 * each policy carries only a nullable parking type string.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType

@StabilityInferred(parameters = 0)
data class BuildingKeyParkingFeaturesFragment(
  val buildingAttributes: BuildingAttributes?
) : Executable.Data {
  /**
   * Both lists may be null as a whole, but neither list can contain null entries.
   */
  @StabilityInferred(parameters = 0)
  data class BuildingAttributes(
    val parkingTypes: List<ParkingTypesType>?,
    val detailedParkingPolicies: List<DetailedParkingPolicy>?
  )

  @StabilityInferred(parameters = 1)
  data class DetailedParkingPolicy(
    val parkingType: String?
  )
}
