/*
 * Tells Apollo which fields a MortgageHub fragment reads: one nullable hubHero object, whose
 * contents come from the MortgageHero fragment selections and apply only when __typename reports
 * MortgageHero.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MortgageHubFragmentSelections {
  /**
   * Declared above __root, which reads it while the object initializes. Kotlin runs these property
   * initializers in textual order.
   */
  private val __hubHero: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageHero", possibleTypes = listOf("MortgageHero")).selections(MortgageHeroFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "hubHero", type = ObjectType.Builder(name = "HubHero").build()).selections(__hubHero).build()
  )

}
