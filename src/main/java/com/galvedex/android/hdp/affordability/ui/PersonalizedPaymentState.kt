/*
 * Bundles everything a personalized payment screen might show into one immutable value. Every
 * field defaults to null, so a state can be built up piecemeal or copied with only some sections
 * filled.
 */
package com.galvedex.android.hdp.affordability.ui

data class PersonalizedPaymentState(
    val zpid: String? = null,
    val lotId: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val personalizedPaymentTitleState: PersonalizedPaymentTitleState? = null,
    val personalizedPaymentDownPaymentSectionState: PersonalizedPaymentDownPaymentSectionState? = null,
    val personalizedPaymentCreditRangeState: PersonalizedPaymentCreditRangeState? = null,
    val personalizedPaymentPrivacyPolicyState: PersonalizedPaymentPrivacyPolicyState? = null,
    val personalizedPaymentSaveState: PersonalizedPaymentSaveState? = null
)
