package com.galvedex.android.home.search.filter.pills.usecase.removal

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

/**
 * Clears, on the given search filter, what one filter of a removed pill stands for. Every use case
 * of the app's set is run for every filter of the pill; each handles only its own filter type.
 */
interface ClearSearchRefinementFiltersUseCase {
    operator fun invoke(searchFilter: HomeSearchFilter, filter: GetSearchRefinementPillsQuery.Filter)
}
