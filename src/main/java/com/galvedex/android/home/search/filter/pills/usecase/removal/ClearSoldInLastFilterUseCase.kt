/*
 * Removes the sold-in-last pill by resetting the day-limit field of HomeSearchFilter to 0, in
 * place, when the given filter is the sold-in-last variant. Any other filter kind passes through
 * untouched, so the call is harmless for unrelated pills.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

/**
 * Use case to remove Sold in Last Filter[GetSearchRefinementPillsQuery.OnSoldInLastFilter]
 * from [HomeSearchFilter].
 */
@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 1)
internal data object ClearSoldInLastFilterUseCase : ClearSearchRefinementFiltersUseCase {

    override fun invoke(
        searchFilter: HomeSearchFilter,
        filter: GetSearchRefinementPillsQuery.Filter
    ) {
        if (filter.onSoldInLastFilter != null) {
            searchFilter.maxDaysOnZillow = 0
        }
    }
}
