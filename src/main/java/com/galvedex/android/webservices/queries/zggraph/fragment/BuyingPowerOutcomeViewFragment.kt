/*
 * Result screen data for buying power: a navigation title, the inputs used, a hero with the
 * maximum price and maximum monthly payment, a budget section with a breakdown of static items,
 * and a footer. Each nested type that wraps another fragment keeps the object's __typename beside
 * it; MaxPrice, MaxMonthlyPayment and StaticItem each hold a BuyingPowerValueLabelFragment. Only
 * the budget's button, the footer text and the hero's enrollment heading and body may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

data class BuyingPowerOutcomeViewFragment(
  val navigationTitle: String,
  val inputs: BuyingPowerOutcomeViewFragment.Inputs,
  val hero: BuyingPowerOutcomeViewFragment.Hero,
  val budget: BuyingPowerOutcomeViewFragment.Budget,
  val footer: BuyingPowerOutcomeViewFragment.Footer
) : Fragment.Data {
  data class Breakdown(
    val heading: String,
    val staticItems: List<BuyingPowerOutcomeViewFragment.StaticItem>,
    val feedback: String
  )

  data class Budget(
    val heading: String,
    val breakdown: BuyingPowerOutcomeViewFragment.Breakdown,
    val ctaButton: BuyingPowerOutcomeViewFragment.CtaButton?,
    val byline: String,
    val bylineIcon: ZHLRatesSource
  )

  data class CtaButton(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment
  )

  /**
   * Has the same shape as CtaButton but is a separate type. It is the footer's button, which is
   * required, whereas the budget's CtaButton may be null.
   */
  data class CtaButton1(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment
  )

  data class Footer(
    val ctaButton: BuyingPowerOutcomeViewFragment.CtaButton1,
    val footer: String?
  )

  /**
   * showsEnrollmentImage is always present, while enrollmentHeading and enrollmentBody may be
   * null.
   */
  data class Hero(
    val heading: String,
    val maxPrice: BuyingPowerOutcomeViewFragment.MaxPrice,
    val maxMonthlyPayment: BuyingPowerOutcomeViewFragment.MaxMonthlyPayment,
    val showsEnrollmentImage: Boolean,
    val enrollmentHeading: String?,
    val enrollmentBody: String?
  )

  data class Inputs(
    val __typename: String,
    val buyingPowerUsedInputsFragment: BuyingPowerUsedInputsFragment
  )

  data class MaxMonthlyPayment(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment
  )

  data class MaxPrice(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment
  )

  data class StaticItem(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment
  )

}
