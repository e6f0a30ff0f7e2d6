/*
 * Chooses between the two stage module shapes at runtime. The root selects __typename and holds
 * one inline fragment per concrete stage type. Each fragment nests __typename and the matching
 * named fragment, StageBasicModuleFragmentSelections or StageInProgressModuleFragmentSelections.
 * Only the basic shape also selects progress, so a HubInProgressStageModule value yields no total
 * or completed counts.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object StageDetailModuleFragmentSelections {
  /**
   * Must precede __root, because object properties initialize in declaration order and __root
   * reads these lists when it is built.
   */
  private val __onHubBasicStageModule = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubBasicStageModule",
      possibleTypes = listOf(
        "HubBasicStageModule"
      )
    ).selections(
      selections = StageBasicModuleFragmentSelections.__root
    ).build()
  )

  private val __onHubInProgressStageModule = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubInProgressStageModule",
      possibleTypes = listOf(
        "HubInProgressStageModule"
      )
    ).selections(
      selections = StageInProgressModuleFragmentSelections.__root
    ).build()
  )

  /**
   * Exactly one fragment matches a given __typename, since each fragment lists a single possible
   * type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubBasicStageModule",
      possibleTypes = listOf(
        "HubBasicStageModule"
      )
    ).selections(
      selections = __onHubBasicStageModule
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubInProgressStageModule",
      possibleTypes = listOf(
        "HubInProgressStageModule"
      )
    ).selections(
      selections = __onHubInProgressStageModule
    ).build()
  )
}
