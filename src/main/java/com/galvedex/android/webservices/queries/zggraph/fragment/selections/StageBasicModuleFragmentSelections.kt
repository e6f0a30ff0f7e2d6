/*
 * Describes the fields read for a basic stage module: its title, numeric stageId, type,
 * description, a progress summary and its resource modules. Every field is non-null, so a response
 * missing any of them does not fit this selection. Each resource is resolved polymorphically by
 * delegating to ResourceModuleFragmentSelections, which picks basic or in-progress fields from the
 * resource's __typename.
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
import com.galvedex.android.webservices.queries.zggraph.type.HubStageProgress
import com.galvedex.android.webservices.queries.zggraph.type.HubStageType

@StabilityInferred(parameters = 0)
object StageBasicModuleFragmentSelections {
  /**
   * Aliases rename the response keys: numberOfTotalResources arrives as total and
   * numberOfCompletedResources as completed. A stage with 3 of 5 resources done therefore yields
   * total 5 and completed 3.
   */
  private val __progress = listOf(
    CompiledField.Builder(
      name = "numberOfTotalResources",
      type = GraphQLInt.type.notNull()
    ).alias("total").build(),
    CompiledField.Builder(
      name = "numberOfCompletedResources",
      type = GraphQLInt.type.notNull()
    ).alias("completed").build()
  )

  /**
   * The fragment applies when __typename is either listed possible type; a resource of any other
   * type gets only __typename.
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
      name = "progress",
      type = HubStageProgress.type.notNull()
    ).selections(__progress).build(),
    CompiledField.Builder(
      name = "resources",
      type = HubResourceModule.type.notNull().list().notNull()
    ).selections(__resources).build()
  )
}
