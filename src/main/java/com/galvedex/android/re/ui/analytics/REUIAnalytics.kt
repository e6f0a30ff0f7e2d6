package com.galvedex.android.re.ui.analytics

import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.zganalytics.schema.v2.SearchResult

/**
 * Analytics blocks about the current home search.
 */
object REUIAnalytics {
    /**
     * The result block of the last search: the homes the server holds for it and the items
     * shown.
     */
    @JvmStatic
    fun getSearchResult(): SearchResult {
        val homeUpdateManager = HomeUpdateManager.getInstance()
        return SearchResult(
            totalResultCnt = homeUpdateManager.totalHomesAvailableOnServerCount,
            displayedResultCnt = homeUpdateManager.getMappableItems()?.size(),
        )
    }
}
