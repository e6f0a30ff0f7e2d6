/*
 * Turns an optional privacy-policy domain section into UI state, using LinkStateBuilder for the
 * link and passing the text through unchanged.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentPrivacyPolicyState
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LinkStateBuilder
import com.galvedex.android.hdp.personalizedpayment.domain.PrivacyPolicySection
import javax.inject.Inject

class PrivacyPolicyStateBuilderImpl @Inject constructor(
    private val linkStateBuilder: LinkStateBuilder,
) {
    /**
     * Builds PersonalizedPaymentPrivacyPolicyState.
     */
    fun build(domain: PrivacyPolicySection?): PersonalizedPaymentPrivacyPolicyState? {
        return domain?.let {
            val privacyPolicyText = it.privacyPolicyText
            val privacyPolicyLink = linkStateBuilder.build(it.privacyPolicyLink)

            // A section with neither text nor a built link yields no state rather than an empty
            // one. This return exits build itself, not just the let block.
            if (privacyPolicyText == null && privacyPolicyLink == null) {
                return null
            }

            PersonalizedPaymentPrivacyPolicyState(
                privacyPolicyLink = privacyPolicyLink,
                privacyPolicyText = privacyPolicyText,
            )
        }
    }
}
