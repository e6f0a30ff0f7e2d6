/*
 * Holds the decoded result of a GraphQL fragment that reads a building's air-conditioning value,
 * with both the attributes object and the value nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.AirConditioning

@StabilityInferred(parameters = 1)
data class BuildingKeyCoolingFeatureFragment(
  val buildingAttributes: BuildingAttributes?
) : Executable.Data  {
  @StabilityInferred(parameters = 1)
  data class BuildingAttributes(
    val airConditioning: AirConditioning?
  )
}
