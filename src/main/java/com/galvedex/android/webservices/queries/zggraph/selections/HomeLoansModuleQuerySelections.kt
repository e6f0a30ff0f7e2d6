/*
 * Describes the modules query: a required list of FinanceViewModule objects, each carrying its
 * typename plus the FinanceViewModuleFragment fields when that typename matches.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.FinanceViewModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Selections of HomeLoansModuleQuery: `query HomeLoansModuleQuery { modules { __typename ...FinanceViewModuleFragment } }`.
 */
object HomeLoansModuleQuerySelections {
  /**
   * Element type, wrapped as notNull().list().notNull() in __root.
   */
  private val moduleType: ObjectType = ObjectType.Builder(name = "FinanceViewModule").build()

  /**
   * Applied to every element of modules, and declared above __root, which reads it during
   * initialization.
   */
  private val __modules: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "FinanceViewModule", possibleTypes = listOf("FinanceViewModule")).selections(FinanceViewModuleFragmentSelections.__root).build()
  )

  /**
   * A response may return an empty modules list, but neither the list nor any element may be null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "modules", type = moduleType.notNull().list().notNull()).selections(__modules).build()
  )
}
