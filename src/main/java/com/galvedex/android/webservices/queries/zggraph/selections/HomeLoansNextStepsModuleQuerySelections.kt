/*
 * Describes the next steps query: a required nextStepsView whose typename is always read. Its
 * HomeLoansNextStepsModuleFragment fields apply when the typename is HomeLoansNextStepsModule, the
 * only entry in possibleTypes.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HomeLoansNextStepsModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Selections of HomeLoansNextStepsModuleQuery: `query HomeLoansNextStepsModuleQuery { nextStepsView { __typename ...HomeLoansNextStepsModuleFragment } }`.
 */
object HomeLoansNextStepsModuleQuerySelections {
  /**
   * Built once here and wrapped in notNull() where the root field uses it.
   */
  private val nextStepsViewType: ObjectType = ObjectType.Builder(name = "HomeLoansNextStepsModule").build()

  /**
   * Must precede __root because properties initialize in declaration order and __root reads this
   * list.
   */
  private val __nextStepsView: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "HomeLoansNextStepsModule", possibleTypes = listOf("HomeLoansNextStepsModule")).selections(HomeLoansNextStepsModuleFragmentSelections.__root).build()
  )

  /**
   * This is the sole root field, and it takes no arguments.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "nextStepsView", type = nextStepsViewType.notNull()).selections(__nextStepsView).build()
  )
}
