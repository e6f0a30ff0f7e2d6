/*
 * Pairs optional privacy policy text with its link; both default to null.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class PolicyState(
    val privacyPolicyLink: LinkState? = null,
    val privacyPolicyText: String? = null,
)
