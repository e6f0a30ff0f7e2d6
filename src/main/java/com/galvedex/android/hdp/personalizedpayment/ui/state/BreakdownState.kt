/*
 * Holds a title, a tooltip and five monthly cost line items, each nullable and null by default.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class BreakdownState(
    val title: String? = null,
    val tooltip: TooltipState? = null,
    val monthlyHOADues: LineItemState? = null,
    val monthlyPI: LineItemState? = null,
    val monthlyHomeInsurance: LineItemState? = null,
    val monthlyPMI: LineItemState? = null,
    val monthlyPropertyTaxes: LineItemState? = null
)
