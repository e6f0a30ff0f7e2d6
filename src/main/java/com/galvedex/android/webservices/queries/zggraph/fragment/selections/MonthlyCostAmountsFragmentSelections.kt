/*
 * Selects the monthly cost amounts of an estimate: a nullable monthly object holding four nullable
 * float amounts.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat

object MonthlyCostAmountsFragmentSelections {
  /**
   * propertyTax, homeownersInsurance, hoaFees and privateMortgageInterest are floats, so
   * fractional amounts pass through; any of them may be null.
   */
  private val __monthly: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "propertyTax", type = GraphQLFloat.type).build(),
    CompiledField.Builder(name = "homeownersInsurance", type = GraphQLFloat.type).build(),
    CompiledField.Builder(name = "hoaFees", type = GraphQLFloat.type).build(),
    CompiledField.Builder(name = "privateMortgageInterest", type = GraphQLFloat.type).build()
  )

  /**
   * MonthlyCostCalculatorFragmentSelections spreads this list inside its affordabilityEstimate
   * sub-selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "monthly", type = ObjectType.Builder(name = "Monthly").build()).selections(__monthly).build()
  )

}
