package com.galvedex.android.re.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategory
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.util.ZLog

/**
 * State of the map's smart toggle (agent listings / other listings): the result counts of the last
 * search, which tab the search filter's listing category selects, whether the toggle shows (for
 * sale searches, not while drawing an area) and whether its educational popup is open.
 */
class SmartToggleViewModel : ViewModel() {

    private val _resultCounts = MutableLiveData<SearchResultCount?>()
    val resultCounts: LiveData<SearchResultCount?> = _resultCounts

    private val _tabIndex = MutableLiveData<Int>()
    val tabIndex: LiveData<Int> = _tabIndex

    private val isForSaleSearch = MutableLiveData(true)
    private val isDrawing = MutableLiveData(false)

    /** Shown for a for-sale search while no area is being drawn. */
    val isToggleVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { value = isForSaleSearch.value == true && isDrawing.value != true }
        addSource(isForSaleSearch) { update() }
        addSource(isDrawing) { update() }
    }

    private val _isEducationalPopupVisible = MutableLiveData(true)
    val isEducationalPopupVisible: LiveData<Boolean> = _isEducationalPopupVisible

    fun setResultCounts(resultCounts: SearchResultCount?) {
        _resultCounts.value = resultCounts
    }

    /** The count the search matched in the given listing category, or null when not reported. */
    fun getCount(category: ListingCategory): Int? =
        _resultCounts.value?.listingCategoryCounts?.firstOrNull { it?.listingCategory == category }?.totalMatching

    /** MLS selects the first tab, non-MLS the second; ALL (or none) leaves the tab as it is. */
    fun tryUpdateTabIndex(listingCategoryFilter: ListingCategoryFilter?) {
        val index = when (listingCategoryFilter) {
            ListingCategoryFilter.MLS -> 0
            ListingCategoryFilter.NONMLS -> 1
            else -> return
        }
        if (_tabIndex.value != index) {
            _tabIndex.value = index
        }
    }

    fun setFilter(filter: HomeSearchFilter) {
        isForSaleSearch.value = filter.isIncludeForSale
    }

    fun updateDrawingState(drawing: Boolean) {
        isDrawing.value = drawing
    }

    /** Closes the popup for the rest of this screen's life; the reason is logged. */
    fun closeEducationalPopup(reason: String) {
        if (_isEducationalPopupVisible.value == true) {
            ZLog.debug("Smart toggle educational popup closed: $reason")
            _isEducationalPopupVisible.value = false
        }
    }
}
