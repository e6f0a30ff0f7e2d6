/*
 * Builds GtaCoreGqlRequestExecutor instances from a shared ApolloClient for queries and mutations,
 * optionally attaching per-request headers. Both overloads create the Apollo call and, when a
 * header list is given, rebuild it with the RequestHeaders from getRequestHeaders. The call is
 * only wrapped here and does not run until execute is invoked on the returned executor.
 */
package com.callano.android.gtacore.network.gql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.request.RequestHeaders

class GtaCoreGqlRequestExecutorFactory(private val apolloClient: ApolloClient) {

    fun <D : Operation.Data, T, V : Operation.Variables> getApolloRequestExecutor(
        query: Query<D, T, V>,
        headers: List<Pair<String, String>>?
    ): GtaCoreGqlRequestExecutor<T> {

        // A null list keeps the client's default call, while an empty list still goes through the
        // builder and adds no headers.
        val call: ApolloQueryCall<T> = if (headers != null) {
            apolloClient.query(query).toBuilder()
                .requestHeaders(getRequestHeaders(headers))
                .build() ?: apolloClient.query(query)
        } else {
            apolloClient.query(query)
        }

        return GtaCoreGqlRequestExecutor(call)
    }

    fun <D : Operation.Data, T, V : Operation.Variables> getApolloRequestExecutor(
        mutation: Mutation<D, T, V>,
        headers: List<Pair<String, String>>?
    ): GtaCoreGqlRequestExecutor<T> {
        // Same construction as the query overload, applied to mutations.
        val call: ApolloMutationCall<T> = if (headers != null) {
            apolloClient.mutate(mutation).toBuilder()
                .requestHeaders(getRequestHeaders(headers))
                .build() ?: apolloClient.mutate(mutation)
        } else {
            apolloClient.mutate(mutation)
        }

        return GtaCoreGqlRequestExecutor(call)
    }

    /**
     * Pairs are added in list order as name then value. The nullable parameter is handled with a
     * safe call, though both callers only pass non-null lists.
     */
    private fun getRequestHeaders(headers: List<Pair<String, String>>?): RequestHeaders {
        val requestHeadersBuilder = RequestHeaders.builder()
        headers?.forEach {
            requestHeadersBuilder.addHeader(it.first, it.second)
        }
        return requestHeadersBuilder.build()
    }
}
