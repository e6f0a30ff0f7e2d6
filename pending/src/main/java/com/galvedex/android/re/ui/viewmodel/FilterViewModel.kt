/*
 * Holds the current home search filter and, on each set, also publishes the subset of its fields
 * that the exposed-filter popup shows.
 */
package com.galvedex.android.re.ui.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.re.ui.exposedfilters.FilterPopupWindow.ExposedFilterData

class FilterViewModel : ViewModel() {
    val exposedFilterData = MutableLiveData<ExposedFilterData>()
    private val filterLiveData = MutableLiveData<HomeSearchFilter>()

    fun setFilter(filter: HomeSearchFilter) {
        // postValue may be called from any thread; if several filters are set before the main
        // thread dispatches, observers see only the latest.
        exposedFilterData.postValue(getExposedFilterData(filter))
        filterLiveData.postValue(filter)
    }

    private fun getExposedFilterData(filter: HomeSearchFilter): ExposedFilterData {
        return ExposedFilterData(filter.saleStatusFilter,
                filter.listingTypeFilter,
                filter.priceRange,
                filter.homeTypeFilter,
                filter.showPending)
    }
}
