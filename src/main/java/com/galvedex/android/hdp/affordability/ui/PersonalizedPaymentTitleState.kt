/*
 * Wraps the single title string shown for a personalized payment.
 */
package com.galvedex.android.hdp.affordability.ui

data class PersonalizedPaymentTitleState(
    val personalizedPaymentTitle: String
)
