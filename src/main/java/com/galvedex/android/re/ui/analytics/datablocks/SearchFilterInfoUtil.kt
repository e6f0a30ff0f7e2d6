package com.galvedex.android.re.ui.analytics.datablocks

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.ui.base.analytics.datablocks.SearchFilterInfo
import com.galvedex.android.zganalytics.schema.v2.SearchFilter

/**
 * Builds a [SearchFilter] analytics block from the given filter and search input.
 */
object SearchFilterInfoUtil {
    /**
     * @param userInputText: User entered query.
     * @param searchResultSourceType: Where the search came from.
     * @param understoodQueryTxt: how the query was understood by the service.
     */
    @JvmStatic
    @JvmOverloads
    fun getBlock(
        userInputText: String? = null,
        filter: HomeSearchFilter? = SearchFilterManager.getInstance().filter,
        searchResultSourceType: String? = null,
        selectionIndexNb: Int? = null,
        understoodQueryTxt: String? = null
    ): SearchFilter? =
        SearchFilterInfo.getBlock(filter, userInputText)?.also {
            // Request and interaction ids are read from the shared SearchFilterManager on every
            // call, so the block reflects the current search rather than the filter passed in.
            it.requestId = SearchFilterManager.getInstance().requestId
            it.interactionId = SearchFilterManager.getInstance().interactionId

            // Assigned even when null, which clears any value the base block set; the two fields
            // below are kept unless a value is given.
            it.searchSelectionTypeTxt = searchResultSourceType
            if (selectionIndexNb != null) {
                it.selectionIndexNb = selectionIndexNb
            }
            if (understoodQueryTxt != null) {
                it.understoodQueryTxt = understoodQueryTxt
            }
        }
}
