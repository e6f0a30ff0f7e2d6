/*
 * Holds a next-steps module's required header, title and description text and its list of steps,
 * plus an optional single button and an optional list of buttons.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class HomeLoansNextStepsModuleFragment(
  val headerText: String,
  val title: String,
  val descriptionText: String,
  val steps: List<HomeLoansNextStepsModuleFragment.Step>,
  val ctaButton: HomeLoansNextStepsModuleFragment.CtaButton?,
  val ctaButtons: List<HomeLoansNextStepsModuleFragment.CtaButton1>?
) : Fragment.Data {
  data class CtaButton(
    val __typename: String,
    val standardModuleButtonFragment: StandardModuleButtonFragment
  )

  /**
   * Has the same fields as CtaButton but is its own type, used for the entries of ctaButtons.
   */
  data class CtaButton1(
    val __typename: String,
    val standardModuleButtonFragment: StandardModuleButtonFragment
  )

  data class Step(
    val __typename: String,
    val zhlMacStepFragment: ZhlMacStepFragment
  )

}
