/*
 * Models the heating fragment: an optional buildingAttributes object whose only field is an
 * optional heatingSource of type HeatingSourceType.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.HeatingSourceType

@StabilityInferred(parameters = 1)
public data class BuildingKeyHeatingFeaturesFragment(
  public val buildingAttributes: BuildingAttributes?,
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  public data class BuildingAttributes(
    public val heatingSource: HeatingSourceType?,
  )
}
