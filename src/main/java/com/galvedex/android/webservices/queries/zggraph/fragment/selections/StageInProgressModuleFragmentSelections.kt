/*
 * Describes an in-progress stage module: its title, numeric stageId, type, description and
 * resource modules, all non-null. It matches StageBasicModuleFragmentSelections field for field,
 * except that it has no progress selection, so no total or completed counts are read for this
 * shape. Resources are resolved by __typename through ResourceModuleFragmentSelections, as in the
 * basic stage.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceModule
import com.galvedex.android.webservices.queries.zggraph.type.HubStageType

@StabilityInferred(parameters = 0)
object StageInProgressModuleFragmentSelections {
  /**
   * Kept above __root so it is initialized first. The HubResourceModule fragment lists both
   * concrete resource types, so a basic and an in-progress resource can sit in the same resources
   * list.
   */
  private val __resources = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubResourceModule",
      possibleTypes = listOf(
        "HubBasicResourceModule",
        "HubInProgressResourceModule"
      )
    ).selections(
      selections = ResourceModuleFragmentSelections.__root
    ).build()
  )

  /**
   * resources is [HubResourceModule!]!: an empty list is allowed, but a null list or a null entry
   * is not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stageId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = HubStageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "resources",
      type = HubResourceModule.type.notNull().list().notNull()
    ).selections(__resources).build()
  )
}
