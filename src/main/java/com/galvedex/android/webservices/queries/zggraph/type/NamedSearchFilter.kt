/*
 * Describes the NamedSearchFilter schema union as a single UnionType whose possible types are the
 * type descriptors exposed by the companion objects of sixty filter classes. Each member is
 * reached through its class's companion type property rather than built here. Several Named
 * filters, including the Boolean, Date, Float, Int, MinMaxFloat, MinMaxInt and String variants,
 * are not members.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 1)
class NamedSearchFilter {
    companion object {
        /**
         * Initialized once, on first access to this companion, which in turn initializes the
         * companion of every listed filter class so its type can be read. The first argument is
         * the union name, and every following argument is a possible type passed as a vararg. A
         * type left out of this list is not a member of the union, so supporting another filter
         * kind means adding its .type here.
         */
        val type: UnionType = UnionType(
                name = "NamedSearchFilter",
                AcceptsRentalApplicationsFilter.type,
                AirConditioningFilter.type,
                AnnualIncomeFilter.type,
                ApprovedVirtualTourFilter.type,
                BathsFilter.type,
                BedsFilter.type,
                ControlledAccessFilter.type,
                DaysOnZillowFilter.type,
                DisabledAccessFilter.type,
                DownPaymentFilter.type,
                EVChargerFilter.type,
                ElevatorAccessFilter.type,
                FeaturedListingFilter.type,
                FurnishedFilter.type,
                GarageFilter.type,
                HardwoodFloorsFilter.type,
                HighSpeedInternetFilter.type,
                InUnitLaundryFilter.type,
                IncomeRestrictedFilter.type,
                InstantTourFilter.type,
                InterestRateFilter.type,
                KeywordFilter.type,
                LivingAreaSizeFilter.type,
                LoanTermFilter.type,
                LotSizeFilter.type,
                NamedBasementStatusFilter.type,
                NamedCommuteTimeFilter.type,
                NamedCreditScoreBucketFilter.type,
                NamedCustomFilter.type,
                NamedHOAFeeFilter.type,
                NamedHomeTypeFilter.type,
                NamedListingStatusFilter.type,
                NamedPetsAllowedFilter.type,
                NamedPropertyStatusFilter.type,
                NamedViewFilter.type,
                OnSiteParkingFilter.type,
                OpenHouseFilter.type,
                OutdoorSpaceFilter.type,
                ParkingSpotsFilter.type,
                PoolFilter.type,
                PriceFilter.type,
                PriceReducedFilter.type,
                RegionFilter.type,
                RentalAvailabilityDateFilter.type,
                RentalMonthlyPaymentFilter.type,
                RoomForRentFilter.type,
                EntirePlaceFilter.type,
                SaleMonthlyPaymentFilter.type,
                SchoolDistrictFilter.type,
                SchoolFilter.type,
                SeniorCommunitiesFilter.type,
                ShortTermLeaseFilter.type,
                ShowcaseListingsFilter.type,
                ComingSoonListingsFilter.type,
                SingleStoryOnlyFilter.type,
                SoldInLastFilter.type,
                UtilitiesFilter.type,
                ViewPortLocationFilter.type,
                WaterFrontFilter.type,
                YearBuiltFilter.type
        )
    }
}
