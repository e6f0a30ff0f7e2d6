/*
 * Defines compiled selections for a module that yields data only when it is a
 * FinanceNextStepsModuleV2. That branch nests twice: an inline fragment on the type holds
 * __typename plus a second fragment on the same type, whose selections are
 * FinanceNextStepsModuleV2FragmentSelections.__root.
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
 * Selections of `fragment FinanceViewModuleFragment on FinanceViewModule { __typename ... on FinanceNextStepsModuleV2 { __typename ...FinanceNextStepsModuleV2Fragment } }`.
 */
object FinanceViewModuleFragmentSelections {
  private val __onFinanceNextStepsModuleV2: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "FinanceNextStepsModuleV2", possibleTypes = listOf("FinanceNextStepsModuleV2")).selections(FinanceNextStepsModuleV2FragmentSelections.__root).build()
  )

  /**
   * For any other module type, the result holds only __typename. __onFinanceNextStepsModuleV2 must
   * be declared first, as this list reads it during initialization.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "FinanceNextStepsModuleV2", possibleTypes = listOf("FinanceNextStepsModuleV2")).selections(__onFinanceNextStepsModuleV2).build()
  )
}
