/*
 * Holds a module's required header, title, description, ordered steps and zhlLoanId, plus an
 * optional single button and an optional list of buttons.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class FinanceNextStepsModuleV2Fragment(
  val headerText: String,
  val title: String,
  val descriptionText: String,
  val steps: List<FinanceNextStepsModuleV2Fragment.Step>,
  val ctaButton: FinanceNextStepsModuleV2Fragment.CtaButton?,
  val ctaButtons: List<FinanceNextStepsModuleV2Fragment.CtaButton1>?,
  val zhlLoanId: String
) : Fragment.Data {
  data class CtaButton(
    val __typename: String,
    val standardModuleButtonFragment: StandardModuleButtonFragment
  )

  /**
   * CtaButton1 has the same fields as CtaButton; the separate name types the items of ctaButtons.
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
