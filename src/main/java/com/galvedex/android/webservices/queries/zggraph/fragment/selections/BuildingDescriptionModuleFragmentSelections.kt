/*
 * Provides the Apollo compiled selection tree for a building description fragment, which reads one
 * nullable string field and has no nested selections or fragment spreads.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

internal
@StabilityInferred(parameters = 0)
object BuildingDescriptionModuleFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )
}
