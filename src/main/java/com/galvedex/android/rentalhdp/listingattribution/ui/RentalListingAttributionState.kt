package com.galvedex.android.rentalhdp.listingattribution.ui

import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProvider

/** Who lists the rental, and how to reach them. */
data class RentalListingAttributionState(
    val title: String,
    val name: String? = null,
    val phoneNumber: String? = null,
    val businessName: String? = null,
    val photoUrl: String? = null,
    val verifiedSourceProvider: VerifiedSourceProvider? = null,
    val isHousingConnector: Boolean = false,
)
