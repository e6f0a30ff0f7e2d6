package com.galvedex.android.home.search.refinement.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Query
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType

// Nested data classes for the search refinement pill values and the filter wrappers that hold them.
@StabilityInferred(parameters = 0)
class GetSearchRefinementPillsQuery : Query<GetSearchRefinementPillsQuery.Data> {

    @StabilityInferred(parameters = 1)
    data class AcceptsRentalApplications(
        val value: BooleanFilterValue?
    )

    @StabilityInferred(parameters = 1)
    data class HasAirConditioning(
        val value: BooleanFilterValue?
    )

    @StabilityInferred(parameters = 1)
    data class HasApprovedVirtualTour(
        val value: BooleanFilterValue?
    )

    @StabilityInferred(parameters = 1)
    data class ComingSoonListings(
        val value: BooleanFilterValue?
    )

    /**
     * The value is typed Any?, unlike the other wrappers here, so callers must check its runtime
     * type before using it; nothing in this class fixes what that type is.
     */
    @StabilityInferred(parameters = 0)
    data class AnnualIncome(
        val value: Any?
    )

    @StabilityInferred(parameters = 1)
    data class HasControlledAccess(
        val value: BooleanFilterValue?
    )

    /**
     * A null term means no term was given; zero or negative values are not rejected here.
     */
    @StabilityInferred(parameters = 1)
    data class LoanTerm(
        val value: Int?
    )

    @StabilityInferred(parameters = 1)
    data class Keyword(
        val value: String?
    )

    /**
     * Either bound may be null, which leaves that side of the range open. Nothing here checks that
     * min is not greater than max.
     */
    @StabilityInferred(parameters = 1)
    data class LotSizeSqft(
        val min: Int?,
        val max: Int?
    )

    @StabilityInferred(parameters = 1)
    data class LivingAreaSqft(
        val min: Int?,
        val max: Int?
    )

    @StabilityInferred(parameters = 1)
    data class ListingStatus(
        val value: ListingStatusType?
    )

    /**
     * Despite the name, both bounds are Double, not Float, so converting to Float can lose
     * precision.
     */
    @StabilityInferred(parameters = 1)
    data class MinMaxFloat(
        val min: Double?,
        val max: Double?
    )

    @StabilityInferred(parameters = 1)
    data class MinMaxInt(
        val min: Int?,
        val max: Int?
    )

    /**
     * Each On…Filter wrapper holds one nullable field. A null there means the response carried no
     * value for that filter, which is different from a present wrapper whose inner value is null.
     */
    @StabilityInferred(parameters = 1)
    data class OnAcceptsRentalApplicationsFilter(
        val acceptsRentalApplications: AcceptsRentalApplications?
    )

    @StabilityInferred(parameters = 1)
    data class OnAirConditioningFilter(
        val hasAirConditioning: HasAirConditioning?
    )

    @StabilityInferred(parameters = 1)
    data class OnApprovedVirtualTourFilter(
        val hasApprovedVirtualTour: HasApprovedVirtualTour?
    )

    @StabilityInferred(parameters = 1)
    data class OnBathsFilter(
        val baths: Baths?
    )

    @StabilityInferred(parameters = 1)
    data class OnBedsFilter(
        val beds: Beds?
    )

    @StabilityInferred(parameters = 1)
    data class OnComingSoonListingsFilter(
        val comingSoonListings: ComingSoonListings?
    )

    @StabilityInferred(parameters = 0)
    data class OnAnnualIncomeFilter(
        val annualIncome: AnnualIncome?
    )

    @StabilityInferred(parameters = 1)
    data class OnControlledAccessFilter(
        val hasControlledAccess: HasControlledAccess?
    )

    @StabilityInferred(parameters = 1)
    data class OnDaysOnZillowFilter(
        val daysOnZillow: DaysOnZillow?
    )
}
