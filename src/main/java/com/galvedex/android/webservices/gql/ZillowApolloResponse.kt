package com.galvedex.android.webservices.gql

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

/**
 * Outcome of a [ZillowApolloCall]: either the server's GraphQL [Response] (which may still carry
 * GraphQL errors next to its data) or a [NetworkFailure] when no response could be had.
 */
sealed class ZillowApolloResponse<D : Operation.Data> {

    /** The server answered; read [ApolloResponse.data] and [ApolloResponse.errors]. */
    data class Response<D : Operation.Data>(
        val response: ApolloResponse<D>,
    ) : ZillowApolloResponse<D>()

    /** No usable response: transport, HTTP or parse failure, or a cache miss for cache-only calls. */
    data class NetworkFailure<D : Operation.Data>(
        val error: Exception,
    ) : ZillowApolloResponse<D>()
}
