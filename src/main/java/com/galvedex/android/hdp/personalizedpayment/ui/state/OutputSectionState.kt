/*
 * Bundles address, assumptions, breakdown and hero states, each defaulting to null.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class OutputSectionState(
  var address: String? = null,
  var assumptions: AssumptionsState? = null,
  var breakdown: BreakdownState? = null,
  var breakdownHero: HeroState? = null
)
