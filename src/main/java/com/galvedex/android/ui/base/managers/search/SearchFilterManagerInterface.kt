package com.galvedex.android.ui.base.managers.search

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.util.ZGeoClipRegion

interface SearchFilterManagerInterface {

    /**
     * Identifier for the current search request.
     */
    var requestId: String?

    /**
     * Kept separate from filter so a caller can change its copy without altering the manager's
     * current filter.
     */
    val filterDeepCopy: HomeSearchFilter

    val filter: HomeSearchFilter

    /**
     * Returns HomeSearchFilter that was parsed from the nls query and used for the search
     */
    var nlsFilter: HomeSearchFilter?

    /**
     * Clears the region used for result filtering.  This region outlines the areas the user wants search
     * results to be in (when results are outside the region, we set isOutsideFilter = true and show
     * it differently to the user)
     */
    fun clearFilterRegion()

    /**
     * Sets the custom region the user drew on the map.  This will be used for search but sent
     * to the UI as a clip region (visible/outline). So properties outside this region will not be
     * shown to the user.
     */
    fun setPicassoClipRegion(picassoClipRegion: ZGeoClipRegion?)
    /**
     * Picasso, school and filter regions are cleared independently; clearing one leaves the others
     * in place.
     */
    fun clearPicassoRegion()
    fun clearSchoolRegion()

    /**
     * Returns true if current filter has conflicts with nls filter.
     * For example, if nls filter sets price lower than $500k, and user has price $500k-$1M in the filter,
     * this method would return true.
     */
    fun hasFilterHaveConflictWithNlsFilter(): Boolean
    fun startNewSearchbarInteraction()
    fun addSearchFilterManagerListener(listener: SearchFilterManagerListener)
    fun removeSearchFilterManagerListener(listener: SearchFilterManagerListener)
    /**
     * Listeners receive the current filter through onFilterChanged; callers that change the filter
     * are expected to trigger this.
     */
    fun notifySearchFilterManagerListeners()
    fun saveFilterToDisk()
    /**
     * The Boolean result reports whether the filter was accepted; callers should check it rather
     * than assume the change applied.
     */
    fun setFilter(filter: HomeSearchFilter): Boolean

    interface SearchFilterManagerListener {
        fun onFilterChanged(filter: HomeSearchFilter)
    }
}
