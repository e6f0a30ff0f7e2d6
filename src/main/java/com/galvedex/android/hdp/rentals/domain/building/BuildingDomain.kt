package com.galvedex.android.hdp.rentals.domain.building

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo

/**
 * The rental building a building details page shows, as `BuildingDomainBuilder` maps it from the
 * building query; kept in the property domain under its class identifier.
 */
data class BuildingDomain(
    val name: String?,
    val bdpUrl: String?,
    val zpid: String?,
    val lotId: String?,
    val nativeAppsUrl: String?,
    val addressInfo: AddressInfo?,
    val isFeatureAd: Boolean,
    val minBeds: Int?,
    val maxBeds: Int?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val minSqft: Int?,
    val maxSqft: Int?,
    val isWaitListed: Boolean,
    val isInstantTourOnly: Boolean,
    val isContactNone: Boolean,
    val isHousingConnectorForRenter: Boolean,
    val isHousingConnectorExperience: Boolean,
    val providerListingId: String?,
    val isMixedUse: Boolean,
    val isForRentByPm: Boolean,
    val cityId: Int?,
    val contactType: String?,
    val isForRent: Boolean,
    val hasPreferredTreatment: Boolean,
    val marketingTreatments: List<String>?,
    val isOfflineProperty: Boolean,
    val isGreystar: Boolean,
    val isCondo: Boolean,
    val hasLowTierTreatment: Boolean,
    val isStudentHousing: Boolean,
) : DomainPart
