/*
 * Holds one parsed mortgage calculation breakdown section: five optional monthly cost entries, a
 * title and a tooltip. Each nested entry pairs its GraphQL __typename with a shared fragment, and
 * the response adapter fills both from the same JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MortgageCalculationBreakdownSectionFragment on MortgageCalculationBreakdownSection (ZG Graph), in the generated form of the fragments beside it.
 */
data class MortgageCalculationBreakdownSectionFragment(
  val monthlyHOADues: MonthlyHOADues?,
  val monthlyHomeInsurance: MonthlyHomeInsurance?,
  val monthlyPI: MonthlyPI?,
  val monthlyPMI: MonthlyPMI?,
  val monthlyPropertyTaxes: MonthlyPropertyTaxes?,
  val title: String?,
  val tooltip: Tooltip?,
) : Fragment.Data {
  /**
   * Each wrapper's __typename is non-null. An absent or null entry shows up as a null wrapper, not
   * as a null field inside one.
   */
  data class MonthlyHOADues(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment,
  )

  data class MonthlyHomeInsurance(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment,
  )

  data class MonthlyPI(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment,
  )

  data class MonthlyPMI(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment,
  )

  data class MonthlyPropertyTaxes(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment,
  )

  data class Tooltip(
    val __typename: String,
    val mortgageTooltipInlineFragment: MortgageTooltipInlineFragment,
  )

}
