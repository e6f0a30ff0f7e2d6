/*
 * Holds the parsed MortgageHero selection: four nullable scalars and five nullable wrappers. Each
 * wrapper pairs its JSON object's __typename with a fragment that
 * MortgageHeroFragmentImpl_ResponseAdapter parses from that same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MortgageHeroFragment on MortgageHero (ZG Graph), in the generated form of the fragments beside it.
 */
data class MortgageHeroFragment(
  val bodyText: String?,
  val estMonthlyPayment: String?,
  val showTitleTooltip: Boolean?,
  val title: String?,
  val cta: Cta?,
  val monthlyHOAFees: MonthlyHOAFees?,
  val monthlyPrincipalAndInterest: MonthlyPrincipalAndInterest?,
  val monthlyTaxesAndInsurance: MonthlyTaxesAndInsurance?,
  val titleTooltip: TitleTooltip?,
) : Fragment.Data {
  /**
   * Wraps the cta object. Its adapter reads __typename first, then rewinds and reads
   * MortgageCTAFragment from the same fields.
   */
  data class Cta(
    val __typename: String,
    val mortgageCTAFragment: MortgageCTAFragment,
  )

  /**
   * This is one of three wrappers around MortgageLineItemFragment, and they differ only in which
   * hero field they come from.
   */
  data class MonthlyHOAFees(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment,
  )

  data class MonthlyPrincipalAndInterest(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment,
  )

  data class MonthlyTaxesAndInsurance(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment,
  )

  data class TitleTooltip(
    val __typename: String,
    val mortgageTooltipInlineFragment: MortgageTooltipInlineFragment,
  )

}
