/*
 * Describes a query for the hub plan overview, a non-null field whose value is one of two concrete
 * types, HubJourneyIntroModule or HubPlanModule. __root points at __hubPlanOverview, which holds
 * one inline fragment per type; each of those fragments in turn carries __typename and the named
 * fragment selections for that type.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.JourneyIntroModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PlanModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubIntroOrPlanModule

@StabilityInferred(parameters = 0)
public object PlanModuleQuerySelections {
  /**
   * Fragment contents for the HubJourneyIntroModule branch, nested inside the matching fragment in
   * __hubPlanOverview, so the same type condition is checked at both levels.
   */
  private val __onHubJourneyIntroModule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HubJourneyIntroModule",
      possibleTypes = listOf("HubJourneyIntroModule")
    )
    .selections(JourneyIntroModuleFragmentSelections.__root)
    .build()
  )

  private val __onHubPlanModule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HubPlanModule",
      possibleTypes = listOf("HubPlanModule")
    )
    .selections(PlanModuleFragmentSelections.__root)
    .build()
  )

  /**
   * With __typename HubPlanModule only the second fragment matches, so only
   * PlanModuleFragmentSelections fields are read; a value of neither type yields just __typename.
   */
  private val __hubPlanOverview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HubJourneyIntroModule",
      possibleTypes = listOf("HubJourneyIntroModule")
    )
    .selections(__onHubJourneyIntroModule)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HubPlanModule",
      possibleTypes = listOf("HubPlanModule")
    )
    .selections(__onHubPlanModule)
    .build()
  )

  /**
   * includeZhlStatus is a fixed literal true, not a variable, so every execution sends it and
   * callers cannot change it without editing this list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hubPlanOverview",
      type = HubIntroOrPlanModule.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "includeZhlStatus",
        value = true
      ).build()
    ))
    .selections(__hubPlanOverview)
    .build()
  )
}
