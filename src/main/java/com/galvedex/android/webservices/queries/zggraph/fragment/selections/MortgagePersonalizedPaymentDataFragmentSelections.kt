/*
 * Describes the two halves a MortgagePersonalizedPaymentData fragment reads: a hub object resolved
 * through the MortgageHub selections and a spoke object resolved through the MortgageSpoke
 * selections. Each half has its own list that pairs a non-null __typename with one fragment entry,
 * so the nested selections apply only when the returned type name matches.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MortgagePersonalizedPaymentDataFragmentSelections {
  private val __hub: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageHub", possibleTypes = listOf("MortgageHub")).selections(MortgageHubFragmentSelections.__root).build()
  )

  private val __spoke: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageSpoke", possibleTypes = listOf("MortgageSpoke")).selections(MortgageSpokeFragmentSelections.__root).build()
  )

  /**
   * Neither object field is wrapped in notNull, so this description allows a null hub or a null
   * spoke.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "hub", type = ObjectType.Builder(name = "Hub").build()).selections(__hub).build(),
    CompiledField.Builder(name = "spoke", type = ObjectType.Builder(name = "Spoke").build()).selections(__spoke).build()
  )

}
