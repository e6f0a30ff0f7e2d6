/*
 * Holds the parsed result of a GraphQL fragment about who a building's rental listing is
 * attributed to, as immutable data classes that Apollo can return as operation data. The top-level
 * class nests the office-hours fragment and four small nested types.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

/**
 * __typename holds the GraphQL type name. buildingOfficeHoursModuleFragment is the only non-null
 * nested value, so an instance can't be built without it.
 */
@StabilityInferred(parameters = 0)
data class BuildingRentalListingAttributionModuleFragment(
    val __typename: String,
    val rentalListingOwnerContact: RentalListingOwnerContact?,
    val isLandlordLiaisonProgram: Boolean?,
    val contactInfo: ContactInfo?,
    val housingConnector: HousingConnector?,
    val buildingName: String?,
    val buildingOfficeHoursModuleFragment: BuildingOfficeHoursModuleFragment
) : Executable.Data {

    /**
     * Every field is nullable, so callers must handle a missing name, photo, rating or review
     * count.
     */
    @StabilityInferred(parameters = 1)
    data class RentalListingOwnerContact (

        val displayName: String?,
        val businessName: String?,
        val photoUrl: String?,
        val phoneNumber: String?,
        val ratingAverage: Double?,
        val reviewsUrl: String?,
        val reviewsReceivedCount: Int?
    )

    /**
     * isTrusted is a nullable Boolean, so null is a third state, separate from false.
     */
    @StabilityInferred(parameters = 1)
    data class ContactInfo (

        val isTrusted: Boolean?
    )

    @StabilityInferred(parameters = 1)
    data class HousingConnector (

        val hcLink: HcLink?
    )

    /**
     * HcLink sits inside HousingConnector, so reading text takes two null checks.
     */
    @StabilityInferred(parameters = 1)
    data class HcLink (

        val text: String?
    )
}
