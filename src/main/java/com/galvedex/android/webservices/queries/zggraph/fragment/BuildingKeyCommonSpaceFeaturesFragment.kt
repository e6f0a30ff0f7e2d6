/*
 * Holds the decoded result of a GraphQL fragment that selects a building's outdoor common areas
 * and barbecue flag, with every level nullable so absent or null response fields stay null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.OutdoorCommonAreaType

@StabilityInferred(parameters = 0)
data class BuildingKeyCommonSpaceFeaturesFragment(
  val buildingAttributes: BuildingAttributes?
) : Executable.Data  {
  @StabilityInferred(parameters = 0)
  data class BuildingAttributes(
    val outdoorCommonAreas: List<OutdoorCommonAreaType?>?,
    val hasBarbecue: Boolean?
  )
}
