/*
 * Removal step for the featured listing pill. When the removed filter is a featured listing
 * filter, it turns off isShowOnlyApartmentCommunity on the search filter. It is bound into the
 * app-scope set of removal use cases.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

/**
 * Clear the [HomeSearchFilter.showOnlyApartmentCommunity] on the given [searchFilter].
 */
@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 1)
data object ClearFeaturedListingFilterUseCase : ClearSearchRefinementFiltersUseCase {
    override fun invoke(searchFilter: HomeSearchFilter, filter: GetSearchRefinementPillsQuery.Filter) {
        // Filters of any other kind are ignored.
        if (filter.onFeaturedListingFilter != null) {
            searchFilter.isShowOnlyApartmentCommunity = false
        }
    }
}
