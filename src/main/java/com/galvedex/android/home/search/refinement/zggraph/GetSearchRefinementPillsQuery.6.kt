package com.galvedex.android.home.search.refinement.zggraph

import com.apollographql.apollo3.api.Query
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue
import com.galvedex.android.webservices.queries.zggraph.type.SearchHomeType

// Nested data classes that hold the values of individual search refinement pills.
class GetSearchRefinementPillsQuery : Query<GetSearchRefinementPillsQuery.Data> {

    /**
     * Both the list and each entry are nullable, so readers must handle a missing list and skip
     * null entries individually rather than treating either as an empty result.
     */
    data class GuidedSearchGetRefinements(
        val activeRefinements: List<ActiveRefinement?>?
    )

    /**
     * Holds a Double, so values compared against it should not assume whole numbers.
     */
    data class FloatValue(val value: Double?)

    data class IntValue(val value: Int?)

    /**
     * Every boolean pill wraps a nullable BooleanFilterValue rather than a Boolean, so a null
     * value is a distinct state from any enum constant.
     */
    data class HasAirConditioning(val value: BooleanFilterValue?)

    data class HasApprovedVirtualTour(val value: BooleanFilterValue?)

    data class HasControlledAccess(val value: BooleanFilterValue?)

    data class HasDisabledAccess(val value: BooleanFilterValue?)

    data class HasEVCharger(val value: BooleanFilterValue?)

    data class HasElevatorAccess(val value: BooleanFilterValue?)

    data class HasGarage(val value: BooleanFilterValue?)

    data class HasHardwoodFloors(val value: BooleanFilterValue?)

    data class HasHighSpeedInternet(val value: BooleanFilterValue?)

    data class HasInUnitLaundry(val value: BooleanFilterValue?)

    data class HasInstantTour(val value: BooleanFilterValue?)

    data class HasOnSiteParking(val value: BooleanFilterValue?)

    data class HasOpenHouse(val value: BooleanFilterValue?)

    data class HasOutdoorSpace(val value: BooleanFilterValue?)

    data class HasPool(val value: BooleanFilterValue?)

    /**
     * Either bound may be null, leaving that side of the fee range open; includeNoHoaData is a
     * separate flag, not implied by the bounds.
     */
    data class HoaFeePerMonth(val min: Int?, val max: Int?, val includeNoHoaData: Boolean?)

    data class InterestRate(val value: Double?)

    data class HomeType(val value: SearchHomeType?)

    data class IsFeaturedListing(val value: BooleanFilterValue?)

    data class IsFurnished(val value: BooleanFilterValue?)

    data class IsIncomeRestricted(val value: BooleanFilterValue?)

    data class IsPriceReduced(val value: BooleanFilterValue?)

    data class IsShortTermLease(val value: BooleanFilterValue?)

    data class IsWaterFront(val value: BooleanFilterValue?)
}
