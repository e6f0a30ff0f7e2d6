package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

/**
 * The privacy policy line of the down payment section: its text and its link.
 */
data class PrivacyPolicySection(
    val privacy_link: MortgageLink? = null,
    val privacy_text: String? = null,
) : Serializable {
    val privacyPolicyLink: MortgageLink? get() = privacy_link
    val privacyPolicyText: String? get() = privacy_text
}
