/*
 * Fetches collection and similar-home data over GraphQL through an injected Apollo client wrapper.
 * Each public suspend function builds a query from a CollectionsExperience id and filter lists,
 * then executes it once. It unwraps the wrapper's two-case result: a received response is returned
 * as is, while a network failure is logged at debug level and becomes null. Callers must therefore
 * treat null as "no response at all", apart from any GraphQL errors carried inside a returned
 * response.
 */
package com.galvedex.android.webservices.api.collections

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.http.HttpHeader
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery
import com.galvedex.android.webservices.queries.gdp.SimilarHomesQuery
import com.galvedex.android.webservices.queries.gdp.type.CollectionContentType
import com.galvedex.android.webservices.queries.gdp.type.ModulePlacement
import javax.inject.Inject

class GdpCollectionsApi @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val logger: Logger
) {
    /**
     * Builds the collections query but does not run it. Because the list parameter is non-null,
     * presentIfNotNull always yields a present value, so even an empty list is sent rather than
     * omitted. The call also sends the x-z-enable-oauth-conversion header set to true.
     */
    private fun getApiCall(
        experienceType : CollectionsExperience,
        contentTypes : List<CollectionContentType>
    ): ZillowApolloCall<CollectionsQuery.Data> {
        return apolloClient.query(
            CollectionsQuery(experienceType.id, Optional.presentIfNotNull(contentTypes)),
            listOf(HttpHeader("x-z-enable-oauth-conversion","true"))
        )
    }

    suspend fun getApiResponse(
        experienceType : CollectionsExperience,
        contentTypes : List<CollectionContentType>
    ): ApolloResponse<CollectionsQuery.Data>? {
        val call = getApiCall(experienceType, contentTypes)
        // The when lists only the two result cases with no else branch, so it compiles only while
        // those are the wrapper's only cases.
        return when (val apolloResponse = call.execute()) {
            is ZillowApolloResponse.Response -> apolloResponse.response
            is ZillowApolloResponse.NetworkFailure -> {
                logger.debug("Apollo Exception: ${apolloResponse.error.message}")
                null
            }
        }
    }

    /**
     * Each constant carries the id string sent to the server, which need not match the constant
     * name; for example, SIMILAR_HOMES sends "zPropCard".
     */
    enum class CollectionsExperience(val id: String) {
        COLLECTIONS_UPDATES_TAB("collectionsUpdatesTab"),
        COLLECTIONS_HDP("collectionsHDP"),
        SIMILAR_HOMES("zPropCard"),
        JUMP_BACK_IN_SRP("jumpBackInSrp")
    }

    /**
     * Only zpid is required: similarHomesCall(zpid = "123") sends the "zPropCard" id, FOR_SALE
     * content and NEIGHBORHOOD placement. Unlike getApiCall, this query passes no extra header.
     */
    suspend fun similarHomesCall(
        experienceType : CollectionsExperience  = CollectionsExperience.SIMILAR_HOMES,
        contentTypes : List<CollectionContentType> = listOf(CollectionContentType.FOR_SALE),
        placements : List<ModulePlacement> = listOf(ModulePlacement.NEIGHBORHOOD),
        zpid: String
    ): ApolloResponse<SimilarHomesQuery.Data>? {
        val call = apolloClient.query(
            SimilarHomesQuery(experienceType.id, Optional.presentIfNotNull(contentTypes),  Optional.present(zpid), Optional.presentIfNotNull(placements))
        )
        return when (val response = call.execute()) {
            is ZillowApolloResponse.Response -> response.response
            is ZillowApolloResponse.NetworkFailure -> {
                logger.debug("Apollo Exception: ${response.error.message}")
                null
            }
        }
    }
}
