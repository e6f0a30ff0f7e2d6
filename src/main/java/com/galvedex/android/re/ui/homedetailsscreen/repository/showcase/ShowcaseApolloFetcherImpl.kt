/*
 * Binds the ShowcaseApolloFetcher interface in the app scope to a stateless implementation. That
 * implementation forwards every argument unchanged to the given ApolloQueryIssuer and returns its
 * result. Building the query, mapping the response, handling errors, reporting events and choosing
 * headers are all left to the caller's lambdas and to the issuer.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.showcase

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.showcase.module.repository.ShowcaseApolloFetcher

/**
 * Anvil registers this class as the ShowcaseApolloFetcher for AppScope, so injection sites receive
 * it without a hand-written module binding.
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 1)
internal class ShowcaseApolloFetcherImpl : ShowcaseApolloFetcher {

    override suspend fun fetchWithApolloQuery(
        apolloQueryIssuer: ApolloQueryIssuer,
        getQuery: suspend () -> Query<*>,
        responseHandler: suspend (ApolloResponse<out Query.Data>) -> PropertyDomain,
        errorHandler: (suspend (HdpFetchResponse.Error) -> PropertyDomain)?,
        onQueryEvent: suspend (HdpRepositoryEvent) -> Unit,
        httpHeaders: List<HttpHeader>?,
    ): HdpFetchResponse<PropertyDomain> {
        // errorHandler and httpHeaders may be null, and they reach the issuer as null. Any
        // exception the issuer throws propagates to the caller unchanged.
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = getQuery,
            responseHandler = responseHandler,
            errorHandler = errorHandler,
            onQueryEvent = onQueryEvent,
            httpHeaders = httpHeaders
        )
    }
}
