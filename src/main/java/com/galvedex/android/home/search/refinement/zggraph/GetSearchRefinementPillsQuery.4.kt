package com.galvedex.android.home.search.refinement.zggraph

import com.apollographql.apollo3.api.Query

/**
 * Apollo query whose result is typed as Data. Its Filter entries describe the refinement pills as
 * a flat set of optional type-specific views.
 */
class GetSearchRefinementPillsQuery : Query<GetSearchRefinementPillsQuery.Data> {

  /**
   * One entry in the query result, shaped after a GraphQL union or interface. __typename carries
   * the concrete type the server returned. Each on…Filter field holds that type's fragment fields
   * and is non-null only when __typename matches it, so at most one is normally set. An unknown
   * __typename leaves all of them null, and readers must handle that case rather than assume a
   * match. Adding a filter type needs a new field here as well as a matching fragment in the
   * query.
   */
  data class Filter(
    val __typename: String,
    val onBathsFilter: OnBathsFilter? = null,
    val onBedsFilter: OnBedsFilter? = null,
    val onPriceFilter: OnPriceFilter? = null,
    val onNamedHOAFeeFilter: OnNamedHOAFeeFilter? = null,
    val onDaysOnZillowFilter: OnDaysOnZillowFilter? = null,
    val onSoldInLastFilter: OnSoldInLastFilter? = null,
    val onParkingSpotsFilter: OnParkingSpotsFilter? = null,
    val onLivingAreaSizeFilter: OnLivingAreaSizeFilter? = null,
    val onLotSizeFilter: OnLotSizeFilter? = null,
    val onYearBuiltFilter: OnYearBuiltFilter? = null,
    val onKeywordFilter: OnKeywordFilter? = null,
    val onRentalMonthlyPaymentFilter: OnRentalMonthlyPaymentFilter? = null,
    val onRentalAvailabilityDateFilter: OnRentalAvailabilityDateFilter? = null,
    val onNamedPetsAllowedFilter: OnNamedPetsAllowedFilter? = null,
    val onRegionFilter: OnRegionFilter? = null,
    val onSchoolFilter: OnSchoolFilter? = null,
    val onSaleMonthlyPaymentFilter: OnSaleMonthlyPaymentFilter? = null,
    val onSchoolDistrictFilter: OnSchoolDistrictFilter? = null,
    val onNamedCustomFilter: OnNamedCustomFilter? = null,
    val onDownPaymentFilter: OnDownPaymentFilter? = null,
    val onLoanTermFilter: OnLoanTermFilter? = null,
    val onAnnualIncomeFilter: OnAnnualIncomeFilter? = null,
    val onInterestRateFilter: OnInterestRateFilter? = null,
    val onNamedCreditScoreBucketFilter: OnNamedCreditScoreBucketFilter? = null,
    val onNamedCommuteTimeFilter: OnNamedCommuteTimeFilter? = null,
    val onViewPortLocationFilter: OnViewPortLocationFilter? = null,
    val onNamedListingStatusFilter: OnNamedListingStatusFilter? = null,
    val onNamedHomeTypeFilter: OnNamedHomeTypeFilter? = null,
    val onNamedBasementStatusFilter: OnNamedBasementStatusFilter? = null,
    val onNamedViewFilter: OnNamedViewFilter? = null,
    val onNamedPropertyStatusFilter: OnNamedPropertyStatusFilter? = null,
    val onSeniorCommunitiesFilter: OnSeniorCommunitiesFilter? = null,
    val onSingleStoryOnlyFilter: OnSingleStoryOnlyFilter? = null,
    val onIncomeRestrictedFilter: OnIncomeRestrictedFilter? = null,
    val onInUnitLaundryFilter: OnInUnitLaundryFilter? = null,
    val onOnSiteParkingFilter: OnOnSiteParkingFilter? = null,
    val onOpenHouseFilter: OnOpenHouseFilter? = null,
    val onWaterFrontFilter: OnWaterFrontFilter? = null,
    val onAirConditioningFilter: OnAirConditioningFilter? = null,
    val onPoolFilter: OnPoolFilter? = null,
    val onAcceptsRentalApplicationsFilter: OnAcceptsRentalApplicationsFilter? = null,
    val onGarageFilter: OnGarageFilter? = null,
    val onPriceReducedFilter: OnPriceReducedFilter? = null,
    val onRoomForRentFilter: OnRoomForRentFilter? = null,
    val onEntirePlaceFilter: OnEntirePlaceFilter? = null,
    val onHighSpeedInternetFilter: OnHighSpeedInternetFilter? = null,
    val onHardwoodFloorsFilter: OnHardwoodFloorsFilter? = null,
    val onElevatorAccessFilter: OnElevatorAccessFilter? = null,
    val onDisabledAccessFilter: OnDisabledAccessFilter? = null,
    val onControlledAccessFilter: OnControlledAccessFilter? = null,
    val onUtilitiesFilter: OnUtilitiesFilter? = null,
    val onEVChargerFilter: OnEVChargerFilter? = null,
    val onOutdoorSpaceFilter: OnOutdoorSpaceFilter? = null,
    val onShortTermLeaseFilter: OnShortTermLeaseFilter? = null,
    val onFurnishedFilter: OnFurnishedFilter? = null,
    val onInstantTourFilter: OnInstantTourFilter? = null,
    val onApprovedVirtualTourFilter: OnApprovedVirtualTourFilter? = null,
    val onShowcaseListingsFilter: OnShowcaseListingsFilter? = null,
    val onFeaturedListingFilter: OnFeaturedListingFilter? = null,
    val onComingSoonListingsFilter: OnComingSoonListingsFilter? = null,
  )
}
