/*
 * Removes the school pill by replacing schoolIds with an empty list when the filter is the school
 * variant. Every selected school is dropped at once, not just one. Other filter kinds leave
 * searchFilter unchanged, and the update happens in place.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

/**
 * Use case to remove School filter[GetSearchRefinementPillsQuery.OnSchoolFilter]
 * from [HomeSearchFilter].
 */
@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 1)
internal data object ClearSchoolFilterUseCase : ClearSearchRefinementFiltersUseCase {

    override fun invoke(
        searchFilter: HomeSearchFilter,
        filter: GetSearchRefinementPillsQuery.Filter
    ) {
        if (filter.onSchoolFilter != null) {
            searchFilter.schoolIds = emptyList()
        }
    }
}
