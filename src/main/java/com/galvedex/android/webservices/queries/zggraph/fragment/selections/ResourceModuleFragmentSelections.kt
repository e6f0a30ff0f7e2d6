/*
 * Describes, as Apollo compiled selections, which fields to read from a resource module whose
 * concrete type is only known at runtime. The root always selects __typename, then offers one
 * inline fragment per concrete type. Each of those fragments nests another __typename and the
 * matching named fragment's root selections. A value whose __typename is
 * HubInProgressResourceModule matches only the second fragment, so only the
 * ResourceInProgressModuleFragmentSelections fields are read for it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object ResourceModuleFragmentSelections {
  /**
   * Declared above __root because object properties initialize top to bottom; if it were moved
   * below, __root would capture a null list at runtime.
   */
  private val __onHubBasicResourceModule = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubBasicResourceModule",
      possibleTypes = listOf(
        "HubBasicResourceModule"
      )
    ).selections(
      selections = ResourceBasicModuleFragmentSelections.__root
    ).build()
  )

  private val __onHubInProgressResourceModule = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubInProgressResourceModule",
      possibleTypes = listOf(
        "HubInProgressResourceModule"
      )
    ).selections(
      selections = ResourceInProgressModuleFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubBasicResourceModule",
      possibleTypes = listOf(
        "HubBasicResourceModule"
      )
    ).selections(
      selections = __onHubBasicResourceModule
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubInProgressResourceModule",
      possibleTypes = listOf(
        "HubInProgressResourceModule"
      )
    ).selections(
      selections = __onHubInProgressResourceModule
    ).build()
  )
}
