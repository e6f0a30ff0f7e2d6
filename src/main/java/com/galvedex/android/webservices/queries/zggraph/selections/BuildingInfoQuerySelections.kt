/*
 * Describes, as data Apollo's runtime can walk, the selection set of the building-info query: a
 * building field picked by four variables and a viewer field, each filled in by shared fragment
 * selections. __building and __viewer are nested under the fields of __root. Kotlin initializes an
 * object's properties in declaration order, so both must stay declared above __root, or they would
 * still be null when __root is built.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BdpViewerInfoFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingCtaFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingDataChipModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingInfoDataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingMediaStreamModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.Building
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

public object BuildingInfoQuerySelections {
  /**
   * __typename comes first so the runtime can tell which type came back. Each of the four
   * fragments matches only when that type is Building, and their fields merge into one Building
   * object.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingInfoDataFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingMediaStreamModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingDataChipModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingCtaFragmentSelections.__root).build()
  )

  /**
   * Besides __typename, only the viewer fragment is read, and it applies only when the returned
   * type is Viewer.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Viewer",
      possibleTypes = listOf("Viewer")
    ).selections(BdpViewerInfoFragmentSelections.__root).build()
  )

  /**
   * Each argument points at an operation variable of the same name, so its value is supplied per
   * request. A field's cache key includes its arguments, so two requests that differ only in lotId
   * are stored as separate building records.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "building", type = Building.type)
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "buildingKey",
        value = CompiledVariable("buildingKey")
      ).build(),
      CompiledArgument.Builder(name = "latitude", value = CompiledVariable("latitude")).build(),
      CompiledArgument.Builder(name = "longitude", value = CompiledVariable("longitude")).build(),
      CompiledArgument.Builder(name = "lotId", value = CompiledVariable("lotId")).build()
    )).
    selections(__building).
    build(),
    CompiledField.Builder(name = "viewer", type = Viewer.type).selections(__viewer).build()
  )
}
