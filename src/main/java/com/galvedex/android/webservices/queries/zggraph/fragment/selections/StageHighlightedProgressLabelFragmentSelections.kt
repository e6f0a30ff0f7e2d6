/*
 * Selects a progress label's state, typed by the ProgressStateEnum enum, and its title. Both are
 * non-null, so every label read through this selection carries each of them. It is used by the
 * ProgressLabel fragment in StageHighlightedModuleFragmentSelections.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ProgressStateEnum

@StabilityInferred(parameters = 0)
object StageHighlightedProgressLabelFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "state",
      type = ProgressStateEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
