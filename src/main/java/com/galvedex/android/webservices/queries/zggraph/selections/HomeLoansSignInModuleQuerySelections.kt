/*
 * Describes the sign-in module query: a required signInView object with its typename and, when
 * that typename is HomeLoansSignModule, the HomeLoansSignModuleFragment fields. The fragment and
 * type are named SignModule, while the query and field say SignIn.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HomeLoansSignModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Selections of HomeLoansSignInModuleQuery: `query HomeLoansSignInModuleQuery { signInView { __typename ...HomeLoansSignModuleFragment } }`.
 */
object HomeLoansSignInModuleQuerySelections {
  private val signInViewType: ObjectType = ObjectType.Builder(name = "HomeLoansSignModule").build()

  /**
   * Fragment fields are taken from HomeLoansSignModuleFragmentSelections.__root, so edits there
   * change this query's tree as well.
   */
  private val __signInView: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "HomeLoansSignModule", possibleTypes = listOf("HomeLoansSignModule")).selections(HomeLoansSignModuleFragmentSelections.__root).build()
  )

  /**
   * notNull() makes signInView required, and the field has no arguments.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "signInView", type = signInViewType.notNull()).selections(__signInView).build()
  )
}
