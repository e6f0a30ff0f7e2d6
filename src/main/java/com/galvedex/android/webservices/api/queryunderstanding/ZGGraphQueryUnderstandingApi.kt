package com.galvedex.android.webservices.api.queryunderstanding

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceInputLocation
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType

/**
 * Query understanding through ZG Graph: turns free text into the places it may name.
 */
class ZGGraphQueryUnderstandingApi(
    private val apolloClient: ZillowApolloClient,
) {

    /**
     * Builds the call for [input]; [includeTypes] limits the results to those kinds (all kinds
     * when null). Nothing is sent until the call is executed.
     */
    fun queryUnderstanding(
        input: QueryUnderstandingApiInput,
        includeTypes: List<SearchAssistanceResultType>? = null,
    ): ZillowApolloCall<QueryUnderstandingQuery.Data> {
        val location = if (input.simulatedLatitude != null && input.simulatedLongitude != null) {
            SearchAssistanceInputLocation(input.simulatedLatitude, input.simulatedLongitude)
        } else {
            null
        }
        return apolloClient.query(
            QueryUnderstandingQuery(
                query = input.address,
                resultType = Optional.presentIfNotNull(includeTypes),
                cookieRegionId = Optional.presentIfNotNull(input.cookieRegionId),
                simulatedLocation = Optional.presentIfNotNull(location),
            )
        )
    }
}
