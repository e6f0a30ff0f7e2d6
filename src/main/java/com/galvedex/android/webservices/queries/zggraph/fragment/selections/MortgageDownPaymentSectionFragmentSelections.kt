/*
 * Builds the selections of the MortgageDownPaymentSection fragment: eight nullable copy and value
 * strings, a usePercentage flag, and a tooltip read through the MortgageTooltipInline fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MortgageDownPaymentSectionFragmentSelections {
  /**
   * This list is __typename plus the tooltip spread, kept above __root so it is initialized before
   * __root reads it.
   */
  private val __tooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageTooltipInline", possibleTypes = listOf("MortgageTooltipInline")).selections(MortgageTooltipInlineFragmentSelections.__root).build()
  )

  /**
   * Both the amount form and the percentage form are fetched as strings in every response,
   * alongside the usePercentage boolean, and nothing in these selections picks one over the other.
   * Each copy and helper text field is requested separately.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "amountCopy", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "amountInCurrency", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "currencyHelperText", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "downpaymentCopy", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "helperText", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "inPercentage", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "percentageCopy", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "percentageHelperText", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "usePercentage", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "tooltip", type = ObjectType.Builder(name = "Tooltip").build()).selections(__tooltip).build()
  )

}
