package com.galvedex.android.home.search.refinement.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Query

/**
 * Query typed by its nested Data class. Apollo's generated adapters build these classes from the
 * response JSON, so field names and nullability must match the GraphQL selection.
 */
@StabilityInferred(parameters = 0)
class GetSearchRefinementPillsQuery : Query<GetSearchRefinementPillsQuery.Data> {

  /**
   * Fields of a bath filter. baths stays nullable because the server may return the filter with no
   * range set.
   */
  @StabilityInferred(parameters = 1)
  data class OnBathsFilter(
    val baths: Baths?
  )

  /**
   * Fields of a bed filter. A null beds means the filter is present but carries no value.
   */
  @StabilityInferred(parameters = 1)
  data class OnBedsFilter(
    val beds: Beds?
  )

  /**
   * Price range for a price filter. It is nullable, so a pill can appear with no bounds.
   */
  @StabilityInferred(parameters = 1)
  data class OnPriceFilter(
    val price: Price?
  )

  /**
   * Sold-in-last window. It is nullable in the same way as the other filter payloads, so callers
   * must handle null.
   */
  @StabilityInferred(parameters = 1)
  data class OnSoldInLastFilter(
    val soldInLast: SoldInLast?
  )

  /**
   * One entry of a union or interface list. Apollo fills only the on-fields whose type condition
   * matches __typename and leaves the rest null, so code reading a filter should branch on
   * whichever field is non-null rather than assume one is set.
   */
  @StabilityInferred(parameters = 0)
  data class Filter(
    val __typename: String,
    val onBathsFilter: OnBathsFilter?,
    val onBedsFilter: OnBedsFilter?,
    val onPriceFilter: OnPriceFilter?,
    val onNamedHOAFeeFilter: OnNamedHOAFeeFilter?,
    val onDaysOnZillowFilter: OnDaysOnZillowFilter?,
    val onSoldInLastFilter: OnSoldInLastFilter?,
    val onParkingSpotsFilter: OnParkingSpotsFilter?,
    val onLivingAreaSizeFilter: OnLivingAreaSizeFilter?,
    val onLotSizeFilter: OnLotSizeFilter?,
    val onYearBuiltFilter: OnYearBuiltFilter?,
    val onKeywordFilter: OnKeywordFilter?,
    val onRentalMonthlyPaymentFilter: OnRentalMonthlyPaymentFilter?,
    val onRentalAvailabilityDateFilter: OnRentalAvailabilityDateFilter?,
    val onNamedPetsAllowedFilter: OnNamedPetsAllowedFilter?,
    val onRegionFilter: OnRegionFilter?,
    val onSchoolFilter: OnSchoolFilter?,
    val onSaleMonthlyPaymentFilter: OnSaleMonthlyPaymentFilter?,
    val onSchoolDistrictFilter: OnSchoolDistrictFilter?,
    val onNamedCustomFilter: OnNamedCustomFilter?,
    val onDownPaymentFilter: OnDownPaymentFilter?,
    val onLoanTermFilter: OnLoanTermFilter?,
    val onAnnualIncomeFilter: OnAnnualIncomeFilter?,
    val onInterestRateFilter: OnInterestRateFilter?,
    val onNamedCreditScoreBucketFilter: OnNamedCreditScoreBucketFilter?,
    val onNamedCommuteTimeFilter: OnNamedCommuteTimeFilter?,
    val onViewPortLocationFilter: OnViewPortLocationFilter?,
    val onNamedListingStatusFilter: OnNamedListingStatusFilter?,
    val onNamedHomeTypeFilter: OnNamedHomeTypeFilter?,
    val onNamedBasementStatusFilter: OnNamedBasementStatusFilter?,
    val onNamedViewFilter: OnNamedViewFilter?,
    val onNamedPropertyStatusFilter: OnNamedPropertyStatusFilter?,
    val onSeniorCommunitiesFilter: OnSeniorCommunitiesFilter?,
    val onSingleStoryOnlyFilter: OnSingleStoryOnlyFilter?,
    val onIncomeRestrictedFilter: OnIncomeRestrictedFilter?,
    val onInUnitLaundryFilter: OnInUnitLaundryFilter?,
    val onOnSiteParkingFilter: OnOnSiteParkingFilter?,
    val onOpenHouseFilter: OnOpenHouseFilter?,
    val onWaterFrontFilter: OnWaterFrontFilter?,
    val onAirConditioningFilter: OnAirConditioningFilter?,
    val onPoolFilter: OnPoolFilter?,
    val onAcceptsRentalApplicationsFilter: OnAcceptsRentalApplicationsFilter?,
    val onGarageFilter: OnGarageFilter?,
    val onPriceReducedFilter: OnPriceReducedFilter?,
    val onRoomForRentFilter: OnRoomForRentFilter?,
    val onEntirePlaceFilter: OnEntirePlaceFilter?,
    val onHighSpeedInternetFilter: OnHighSpeedInternetFilter?,
    val onHardwoodFloorsFilter: OnHardwoodFloorsFilter?,
    val onElevatorAccessFilter: OnElevatorAccessFilter?,
    val onDisabledAccessFilter: OnDisabledAccessFilter?,
    val onControlledAccessFilter: OnControlledAccessFilter?,
    val onUtilitiesFilter: OnUtilitiesFilter?,
    val onEVChargerFilter: OnEVChargerFilter?,
    val onOutdoorSpaceFilter: OnOutdoorSpaceFilter?,
    val onShortTermLeaseFilter: OnShortTermLeaseFilter?,
    val onFurnishedFilter: OnFurnishedFilter?,
    val onInstantTourFilter: OnInstantTourFilter?,
    val onApprovedVirtualTourFilter: OnApprovedVirtualTourFilter?,
    val onShowcaseListingsFilter: OnShowcaseListingsFilter?,
    val onFeaturedListingFilter: OnFeaturedListingFilter?,
    val onComingSoonListingsFilter: OnComingSoonListingsFilter?
  )

}
