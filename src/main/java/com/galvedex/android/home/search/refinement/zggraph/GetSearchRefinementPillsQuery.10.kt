package com.galvedex.android.home.search.refinement.zggraph

import com.apollographql.apollo3.api.Query
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType

// Nested holder types for the search refinement filters returned by the query.
class GetSearchRefinementPillsQuery : Query<GetSearchRefinementPillsQuery.Data> {
    /**
     * Each On*Filter wraps one nullable field, so a present wrapper can still carry no filter
     * data; callers must check the inner field as well as the wrapper.
     */
    data class OnParkingSpotsFilter(
        val parkingSpots: ParkingSpots?
    )

    data class OnPoolFilter(
        val hasPool: HasPool?
    )

    data class OnOutdoorSpaceFilter(
        val hasOutdoorSpace: HasOutdoorSpace?
    )

    data class OnOnSiteParkingFilter(
        val hasOnSiteParking: HasOnSiteParking?
    )

    data class OnNamedViewFilter(
        val view: View?
    )

    data class OnOpenHouseFilter(
        val hasOpenHouse: HasOpenHouse?
    )

    data class OnNamedStringFilter(
        val stringValue: StringValue?
    )

    data class OnSchoolFilter(
        val school: School?
    )

    data class OnPriceFilter(
        val price: Price?
    )

    data class OnRegionFilter(
        val region: Region?
    )

    data class OnPriceReducedFilter(
        val isPriceReduced: IsPriceReduced?
    )

    data class OnRentalMonthlyPaymentFilter(
        val rentalMonthlyPayment: RentalMonthlyPayment?
    )

    data class OnSaleMonthlyPaymentFilter(
        val saleMonthlyPayment: SaleMonthlyPayment?
    )

    data class OnSchoolDistrictFilter(
        val schoolDistrict: SchoolDistrict?
    )

    data class OnSeniorCommunitiesFilter(
        val seniorCommunities: SeniorCommunities?
    )

    data class OnRoomForRentFilter(
        val roomForRent: RoomForRent?
    )

    data class OnRentalAvailabilityDateFilter(
        val rentalAvailabilityDate: RentalAvailabilityDate?
    )

    /**
     * Boolean filters hold a BooleanFilterValue rather than a Kotlin Boolean, and it is nullable,
     * so an absent value is distinct from either setting.
     */
    data class HasPool(
        val value: BooleanFilterValue?
    )

    data class HasOutdoorSpace(
        val value: BooleanFilterValue?
    )

    data class HasOnSiteParking(
        val value: BooleanFilterValue?
    )

    /**
     * The view value is a SearchViewType enum and may be null when the response omits it.
     */
    data class View(
        val value: SearchViewType?
    )

    data class HasOpenHouse(
        val value: BooleanFilterValue?
    )

    /**
     * The string value is nullable, so an empty string and a missing value must be handled
     * separately.
     */
    data class StringValue(
        val value: String?
    )

}
