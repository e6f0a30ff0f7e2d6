package com.galvedex.android.maps

import androidx.lifecycle.MutableLiveData
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.ui.controls.chipgroup.ChipDataType

/**
 * What the map search shows in its search box, app-wide: the region chips of the search, its
 * school or single chip and the last free-text search.
 */
class MapSearchRepository private constructor() {
    val chips = MutableLiveData<List<ChipData>>()

    val lastSearch = MutableLiveData<String?>()

    /** The chip of a school whose attendance zone the search is limited to, or null. */
    val schoolChip = MutableLiveData<ChipData?>()

    /** The search's one chip that stands alone (a saved search or a point of interest), or null. */
    val singleItemChip = MutableLiveData<ChipData?>()

    /** The chip of a natural-language (free text) search, or null. */
    val nlsChip = MutableLiveData<ChipData?>()

    /** True from a new search until its chip arrives; the map holds its homes update meanwhile. */
    var isNewChipExpected = false
        private set

    fun setNewChipExpected(expected: Boolean) {
        isNewChipExpected = expected
    }

    /** Limits the search to the attendance zone of the school [schoolId], named [schoolName]. */
    fun setSchoolChip(schoolId: Int, schoolName: String) {
        schoolChip.postValue(ChipData(schoolName, schoolId, ChipDataType.SCHOOL))
    }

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
