/*
 * Lays out the journey-intro module fragment: a required title and description, and a required
 * list of plan options, each with a required title and goal. options is declared above __root so
 * that it is initialized before __root reads it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal
import com.galvedex.android.webservices.queries.zggraph.type.HubPlanOption

@StabilityInferred(parameters = 0)
public object JourneyIntroModuleFragmentSelections {
  /**
   * goal has no selections() call, so HubMoveGoal is selected as a leaf value rather than an
   * object with sub-fields.
   */
  private val options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goal",
      type = HubMoveGoal.type.notNull()
    ).build()
  )

  /**
   * HubPlanOption.type.notNull().list().notNull() yields [HubPlanOption!]!: neither the list nor
   * any entry may be null. Together with the required title and description, a matching response
   * must supply every field in this fragment.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "options",
      type = HubPlanOption.type.notNull().list().notNull()
    ).selections(options).build()
  )
}
