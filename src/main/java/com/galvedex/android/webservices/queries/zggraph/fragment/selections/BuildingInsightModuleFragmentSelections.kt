/*
 * Describes a building-insight fragment as one public tree: homeInsights holds a list of insights,
 * and each insight yields its phrases and a treatment id. The child lists are declared above the
 * parents that use them, so they are initialized first.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.BuildingHomeInsights
import com.galvedex.android.webservices.queries.zggraph.type.BuildingInsights
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
public object BuildingInsightModuleFragmentSelections {
  /**
   * phrases is a list of Strings. Each insight element is read with both fields.
   */
  private val __insights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "phrases",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "treatmentId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * insights is a list, so __insights applies to every element.
   */
  private val __homeInsights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insights",
      type = BuildingInsights.type.list()
    ).selections(__insights).build()
  )

  /**
   * The fragment's only top-level field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeInsights",
      type = BuildingHomeInsights.type
    ).selections(__homeInsights).build()
  )
}
