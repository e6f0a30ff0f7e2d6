package com.galvedex.android.home.search.refinement.zggraph

import com.apollographql.apollo3.api.Query
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue

/**
 * Response model for the search refinement pills query, typed to the Apollo Query interface by its
 * Data class.
 */
class GetSearchRefinementPillsQuery : Query<GetSearchRefinementPillsQuery.Data> {

    /**
     * A refinement filter; __typename names its concrete type and at most the matching
     * on...Filter field is expected to be set.
     */
    class Filter(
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

    /**
     * Carries the sold-in-last window; soldInLast is nullable even when this fragment is present.
     */
    data class OnSoldInLastFilter(
        val soldInLast: SoldInLast?
    )

    /**
     * A latitude/longitude pair.
     */
    data class DestinationLatLong(
        val latitude: Double,
        val longitude: Double
    )

    /**
     * The value is untyped (Any?) and may be null, so readers must check its runtime type before
     * use instead of assuming a date class.
     */
    data class DateValue(
        val value: Any?
    )

    /**
     * Keyword payload for the keyword filter; keyword may be null even when this fragment is set.
     */
    data class OnKeywordFilter(
        val keyword: Keyword?
    )

    /**
     * Wraps a BooleanFilterValue that may itself be null, so an EntirePlace with no value is
     * distinct from a missing EntirePlace.
     */
    data class EntirePlace(
        val value: BooleanFilterValue?
    )

    /**
     * Typed as Any? like DateValue.value; a null here means no down payment was given, and any
     * other value needs a runtime type check.
     */
    data class DownPayment(
        val value: Any?
    )

    /**
     * Optional minimum and maximum days on Zillow.
     */
    data class DaysOnZillow(
        val min: Int?,
        val max: Int?
    )

    /**
     * Price payload for the price filter; price may be null even when this fragment is set.
     */
    data class OnPriceFilter(
        val price: Price?
    )

    /**
     * Root of the response. guidedSearchGetRefinements is nullable, so a response without
     * refinements still yields a Data value and callers must handle null.
     */
    data class Data(
        val guidedSearchGetRefinements: GuidedSearchGetRefinements?
    ) : Query.Data

    /**
     * Beds payload for the beds filter; beds may be null even when this fragment is set.
     */
    data class OnBedsFilter(
        val beds: Beds?
    )

    /**
     * Baths payload for the baths filter; baths may be null even when this fragment is set.
     */
    data class OnBathsFilter(
        val baths: Baths?
    )
}
