package com.galvedex.android.maps

import androidx.lifecycle.MutableLiveData
import com.galvedex.android.ui.controls.chipgroup.ChipData

/**
 * What the map search shows in its search box, app-wide: the region chips of the search and the
 * last free-text search.
 */
class MapSearchRepository private constructor() {
    val chips = MutableLiveData<List<ChipData>>()

    val lastSearch = MutableLiveData<String?>()

    fun updateLastSearch(search: String) {
        lastSearch.postValue(search)
    }

    fun clearLastSearch() {
        lastSearch.postValue(null)
    }

    /** Drops the region chips of the search, e.g. when a screen shows a home outside it. */
    fun clearChips() {
        chips.postValue(emptyList())
    }

    companion object {
        private val repository by lazy { MapSearchRepository() }

        @JvmStatic
        fun getInstance(): MapSearchRepository = repository
    }
}
