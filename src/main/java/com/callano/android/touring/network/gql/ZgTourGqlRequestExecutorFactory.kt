/*
 * Builds a ZgTourGqlRequestExecutor for a query or a mutation on the shared ApolloClient, with the
 * same steps for both overloads. When a header list is given, each pair is added to the call. A
 * null list gives a plain call, and an empty list also ends with no added headers.
 */
package com.callano.android.touring.network.gql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

class ZgTourGqlRequestExecutorFactory(private val apolloClient: ApolloClient) {

    fun <D: Query.Data> getApolloRequestExecutor(
        query: Query<D>,
        headers: List<Pair<String, String>>?,
    ): ZgTourGqlRequestExecutor<D> {
        val apolloCall = headers?.let {
            apolloClient.query(query).apply {
                // Each pair is added as its own header, in list order.
                headers.forEach {
                    addHttpHeader(it.first, it.second)
                }
            }
        } ?: apolloClient.query(query)
        return ZgTourGqlRequestExecutor(apolloCall)
    }

    fun <D : Mutation.Data> getApolloRequestExecutor(
        mutation: Mutation<D>,
        headers: List<Pair<String, String>>?,
    ): ZgTourGqlRequestExecutor<D> {
        val apolloCall = headers?.let {
            apolloClient.mutation(mutation).apply {
                headers.forEach {
                    addHttpHeader(it.first, it.second)
                }
            }
        } ?: apolloClient.mutation(mutation)
        return ZgTourGqlRequestExecutor(apolloCall)
    }
}
