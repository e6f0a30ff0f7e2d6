package com.galvedex.android.hdp.refiestimate.ui

/**
 * The refinance line of the data chip: the estimated payment with its label, the explanation
 * behind the info icon, and the pre-approval link. [adjustForLongText] switches to the smaller
 * text style.
 */
data class RefiInfoState(
    val refiEstimateLabel: String? = null,
    val refiEstimate: String? = null,
    val preapprovalText: String,
    val tooltipText: String? = null,
    val adjustForLongText: Boolean = false,
)
