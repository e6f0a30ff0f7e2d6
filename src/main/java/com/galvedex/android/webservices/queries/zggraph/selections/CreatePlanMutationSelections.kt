/*
 * Declares the selection set for the hubCreatePlan mutation. Its result, a non-null
 * HubIntroOrPlanModule, can be either a HubJourneyIntroModule or a HubPlanModule. The root
 * requests __typename and then two type-conditioned fragments. Each fragment nests a list that
 * again selects __typename and defers the real fields to the shared selections of
 * JourneyIntroModuleFragmentSelections or PlanModuleFragmentSelections. The concrete branch is
 * chosen by comparing the returned __typename with each fragment's possible types.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.JourneyIntroModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PlanModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubIntroOrPlanModule

object CreatePlanMutationSelections {
  /**
   * Applied when __typename is HubJourneyIntroModule. It repeats __typename as non-null and takes
   * every other field from JourneyIntroModuleFragmentSelections.__root.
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
     .selections( 
        selections = JourneyIntroModuleFragmentSelections.__root
    )
    .build()
  )

  /**
   * Applied when __typename is HubPlanModule. It repeats __typename as non-null and takes every
   * other field from PlanModuleFragmentSelections.__root.
   */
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
     .selections( 
        selections = PlanModuleFragmentSelections.__root
    )
    .build()
  )

  /**
   * __typename is non-null and comes first so the parser can pick a branch. For example, a value
   * of HubPlanModule matches only the second fragment's possibleTypes, so only __onHubPlanModule
   * is applied.
   */
  private val __hubCreatePlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
        typeCondition = "HubJourneyIntroModule",
        possibleTypes = listOf("HubJourneyIntroModule")
    )
     .selections( 
        selections = __onHubJourneyIntroModule
    )
    .build(),
    CompiledFragment.Builder(
        typeCondition = "HubPlanModule",
        possibleTypes = listOf("HubPlanModule")
    )
     .selections( 
        selections = __onHubPlanModule
    )
    .build()
  )

  /**
   * includeZhlStatus is fixed to true. moveGoal is filled from an operation variable named goal,
   * not moveGoal, so the variables passed to this mutation must use the key goal.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "hubCreatePlan",
        type = HubIntroOrPlanModule.type.notNull()
    )
     .arguments( 
        arguments = listOf(
            CompiledArgument.Builder(
                name = "includeZhlStatus",
                value = true
            )
            .build(),
            CompiledArgument.Builder(
                name = "moveGoal",
                value = CompiledVariable("goal")
            )
            .build()
        )
    )
     .selections( 
        selections = __hubCreatePlan
    )
    .build()
  )
}
