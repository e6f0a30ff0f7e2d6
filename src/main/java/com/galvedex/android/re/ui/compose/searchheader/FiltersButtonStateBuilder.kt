/*
 * Turns a search filter or an explicit pill count into the count and plural accessibility label
 * that the filters button shows.
 */
package com.galvedex.android.re.ui.compose.searchheader

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.util.getFilterChangeCount
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.searchheader.state.FiltersButtonState
import com.galvedex.android.resource.provider.QuantityStringProvider

class FiltersButtonStateBuilder(private val quantityStringProvider: QuantityStringProvider) {

    fun build(filter: HomeSearchFilter?, pillCount: Int?): FiltersButtonState {
        // A non-null pillCount wins even when it is 0. Otherwise the filter's change count is
        // used, and a null filter gives 0; for example, a null pillCount with 3 filter changes
        // gives 3.
        val filterCount = pillCount ?: filter?.getFilterChangeCount() ?: 0
        val filterCountAccessibilityString = quantityStringProvider.getQuantityString(
            R.plurals.filterCounts,
            filterCount,
            filterCount
        )

        return FiltersButtonState(
            filterCount = filterCount,
            filterCountAccessibilityString = filterCountAccessibilityString
        )
    }
}
