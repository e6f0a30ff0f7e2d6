/*
 * Holds the typed result of a GraphQL fragment about a building's floor plans, units, fees,
 * amenities and owner contact, as Apollo Kotlin Executable.Data. Nested data classes mirror nested
 * selections: each FloorPlan comes from floorPlans and its units from units. Every field may be
 * null except __typename and the embedded BuildingUnitFragment, so readers must handle absent
 * data.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
data class BuildingFloorPlanFragment(
  val floorPlans: List<FloorPlan>?,
  val buildingAttributes: BuildingAttributes?,
  val amenityDetails: AmenityDetails?,
  val commonUnitAmenities: List<String>?,
  val rentalListingOwnerContact: RentalListingOwnerContact?,
  val contactInfo: ContactInfo?,
  val ungroupedUnits: List<UngroupedUnit>?,
) : Executable.Data {
  /**
   * Pairs the GraphQL __typename with the unit's fields, which come as an embedded
   * BuildingUnitFragment; both are non-null, so each Unit carries them.
   */
  @StabilityInferred(parameters = 1)
  data class Unit(
    val __typename: String,
    val buildingUnitFragment: BuildingUnitFragment,
  )

  @StabilityInferred(parameters = 1)
  data class Photo(
    val url: String?,
  )

  @StabilityInferred(parameters = 1)
  data class FloorplanVRModel(
    val viewerUrl: String?,
  )

  @StabilityInferred(parameters = 1)
  data class ThirdPartyVirtualTour(
    val staticUrl: String?,
    val externalUrl: String?,
    val lightboxUrl: String?,
    val label: String?,
  )

  @StabilityInferred(parameters = 1)
  data class UnitLeaseTerm(
    val title: String?,
    val leaseTerm: String?,
    val deposit: Int?,
  )

  @StabilityInferred(parameters = 1)
  data class FloorPlanUnitPhoto(
    val url: String?,
  )

  /**
   * minPrice and maxPrice are separate nullable Ints, so code that builds a price range must
   * handle either end being missing.
   */
  @StabilityInferred(parameters = 0)
  data class FloorPlan(
    val depositsAndFees: Double?,
    val zpid: String?,
    val description: String?,
    val beds: Int?,
    val baths: Double?,
    val sqft: Int?,
    val floorPlanUnitPhotos: List<FloorPlanUnitPhoto>?,
    val leaseTerm: String?,
    val maxPrice: Int?,
    val minPrice: Int?,
    val name: String?,
    val photos: List<Photo>?,
    val floorplanVRModel: FloorplanVRModel?,
    val thirdPartyVirtualTour: ThirdPartyVirtualTour?,
    val units: List<Unit>?,
    val amenityDetails: List<String>?,
    val isSharedOrPrivate: Boolean?,
    val studentHousingTitle: String?,
    val unitLeaseTerms: List<UnitLeaseTerm>?,
  )

  @StabilityInferred(parameters = 0)
  data class AmenityDetails(
    val hours: List<String>?,
  )

  @StabilityInferred(parameters = 1)
  data class ContactInfo(
    val isTrusted: Boolean?,
  )

  /**
   * These fee amounts are Doubles while FloorPlan prices are Ints, so mixing them needs a
   * conversion.
   */
  @StabilityInferred(parameters = 1)
  data class BuildingAttributes(
    val applicationFee: Double?,
    val depositFeeMin: Double?,
    val depositFeeMax: Double?,
  )

  /**
   * Has the same shape as Unit but is reached from the building's ungroupedUnits list rather than
   * from a FloorPlan.
   */
  @StabilityInferred(parameters = 1)
  data class UngroupedUnit(
    val __typename: String,
    val buildingUnitFragment: BuildingUnitFragment,
  )

  @StabilityInferred(parameters = 1)
  data class RentalListingOwnerContact(
    val displayName: String?,
    val businessName: String?,
    val photoUrl: String?,
  )
}
