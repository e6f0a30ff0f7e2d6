/*
 * Describes a cooling-feature fragment that reads only airConditioning inside buildingAttributes.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.AirConditioning
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAttributes

@StabilityInferred(parameters = 0)
public object BuildingKeyCoolingFeatureFragmentSelections {
  /**
   * airConditioning is given no selections, so it is read as a leaf value.
   */
  private val __buildingAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "airConditioning",
      type = AirConditioning.type
    ).build()
  )

  /**
   * The public entry point; it relies on __buildingAttributes being declared above it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingAttributes",
      type = BuildingAttributes.type
    ).selections(__buildingAttributes).build()
  )
}
