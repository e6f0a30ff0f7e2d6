/*
 * Removal step for the entire place pill. When the removed filter excludes entire places, it sets
 * entirePlaceChecked back to true on the search filter. It is bound into the app-scope
 * ClearSearchRefinementFiltersUseCase set.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue

/**
 * Reset the [HomeSearchFilter.isEntirePlaceChecked] on the given [searchFilter] when an entire place exclusion is removed.
 */
@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 1)
data object ClearEntirePlaceFilterUseCase : ClearSearchRefinementFiltersUseCase {
    override fun invoke(searchFilter: HomeSearchFilter, filter: GetSearchRefinementPillsQuery.Filter) {
        // Both the filter kind and its EXCLUDE value must match. Any other value, or a null one,
        // leaves searchFilter unchanged.
        if (filter.onEntirePlaceFilter != null &&
            filter.onEntirePlaceFilter?.entirePlace?.value == BooleanFilterValue.EXCLUDE
        ) {
            searchFilter.entirePlaceChecked = true
        }
    }
}
