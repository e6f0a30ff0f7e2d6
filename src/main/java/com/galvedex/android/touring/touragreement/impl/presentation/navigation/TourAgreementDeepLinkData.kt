/*
 * Carries a deep link's three values; the entry view model reads only documentId.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.navigation

data class TourAgreementDeepLinkData(
    val formType: String,
    val documentId: String,
    val appointmentHash: String,
)
