package com.galvedex.android.hdp.personalizedpayment.ui.state

/**
 * ViewModel to represent the CTA  Button
 */
data class CTAState(
    val copy: String? = null,
    private val routingUrl: String? = null,
)
