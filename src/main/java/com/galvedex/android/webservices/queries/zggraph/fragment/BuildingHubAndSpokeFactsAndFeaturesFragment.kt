/*
 * Holds a building's facts and features as a tree of immutable data classes in which every field
 * is nullable, so any missing value is simply null. The root splits into building attributes
 * (utilities, smoking, pets, parking, lease) and structured amenities (three titled sections of
 * grouped amenity strings plus special features). The classes share no state and need no call
 * order; equality and copying come from the data classes.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import com.galvedex.android.webservices.queries.zggraph.type.LeaseTermsType
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicyType
import com.galvedex.android.webservices.queries.zggraph.type.UtilitiesIncludedType

/**
 * The root type, marked as Apollo Executable.Data so it can serve as an operation's data result.
 * Callers must handle each of its three fields being null.
 */
@StabilityInferred(parameters = 0)
data class BuildingHubAndSpokeFactsAndFeaturesFragment(
  val communitySubType: CommunitySubType?,
  val buildingAttributes: BuildingAttributes?,
  val structuredAmenities: StructuredAmenities?
) : Executable.Data {
  /**
   * Pet and parking details each appear in several forms here: enum lists, free text, and detailed
   * objects. Nothing in this class keeps those forms consistent with each other.
   */
  @StabilityInferred(parameters = 0)
  data class BuildingAttributes(
    val utilitiesIncluded: List<UtilitiesIncludedType>?,
    val isSmokeFree: Boolean?,
    val petPolicyDescription: String?,
    val detailedPetPolicy: DetailedPetPolicy?,
    val petPolicies: List<PetPolicyType>?,
    val detailedParkingPolicies: List<DetailedParkingPolicy>?,
    val parkingTypes: List<ParkingTypesType>?,
    val parkingDescription: String?,
    val parkingRentDescription: String?,
    val leaseTerms: List<LeaseTermsType>?,
    val leaseLengths: String?
  )

  /**
   * Amenities are grouped into sections, each with a title and a list of amenity groups.
   */
  @StabilityInferred(parameters = 0)
  data class StructuredAmenities(
    val buildingAmenities: BuildingAmenities?,
    val unitFeatures: UnitFeatures?,
    val policies: Policies?,
    val specialFeatures: List<String>?
  )

  @StabilityInferred(parameters = 0)
  data class UnitFeatures(
    val title: String?,
    val amenityGroups: List<AmenityGroup1>?
  )

  @StabilityInferred(parameters = 0)
  data class BuildingAmenities(
    val title: String?,
    val amenityGroups: List<AmenityGroup>?
  )

  @StabilityInferred(parameters = 0)
  data class Policies(
    val title: String?,
    val amenityGroups: List<AmenityGroup2>?
  )

  @StabilityInferred(parameters = 0)
  data class DetailedPetPolicy(
    val general: String?,
    val petPolicies: List<PetPolicy>?
  )

  /**
   * The fee and space count are nullable, so read a null as unknown rather than zero.
   */
  @StabilityInferred(parameters = 1)
  data class DetailedParkingPolicy(
    val assigned: Boolean?,
    val numberOfSpaces: Int?,
    val comment: String?,
    val parkingType: String?,
    val spaceFee: Double?
  )

  /**
   * Nothing here requires feeRangeMin to be at most feeRangeMax, or that both are set.
   */
  @StabilityInferred(parameters = 1)
  data class PetPolicy(
    val allowed: Boolean?,
    val comment: String?,
    val deposit: Double?,
    val description: String?,
    val feeRangeMax: Double?,
    val feeRangeMin: Double?,
    val maxNumberAllowed: Int?,
    val maxWeightAllowed: Double?,
    val monthlyFee: Double?,
    val oneTimeFee: Double?,
    val restriction: String?,
    val petSize: String?,
    val petType: String?,
    val petCare: Boolean?
  )

  /**
   * AmenityGroup, AmenityGroup1 and AmenityGroup2 have the same shape. Each is a separate type
   * only so that it belongs to one section: building amenities, unit features or policies, in that
   * order.
   */
  @StabilityInferred(parameters = 0)
  data class AmenityGroup(
    val title: String?,
    val amenities: List<String>?
  )

  @StabilityInferred(parameters = 0)
  data class AmenityGroup1(
    val title: String?,
    val amenities: List<String>?
  )

  /**
   * AmenityGroup2 is the group type used under Policies.
   */
  @StabilityInferred(parameters = 0)
  data class AmenityGroup2(
    val title: String?,
    val amenities: List<String>?
  )
}
