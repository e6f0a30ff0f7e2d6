/*
 * Builds autocomplete query calls through the injected client and passes every argument straight
 * into AutocompleteQuery. Nothing is sent until the returned call is executed.
 */
package com.galvedex.android.webservices.api.autocomplete

import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.BBox
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext
import javax.inject.Inject

/**
 * ZG Graph's search-assistance autocomplete: the places, addresses and schools matching what the
 * user typed, near [point] and inside [bbox] when given.
 */
class ZGGraphAutoCompleteApi @Inject constructor(
    private val apolloClient: ZillowApolloClient,
) {

    /**
     * With a null point both latitude and longitude are passed as null, so the query carries no
     * location. The regions, recentSearches, bbox and userSearchContext arguments are passed
     * through as given, null included.
     */
    fun getApiCall(
        query: String,
        point: ZGeoPoint?,
        maxResults: Int,
        resultTypes: List<SearchAssistanceResultType>,
        regions: List<String>?,
        recentSearches: List<String>?,
        bbox: BBox?,
        userSearchContext: UserSearchContext?,
    ): ZillowApolloCall<AutocompleteQuery.Data> = apolloClient.query(
        AutocompleteQuery(query, point?.latitude, point?.longitude, maxResults, resultTypes, regions, recentSearches, bbox, userSearchContext)
    )
}
