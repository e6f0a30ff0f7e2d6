/*
 * Declares the contract for running one Apollo GraphQL query and turning its response, or its
 * error, into a PropertyDomain wrapped in HdpFetchResponse, while reporting progress through a
 * repository event callback.
 */
package com.galvedex.android.showcase.module.repository

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpHeader
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent

/**
 * The query comes from a suspend lambda, so building it may itself suspend. The errorHandler and
 * httpHeaders parameters default to null, so a caller may pass only the issuer, the query builder,
 * the response handler and the event callback.
 */
interface ShowcaseApolloFetcher {
    /**
     * Helper function to send api requests, successful or error response are also handled here
     */
    suspend fun fetchWithApolloQuery(
        apolloQueryIssuer: ApolloQueryIssuer,
        getQuery: suspend () -> Query<*>,
        responseHandler: suspend (response: ApolloResponse<out Query.Data>) -> PropertyDomain,
        errorHandler: (suspend (error: HdpFetchResponse.Error) -> PropertyDomain)? = null,
        onQueryEvent: suspend (queryEvent: HdpRepositoryEvent) -> Unit,
        httpHeaders: List<HttpHeader>? = null,
    ): HdpFetchResponse<PropertyDomain>
}
