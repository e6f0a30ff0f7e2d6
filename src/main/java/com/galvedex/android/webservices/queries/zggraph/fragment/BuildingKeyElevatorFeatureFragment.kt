/*
 * Holds the decoded result of a GraphQL fragment that reports whether a building has an elevator;
 * both levels are nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 1)
data class BuildingKeyElevatorFeatureFragment(
  val buildingAttributes: BuildingAttributes?
) : Executable.Data  {
  @StabilityInferred(parameters = 1)
  data class BuildingAttributes(
    val hasElevator: Boolean?
  )
}
