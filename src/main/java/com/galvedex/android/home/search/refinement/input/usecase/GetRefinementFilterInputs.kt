/*
 * Each class is a stateless function object whose invoke reads one field of the filter. It treats
 * that field's sentinel (null, zero or below, negative, or an empty list) as unset and returns
 * null. Otherwise it builds a NamedSearchFilterInput with only its own field present, wrapping the
 * scalar in the matching filter input type.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.input.usecase.common.GetBooleanFilterInput
import com.galvedex.android.home.search.refinement.input.usecase.common.GetIntegerFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreBucketFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.FloatFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.LongFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.MinMaxIntFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.NamedSearchFilterInput

// Each turns one refinement of a search filter into the named filter input the refinement pills
// query sends; null when the filter doesn't have it.

class GetCreditScoreBucketFilterInput {
    operator fun invoke(filter: HomeSearchFilter): NamedSearchFilterInput? = filter.creditScore?.let {
        NamedSearchFilterInput(creditScoreBucket = Optional.present(CreditScoreBucketFilterInput(Optional.present(it.toCreditScoreRangeBucket()))))
    }
}

class GetDownPaymentFilterInput {
    /**
     * A down payment of 0 or less counts as unset.
     */
    operator fun invoke(filter: HomeSearchFilter): NamedSearchFilterInput? =
        if (filter.downPaymentAmount > 0) {
            NamedSearchFilterInput(downPayment = Optional.present(LongFilterInput(Optional.present(filter.downPaymentAmount.toLong()))))
        } else null
}

class GetFeaturedListingFilterInput {
    /**
     * The apartment-community flag goes through GetBooleanFilterInput, and a null result from it
     * passes through as null.
     */
    operator fun invoke(filter: HomeSearchFilter): NamedSearchFilterInput? =
        GetBooleanFilterInput()(filter.isShowOnlyApartmentCommunity)?.let { NamedSearchFilterInput(isFeaturedListing = it) }
}

class GetInterestRateFilterInput {
    operator fun invoke(filter: HomeSearchFilter): NamedSearchFilterInput? = filter.interestRate?.let {
        NamedSearchFilterInput(interestRate = Optional.present(FloatFilterInput(Optional.present(it))))
    }
}

class GetLoanTermFilterInput {
    /**
     * The loan term is converted by GetIntegerFilterInput, and that call's null stays null.
     */
    operator fun invoke(filter: HomeSearchFilter): NamedSearchFilterInput? =
        GetIntegerFilterInput()(filter.loanTerm)?.let { NamedSearchFilterInput(loanTerm = it) }
}

class GetRentalMonthlyPaymentFilterInput {
    operator fun invoke(filter: HomeSearchFilter): NamedSearchFilterInput? {
        // Only a rental-only search carries a monthly rent range, and with both bounds at or below
        // zero nothing is sent.
        if (!filter.isIncludeOnlyRental) return null
        val range = filter.monthlyPriceRange
        if (range.min <= 0 && range.max <= 0) return null
        // Each bound goes out only if it is above zero, so min 0 with max 2000 sends max 2000 and
        // leaves min absent.
        return NamedSearchFilterInput(
            rentalMonthlyPayment = Optional.present(
                MinMaxIntFilterInput(
                    max = Optional.presentIfNotNull(range.max.takeIf { it > 0 }),
                    min = Optional.presentIfNotNull(range.min.takeIf { it > 0 }),
                )
            )
        )
    }
}

class GetSchoolDistrictFilterInput {
    /**
     * Unlike the amounts above, 0 is a valid district id here; only negative ids count as unset.
     */
    operator fun invoke(filter: HomeSearchFilter): NamedSearchFilterInput? =
        if (filter.schoolDistrictId >= 0) {
            NamedSearchFilterInput(schoolDistrict = Optional.present(LongFilterInput(Optional.present(filter.schoolDistrictId.toLong()))))
        } else null
}

class GetSchoolFilterInput {
    /**
     * Only the first school id is sent; an empty list gives null.
     */
    operator fun invoke(filter: HomeSearchFilter): NamedSearchFilterInput? = filter.schoolIds.firstOrNull()?.let {
        NamedSearchFilterInput(school = Optional.present(LongFilterInput(Optional.present(it.toLong()))))
    }
}

class GetSoldInLastFilterInput {
    /**
     * This needs both the recently-sold status and a positive day limit, and only the max bound is
     * given.
     */
    operator fun invoke(filter: HomeSearchFilter): NamedSearchFilterInput? =
        if (filter.isIncludeRecentlySold && filter.maxDaysOnZillow > 0) {
            NamedSearchFilterInput(soldInLast = Optional.present(MinMaxIntFilterInput(max = Optional.present(filter.maxDaysOnZillow))))
        } else null
}
