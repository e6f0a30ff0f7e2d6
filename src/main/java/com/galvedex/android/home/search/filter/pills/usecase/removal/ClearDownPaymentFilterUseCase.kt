/*
 * Removal step for the down payment pill. Given the filter being removed, it clears the down
 * payment amount on the search filter. It is bound into the app-scope set of
 * ClearSearchRefinementFiltersUseCase implementations.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

/**
 * Clear the [HomeSearchFilter.getDownPaymentAmount] on the given [searchFilter].
 */
@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 1)
data object ClearDownPaymentFilterUseCase : ClearSearchRefinementFiltersUseCase {
    override fun invoke(searchFilter: HomeSearchFilter, filter: GetSearchRefinementPillsQuery.Filter) {
        // Filters of any other kind leave searchFilter untouched.
        if (filter.onDownPaymentFilter != null) {
            searchFilter.downPaymentAmount = 0
        }
    }
}
