/*
 * Holds down payment texts, amounts, helper texts and a tooltip, each nullable and null by
 * default.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

/**
 * Private fields cannot be read from outside, yet they still count in the generated equals,
 * hashCode and toString.
 */
data class DownPaymentState(
    private val amountCopy: String? = null,
    val amountInCurrency: String? = null,
    val currencyHelperText: String? = null,
    val downPaymentCopy: String? = null,
    private val helperText: String? = null,
    val inPercentage: String? = null,
    private val percentageCopy: String? = null,
    val percentageHelperText: String? = null,
    private val usePercentage: Boolean? = null,
    val tooltip: TooltipState? = null
)
