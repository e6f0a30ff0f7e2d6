package com.galvedex.android.home.search.refinement.zggraph

import com.apollographql.apollo3.api.Query
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue

// Nested data classes that wrap single search refinement filter values and the
// filters built from them.
class GetSearchRefinementPillsQuery(

) : Query<GetSearchRefinementPillsQuery.Data> {

    /**
     * Typed Any? rather than BooleanFilterValue like its siblings, so callers must check the
     * runtime type before reading it as a boolean filter value.
     */
    data class DownPayment(
        val value: Any?,
    )

    /**
     * Every field is nullable, so a filter object can arrive with no value; treat null as "not
     * set" rather than false.
     */
    data class EntirePlace(
        val value: BooleanFilterValue?,
    )

    data class HasDisabledAccess(
        val value: BooleanFilterValue?,
    )

    data class HasEVCharger(
        val value: BooleanFilterValue?,
    )

    data class HasElevatorAccess(
        val value: BooleanFilterValue?,
    )

    data class IsFeaturedListing(
        val value: BooleanFilterValue?,
    )

    /**
     * Each On...Filter wrapper holds exactly one nullable filter field, so a present wrapper with
     * a null field still means that refinement carries no value.
     */
    data class OnDisabledAccessFilter(
        val hasDisabledAccess: HasDisabledAccess?,
    )

    data class OnDownPaymentFilter(
        val downPayment: DownPayment?,
    )

    data class OnEVChargerFilter(
        val hasEVCharger: HasEVCharger?,
    )

    data class OnElevatorAccessFilter(
        val hasElevatorAccess: HasElevatorAccess?,
    )

    data class OnEntirePlaceFilter(
        val entirePlace: EntirePlace?,
    )

    data class OnFeaturedListingFilter(
        val isFeaturedListing: IsFeaturedListing?,
    )

    data class OnFurnishedFilter(
        val isFurnished: IsFurnished?,
    )

    data class OnGarageFilter(
        val hasGarage: HasGarage?,
    )

    data class OnHardwoodFloorsFilter(
        val hasHardwoodFloors: HasHardwoodFloors?,
    )

    data class OnHighSpeedInternetFilter(
        val hasHighSpeedInternet: HasHighSpeedInternet?,
    )

    data class OnInUnitLaundryFilter(
        val hasInUnitLaundry: HasInUnitLaundry?,
    )

    data class OnIncomeRestrictedFilter(
        val isIncomeRestricted: IsIncomeRestricted?,
    )

    data class OnInstantTourFilter(
        val hasInstantTour: HasInstantTour?,
    )

    /**
     * Unlike the boolean-valued filters above, this wraps an InterestRate object, so its value is
     * not a BooleanFilterValue.
     */
    data class OnInterestRateFilter(
        val interestRate: InterestRate?,
    )

    data class OnKeywordFilter(
        val keyword: Keyword?,
    )

    data class OnLivingAreaSizeFilter(
        val livingAreaSqft: LivingAreaSqft?,
    )
}
