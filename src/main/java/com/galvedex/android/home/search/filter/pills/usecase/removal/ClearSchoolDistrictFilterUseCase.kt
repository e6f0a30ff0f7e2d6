/*
 * Removes the school district pill by setting schoolDistrictId to -2 when the given filter is the
 * school district variant. Any other filter kind leaves searchFilter untouched. The change is made
 * in place on the passed object, and nothing is returned, so the caller must keep using that same
 * HomeSearchFilter.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

/**
 * Use case to remove School district filter[GetSearchRefinementPillsQuery.OnSchoolDistrictFilter]
 * from [HomeSearchFilter].
 */
@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 1)
internal data object ClearSchoolDistrictFilterUseCase : ClearSearchRefinementFiltersUseCase {

    override fun invoke(
        searchFilter: HomeSearchFilter,
        filter: GetSearchRefinementPillsQuery.Filter
    ) {
        if (filter.onSchoolDistrictFilter != null) {
            searchFilter.schoolDistrictId = -2
        }
    }
}
