/*
 * Selects three cost totals, moveIn, monthly and baseRent, each reusing
 * CostFragmentSelections.__root through a CostTotal inline fragment. The three private lists have
 * identical content but stay separate, one per parent field. They must be declared before __root,
 * which reads them during object initialization.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.CostTotal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object CostTotalsFragmentSelections {
  /**
   * __typename lets the CostTotal fragment be matched. Because possibleTypes lists only CostTotal,
   * the shared cost fields apply only when the returned object reports that exact type.
   */
  private val __moveIn: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "CostTotal",
      possibleTypes = listOf("CostTotal")
    ).selections(CostFragmentSelections.__root)
    .build()
  )

  private val __monthly: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "CostTotal",
      possibleTypes = listOf("CostTotal")
    ).selections(CostFragmentSelections.__root)
    .build()
  )

  private val __baseRent: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "CostTotal",
      possibleTypes = listOf("CostTotal")
    ).selections(CostFragmentSelections.__root)
    .build()
  )

  /**
   * All three totals are non-null, so a missing one is a nullability error rather than an absent
   * value. Each field has its own list, so changing one total's shape means editing only that
   * total's list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("moveIn", CostTotal.type.notNull())
    .selections(__moveIn)
    .build(),
    CompiledField.Builder("monthly", CostTotal.type.notNull())
    .selections(__monthly)
    .build(),
    CompiledField.Builder("baseRent", CostTotal.type.notNull())
    .selections(__baseRent)
    .build()
  )
}
