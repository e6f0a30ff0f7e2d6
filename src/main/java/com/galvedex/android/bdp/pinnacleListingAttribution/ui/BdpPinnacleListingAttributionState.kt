/*
 * Holds what the attribution module shows; every field has a default, so an empty instance is
 * valid.
 */
package com.galvedex.android.bdp.pinnacleListingAttribution.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.officeHours.ui.BdpOfficeHoursProvider
import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProvider

/**
 * Unlike the domain model, it carries provider objects for verified source and office hours
 * instead of raw flags and lists.
 */
@StabilityInferred(parameters = 0)
public data class BdpPinnacleListingAttributionState(
    val photoUrl: String? = null,
    val businessName: String? = null,
    val contactName: String? = null,
    val verifiedSourceProvider: VerifiedSourceProvider? = null,
    val officeHoursProvider: BdpOfficeHoursProvider? = null,
    val isHousingConnector: Boolean = false,
    val phoneNumber: String? = null
)
