/*
 * Error screen data for buying power details: a title, a heading, a non-null list of reasons with
 * a label and description each, the inputs used, and a call-to-action button. Every field is
 * required. Inputs and CtaButton each wrap another fragment beside __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class BuyingPowerDetailsErrorViewFragment(
  val title: String,
  val heading: String,
  val reasons: List<BuyingPowerDetailsErrorViewFragment.Reason>,
  val inputs: BuyingPowerDetailsErrorViewFragment.Inputs,
  val ctaButton: BuyingPowerDetailsErrorViewFragment.CtaButton
) : Fragment.Data {
  data class CtaButton(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment
  )

  data class Inputs(
    val __typename: String,
    val buyingPowerUsedInputsFragment: BuyingPowerUsedInputsFragment
  )

  data class Reason(
    val label: String,
    val description: String
  )

}
