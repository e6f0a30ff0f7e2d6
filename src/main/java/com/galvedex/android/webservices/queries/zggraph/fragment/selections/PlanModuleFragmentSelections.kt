/*
 * Selects a plan module: required titles, a goal enum, an Int planId, an optional changePlanModule
 * object and the stages field twice. Each stages selection picks up __typename and then spreads
 * another fragment's __root, which gives overview fields in one case and detail fields in the
 * other. The private lists come before __root because __root reads them during initialization.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubChangePlanModule
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal
import com.galvedex.android.webservices.queries.zggraph.type.HubStageModule

public object PlanModuleFragmentSelections {
  /**
   * All four strings are notNull, so whenever changePlanModule is present each of them must be
   * present too, even though changePlanModule itself is nullable.
   */
  private val changePlanModule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmOption",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dismissOption",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is read so each element can be matched against possibleTypes. For example, a
   * HubBasicStageModule element gets the StageOverViewModuleFragmentSelections fields, while a
   * type outside the three listed carries only __typename.
   */
  private val stages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubStageModule",
      possibleTypes = listOf("HubBasicStageModule", "HubHighlightedModule",
        "HubInProgressStageModule")
    )
    .selections(StageOverViewModuleFragmentSelections.__root)
    .build()
  )

  /**
   * This has the same shape as stages but spreads StageDetailModuleFragmentSelections. It is a
   * separate list so the two aliased fields can select different fields.
   */
  private val stages1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubStageModule",
      possibleTypes = listOf("HubBasicStageModule", "HubHighlightedModule",
        "HubInProgressStageModule")
    )
    .selections(StageDetailModuleFragmentSelections.__root)
    .build()
  )

  /**
   * Both stages entries are typed [HubStageModule!]!, a required list of required elements. The
   * aliases overviewStages and detailStages give them separate response keys, so one response
   * holds two independently shaped copies of the list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "overviewTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "detailsTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goal",
      type = HubMoveGoal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "planId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "changePlanModule",
      type = HubChangePlanModule.type
    )
    .selections(changePlanModule)
    .build(),
    CompiledField.Builder(
      name = "stages",
      type = HubStageModule.type.notNull().list().notNull()
    )
    .alias("overviewStages")
    .selections(stages)
    .build(),
    CompiledField.Builder(
      name = "stages",
      type = HubStageModule.type.notNull().list().notNull()
    )
    .alias("detailStages")
    .selections(stages1)
    .build()
  )
}
