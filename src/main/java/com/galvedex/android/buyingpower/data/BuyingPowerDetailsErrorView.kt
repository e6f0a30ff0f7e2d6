/*
 * Holds a details error view's title, heading, reasons list, inputs and button.
 */
package com.galvedex.android.buyingpower.data

data class BuyingPowerDetailsErrorView(
    val title: String,
    val heading: String,
    val reasons: List<BuyingPowerDetailsReason>,
    val inputs: BuyingPowerDetailsInputs,
    val ctaButton: BuyingPowerCtaButton
)
