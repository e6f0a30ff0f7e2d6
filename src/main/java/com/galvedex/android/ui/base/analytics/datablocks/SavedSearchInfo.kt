package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.zganalytics.schema.v2.SavedSearch

/**
 * Builds the clickstream saved search block. The block's schema has no fields for the searches
 * or the view yet, so the block only marks that the user has saved searches; without any it is
 * null and is not sent.
 */
object SavedSearchInfo {

    /**
     * The block for the user's [savedSearches], seen in [viewType] (the map or the list); null when
     * there are none (an empty favorites search doesn't count).
     */
    @JvmStatic
    @JvmOverloads
    fun getBlock(savedSearches: SavedSearchList?, viewType: ViewType? = null): SavedSearch? =
        if (savedSearches == null || savedSearches.searchCountOmitEmptyFavorites == 0) {
            null
        } else {
            SavedSearch.Builder().build()
        }
}
