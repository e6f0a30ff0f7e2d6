package com.galvedex.android.home.search.refinement.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Query

/**
 * This Compose stability annotation records that the class has no type parameters that affect
 * stability, so it is parameters = 0.
 */
@StabilityInferred(parameters = 0)
class GetSearchRefinementPillsQuery() : Query<GetSearchRefinementPillsQuery.Data> {
    /**
     * Filter overrides only toString, not equals or hashCode. Two Filter instances with the same
     * contents compare by identity, unlike FilterValue. Code that dedupes or diffs filters must
     * not rely on value equality here.
     */
    @StabilityInferred(parameters = 0)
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
    ) {
        // The output lists every property in constructor order, and a null view prints as "null".
        // Adding a property to the constructor without adding it here leaves it out of logs.
        override fun toString(): String {
            return "Filter(__typename=$__typename, onBathsFilter=$onBathsFilter, onBedsFilter=$onBedsFilter, onPriceFilter=$onPriceFilter, onNamedHOAFeeFilter=$onNamedHOAFeeFilter, onDaysOnZillowFilter=$onDaysOnZillowFilter, onSoldInLastFilter=$onSoldInLastFilter, onParkingSpotsFilter=$onParkingSpotsFilter, onLivingAreaSizeFilter=$onLivingAreaSizeFilter, onLotSizeFilter=$onLotSizeFilter, onYearBuiltFilter=$onYearBuiltFilter, onKeywordFilter=$onKeywordFilter, onRentalMonthlyPaymentFilter=$onRentalMonthlyPaymentFilter, onRentalAvailabilityDateFilter=$onRentalAvailabilityDateFilter, onNamedPetsAllowedFilter=$onNamedPetsAllowedFilter, onRegionFilter=$onRegionFilter, onSchoolFilter=$onSchoolFilter, onSaleMonthlyPaymentFilter=$onSaleMonthlyPaymentFilter, onSchoolDistrictFilter=$onSchoolDistrictFilter, onNamedCustomFilter=$onNamedCustomFilter, onDownPaymentFilter=$onDownPaymentFilter, onLoanTermFilter=$onLoanTermFilter, onAnnualIncomeFilter=$onAnnualIncomeFilter, onInterestRateFilter=$onInterestRateFilter, onNamedCreditScoreBucketFilter=$onNamedCreditScoreBucketFilter, onNamedCommuteTimeFilter=$onNamedCommuteTimeFilter, onViewPortLocationFilter=$onViewPortLocationFilter, onNamedListingStatusFilter=$onNamedListingStatusFilter, onNamedHomeTypeFilter=$onNamedHomeTypeFilter, onNamedBasementStatusFilter=$onNamedBasementStatusFilter, onNamedViewFilter=$onNamedViewFilter, onNamedPropertyStatusFilter=$onNamedPropertyStatusFilter, onSeniorCommunitiesFilter=$onSeniorCommunitiesFilter, onSingleStoryOnlyFilter=$onSingleStoryOnlyFilter, onIncomeRestrictedFilter=$onIncomeRestrictedFilter, onInUnitLaundryFilter=$onInUnitLaundryFilter, onOnSiteParkingFilter=$onOnSiteParkingFilter, onOpenHouseFilter=$onOpenHouseFilter, onWaterFrontFilter=$onWaterFrontFilter, onAirConditioningFilter=$onAirConditioningFilter, onPoolFilter=$onPoolFilter, onAcceptsRentalApplicationsFilter=$onAcceptsRentalApplicationsFilter, onGarageFilter=$onGarageFilter, onPriceReducedFilter=$onPriceReducedFilter, onRoomForRentFilter=$onRoomForRentFilter, onEntirePlaceFilter=$onEntirePlaceFilter, onHighSpeedInternetFilter=$onHighSpeedInternetFilter, onHardwoodFloorsFilter=$onHardwoodFloorsFilter, onElevatorAccessFilter=$onElevatorAccessFilter, onDisabledAccessFilter=$onDisabledAccessFilter, onControlledAccessFilter=$onControlledAccessFilter, onUtilitiesFilter=$onUtilitiesFilter, onEVChargerFilter=$onEVChargerFilter, onOutdoorSpaceFilter=$onOutdoorSpaceFilter, onShortTermLeaseFilter=$onShortTermLeaseFilter, onFurnishedFilter=$onFurnishedFilter, onInstantTourFilter=$onInstantTourFilter, onApprovedVirtualTourFilter=$onApprovedVirtualTourFilter, onShowcaseListingsFilter=$onShowcaseListingsFilter, onFeaturedListingFilter=$onFeaturedListingFilter, onComingSoonListingsFilter=$onComingSoonListingsFilter)"
        }
    }

    /**
     * FilterValue wraps one filter value under __typename, with seven nullable typed views.
     * Nothing here checks how many of the views are non-null.
     */
    @StabilityInferred(parameters = 0)
    class FilterValue(
        val __typename: String,
        val onNamedMinMaxIntFilter: OnNamedMinMaxIntFilter?,
        val onNamedMinMaxFloatFilter: OnNamedMinMaxFloatFilter?,
        val onNamedBooleanFilter: OnNamedBooleanFilter?,
        val onNamedStringFilter: OnNamedStringFilter?,
        val onNamedIntFilter: OnNamedIntFilter?,
        val onNamedFloatFilter: OnNamedFloatFilter?,
        val onNamedDateFilter: OnNamedDateFilter?
    ) {
        /**
         * Equality is structural over the type name and all seven typed views. Any field added
         * here must also be added to hashCode, or equal values could land in different hash
         * buckets.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilterValue) return false

            // The type name is compared first. Two values with identical views but different type
            // names are therefore never equal.
            if (__typename != other.__typename) return false
            if (onNamedMinMaxIntFilter != other.onNamedMinMaxIntFilter) return false
            if (onNamedMinMaxFloatFilter != other.onNamedMinMaxFloatFilter) return false
            if (onNamedBooleanFilter != other.onNamedBooleanFilter) return false
            if (onNamedStringFilter != other.onNamedStringFilter) return false
            if (onNamedIntFilter != other.onNamedIntFilter) return false
            if (onNamedFloatFilter != other.onNamedFloatFilter) return false
            if (onNamedDateFilter != other.onNamedDateFilter) return false

            return true
        }

        /**
         * The hash uses the usual 31-multiplier fold, in the same field order as equals. A null
         * view contributes 0. If every view is null, the result is __typename.hashCode()
         * multiplied by 31 seven times. Int overflow wraps silently, which is fine for hashing.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onNamedMinMaxIntFilter?.hashCode() ?: 0)
            result = 31 * result + (onNamedMinMaxFloatFilter?.hashCode() ?: 0)
            result = 31 * result + (onNamedBooleanFilter?.hashCode() ?: 0)
            result = 31 * result + (onNamedStringFilter?.hashCode() ?: 0)
            result = 31 * result + (onNamedIntFilter?.hashCode() ?: 0)
            result = 31 * result + (onNamedFloatFilter?.hashCode() ?: 0)
            result = 31 * result + (onNamedDateFilter?.hashCode() ?: 0)
            return result
        }

        /**
         * The field order matches the constructor. Keep it in sync with equals and hashCode when
         * adding a view, so that logs show every field that equality depends on.
         */
        override fun toString(): String {
            return "FilterValue(__typename=$__typename, onNamedMinMaxIntFilter=$onNamedMinMaxIntFilter, onNamedMinMaxFloatFilter=$onNamedMinMaxFloatFilter, onNamedBooleanFilter=$onNamedBooleanFilter, onNamedStringFilter=$onNamedStringFilter, onNamedIntFilter=$onNamedIntFilter, onNamedFloatFilter=$onNamedFloatFilter, onNamedDateFilter=$onNamedDateFilter)"
        }
    }

}
