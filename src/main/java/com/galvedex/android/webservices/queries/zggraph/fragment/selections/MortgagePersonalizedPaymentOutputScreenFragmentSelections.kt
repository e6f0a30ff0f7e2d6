/*
 * Describes what a MortgagePersonalizedPaymentOutputScreen fragment reads: a nullable address
 * string and three nullable objects for calculation assumptions, the breakdown and a breakdown
 * hero. Each object's selections come from another fragment's __root, gated by a __typename entry
 * so they apply only to the matching concrete type.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MortgagePersonalizedPaymentOutputScreenFragmentSelections {
  private val __assumptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageCalculationAssumptionsSection", possibleTypes = listOf("MortgageCalculationAssumptionsSection")).selections(MortgageCalculationAssumptionsSectionFragmentSelections.__root).build()
  )

  private val __breakdown: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageCalculationBreakdownSection", possibleTypes = listOf("MortgageCalculationBreakdownSection")).selections(MortgageCalculationBreakdownSectionFragmentSelections.__root).build()
  )

  /**
   * Reuses MortgageHeroFragmentSelections.__root, the same list the hub and spoke hero fields
   * point at, so editing the hero fragment changes all three.
   */
  private val __breakdownHero: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageHero", possibleTypes = listOf("MortgageHero")).selections(MortgageHeroFragmentSelections.__root).build()
  )

  /**
   * Field names must match the GraphQL response keys exactly (address, assumptions, breakdown,
   * breakdownHero), because values are looked up by these names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "address", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "assumptions", type = ObjectType.Builder(name = "Assumptions").build()).selections(__assumptions).build(),
    CompiledField.Builder(name = "breakdown", type = ObjectType.Builder(name = "Breakdown").build()).selections(__breakdown).build(),
    CompiledField.Builder(name = "breakdownHero", type = ObjectType.Builder(name = "BreakdownHero").build()).selections(__breakdownHero).build()
  )

}
