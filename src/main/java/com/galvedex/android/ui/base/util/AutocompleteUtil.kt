/*
 * Looks up one autocomplete suggestion in a result list and pulls a single piece of data out of
 * it: a region id, a building or address location with its id, a school match, or state, city and
 * zip code. Each lookup takes the first result that matches the query, returning -1 or null on a
 * miss. The lookups over graph query results lock on the list instance while they scan it.
 * getSearchHistory separately merges stored search strings into one short string.
 */
package com.galvedex.android.ui.base.util

import com.galvedex.android.data.AutocompleteV3Result
import com.galvedex.android.data.AutocompleteV3ResultRegionMetaData
import com.galvedex.android.data.AutocompleteV3ResultType
import com.galvedex.android.data.BuildingIdInfo
import com.galvedex.android.data.SearchResultInfo
import com.galvedex.android.data.ZpidInfo
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceSchoolSubtype

class AutocompleteUtil {
    companion object {
        /**
         * getSearchHistory joins with this bare ";", while it splits stored entries on "; " with a
         * trailing space.
         */
        const val SEMI_COLON = ";"
        /**
         * Maximum number of distinct searches getSearchHistory keeps.
         */
        private const val MOST_RECENT_SEARCHES_COUNT = 5

        /**
         * Matches on display text, not id. Only the first match is examined, so if that match is
         * not a region the result is -1, even when a later region result has the same text.
         */
        fun getRegionIdFromQuery(query: String, results: List<AutocompleteV3Result>): Int {
            val result = results.firstOrNull { it.display == query } ?: return -1
            return if (result.resultType == AutocompleteV3ResultType.REGION) {
                // An unchecked cast: a REGION result whose metaData is of another type throws
                // ClassCastException instead of returning -1.
                val regionMetaData = result.metaData as AutocompleteV3ResultRegionMetaData
                regionMetaData.regionId ?: -1
            } else -1
        }

        // Return regionId if the query matches a region in the list of results; -1 otherwise
        fun getRegionIdFromZgGraphQuery(query: String, results: List<AutocompleteQuery.Result>): Int {
            // Locking on the list only excludes other code that synchronizes on this same list
            // object.
            synchronized(results) {
                return results.firstOrNull { it.type == SearchAssistanceResponseType.REGION && it.id == query }?.onSearchAssistanceRegionResult?.regionId
                    ?: -1
            }
        }

        fun getBuildingIdFromZgGraphQuery(query: String, results: List<AutocompleteQuery.Result>): BuildingIdInfo? {
            synchronized(results) {
                val mutableResult = results.firstOrNull { it.type == SearchAssistanceResponseType.RENTAL_COMMUNITY && it.id == query } ?: return null
                val rentalCommunityResult = mutableResult.onSearchAssistanceRentalCommunityResult ?: return null
                val location = rentalCommunityResult.location ?: return null
                // A lotId that is not a Long at runtime, such as an Int, gives null rather than
                // being converted.
                val lotId = rentalCommunityResult.lotId as? Long ?: return null
                // The first field is always 0 here; only location and lotId come from the result.
                return BuildingIdInfo(
                    0,
                    location.latitude,
                    location.longitude,
                    lotId
                )
            }
        }

        fun getZpidFromZgGraphQuery(query: String, results: List<AutocompleteQuery.Result>): ZpidInfo? {
            synchronized(results) {
                val mutableResult = results.firstOrNull { it.type == SearchAssistanceResponseType.ADDRESS && it.id == query } ?: return null
                val addressResult = mutableResult.onSearchAssistanceAddressResult ?: return null
                val location = addressResult.location ?: return null
                // Here the id must be an Int at runtime, and it is widened to Long for ZpidInfo.
                val zpid = addressResult.zpid as? Int ?: return null
                return ZpidInfo(
                    location.latitude,
                    location.longitude,
                    zpid.toLong()
                )
            }
        }

        fun getSchoolFromZgGraphQuery(query: String, results: List<AutocompleteQuery.Result>, schoolSubtype: SearchAssistanceSchoolSubtype): AutocompleteQuery.Result? {
            synchronized(results) {
                // Uses containment, not equality, and does not check the type. For example, query
                // "12" matches an id "a123", and the first school of the given subtype whose id
                // contains the query wins.
                return results.firstOrNull { it.onSearchAssistanceSchoolResult?.schoolSubType == schoolSubtype && it.id.contains(query) }
            }
        }

        fun getSearchHistory(searches: List<String?>?): String? {
            if (searches.isNullOrEmpty()) {
                return null
            }

            // Example: ["a; b", null, "b; c", " "] splits to [a, b], [b, c] and [" "], then
            // flattens and dedupes to [a, b, c, " "]. The blank entry is removed last, giving [a,
            // b, c].
            var localSearches = searches.mapNotNull { it?.split("; ") }.flatten().distinct().filter { it.isNotBlank() }
            // Keeps the first five in input order, after duplicates and blanks have been removed.
            localSearches = localSearches.take(MOST_RECENT_SEARCHES_COUNT).toList()
            val stringBuilder = StringBuilder()
            for (search in localSearches) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(SEMI_COLON)
                }
                stringBuilder.append(search)
            }
            // For [a, b, c] this returns "a;b;c". The result can be empty if every entry was
            // blank.
            return stringBuilder.toString()
        }

        // Return state, city and zip code of the region or address result matching the query
        fun getSearchAutocompleteInfoZgGraph(query: String, results: List<AutocompleteQuery.Result>): SearchResultInfo? {
            synchronized(results) {
                // An id match that is neither REGION nor ADDRESS, or whose result fragment is
                // null, does not stop the loop, so a later result with the same id can still
                // match.
                for (autocompleteResult in results) {
                    if (autocompleteResult.id == query) {
                        if (autocompleteResult.type == SearchAssistanceResponseType.REGION) {
                            val regionResult = autocompleteResult.onSearchAssistanceRegionResult
                            if (regionResult != null) {
                                return SearchResultInfo(
                                    regionResult.state,
                                    regionResult.city,
                                    regionResult.zipCode
                                )
                            }
                        } else if (autocompleteResult.type == SearchAssistanceResponseType.ADDRESS) {
                            val addressResult = autocompleteResult.onSearchAssistanceAddressResult
                            if (addressResult != null) {
                                return SearchResultInfo(
                                    addressResult.state,
                                    addressResult.city,
                                    addressResult.zipCode
                                )
                            }
                        }
                    }
                }
            }
            return null
        }
    }
}
