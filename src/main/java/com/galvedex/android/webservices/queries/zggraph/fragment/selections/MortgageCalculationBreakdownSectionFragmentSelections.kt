/*
 * Builds the selections of the MortgageCalculationBreakdownSection fragment. It covers five
 * nullable monthly line items (HOA dues, home insurance, PI, PMI and property taxes), each read
 * through the MortgageLineItem fragment, plus a nullable title and a tooltip read through the
 * MortgageTooltipInline fragment. Every nested object selects __typename before its fragment
 * spread, and all private lists sit above __root so they are initialized before it reads them.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MortgageCalculationBreakdownSectionFragmentSelections {
  /**
   * This is the sub-selection of monthlyHOADues; the same two entries repeat in the next four
   * lists.
   */
  private val __monthlyHOADues: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageLineItem", possibleTypes = listOf("MortgageLineItem")).selections(MortgageLineItemFragmentSelections.__root).build()
  )

  /**
   * This is the sub-selection of monthlyHomeInsurance.
   */
  private val __monthlyHomeInsurance: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageLineItem", possibleTypes = listOf("MortgageLineItem")).selections(MortgageLineItemFragmentSelections.__root).build()
  )

  /**
   * This is the sub-selection of monthlyPI.
   */
  private val __monthlyPI: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageLineItem", possibleTypes = listOf("MortgageLineItem")).selections(MortgageLineItemFragmentSelections.__root).build()
  )

  /**
   * This is the sub-selection of monthlyPMI.
   */
  private val __monthlyPMI: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageLineItem", possibleTypes = listOf("MortgageLineItem")).selections(MortgageLineItemFragmentSelections.__root).build()
  )

  /**
   * This is the sub-selection of monthlyPropertyTaxes, the last line item list.
   */
  private val __monthlyPropertyTaxes: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageLineItem", possibleTypes = listOf("MortgageLineItem")).selections(MortgageLineItemFragmentSelections.__root).build()
  )

  /**
   * Unlike the line item lists, this one spreads MortgageTooltipInlineFragmentSelections, the same
   * tooltip selections used by the credit range, down payment and hero sections.
   */
  private val __tooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageTooltipInline", possibleTypes = listOf("MortgageTooltipInline")).selections(MortgageTooltipInlineFragmentSelections.__root).build()
  )

  /**
   * The declared object types, such as MonthlyPI or Tooltip, differ from the type conditions
   * MortgageLineItem and MortgageTooltipInline. Each spread contributes fields only when the
   * returned __typename matches its condition; otherwise only __typename is read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "monthlyHOADues", type = ObjectType.Builder(name = "MonthlyHOADues").build()).selections(__monthlyHOADues).build(),
    CompiledField.Builder(name = "monthlyHomeInsurance", type = ObjectType.Builder(name = "MonthlyHomeInsurance").build()).selections(__monthlyHomeInsurance).build(),
    CompiledField.Builder(name = "monthlyPI", type = ObjectType.Builder(name = "MonthlyPI").build()).selections(__monthlyPI).build(),
    CompiledField.Builder(name = "monthlyPMI", type = ObjectType.Builder(name = "MonthlyPMI").build()).selections(__monthlyPMI).build(),
    CompiledField.Builder(name = "monthlyPropertyTaxes", type = ObjectType.Builder(name = "MonthlyPropertyTaxes").build()).selections(__monthlyPropertyTaxes).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "tooltip", type = ObjectType.Builder(name = "Tooltip").build()).selections(__tooltip).build()
  )

}
