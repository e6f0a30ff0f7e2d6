/*
 * Describes one saved or named listing search as a GraphQL input object, where each property is an
 * independent filter slot that is sent only when the caller sets it. Every slot is an Apollo
 * Optional wrapping a nullable filter input, and every slot defaults to Optional.Absent. Absent
 * leaves the field out of the serialized variables, while Optional.Present(null) sends it as an
 * explicit null. Callers build an instance with named arguments for just the filters they need and
 * leave the rest at their defaults. The class holds no logic of its own, so serialization and any
 * checks on values happen wherever Apollo encodes it.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Being a data class, it compares by value across all of its filter slots and offers copy, which
 * is the way to change a single filter while keeping the others. For example, calling copy(beds =
 * Optional.Present(x)) on a value built only with a price filter yields an input carrying both
 * beds and price, with every other slot still Absent. Calling copy(price = Optional.Present(null))
 * instead keeps price in the request but sends it as null. Properties are declared in a fixed
 * order, so positional constructor calls break if a slot is inserted; named arguments avoid that.
 */
@StabilityInferred(parameters = 0)
data class NamedSearchFilterInput(
  val acceptsRentalApplications: Optional<BooleanFilterInput?> = Optional.Absent,
  val annualIncome: Optional<LongFilterInput?> = Optional.Absent,
  val basementStatus: Optional<BasementStatusFilterInput?> = Optional.Absent,
  val baths: Optional<MinMaxFloatFilterInput?> = Optional.Absent,
  val beds: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  val commute: Optional<CommuteTimeFilterInput?> = Optional.Absent,
  val creditScoreBucket: Optional<CreditScoreBucketFilterInput?> = Optional.Absent,
  val custom: Optional<CustomFilterInput?> = Optional.Absent,
  val daysOnZillow: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  val downPayment: Optional<LongFilterInput?> = Optional.Absent,
  val hasAirConditioning: Optional<BooleanFilterInput?> = Optional.Absent,
  val hasApprovedVirtualTour: Optional<BooleanFilterInput?> = Optional.Absent,
  val hasControlledAccess: Optional<BooleanFilterInput?> = Optional.Absent,
  val hasDisabledAccess: Optional<BooleanFilterInput?> = Optional.Absent,
  val hasEVCharger: Optional<BooleanFilterInput?> = Optional.Absent,
  val hasElevatorAccess: Optional<BooleanFilterInput?> = Optional.Absent,
  val hasGarage: Optional<BooleanFilterInput?> = Optional.Absent,
  val hasHardwoodFloors: Optional<BooleanFilterInput?> = Optional.Absent,
  val hasHighSpeedInternet: Optional<BooleanFilterInput?> = Optional.Absent,
  val hasInUnitLaundry: Optional<BooleanFilterInput?> = Optional.Absent,
  val hasInstantTour: Optional<BooleanFilterInput?> = Optional.Absent,
  val hasOnSiteParking: Optional<BooleanFilterInput?> = Optional.Absent,
  val hasOpenHouse: Optional<BooleanFilterInput?> = Optional.Absent,
  val hasOutdoorSpace: Optional<BooleanFilterInput?> = Optional.Absent,
  val hasPool: Optional<BooleanFilterInput?> = Optional.Absent,
  val hoaFeePerMonth: Optional<HOAFeeFilterInput?> = Optional.Absent,
  val homeType: Optional<HomeTypeFilterInput?> = Optional.Absent,
  val interestRate: Optional<FloatFilterInput?> = Optional.Absent,
  val isFeaturedListing: Optional<BooleanFilterInput?> = Optional.Absent,
  val isFurnished: Optional<BooleanFilterInput?> = Optional.Absent,
  val isIncomeRestricted: Optional<BooleanFilterInput?> = Optional.Absent,
  val isPriceReduced: Optional<BooleanFilterInput?> = Optional.Absent,
  val isShortTermLease: Optional<BooleanFilterInput?> = Optional.Absent,
  val isWaterFront: Optional<BooleanFilterInput?> = Optional.Absent,
  val keyword: Optional<StringFilterInput?> = Optional.Absent,
  val listingStatus: Optional<ListingStatusFilterInput?> = Optional.Absent,
  val livingAreaSqft: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  val loanTerm: Optional<IntegerFilterInput?> = Optional.Absent,
  val lotSizeSqft: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  val parkingSpots: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  val petsAllowed: Optional<PetsAllowedFilterInput?> = Optional.Absent,
  val price: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  val propStatus: Optional<PropertyStatusFilterInput?> = Optional.Absent,
  val region: Optional<LongFilterInput?> = Optional.Absent,
  val rentalAvailabilityDate: Optional<DateFilterInput?> = Optional.Absent,
  val rentalMonthlyPayment: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  val roomForRent: Optional<BooleanFilterInput?> = Optional.Absent,
  val entirePlace: Optional<BooleanFilterInput?> = Optional.Absent,
  val saleMonthlyPayment: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  val school: Optional<LongFilterInput?> = Optional.Absent,
  val schoolDistrict: Optional<LongFilterInput?> = Optional.Absent,
  val seniorCommunities: Optional<BooleanFilterInput?> = Optional.Absent,
  val showcaseListings: Optional<BooleanFilterInput?> = Optional.Absent,
  val comingSoonListings: Optional<BooleanFilterInput?> = Optional.Absent,
  val singleStoryOnly: Optional<BooleanFilterInput?> = Optional.Absent,
  val soldInLast: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  val utilitiesIncluded: Optional<BooleanFilterInput?> = Optional.Absent,
  val view: Optional<ViewFilterInput?> = Optional.Absent,
  val viewPortLocation: Optional<BoundingBoxFilterInput?> = Optional.Absent,
  val yearBuilt: Optional<MinMaxIntFilterInput?> = Optional.Absent,
)
