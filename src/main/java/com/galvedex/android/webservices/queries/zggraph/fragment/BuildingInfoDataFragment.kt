/*
 * Holds one building's listing data as an immutable value, with nested types for region ids,
 * contact details and rental unit ranges; every field is nullable, so callers must handle any
 * value being absent.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

/**
 * Implementing Apollo's Executable.Data lets this class serve as the result data of an executable;
 * data-class equality compares every field, nested ones included.
 */
data class BuildingInfoDataFragment(
	val buildingName: String?,
	val lotId: String?,
	val zpid: String?,
	val zipcode: String?,
	val city: String?,
	val state: String?,
	val streetAddress: String?,
	val buildingType: String?,
	val homeTypes: List<String>?,
	val latitude: Double?,
	val longitude: Double?,
	val bdpUrl: String?,
	val regionIds: RegionIds?,
	val contactInfo: ContactInfo?,
	val rentalUnitsSummary: RentalUnitsSummary?,
	val listingFeatureType: String?,
	val isWaitlisted: Boolean?,
	val isInstantTourEnabled: Boolean?,
	val isLandlordLiaisonProgram: Boolean?,
	val isSavedByCurrentSignedInUser: Boolean?,
	val buildingNativeAppsUrl: String?,
	val marketingTreatments: List<String>?,
	val isStudentHousing: Boolean?,
	val googleStreetViewImageSignedUrl: String?,
	val googleStreetViewMetadataSignedUrl: String?,
	val googleStaticMapSignedUrl: String?
) : Executable.Data {
	data class RegionIds(
		val city: Int?
	)
    
	data class ContactInfo(
		val agentFullName: String?,
		val contactType: String?,
		val providerListingID: String?
	)
    
	/**
	 * Each bound is nullable on its own, so a price or size range may arrive with only one end
	 * set.
	 */
	data class RentalUnitsSummary(
		val bedOptions: List<Int>?,
		val minPrice: Int?,
		val maxPrice: Int?,
		val minSqft: Int?,
		val maxSqft: Int?
	)
}
