/*
 * Keeps the user's recent searches, a separate list of recent home addresses, and suggestions
 * fetched from a GraphQL autocomplete API, and answers lookups against the latest fetched results.
 * Construction injects dependencies and then loads recent searches from the repository. Adding or
 * removing a recent search rewrites both a JSON file and the repository. Both matching methods go
 * through getSuggestedStrings, which may start an asynchronous fetch that stores results and
 * reports them to a callback, while it returns up to five local recent matches at once. The query
 * lookups consult autocompleteResults only while the autocomplete flag is set, and a single shared
 * instance is created lazily through the companion.
 */
package com.galvedex.android.ui.search

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.Gson
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.BuildingIdInfo
import com.galvedex.android.data.SearchResultInfo
import com.galvedex.android.data.ZpidInfo
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.recent.search.database.RecentSearchRepository
import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import com.galvedex.android.recent.search.database.data.RecentSearchType
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.base.util.AutocompleteUtil
import com.galvedex.android.util.App
import com.galvedex.android.util.FileUtil
import com.galvedex.android.util.LocationUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import com.galvedex.android.webservices.util.SearchAssistanceQueryOptionsUtil.Companion.getBBox
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceSchoolSubtype
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext

import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.json.JSONArray

@StabilityInferred(parameters = 0)
class SuggestedSearchesManager : SuggestedSearchesManagerInterface {
    @Inject
    lateinit var dispatcherProvider: CoroutineDispatcherProvider

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var searchFilterManager: SearchFilterManagerInterface

    @Inject
    lateinit var flagManager: FeatureFlagManager
    @Inject
    lateinit var recentSearchRepository: RecentSearchRepository

    @Inject
    internal lateinit var zgGraphAutoCompleteApi: ZGGraphAutoCompleteApi

    /**
     * Taken from App.application when the object is built, and used for location lookups, the file
     * write and injection.
     */
    private var application: Application = App.application

    /**
     * Newest entry first, capped at 50 by ensureMaximumSize. The copy-on-write list lets the fetch
     * coroutine and the matching loop iterate a snapshot while other calls modify it, and the
     * synchronized blocks wrap the compound removals.
     */
    private val recentSearches = CopyOnWriteArrayList<RecentSearchInfo>()
    /**
     * Filled by addSpellCorrectedQuery and compared case-insensitively in addRecentSearch to set
     * the new entry's isSpellCorrected flag.
     */
    private val spellCorrectedQueries = ArrayList<String>()
    private var yourHomeRecentSearches = ArrayList<String>()
    /**
     * The latest fetch job, kept only so that it can be cancelled when the next fetch starts.
     */
    private var autocompleteCall: Job? = null
    /**
     * Full result list of the last successful fetch for a query of 3 or more characters, which the
     * region, building, zpid, school and info lookups read.
     */
    private val autocompleteResults = Collections.synchronizedList(ArrayList<AutocompleteQuery.Result>())
    /**
     * Results for empty or short queries, trimmed to the suggestion count. The shown code only
     * writes this list.
     */
    private val suggestedSearchesResults = ArrayList<AutocompleteQuery.Result>()

    private var fromAutocompleteSuggestions = false
    private var fromRecentSearch = false
    private var fromSuggestedSearch = false

    /**
     * Remembers which selection string was chosen and at which position.
     */
    private var selectionIndex: Pair<String, Int>? = null

    private var lastUserSearchContext: UserSearchContext? = null

    override fun getRecentSearches(): List<String> {
        return recentSearches.map { it.query }
    }

    override fun getYourHomesRecentSearches(): ArrayList<String> {
        return yourHomeRecentSearches
    }

    override fun setIndexForSelection(selection: String, index: Int) {
        selectionIndex = Pair(selection, index)
    }

    override fun getSelectionIndex(selection: String): Int {
        // Returns the stored index plus one only for the same selection string. For example, after
        // setIndexForSelection("Seattle", 2), "Seattle" gives 3 and any other string gives -1.
        return if (selectionIndex != null && selectionIndex?.first == selection) selectionIndex?.second?.plus(1) ?: -1 else -1
    }

    override fun isFromAutocompleteSuggestions(): Boolean {
        return fromAutocompleteSuggestions
    }

    override fun setFromAutocompleteSuggestions(fromSuggestions: Boolean) {
        // Setting true clears the other two flags, and setting false leaves them alone. The nested
        // calls pass false, so the setters never recurse more than one level.
        fromAutocompleteSuggestions = fromSuggestions
        if (fromAutocompleteSuggestions) {
            setFromRecentSearch(false)
            setFromSuggestedSearch(false)
        }
    }

    override fun isFromRecentSearch(): Boolean {
        return fromRecentSearch
    }

    override fun setFromRecentSearch(fromRecentSearch: Boolean) {
        this.fromRecentSearch = fromRecentSearch
        if (this.fromRecentSearch) {
            setFromAutocompleteSuggestions(false)

            setFromSuggestedSearch(false)
        }
    }

    override fun isFromSuggestedSearch(): Boolean {
        return fromSuggestedSearch
    }

    override fun setFromSuggestedSearch(suggestedSearch: Boolean) {
        fromSuggestedSearch = suggestedSearch
        if (fromSuggestedSearch) {
            setFromAutocompleteSuggestions(false)

            setFromRecentSearch(false)
        }
    }

    override fun addRecentSearch(query: String?, schoolName: String?, description: String?, recentSearchType: RecentSearchType) {
        // Only non-empty search strings are recorded.
        if (query == null || query.isEmpty()) {
            return
        }

        // Both checks run before the removal below, because the second one needs the old entry
        // that the removal deletes. The registered list is matched ignoring case, while an
        // existing entry must match the query exactly.
        val spellCorrectedQuery = spellCorrectedQueries.any { query.equals(it, ignoreCase = true) }
        val isSpellCorrected = spellCorrectedQuery || recentSearches.any { it.query == query && it.isSpellCorrected }

        // Replace any existing entry for the same query, then put the new one at the top.
        synchronized(recentSearches) {
                // Drops case-insensitive matches that are plain text entries or share the new
                // description. A non-text entry with the same name but a different description
                // survives, so a school and a district can share a name.
                recentSearches.removeAll { s -> s.query.equals(query, ignoreCase = true) && (s.type == RecentSearchType.TEXT || s.description == description) }
        }
        recentSearches.add(0, RecentSearchInfo(query, recentSearchType, description, schoolName, isSpellCorrected = isSpellCorrected))

        // Trims to 50 before saving, so the save writes no more than 50 entries.
        ensureMaximumSize()

        saveRecentSearchesToDisk()
    }

    override fun addRecentYourHomeSearch(streetAddress: String?) {
        if (streetAddress.isNullOrEmpty()) {
            return
        }

        // Moves an existing address to the front, matching exact case, instead of adding a
        // duplicate. This list has no size cap.
        yourHomeRecentSearches.remove(streetAddress)
        yourHomeRecentSearches.add(0, streetAddress)
    }

    override fun getMatchingSearches(query: String?, addressListener: SuggestedSearchesManagerInterface.SuggestedSearchCallback?, includeMultiRegion: Boolean, multiRegion: String?, viewPort: ZGeoRect?, userSearchContext: UserSearchContext?, addSemanticRegions: Boolean): List<RecentSearchInfo> {
        return getSuggestedStrings(query, addressListener, false, includeMultiRegion, multiRegion, viewPort, userSearchContext, addSemanticRegions)
    }

    override fun getYourHomeMatchingSearches(query: String?, addressListener: SuggestedSearchesManagerInterface.SuggestedSearchCallback?, currLocation: ZGeoPoint?): ArrayList<String> {
        // Home-address search sends no region list, viewport or search context, leaves out
        // semantic regions, and returns only the query strings.
        return getSuggestedStrings(query, addressListener, true, false, null, null, null, false).map { it.query }.toCollection(ArrayList())
    }

    override fun getRegionIdFromQuery(query: String): Int {
        // Lookups are answered only when the current selection came from autocomplete. Otherwise
        // they return -1 or null without reading the results.
        return if (isFromAutocompleteSuggestions()) {
            AutocompleteUtil.getRegionIdFromZgGraphQuery(query, autocompleteResults)
        } else {
            -1
        }
    }

    override fun getBuildingFromQuery(query: String): BuildingIdInfo? {
        return if (isFromAutocompleteSuggestions()) {
            AutocompleteUtil.getBuildingIdFromZgGraphQuery(query, autocompleteResults)
        }
        else {
            null
        }
    }

    override fun getZpidFromQuery(query: String): ZpidInfo? {
        return if (isFromAutocompleteSuggestions()) {
            AutocompleteUtil.getZpidFromZgGraphQuery(query, autocompleteResults)
        }
        else {
            null
        }
    }

    override fun getSchoolFromQuery(query: String): AutocompleteQuery.Result? {
        return if (isFromAutocompleteSuggestions()) {
            // The school subtype comes from the newest recent-search entry, not from the query.
            // The selection must therefore already be recorded by addRecentSearch, or this returns
            // null.
            var type = recentSearches.firstOrNull()?.type ?: return null

            val subType = when (type) {
                RecentSearchType.SCHOOL -> SearchAssistanceSchoolSubtype.SCHOOL
                RecentSearchType.SCHOOL_DISTRICT -> SearchAssistanceSchoolSubtype.SCHOOL_DISTRICT
                else -> return null
            }

            AutocompleteUtil.getSchoolFromZgGraphQuery(query, autocompleteResults, subType)
        }
        else {
            null
        }
    }

    private fun getSuggestedStrings(query: String?, addressListener: SuggestedSearchesManagerInterface.SuggestedSearchCallback?, yourHomesSearch: Boolean, includeMultiRegion: Boolean, multiRegion: String?, viewPort: ZGeoRect?, userSearchContext: UserSearchContext?, addSemanticRegions: Boolean): List<RecentSearchInfo> {
        // Call the API when the search context changes, the query is empty, or it has at least 3 characters.
        if (lastUserSearchContext != userSearchContext || query.isNullOrEmpty() || query.length >= 3) {
            // Stored before launching, so the next call compares against this request's context.
            lastUserSearchContext = userSearchContext

            autocompleteCall?.cancel()
            autocompleteCall = null

            // The location is read on the calling thread before the coroutine starts.
            val currLocation = LocationUtil.getLastKnownLocation(application)
            val resultTypes = getAutocompleteResultTypes(yourHomesSearch, addSemanticRegions)

            // A new main-thread scope is created for each fetch, and the returned job is the only
            // handle kept for cancelling it.
            autocompleteCall = MainScope().launch {
                // Queries under 3 characters are sent as blank. The history comes from the list
                // that matches the search kind and is split on ";", and the region string is split
                // on commas.
                val response = zgGraphAutoCompleteApi.getApiCall(
                    query = if (query != null && query.length >= 3) query else "",
                    point = currLocation,
                    maxResults = if (!yourHomesSearch) 10 else 3,
                    resultTypes = resultTypes,
                    regions = multiRegion?.split(","),
                    recentSearches = if (!yourHomesSearch) AutocompleteUtil.getSearchHistory(recentSearches.map { it.query })?.split(";") else AutocompleteUtil.getSearchHistory(yourHomeRecentSearches)?.split(";"),
                    bbox = viewPort?.getBBox(),
                    userSearchContext = userSearchContext
                ).execute()

                // A network failure is only logged, and any other response kind is ignored, so the
                // stored results stay as they were.
                when(response) {
                    is ZillowApolloResponse.NetworkFailure -> {
                        ZLog.debug("Apollo Exception: ${response.error.message}")
                    }
                    is ZillowApolloResponse.Response -> {
                        if (!response.response.hasErrors()) {

                            // Set on every error-free response. It becomes null when the payload
                            // has no request id.
                            searchFilterManager.requestId = response.response.data?.zgsAutocompleteRequest?.requestId

                            // Regular searches with 3 or more characters keep 10 results, and
                            // everything else keeps 3. For example, a regular empty query requests
                            // up to 10 results but keeps only 3, and a home search keeps 3.
                            val suggestionCount = if ((!yourHomesSearch && (query?.length ?: 0) >= 3)){
                                10
                            } else {
                                3
                            }

                            response.response.data?.zgsAutocompleteRequest?.results?.filterNotNull()?.let { results ->

                                if (yourHomesSearch) {
                                    // The address callback receives the ids of all results, not
                                    // the trimmed list.
                                    addressListener?.onAddressSearchResultsUpdated(query.orEmpty(), ArrayList(results.map { it.id }) )
                                } else {
                                    addressListener?.onAutocompleteSearchResultsUpdated(query.orEmpty(), response.response.data?.zgsAutocompleteRequest?.categories, ArrayList(results.take(suggestionCount)))
                                }

                                // The storage target is chosen by query length alone, so a home
                                // search with 3 or more characters also replaces
                                // autocompleteResults.
                                if ((query?.length ?: 0) < 3) {
                                    suggestedSearchesResults.clear()
                                    suggestedSearchesResults.addAll(results.take(suggestionCount))
                                }
                                else {
                                    autocompleteResults.clear()
                                    autocompleteResults.addAll(results)
                                }

                            }
                        } else {
                            ZLog.debug("AutocompleteQuery error. data: ${response.response.data} error: ${response.response.errors}")
                        }
                    }
                    else -> {}
                }
            }
        }


        // This part runs right away and does not wait for the fetch, so callers get local matches
        // now and remote results later through the callback.
        var searchList: ArrayList<RecentSearchInfo>
        // return suggestions from recent search
        if (!yourHomesSearch) {
            searchList = ArrayList()
            for (searchInfo in recentSearches) {
                // Entries containing "; " count as multi-region and are skipped unless requested.
                // Matching is a case-insensitive prefix test, and the loop stops once 5 matches
                // are collected.
                if (includeMultiRegion || !searchInfo.query.contains("; ")) {
                    if (query.isNullOrEmpty() || searchInfo.query.startsWith(query, ignoreCase = true)) {
                        searchList.add(searchInfo)
                    }
                    if (searchList.size >= 5) {
                        break
                    }
                }
            }

        } else { // your homes
            searchList = ArrayList()
            for (preferHomeQuery in yourHomeRecentSearches) {
                if (includeMultiRegion || !preferHomeQuery.contains("; ")) {
                    if (query.isNullOrEmpty() || preferHomeQuery.startsWith(query, ignoreCase = true)) {
                        // Home addresses are wrapped with only the query set, since the caller
                        // keeps just the strings.
                        searchList.add(RecentSearchInfo(preferHomeQuery))
                    }
                    if (searchList.size >= 5) {
                        break
                    }
                }
            }
        }

        return searchList
    }

    private fun ensureMaximumSize() {
        synchronized(recentSearches) {
            // Removes from the end, where the oldest entries sit, until 50 remain.
            while (recentSearches.size > 50) {
                recentSearches.removeAt(recentSearches.lastIndex)
            }
        }
    }

    private fun saveRecentSearchesToDisk() {
        // The file is written on the calling thread, while the repository write runs on the io
        // dispatcher and may finish later.
        FileUtil.writeObjectToFile(convertRecentSearchItemListToString(), "ZillowRecentSearchesJson", application)

        // also persist to the recent search repository
        CoroutineScope(dispatcherProvider.io).launch {
            recentSearchRepository.setRecentSearches(recentSearches)
        }
    }

    private fun readRecentSearchesFromDatabase() {
        // Blocks the constructing thread until the repository returns, then replaces the in-memory
        // list with the stored entries.
        val cachedRecentSearches = runBlocking(dispatcherProvider.io) {
            recentSearchRepository.getRecentSearches()
        }
        recentSearches.clear()
        recentSearches.addAll(cachedRecentSearches)
    }

    private fun convertRecentSearchItemListToString(): String {
        val recentSearchesJSON = JSONArray()
        val gson = Gson()

        for (recentSearch in recentSearches) {
            // Each entry goes into the array as a JSON string, so the file holds an array of
            // strings rather than nested objects.
            val recentSearchesString = gson.toJson(recentSearch)
            recentSearchesJSON.put(recentSearchesString)
        }

        return recentSearchesJSON.toString()
    }

    private fun getAutocompleteResultTypes(yourHomeSearch: Boolean, addSemanticRegions: Boolean): List<SearchAssistanceResultType> {
        // Home search asks only for addresses. Other searches start from five base types and
        // append communities when rentals are in the filter, the semantic, school and commercial
        // types when requested, and affordability for the REAL_ESTATE app.
        if (yourHomeSearch) {
            return arrayListOf(SearchAssistanceResultType.ADDRESSES)
        }

        val resultTypes = arrayListOf(SearchAssistanceResultType.ADDRESSES, SearchAssistanceResultType.FORSALE, SearchAssistanceResultType.RENTALS, SearchAssistanceResultType.SOLD, SearchAssistanceResultType.REGIONS)

        val filter = searchFilterManager.filter

        if (filter.isIncludeRentals) {
            resultTypes.add(SearchAssistanceResultType.COMMUNITIES)
        }

        if (addSemanticRegions) {
            resultTypes.add(SearchAssistanceResultType.SEMANTIC_REGIONS)
            resultTypes.add(SearchAssistanceResultType.SCHOOLS)
            resultTypes.add(SearchAssistanceResultType.SCHOOL_DISTRICTS)
        }

        if (buildInfo.app == com.galvedex.android.info.App.REAL_ESTATE) {
            resultTypes.add(SearchAssistanceResultType.AFFORDABILITY)
        }

        if (addSemanticRegions) {
            resultTypes.addAll(arrayListOf(SearchAssistanceResultType.COMMERCIAL_NAME, SearchAssistanceResultType.COMMERCIAL_ADDRESS))
            resultTypes.add(SearchAssistanceResultType.SEMANTIC_POI)
        }

        return resultTypes
    }

    override fun getSearchAutocompleteInfo(query: String?): SearchResultInfo? {
        // A null query, or a selection that did not come from autocomplete, gives null.
        return if (query != null && isFromAutocompleteSuggestions()) {
            AutocompleteUtil.getSearchAutocompleteInfoZgGraph(query, autocompleteResults)
        } else null
    }

    override fun removeRecentSearch(query: String) {
        synchronized(recentSearches) {
            // Matching here is exact and case-sensitive, unlike the case-insensitive replacement
            // in addRecentSearch.
            recentSearches.removeAll { iter -> iter.query.equals(query) }
        }
        saveRecentSearchesToDisk()
    }

    override fun addSpellCorrectedQuery(query: String) {
        spellCorrectedQueries.add(query)
    }

    override fun isQuerySpellCorrected(query: String): Boolean {
        // Checks only the stored entries with an exact match, not the registered
        // spellCorrectedQueries.
        return recentSearches.any { it.query == query && it.isSpellCorrected}
    }

    companion object {
        private var manager: SuggestedSearchesManagerInterface? = null

        @JvmStatic
        val instance: SuggestedSearchesManagerInterface
            get() {
                if (manager == null) {
                    // The first access builds the manager, which runs injection and the blocking
                    // repository read.
                    manager = SuggestedSearchesManager()
                }
                return manager!!
            }
    }

    init {
        // The init block runs after the property initializers, so application is set first.
        // Injection must come before the read, because the read uses the injected dispatcher and
        // repository.
        Injector.injector(application, SuggestedSearchesComponent::class.java).inject(this)

        readRecentSearchesFromDatabase()
    }
}
