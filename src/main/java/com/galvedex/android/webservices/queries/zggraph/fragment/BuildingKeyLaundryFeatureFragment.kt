/*
 * Holds a building's laundry data as an immutable value: a nullable list of appliance types whose
 * entries may themselves be null, and a nullable shared-laundry flag.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ApplianceType

@StabilityInferred(parameters = 0)
data class BuildingKeyLaundryFeatureFragment(
  val buildingAttributes: BuildingAttributes?
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class BuildingAttributes(
    val appliances: List<ApplianceType?>?,
    val hasSharedLaundry: Boolean?
  )
}
