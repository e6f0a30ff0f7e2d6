/*
 * Declares the contract for search suggestions: recent-search history (general and "your homes"),
 * matching a typed query against suggestions, and resolving a query to a zpid, building, school or
 * region id. Matches come back both as a returned list and asynchronously through
 * SuggestedSearchCallback, split into address results and autocomplete categories with their
 * results. Paired setters and getters record where the current search came from (recent search,
 * autocomplete or suggested search), so a caller sets the flag before searching and others read it
 * afterwards.
 */
package com.galvedex.android.ui.base.managers.search

import com.galvedex.android.data.BuildingIdInfo
import com.galvedex.android.data.SearchResultInfo
import com.galvedex.android.data.ZpidInfo
import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import com.galvedex.android.recent.search.database.data.RecentSearchType
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext
import java.util.ArrayList

interface SuggestedSearchesManagerInterface {
    /**
     * Returns the last few searches in a list which can be used for providing auto complete suggestions
     * @return list of last searches
     */
    fun getRecentSearches(): List<String>?
    fun getYourHomesRecentSearches(): List<String>
    fun setFromRecentSearch(value: Boolean)
    fun isFromRecentSearch(): Boolean
    /**
     * Only query, addressListener and includeMultiRegion are required; multiRegion, viewPort and
     * userSearchContext default to null, while addSemanticRegions defaults to true.
     */
    fun getMatchingSearches(
        query: String?,
        addressListener: SuggestedSearchCallback?,
        includeMultiRegion: Boolean,
        multiRegion: String? = null,
        viewPort: ZGeoRect? = null,
        userSearchContext: UserSearchContext? = null,
        addSemanticRegions: Boolean = true
    ): List<RecentSearchInfo>?

    fun addRecentSearch(
        query: String?,
        schoolName: String?,
        description: String?,
        recentSearchType: RecentSearchType
    )

    fun addRecentYourHomeSearch(query: String?)

    fun addSpellCorrectedQuery(query: String)

    fun isQuerySpellCorrected(query: String): Boolean

    fun getSearchAutocompleteInfo(query: String?): SearchResultInfo?

    // This API is only called with queries that are confirmed to be a valid
    // address, checkResult.zpid > 0
    fun getZpidFromQuery(query: String): ZpidInfo?
    fun getSchoolFromQuery(query: String): AutocompleteQuery.Result?

    // This API is only called with queries that are confirmed to be a valid
    // building, checkResult.zpid == 0 && checkResult.buildingId > 0
    fun getBuildingFromQuery(query: String): BuildingIdInfo?
    fun removeRecentSearch(query: String)
    fun getRegionIdFromQuery(query: String): Int
    fun isFromAutocompleteSuggestions(): Boolean
    fun setFromAutocompleteSuggestions(aIsFromPersonalizedResults: Boolean)
    fun setFromSuggestedSearch(value: Boolean)
    /**
     * The index is keyed by the selection text, so getSelectionIndex must be given the same string
     * passed here to read it back.
     */
    fun setIndexForSelection(selection: String, index: Int)
    fun getSelectionIndex(selection: String): Int
    fun isFromSuggestedSearch(): Boolean
    fun getYourHomeMatchingSearches(
        query: String?,
        addressListener: SuggestedSearchCallback?,
        currLocation: ZGeoPoint?
    ): ArrayList<String>?

    interface SuggestedSearchCallback {
        // Both callbacks carry the prefix they answer, so a receiver can compare it with the
        // current query text before using the results.
        fun onAddressSearchResultsUpdated(prefix: String, result: ArrayList<String>)
        fun onAutocompleteSearchResultsUpdated(
            prefix: String,
            categories: List<AutocompleteQuery.Category?>?,
            results: ArrayList<AutocompleteQuery.Result>
        )
    }
}
