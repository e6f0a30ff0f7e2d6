package com.galvedex.android.rentalhdp.contactform.nativecompose.ui

import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState

/**
 * Data representation of the state ui should be presenting for contact form feature.
 */
public data class RentalContactFormState(
    val zpid: Int,
    val name: String,
    val email: String,
    val phoneNumber: String,
    val message: String,
    val isUserSignedIn: Boolean,
    val sentToName: String,
    val sentToPhoneNumber: String?,
    val tourAvailability: List<RentalTourAvailabilityState>,
    val incomeRestrictedState: IncomeRestrictedState?,
    val providerListingId: String,
)
