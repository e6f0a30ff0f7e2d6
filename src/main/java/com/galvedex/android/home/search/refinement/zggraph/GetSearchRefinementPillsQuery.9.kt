package com.galvedex.android.home.search.refinement.zggraph

import com.apollographql.apollo3.api.Query
import com.galvedex.android.webservices.queries.zggraph.type.BasementStatusType
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket

// Nested value wrappers and the OnNamed...Filter holders used by the search refinement pills.
class GetSearchRefinementPillsQuery :
    Query<GetSearchRefinementPillsQuery.Data> {
    /**
     * Each holder wraps one nullable value; a null value means the filter arrived without one, and
     * callers must handle that rather than assume a default.
     */
    data class OnNamedIntFilter(
        val intValue: IntValue?,
    )

    data class OnNamedFloatFilter(
        val floatValue: FloatValue?,
    )

    data class OnLotSizeFilter(
        val lotSizeSqft: LotSizeSqft?,
    )

    data class OnNamedBooleanFilter(
        val booleanValue: BooleanValue?,
    )

    data class OnLoanTermFilter(
        val loanTerm: LoanTerm?,
    )

    data class OnNamedPropertyStatusFilter(
        val propStatus: PropStatus?,
    )

    data class OnNamedBasementStatusFilter(
        val basementStatus: BasementStatus?,
    )

    /**
     * custom is the only non-null member among these holders, so a built OnNamedCustomFilter
     * always has a Custom, while every other holder may carry null.
     */
    data class OnNamedCustomFilter(
        val custom: Custom,
    )

    data class OnNamedCommuteTimeFilter(
        val commute: Commute?,
    )

    data class OnNamedCreditScoreBucketFilter(
        val creditScoreBucket: CreditScoreBucket?,
    )

    data class OnNamedDateFilter(
        val dateValue: DateValue?,
    )

    data class OnNamedListingStatusFilter(
        val listingStatus: ListingStatus?,
    )

    data class OnNamedHomeTypeFilter(
        val homeType: HomeType?,
    )

    data class OnNamedHOAFeeFilter(
        val hoaFeePerMonth: HoaFeePerMonth?,
    )

    data class OnNamedPetsAllowedFilter(
        val petsAllowed: PetsAllowed?,
    )

    data class OnNamedMinMaxIntFilter(
        val minMaxInt: MinMaxInt?,
    )

    data class OnNamedMinMaxFloatFilter(
        val minMaxFloat: MinMaxFloat?,
    )

    /**
     * DateValue is the only wrapper typed Any?, so a reader must cast or check the type before
     * use; the other wrappers carry a concrete type.
     */
    data class DateValue(
        val value: Any?,
    )

    data class FloatValue(
        val value: Double?,
    )

    /**
     * LoanTerm carries a plain Int with no range check here.
     */
    data class LoanTerm(
        val value: Int?,
    )

    data class BasementStatus(
        val value: BasementStatusType?,
    )

    data class BooleanValue(
        val value: BooleanFilterValue?,
    )

    data class CreditScoreBucket(
        val value: CreditScoreRangeBucket?,
    )
}
