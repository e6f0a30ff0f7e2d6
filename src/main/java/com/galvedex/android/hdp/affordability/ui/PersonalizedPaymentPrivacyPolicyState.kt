/*
 * Privacy policy link and text, both mutable vars.
 */
package com.galvedex.android.hdp.affordability.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PersonalizedPaymentPrivacyPolicyState(
    var privacyPolicyLink: LinkState?,
    var privacyPolicyText: String?
)
