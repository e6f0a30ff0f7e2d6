/*
 * Describes for the Apollo runtime a small field tree: the nullable buildingAttributes object, and
 * inside it one nullable Boolean, hasElevator. __root is the public entry point and wraps the
 * private inner list.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean

public object BuildingKeyElevatorFeatureFragmentSelections {
  private val __buildingAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasElevator",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * This comes after __buildingAttributes because object properties initialize in declaration
   * order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingAttributes",
      type = BuildingAttributes.type
    ).selections(__buildingAttributes)
    .build()
  )
}
