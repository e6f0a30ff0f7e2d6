package com.galvedex.android.hdp.framework.data

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpHeader
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Single entry point so every HDP Apollo query shares handling of events, errors and headers.
 */
interface ApolloQueryIssuer {

    /**
     * Helper function to issue a query to Apollo in a consistent way.
     *
     * @param getQuery Function which returns the Apollo query.
     * @param responseHandler Function which handles whatever business logic response is necessary and maps to a [PropertyDomain].
     * @param errorHandler Optional return type to support communicating an alternative error given a http or GraphQLError
     * @param onQueryEvent Called for each event that occurs during the query.
     * @param httpHeaders Optional http headers for the request
     */
    suspend fun fetchWithApolloQuery(
        getQuery: suspend () -> Query<*>,
        responseHandler: suspend (ApolloResponse<out Query.Data>) -> PropertyDomain,
        errorHandler: (suspend (HdpFetchResponse.Error) -> PropertyDomain)? = null,
        mappableItemBuilder: ((PropertyDomain, Query.Data?) -> MappableItem?)? = null,
        onQueryEvent: suspend (HdpRepositoryEvent) -> Unit,
        httpHeaders: List<HttpHeader>? = null,
        datadogFailureEventName: String = "apollo_query_failure",
    ): HdpFetchResponse<PropertyDomain>
}
