/*
 * Describes, as Apollo compiled selections, the fields read for a stage overview module whose
 * concrete type is either HubBasicStageModule or HubHighlightedModule. The root list asks for
 * __typename, then adds one inline fragment per type. Each nested list again asks for __typename
 * and hands the real field list off to another fragment object's __root. Object properties
 * initialize top-down, so the private lists must stay declared above __root or __root would
 * capture null entries.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object StageOverViewModuleFragmentSelections {
  /**
   * Matched only when __typename is HubBasicStageModule. Its fields come from
   * StageBasicModuleFragmentSelections.__root, which is initialized on first access.
   */
  private val onHubBasicStageModule: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "HubBasicStageModule",
        possibleTypes = listOf("HubBasicStageModule")
      ).selections(
        selections = StageBasicModuleFragmentSelections.__root
      ).build()
  )

  private val onHubHighlightedModule: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "HubHighlightedModule",
        possibleTypes = listOf("HubHighlightedModule")
      ).selections(
        selections = StageHighlightedModuleFragmentSelections.__root
      ).build()
  )

  /**
   * A module of any other typename matches neither fragment, so only __typename is read for it.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "HubBasicStageModule",
        possibleTypes = listOf("HubBasicStageModule")
      ).selections(
        selections = onHubBasicStageModule
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "HubHighlightedModule",
        possibleTypes = listOf("HubHighlightedModule")
      ).selections(
        selections = onHubHighlightedModule
      ).build()
  )
}
