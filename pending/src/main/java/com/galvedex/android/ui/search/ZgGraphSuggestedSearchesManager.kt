/*
 * Keeps the user's recent search strings and asks a GraphQL autocomplete service for suggestions,
 * so it can offer strings while the user types. Recent searches are read from a file when the
 * object is built, moved to the front on each new search, and written back. getMatchingSearches
 * and getYourHomeMatchingSearches both go through getSuggestedStrings. That method returns
 * matching recent strings at once and may start a coroutine that later sends result ids to a
 * callback and stores the raw results. The region, building, zpid and info lookups answer only
 * after setFromAutocompleteSuggestions(true), and only from results stored by a request whose
 * query had at least 3 characters.
 */
package com.galvedex.android.ui.search

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.exception.ApolloException
import com.galvedex.android.data.BuildingIdInfo
import com.galvedex.android.data.SearchResultInfo
import com.galvedex.android.data.ZpidInfo
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface.SuggestedSearchCallback
import com.galvedex.android.ui.base.util.AutocompleteUtil
import com.galvedex.android.util.FileUtil
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext
import com.galvedex.android.webservices.util.SearchAssistanceQueryOptionsUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class ZgGraphSuggestedSearchesManager : SuggestedSearchesManagerInterface {
    /**
     * The autocomplete coroutine still in flight, kept so the next request can cancel it before it
     * starts; null if none was started.
     */
    private var autocompleteCall: Job? = null
    /**
     * Used as the context for the file reads and writes of the recent-search list.
     */
    private var application: Application = ZillowBaseApplication.getInstance()

    /**
     * Newest first, capped at 50 by ensureMaximumSize; yourHomeRecentSearches is filled only by
     * addRecentYourHomeSearch and is not read from disk.
     */
    private var recentSearches = ArrayList<String>()
    private var yourHomeRecentSearches = ArrayList<String>()

    /**
     * Runs in declaration order, after recentSearches above is set, so the list exists when the
     * file is loaded into it.
     */
    init {
        readRecentSearchesFromDisk()
    }

    /**
     * Remembers one selection string with its zero-based index; a new call replaces the previous
     * pair.
     */
    private var selectionIndex: Pair<String, Int>? = null

    // the list of current autocompleted suggestions
    private var autocompleteResults = ArrayList<AutocompleteQuery.Result>()

    private var isFromAutocompleteSuggestions = false // is the users text from autocompleted
    private var isFromRecentSearch = false
    private var isFromSuggestedSearch = false

    private var lastUserSearchContext: UserSearchContext? = null

    override fun getRecentSearches() = recentSearches

    override fun getYourHomesRecentSearches() = yourHomeRecentSearches

    override fun setIndexForSelection(
        selection: String,
        index: Int,
    ) {
        selectionIndex = Pair(selection, index)
    }

    /**
     * Returns a one-based position only for the remembered string. For example, after
     * setIndexForSelection("Seattle", 2), "Seattle" gives 3, while any other string, or no pair at
     * all, gives -1.
     */
    override fun getSelectionIndex(selection: String): Int {
        selectionIndex?.let {
            if (it.first == selection) {
                return it.second + 1
            }
        }
        return -1
    }

    override fun isFromAutocompleteSuggestions() = isFromAutocompleteSuggestions

    /**
     * The three source flags are exclusive when set to true: setting one clears the other two.
     * Setting false leaves the others unchanged. The nested calls pass false, so they do not
     * recurse further.
     */
    override fun setFromAutocompleteSuggestions(fromAutocompleteSuggestions: Boolean) {
        isFromAutocompleteSuggestions = fromAutocompleteSuggestions
        if (fromAutocompleteSuggestions) {
            setFromRecentSearch(false)
            setFromSuggestedSearch(false)
        }
    }

    override fun isFromRecentSearch() = isFromRecentSearch

    override fun setFromRecentSearch(fromRecentSearch: Boolean) {
        isFromRecentSearch = fromRecentSearch
        if (fromRecentSearch) {
            setFromAutocompleteSuggestions(false)
            setFromSuggestedSearch(false)
        }
    }

    override fun isFromSuggestedSearch() = isFromSuggestedSearch

    override fun setFromSuggestedSearch(fromSuggestedSearch: Boolean) {
        isFromSuggestedSearch = fromSuggestedSearch
        if (fromSuggestedSearch) {
            setFromAutocompleteSuggestions(false)
            setFromRecentSearch(false)
        }
    }

    /**
     * Holds results from requests whose query was shorter than 3 characters; the query lookups
     * below read autocompleteResults instead.
     */
    private var suggestedSearchesResults = ArrayList<AutocompleteQuery.Result>()

    fun setSuggestedSearchesResults(suggestedSearchesResults: ArrayList<AutocompleteQuery.Result>) {
        this.suggestedSearchesResults = suggestedSearchesResults
    }

    fun setAutocompleteResults(autocompleteResults: ArrayList<AutocompleteQuery.Result>) {
        this.autocompleteResults = autocompleteResults
    }

    // Pushing to front of the recent searches, removing a previous instance if necessary
    override fun addRecentSearch(query: String?) {
        // Short-circuit empty queries
        if (query.isNullOrEmpty()) return

        // Removing before inserting moves a repeat to the front instead of duplicating it. For
        // example, [A, B, C] plus B becomes [B, A, C].
        recentSearches.remove(query)
        recentSearches.add(0, query)

        // Trims before saving, so the file never holds more than 50 entries.
        ensureMaximumSize()
        saveRecentSearchesToDisk()
    }

    override fun addRecentYourHomeSearch(query: String?) {
        // Short-circuit empty queries
        if (query.isNullOrEmpty()) return
        // Same move-to-front rule as addRecentSearch, applied to the separate your-home list.
        yourHomeRecentSearches.remove(query)
        yourHomeRecentSearches.add(0, query)

        ensureMaximumSize()
        saveRecentSearchesToDisk()
    }

    // Returns matching strings for the query. If this query is long enough, also calls out to the type ahead
    // API and reports its results to the address listener. The address listener will be called on the Main Thread
    // with the updated list of results
    override fun getMatchingSearches(
        query: String?,
        addressListener: SuggestedSearchCallback?,
        includeMultiRegion: Boolean,
        multiRegion: String?,
        viewPort: ZGeoRect?,
        userSearchContext: UserSearchContext?,
        addSemanticRegions: Boolean,
    ): ArrayList<String> {
        // General search: matched against recentSearches with the full set of autocomplete result
        // types.
        return getSuggestedStrings(recentSearches, query, addressListener, false, includeMultiRegion, multiRegion, viewPort, userSearchContext, addSemanticRegions)
    }

    override fun getYourHomeMatchingSearches(
        query: String?,
        addressListener: SuggestedSearchCallback?,
        currLocation: ZGeoPoint?,
    ): ArrayList<String> {
        // Your-home search asks only for addresses, with no multi-region, viewport, user context
        // or semantic regions.
        return getSuggestedStrings(yourHomeRecentSearches, query, addressListener, true, false, null, null, null, false)
    }

    /**
     * Drops entries from the end, which are the oldest, until at most 50 remain.
     */
    private fun ensureMaximumSize() {
        while (recentSearches.size > 50) recentSearches.removeLast()
    }

    private fun saveRecentSearchesToDisk() {
        // Writes the whole list under recentSearchesKey; readRecentSearchesFromDisk loads it back
        // on the next construction.
        FileUtil.writeObjectToFile(recentSearches, recentSearchesKey, application)
    }

    /**
     * The cast can only check for ArrayList at runtime, not for its element type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun readRecentSearchesFromDisk() {
        if (FileUtil.fileExists(recentSearchesKey, application)) {
            val recentSearchesFromFileObj = FileUtil.readObjectFromFile(recentSearchesKey, application)
            // A stored object that is not an ArrayList becomes null and is treated like an empty
            // file. Entries that StringUtil.isEmpty flags are skipped.
            val recentSearchesFromFile = recentSearchesFromFileObj as? ArrayList<String>
            if (!recentSearchesFromFile.isNullOrEmpty()) {
                for (query in recentSearchesFromFile) {
                    if (StringUtil.isEmpty(query)) {
                        continue
                    }
                    recentSearches.add(query)
                }
            }
        } else {
            recentSearches.clear()
        }
    }

    /**
     * For example, a general search with rentals included in the filter and NLS off asks for six
     * types: the five below plus COMMUNITIES.
     */
    private fun getAutocompleteResultTypes( yourHomeSearch: Boolean, addSemanticRegions: Boolean ): List<SearchAssistanceResultType> {
        if (yourHomeSearch) {
            return arrayListOf(SearchAssistanceResultType.ADDRESSES)
        }
        val resultTypes =
            arrayListOf(
                SearchAssistanceResultType.ADDRESSES,
                SearchAssistanceResultType.FORSALE,
                SearchAssistanceResultType.RENTALS,
                SearchAssistanceResultType.SOLD,
                SearchAssistanceResultType.REGIONS,
            )
        val searchFilterManager = ZillowBaseApplication.getInstance().searchFilterManager
        if (searchFilterManager.filter.isIncludeRentals) {
            resultTypes.add(SearchAssistanceResultType.COMMUNITIES)
        }
        if (FeatureUtil.isNLSEnabled() && addSemanticRegions) {
            resultTypes.add(SearchAssistanceResultType.SEMANTIC_REGIONS)
        }

        return resultTypes
    }

    fun getSuggestedStrings(
        recentSearches: ArrayList<String>,
        query: String?,
        addressListener: SuggestedSearchCallback?,
        forYourHomes: Boolean,
        includeMultiRegion: Boolean,
        multiRegion: String?,
        viewPort: ZGeoRect?,
        searchContext: UserSearchContext?,
        addSemanticRegions: Boolean,
    ): ArrayList<String> {
        // With an empty query and NLS off, no request is made. The method returns up to 3 recent
        // entries, skipping multi-region entries (those containing "; ") unless includeMultiRegion
        // is true.
        if (query.isNullOrEmpty() && !FeatureUtil.isNLSEnabled()) {
            val finalRecent = ArrayList<String>()
            var recentAdded = 0
            for (candidate in recentSearches) {
                if (!includeMultiRegion && candidate.contains("; ")) {
                    continue
                }
                finalRecent.add(candidate)
                recentAdded += 1
                if (recentAdded >= MAX_RECENT_SEARCHES) {
                    break
                }
            }
            return finalRecent
        } else {
            // A request starts when the query has at least 3 characters, or when NLS is on and the
            // query is empty or the user context changed. For example, with NLS off, "Se" gives
            // local matches only and "Sea" also starts a request. The stored context changes only
            // when a request starts.
            if ((FeatureUtil.isNLSEnabled() && (query.isNullOrEmpty() || lastUserSearchContext != searchContext)) || (query?.length ?: 0) >= 3) {
                lastUserSearchContext = searchContext
                // if we are starting a new autocomplete call, cancel existing call.
                autocompleteCall?.cancel()
                autocompleteCall = null

                val currentLocation = ZillowBaseApplication.getInstance().lastKnownLocation
                val autocompleteResultTypes = getAutocompleteResultTypes(forYourHomes, addSemanticRegions)
                // MainScope runs the coroutine on the main dispatcher, which is why the callback
                // is invoked on the main thread.
                val mainScope = MainScope()
                autocompleteCall =
                    mainScope.launch {
                        try {
                            // Queries shorter than 3 characters are sent as an empty term. This
                            // happens, for example, on an NLS context change while the user has
                            // typed "Se".
                            val lastSuggestedTerm: String =
                                if ((query?.length ?: 0) >= 3) {
                                    query ?: ""
                                } else {
                                    ""
                                }
                            // Only request up to the maximum allowed suggestions
                            val maxSearches = if (forYourHomes) MAX_YOUR_HOMES_RECENT_SEARCHES else MAX_AUTOCOMPLETE_SEARCHES
                            // returns up to the max allowed autocompleted results
                            val response = ZGGraphAutoCompleteApi.getApiCall(lastSuggestedTerm, currentLocation, maxSearches, autocompleteResultTypes, multiRegion?.split(","), AutocompleteUtil.getSearchHistory(recentSearches)?.split(";"), viewPort?.let { SearchAssistanceQueryOptionsUtil.getBBox(it) }, searchContext).execute()
                            if (!response.hasErrors()) {
                                // Limits the ids reported: 3 for your homes or a short query,
                                // otherwise 6. The your-home callback below receives every id
                                // without this limit.
                                val maxReportedSearches = if (forYourHomes) MAX_YOUR_HOMES_RECENT_SEARCHES else if ((query?.length ?: 0) < 3) MAX_RECENT_SEARCHES else MAX_AUTOCOMPLETE_SEARCHES
                                val results = response.data?.zgsAutocompleteRequest?.results
                                results?.filterNotNull()?.let { result ->
                                    if (forYourHomes) {
                                        addressListener?.onAddressSearchResultsUpdated(query, ArrayList(result.mapNotNull { it.id }))
                                    } else {
                                        addressListener?.onRegionAddressSearchResultsUpdated(query, ArrayList(result.mapNotNull { it.id }.take(maxReportedSearches)))
                                    }

                                    // Only results from queries of 3 or more characters replace
                                    // autocompleteResults, the list the query lookups read.
                                    // Short-query results are capped and kept separately.
                                    if ((query?.length ?: 0) < 3) {
                                        setSuggestedSearchesResults(ArrayList(result.take(maxReportedSearches)))
                                    } else {
                                        setAutocompleteResults(ArrayList(result))
                                    }
                                }
                            } else {
                                // On GraphQL errors the response is only logged, and the callback
                                // is not invoked.
                                val data = response.data
                                val errors = response.errors

                                ZLog.debug("AutocompleteQuery error. data: $data error: $errors")
                            }
                        } catch (e: ApolloException) {
                            // Only ApolloException is caught here; other exceptions, including
                            // coroutine cancellation, leave this block.
                            ZLog.debug("Apollo Exception: ${e.message}")
                        }
                    }
            }
            // Continue and return previous results while waiting for autocomplete results
            val searches = ArrayList<String>()
            // Returns immediately with local matches while any request runs. Matching is a
            // case-insensitive prefix test, capped at 3. For example, ["Seattle, WA", "Spokane",
            // "seattle; tacoma"] with "sea" and includeMultiRegion false gives ["Seattle, WA"].
            for (current in recentSearches) {
                if (!includeMultiRegion && current.contains("; ")) {
                    continue
                }
                if (query.isNullOrEmpty()) {
                    searches.add(current)
                } else if (current.startsWith(query, true)) {
                    searches.add(current)
                }
                if (searches.size >= MAX_RECENT_SEARCHES) {
                    break
                }
            }
            return searches
        }
    }

    /**
     * Resolves the id from the last stored autocomplete results only when the text came from
     * autocomplete; otherwise returns -1.
     */
    override fun getRegionIdFromQuery(query: String) = if (isFromAutocompleteSuggestions()) { AutocompleteUtil.getRegionIdFromZgGraphQuery(query, autocompleteResults) } else { -1 }

    override fun getBuildingFromQuery(query: String): BuildingIdInfo? {
        return if (isFromAutocompleteSuggestions()) {
            AutocompleteUtil.getBuildingIdFromZgGraphQuery(query, autocompleteResults)
        } else {
            null
        }
    }

    override fun getZpidFromQuery(query: String): ZpidInfo? {
        return if (isFromAutocompleteSuggestions()) {
            AutocompleteUtil.getZpidFromZgGraphQuery(query, autocompleteResults)
        } else {
            null
        }
    }

    /**
     * A null query, or text that did not come from autocomplete, returns null without a lookup.
     */
    override fun getSearchAutocompleteInfo(query: String?): SearchResultInfo? {
        return if (query != null && isFromAutocompleteSuggestions()) {
            AutocompleteUtil.getSearchAutocompleteInfoZgGraph(query, autocompleteResults)
        } else {
            null
        }
    }

    companion object {
        /**
         * File key for the recent-search list; the limits cap the returned and reported
         * suggestions.
         */
        private const val recentSearchesKey = "ZillowRecentSearches"
        private const val MAX_RECENT_SEARCHES = 3
        private const val MAX_YOUR_HOMES_RECENT_SEARCHES = 3
        private const val MAX_AUTOCOMPLETE_SEARCHES = 6
    }
}
