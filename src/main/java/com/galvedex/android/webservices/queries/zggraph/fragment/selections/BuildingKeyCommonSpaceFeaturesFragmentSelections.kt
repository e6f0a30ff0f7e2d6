/*
 * Describes which common-space fields a building fragment reads from buildingAttributes: the
 * outdoor area list and a barbecue flag, exposed through __root.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.OutdoorCommonAreaType

@StabilityInferred(parameters = 0)
public object BuildingKeyCommonSpaceFeaturesFragmentSelections {
  /**
   * outdoorCommonAreas is a list of OutdoorCommonAreaType values read as leaves, with no nested
   * selections; hasBarbecue is a nullable Boolean.
   */
  private val __buildingAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "outdoorCommonAreas",
      type = OutdoorCommonAreaType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "hasBarbecue",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Declared after __buildingAttributes, which must already be initialized when this list is
   * built.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingAttributes",
      type = BuildingAttributes.type
    ).selections(__buildingAttributes).build()
  )
}
