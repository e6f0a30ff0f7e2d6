/*
 * Holds the current home search filter and derives from it the subset of fields that the filter
 * popup displays.
 */
package com.galvedex.android.ui.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.ui.base.filter.FilterPopupWindow

class FilterViewModel : ViewModel() {
    val exposedFilterData = MutableLiveData<FilterPopupWindow.ExposedFilterData>()
    private val filterLiveData = MutableLiveData<HomeSearchFilter>()

    fun setFilter(filter: HomeSearchFilter) {
        // postValue lets this run from any thread, and observers receive both values later on the
        // main thread.
        exposedFilterData.postValue(getExposedFilterData(filter))
        filterLiveData.postValue(filter)
    }

    /**
     * Copies sale status, listing type, price range, home type, bed bounds and the pending flag.
     */
    private fun getExposedFilterData(filter: HomeSearchFilter): FilterPopupWindow.ExposedFilterData {
        return FilterPopupWindow.ExposedFilterData(
            filter.saleStatusFilter, filter.listingTypeFilter, filter.priceRange,
            filter.homeTypeFilter, filter.minBeds, filter.maxBeds,
            filter.showPending
        )
    }
}
