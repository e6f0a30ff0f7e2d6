/*
 * Lays out the compiled selections for a finance next-steps module: three required texts, a
 * required list of steps, an optional single button, an optional list of buttons and a required
 * loan id. Steps reuse ZhlMacStepFragmentSelections, and both button fields reuse
 * StandardModuleButtonFragmentSelections, each behind __typename and a type-conditioned fragment.
 * The one __button list serves both ctaButton and ctaButtons.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.HubIconType
import com.galvedex.android.webservices.queries.zggraph.type.ZhlMacStepStatus

/**
 * Selections of `fragment FinanceNextStepsModuleV2Fragment on FinanceNextStepsModuleV2 { headerText title descriptionText steps { __typename ...ZhlMacStepFragment } ctaButton { __typename ...StandardModuleButtonFragment } ctaButtons { __typename ...StandardModuleButtonFragment } zhlLoanId }`.
 */
object FinanceNextStepsModuleV2FragmentSelections {
  private val stepType: ObjectType = ObjectType.Builder(name = "ZhlMacStep").build()

  /**
   * Shared type for both button fields; __root wraps it differently for each field.
   */
  private val buttonType: ObjectType = ObjectType.Builder(name = "HubStandardButton").build()

  /**
   * Selections applied to each step. The nested fragment contributes fields only when the step's
   * __typename is ZhlMacStep.
   */
  private val __steps: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "ZhlMacStep", possibleTypes = listOf("ZhlMacStep")).selections(ZhlMacStepFragmentSelections.__root).build()
  )

  private val __button: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "HubStandardButton", possibleTypes = listOf("HubStandardButton")).selections(StandardModuleButtonFragmentSelections.__root).build()
  )

  /**
   * steps is a non-null list of non-null steps. ctaButton may be null, and ctaButtons is a
   * nullable list whose buttons, when the list is present, are each non-null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "headerText", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "descriptionText", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "steps", type = stepType.notNull().list().notNull()).selections(__steps).build(),
      CompiledField.Builder(name = "ctaButton", type = buttonType).selections(__button).build(),
      CompiledField.Builder(name = "ctaButtons", type = buttonType.notNull().list()).selections(__button).build(),
      CompiledField.Builder(name = "zhlLoanId", type = GraphQLString.type.notNull()).build()
  )
}
