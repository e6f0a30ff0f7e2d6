package com.galvedex.android.home.search.filter.pills.repository

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.pills.ui.state.ActiveFilterPillState
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

/** The active refinement pills of the current search, each with the refinement behind it. */
interface SearchFilterPillsRepository {
    /** Asks the server which refinement pills [filter] has; false when it couldn't answer. */
    suspend fun refreshActiveFilterPills(filter: HomeSearchFilter): Boolean

    fun getActiveFilterPills(): LinkedHashMap<ActiveFilterPillState, GetSearchRefinementPillsQuery.ActiveRefinement>

    fun resetViewedState()
}
