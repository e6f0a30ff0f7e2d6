/*
 * Immutable contact-and-trust summary of whoever listed a rental.
 */
package com.galvedex.android.hdp.rentals.domain.listingattribution

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Only listedByType is required; every other field defaults to null or false, so builders fill
 * what their source data provides.
 */
@StabilityInferred(parameters = 1)
data class RentalListingAttributionDomain(
    val listedByType: ListedBy,
    val contactName: String? = null,
    val contactPhone: String? = null,
    val contactImageUrl: String? = null,
    val businessName: String? = null,
    val isFromVerifiedSource: Boolean = false,
    val ratingAverage: Double? = null,
    val reviewCount: Int? = null,
    val reviewUrl: String? = null,
    val postingUrl: String? = null,
    val isHousingConnector: Boolean = false,
    val isLandlordLiaisonMember: Boolean = false,
    val isHousingConnectorExclusive: Boolean = false,
) : DomainPart
