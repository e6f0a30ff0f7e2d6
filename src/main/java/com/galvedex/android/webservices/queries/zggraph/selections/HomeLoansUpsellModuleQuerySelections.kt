/*
 * Describes the upsell module query: a required upsellView object carrying its typename and, when
 * the typename is HomeLoansUpsellModule, every field of HomeLoansUpsellModuleFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HomeLoansUpsellModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Selections of HomeLoansUpsellModuleQuery: `query HomeLoansUpsellModuleQuery { upsellView { __typename ...HomeLoansUpsellModuleFragment } }`.
 */
object HomeLoansUpsellModuleQuerySelections {
  /**
   * Shared ObjectType for the root field, built once when the object first initializes.
   */
  private val upsellViewType: ObjectType = ObjectType.Builder(name = "HomeLoansUpsellModule").build()

  /**
   * The typename comes first so the fragment's type condition can be checked against it. This list
   * is declared above __root, which reads it.
   */
  private val __upsellView: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "HomeLoansUpsellModule", possibleTypes = listOf("HomeLoansUpsellModule")).selections(HomeLoansUpsellModuleFragmentSelections.__root).build()
  )

  /**
   * Single argument-free root field, marked non-null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "upsellView", type = upsellViewType.notNull()).selections(__upsellView).build()
  )
}
