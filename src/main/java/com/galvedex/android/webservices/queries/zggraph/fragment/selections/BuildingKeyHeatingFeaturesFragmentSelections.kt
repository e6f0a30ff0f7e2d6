/*
 * Describes the field tree buildingAttributes.heatingSource for the Apollo runtime. Both fields
 * are nullable, and heatingSource is a leaf typed HeatingSourceType with no sub-selection.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.type.HeatingSourceType

public object BuildingKeyHeatingFeaturesFragmentSelections {
  private val __buildingAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "heatingSource",
      type = HeatingSourceType.type
    ).build()
  )

  /**
   * This is declared last so that __buildingAttributes is already built when it is passed to
   * selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingAttributes",
      type = BuildingAttributes.type
    ).selections(__buildingAttributes)
    .build()
  )
}
