/*
 * Assembles the selections of the MonthlyCostCalculator fragment on Property. It takes the price,
 * merges in the mortgage rate buckets from the rates fragment, and adds an affordabilityEstimate
 * whose sub-selection merges both the used-input fragment and the monthly cost amounts fragment.
 * HdpFinanceModulesPropertyFragmentSelections in turn spreads this __root.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MonthlyCostCalculatorFragmentSelections {
  /**
   * Both fragments share the AffordabilityEstimate condition, so their fields merge into one
   * object when the type name matches.
   */
  private val __affordabilityEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "AffordabilityEstimate", possibleTypes = listOf("AffordabilityEstimate")).selections(UsedInputFragmentSelections.__root).build(),
    CompiledFragment.Builder(typeCondition = "AffordabilityEstimate", possibleTypes = listOf("AffordabilityEstimate")).selections(MonthlyCostAmountsFragmentSelections.__root).build()
  )

  /**
   * The rates fragment is spread at the Property level rather than inside a field, so its
   * mortgageZHLRates field sits beside price.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "price", type = GraphQLInt.type).build(),
    CompiledFragment.Builder(typeCondition = "Property", possibleTypes = listOf("Property")).selections(MonthlyCostCalculatorRatesFragmentSelections.__root).build(),
    CompiledField.Builder(name = "affordabilityEstimate", type = ObjectType.Builder(name = "AffordabilityEstimate").build()).selections(__affordabilityEstimate).build()
  )

}
