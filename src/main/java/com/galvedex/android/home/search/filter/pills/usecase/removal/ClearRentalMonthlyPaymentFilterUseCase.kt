/*
 * Removes the rental monthly payment pill by changing the passed HomeSearchFilter in place, and
 * returns nothing. The use case keeps no state, so the single data object can serve every call and
 * every caller.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.util.IntegerRange

/**
 * Use case to remove Rental Monthly payment range filter[GetSearchRefinementPillsQuery.OnRentalMonthlyPaymentFilter]
 * from [HomeSearchFilter].
 */
@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 1)
internal data object ClearRentalMonthlyPaymentFilterUseCase : ClearSearchRefinementFiltersUseCase {

    /**
     * Acts only when filter carries the rental monthly payment variant. For any other filter kind,
     * searchFilter is left exactly as it was, so applying it to an unrelated filter is a no-op.
     */
    override fun invoke(
        searchFilter: HomeSearchFilter,
        filter: GetSearchRefinementPillsQuery.Filter
    ) {
        if (filter.onRentalMonthlyPaymentFilter != null) {
            // All three price ranges are replaced with new IntegerRange() values, not only the
            // monthly one, so any purchase or mortgage price bound is cleared too.
            searchFilter.priceRange = IntegerRange()
            searchFilter.monthlyPriceRange = IntegerRange()
            searchFilter.monthlyMortgagePriceRange = IntegerRange()
        }
    }
}
