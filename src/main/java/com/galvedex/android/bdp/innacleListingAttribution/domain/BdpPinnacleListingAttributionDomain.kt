package com.galvedex.android.bdp.innacleListingAttribution.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Domain model for listing attribution data.
 *
 * @property buildingName Name of the building where the property is located
 * @property officeHours List of office hours strings
 * @property contactName Name of the contact person
 * @property phoneNumber Phone number of the contact
 * @property contactImageUrl URL to the contact's profile image
 * @property businessName Name of the business or brokerage
 * @property isFromVerifiedSource Flag to indicate if the listing is from a verified source
 * @property isHousingConnector Flag to indicate if the listing is from a housing connector
 * @property isLandlordLiaisonMember Flag to indicate if the contact is a landlord liaison member
 */
data class BdpPinnacleListingAttributionDomain(
    val buildingName: String? = null,
    val officeHours: List<String> = emptyList(),
    val contactName: String? = null,
    val phoneNumber: String? = null,
    val contactImageUrl: String? = null,
    val businessName: String? = null,
    val isFromVerifiedSource: Boolean = false,
    val isHousingConnector: Boolean = false,
    val isLandlordLiaisonMember: Boolean = false
) : DomainPart
