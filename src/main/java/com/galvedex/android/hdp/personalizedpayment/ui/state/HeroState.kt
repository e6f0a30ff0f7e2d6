/*
 * Groups hero values: a call-to-action, estimated monthly payment text, a title with its tooltip,
 * and three line items.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

/**
 * All properties default to null when unset.
 */
data class HeroState(
  var cta: CTAState? = null,
  var bodyText: String? = null,
  var estMonthlyPayment: String? = null,
  var monthlyHOAFees: LineItemState? = null,
  var monthlyPrincipalAndInterest: LineItemState? = null,
  var monthlyTaxesAndInsurance: LineItemState? = null,
  var showTitleTooltip: Boolean? = null,
  var titleTooltip: TooltipState? = null,
  var title: String? = null
)
