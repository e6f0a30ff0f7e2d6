package com.galvedex.android.hdp.refiestimate.ui

import com.galvedex.android.hdp.personalizedpayment.domain.Tooltip

/**
 * The refinance line of the data chip: the estimated payment with its label, the explanation
 * behind the info icon, and the pre-approval link. [adjustForLongText] switches to the smaller
 * text style. The flags tell which parts of the page show it (personalized payment CTA, refi estimate,
 * banner); [personalizedPaymentTooltipState] is the personalized chip's inline tooltip.
 */
data class RefiInfoState(
    val refiEstimateLabel: String? = null,
    val refiEstimate: String? = null,
    val preapprovalText: String,
    val tooltipText: String? = null,
    val adjustForLongText: Boolean = false,
    val shouldShowPersonalizedPaymentCta: Boolean? = false,
    val shouldShowRefiEstimate: Boolean? = false,
    val shouldShowRefiBanner: Boolean? = false,
    val personalizedPaymentTooltipState: Tooltip? = null,
    val shouldAnimate: Boolean? = true,
)
