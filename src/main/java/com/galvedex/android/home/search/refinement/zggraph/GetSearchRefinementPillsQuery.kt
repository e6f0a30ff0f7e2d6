package com.galvedex.android.home.search.refinement.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.adapter.GetSearchRefinementPillsQuery_ResponseAdapter
import com.galvedex.android.home.search.refinement.zggraph.adapter.GetSearchRefinementPillsQuery_VariablesAdapter
import com.galvedex.android.home.search.refinement.zggraph.selections.GetSearchRefinementPillsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.BasementStatusType
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket
import com.galvedex.android.webservices.queries.zggraph.type.NamedSearchFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceUserIdentity
import com.galvedex.android.webservices.queries.zggraph.type.SearchRefinementDeviceType
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfTheDay

/**
 * All three variables are non-null lists or inputs in the operation text, so an empty
 * activeFilterState is still sent as an empty list, not omitted.
 */
@StabilityInferred(parameters = 0) data class GetSearchRefinementPillsQuery(
  val activeFilterState: List<NamedSearchFilterInput>,
  val deviceType: SearchRefinementDeviceType,
  val userIdentity: SearchAssistanceUserIdentity,
) : Query<GetSearchRefinementPillsQuery.Data> {
  /**
   * Hash that stands for the operation text; it has to be recomputed whenever OPERATION_DOCUMENT
   * changes, or a server that resolves queries by id would run a different selection than the one
   * parsed here.
   */
  override fun id() = "df9cd4894f2800901c605340b079e333b3547dedc1cec7f468612f35cee9cbaa"

  override fun document() = OPERATION_DOCUMENT

  override fun name() = "GetSearchRefinementPills"

  /**
   * Variables are written by the generated adapter in the order and under the names declared in
   * the operation text, so renaming a constructor property without regenerating the adapter breaks
   * the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    GetSearchRefinementPillsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response adapter is wrapped with obj(), so the top-level JSON object is read into Data
   * through the generated adapter.
   */
  override fun adapter(): Adapter<Data> = GetSearchRefinementPillsQuery_ResponseAdapter.Data.obj()

  /**
   * Root field metadata lets Apollo walk the same selection tree as the operation text, for
   * example for normalized caching; it is typed on the schema's Query root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
    .selections(GetSearchRefinementPillsQuerySelections.__root)
    .build()


  @StabilityInferred(parameters = 1) data class AcceptsRentalApplications(
    val `value`: BooleanFilterValue?,
  )

  /**
   * Both bounds may be null, which leaves that side of the range open.
   */
  @StabilityInferred(parameters = 1) data class Beds(
    val min: Int?,
    val max: Int?,
  )

  @StabilityInferred(parameters = 1) data class BooleanValue(
    val `value`: BooleanFilterValue?,
  )

  @StabilityInferred(parameters = 1) data class ComingSoonListings(
    val `value`: BooleanFilterValue?,
  )

  @StabilityInferred(parameters = 1) data class CreditScoreBucket(
    val `value`: CreditScoreRangeBucket?,
  )

  /**
   * The value is untyped here, so callers must check its runtime type before using it as a number.
   */
  @StabilityInferred(parameters = 0) data class AnnualIncome(
    val `value`: Any?,
  )

  /**
   * Only one of the NamedCustomFilter subtypes is chosen by its __typename when filterValue is
   * read.
   */
  @StabilityInferred(parameters = 0) data class Custom(
    val name: String,
    val filterValue: FilterValue,
  )

  /**
   * Each refinement pill carries a label plus the filters it applies; filters is a list of the
   * filter union, resolved by __typename.
   */
  @StabilityInferred(parameters = 0) data class ActiveRefinement(
    val label: String,
    val filters: List<Filter>,
  )

  @StabilityInferred(parameters = 1) data class BasementStatus(
    val `value`: BasementStatusType?,
  )

  /**
   * Baths use Double so half baths such as 1.5 can be carried, unlike Beds which uses Int.
   */
  @StabilityInferred(parameters = 1) data class Baths(
    val min: Double?,
    val max: Double?,
  )

  /**
   * maxCommuteTimeInMinutes and destinationLatLong are non-null while mode and timeOfDay may be
   * null, following the nullability of the commute selection.
   */
  @StabilityInferred(parameters = 1) data class Commute(
    val destinationLatLong: DestinationLatLong,
    val mode: CommuteMode?,
    val timeOfDay: TimeOfTheDay?,
    val maxCommuteTimeInMinutes: Int,
  )

  companion object {
    // Operation text sent to the server; the variable declarations and selection set must match
    // what the variables adapter writes and what the response adapter reads, or requests and
    // parsing fall out of step.
    val OPERATION_DOCUMENT: String
      get() =
          "query GetSearchRefinementPills(\$activeFilterState: [NamedSearchFilterInput!]!, \$deviceType: SearchRefinementDeviceType!, \$userIdentity: SearchAssistanceUserIdentity!) { guidedSearchGetRefinements(activeFilterState: \$activeFilterState, deviceType: \$deviceType, userIdentity: \$userIdentity) { activeRefinements { label filters { __typename ... on BathsFilter { baths { min max } } ... on BedsFilter { beds { min max } } ... on PriceFilter { price { min max } } ... on NamedHOAFeeFilter { hoaFeePerMonth { min max includeNoHoaData } } ... on DaysOnZillowFilter { daysOnZillow { min max } } ... on SoldInLastFilter { soldInLast { min max } } ... on ParkingSpotsFilter { parkingSpots { min max } } ... on LivingAreaSizeFilter { livingAreaSqft { min max } } ... on LotSizeFilter { lotSizeSqft { min max } } ... on YearBuiltFilter { yearBuilt { min max } } ... on KeywordFilter { keyword { value } } ... on RentalMonthlyPaymentFilter { rentalMonthlyPayment { min max } } ... on RentalAvailabilityDateFilter { rentalAvailabilityDate { value } } ... on NamedPetsAllowedFilter { petsAllowed { value } } ... on RegionFilter { region { value } } ... on SchoolFilter { school { value } } ... on SaleMonthlyPaymentFilter { saleMonthlyPayment { min max } } ... on SchoolDistrictFilter { schoolDistrict { value } } ... on NamedCustomFilter { custom { name filterValue { __typename ... on NamedMinMaxIntFilter { minMaxInt { min max } } ... on NamedMinMaxFloatFilter { minMaxFloat { min max } } ... on NamedBooleanFilter { booleanValue { value } } ... on NamedStringFilter { stringValue { value } } ... on NamedIntFilter { intValue { value } } ... on NamedFloatFilter { floatValue { value } } ... on NamedDateFilter { dateValue { value } } } } } ... on DownPaymentFilter { downPayment { value } } ... on LoanTermFilter { loanTerm { value } } ... on AnnualIncomeFilter { annualIncome { value } } ... on InterestRateFilter { interestRate { value } } ... on NamedCreditScoreBucketFilter { creditScoreBucket { value } } ... on NamedCommuteTimeFilter { commute { destinationLatLong { latitude longitude } mode timeOfDay maxCommuteTimeInMinutes } } ... on ViewPortLocationFilter { viewPortLocation { minX maxX minY maxY } } ... on NamedListingStatusFilter { listingStatus { value } } ... on NamedHomeTypeFilter { homeType { value } } ... on NamedBasementStatusFilter { basementStatus { value } } ... on NamedViewFilter { view { value } } ... on NamedPropertyStatusFilter { propStatus { value } } ... on SeniorCommunitiesFilter { seniorCommunities { value } } ... on SingleStoryOnlyFilter { singleStoryOnly { value } } ... on IncomeRestrictedFilter { isIncomeRestricted { value } } ... on InUnitLaundryFilter { hasInUnitLaundry { value } } ... on OnSiteParkingFilter { hasOnSiteParking { value } } ... on OpenHouseFilter { hasOpenHouse { value } } ... on WaterFrontFilter { isWaterFront { value } } ... on AirConditioningFilter { hasAirConditioning { value } } ... on PoolFilter { hasPool { value } } ... on AcceptsRentalApplicationsFilter { acceptsRentalApplications { value } } ... on GarageFilter { hasGarage { value } } ... on PriceReducedFilter { isPriceReduced { value } } ... on RoomForRentFilter { roomForRent { value } } ... on EntirePlaceFilter { entirePlace { value } } ... on HighSpeedInternetFilter { hasHighSpeedInternet { value } } ... on HardwoodFloorsFilter { hasHardwoodFloors { value } } ... on ElevatorAccessFilter { hasElevatorAccess { value } } ... on DisabledAccessFilter { hasDisabledAccess { value } } ... on ControlledAccessFilter { hasControlledAccess { value } } ... on UtilitiesFilter { utilitiesIncluded { value } } ... on EVChargerFilter { hasEVCharger { value } } ... on OutdoorSpaceFilter { hasOutdoorSpace { value } } ... on ShortTermLeaseFilter { isShortTermLease { value } } ... on FurnishedFilter { isFurnished { value } } ... on InstantTourFilter { hasInstantTour { value } } ... on ApprovedVirtualTourFilter { hasApprovedVirtualTour { value } } ... on ShowcaseListingsFilter { showcaseListings { value } } ... on FeaturedListingFilter { isFeaturedListing { value } } ... on ComingSoonListingsFilter { comingSoonListings { value } } } } } }"
  }
}
