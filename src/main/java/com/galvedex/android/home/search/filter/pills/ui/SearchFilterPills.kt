package com.galvedex.android.home.search.filter.pills.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import com.galvedex.android.home.search.filter.pills.usecase.removal.ClearSearchRefinementFiltersUseCase
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.re.ui.R

/**
 * The row of refinement pills of a search: one pill per active refinement the server names for
 * the search filter. Tapping a pill removes its refinement through the app's clearing use cases.
 */
class SearchFilterPills(
    private val repository: SearchFilterPillsRepository,
    private val clearFiltersUseCases: Set<@JvmSuppressWildcards ClearSearchRefinementFiltersUseCase>,
) {

    /**
     * Shows the pills of [filter] in [row], which is hidden when there are none or the server
     * can't answer. A tapped pill hands a copy of [filter] without its refinement to [onFilterChanged].
     */
    suspend fun show(row: ViewGroup, filter: HomeSearchFilter, onFilterChanged: (HomeSearchFilter) -> Unit) {
        val answered = repository.refreshActiveFilterPills(filter)
        row.removeAllViews()
        if (answered) {
            repository.getActiveFilterPills().forEach { (pill, refinement) ->
                row.addView(TextView(row.context).apply {
                    text = pill.label
                    contentDescription = context.getString(R.string.search_filter_pill_remove, pill.label)
                    setBackgroundResource(R.drawable.search_filter_pill_background)
                    setOnClickListener { onFilterChanged(remove(filter, refinement)) }
                })
            }
        }
        row.visibility = if (row.childCount > 0) View.VISIBLE else View.GONE
    }

    /** A copy of [filter] with every filter of [refinement] cleared. */
    fun remove(filter: HomeSearchFilter, refinement: GetSearchRefinementPillsQuery.ActiveRefinement): HomeSearchFilter {
        val changed = filter.copy() ?: filter
        refinement.filters.filterNotNull().forEach { pillFilter -> clearFiltersUseCases.forEach { it(changed, pillFilter) } }
        return changed
    }

    interface Injector {
        fun searchFilterPills(): SearchFilterPills
    }
}
