package com.galvedex.android.webservices.gql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.variablesJson
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider

/**
 * The app's GraphQL client: wraps an [ApolloClient] (whose server URL the DI module sets from the
 * server settings) and hands out [ZillowApolloCall]s that report failures as
 * [ZillowApolloResponse.NetworkFailure] instead of throwing.
 *
 * Query responses without errors are kept in a small in-memory cache, keyed by operation and
 * variables, which the cache-reading [ZillowFetchPolicy]s answer from.
 */
class ZillowApolloClient(
    private val apolloClient: ApolloClient,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) {
    private val responseCache = ZillowApolloResponseCache(MAX_CACHED_RESPONSES)

    /**
     * @param headers extra HTTP headers sent with this request only
     * @param fetchPolicy where the answer may come from; by default always the network
     */
    fun <D : Query.Data> query(
        query: Query<D>,
        headers: List<HttpHeader>? = null,
        fetchPolicy: ZillowFetchPolicy = ZillowFetchPolicy.NetworkOnly,
    ): ZillowApolloCall<D> = ZillowApolloCall(
        apolloCall = apolloClient.query(query).withHeaders(headers),
        fetchPolicy = fetchPolicy,
        cache = responseCache,
        cacheKey = cacheKeyOf(query),
        ioDispatcher = dispatcherProvider.io,
    )

    /**
     * @param headers extra HTTP headers sent with this request only
     */
    fun <D : Mutation.Data> mutation(
        mutation: Mutation<D>,
        headers: List<HttpHeader>? = null,
    ): ZillowApolloCall<D> = ZillowApolloCall(
        apolloCall = apolloClient.mutation(mutation).withHeaders(headers),
        fetchPolicy = ZillowFetchPolicy.NetworkOnly,
        cache = responseCache,
        cacheKey = null,
        ioDispatcher = dispatcherProvider.io,
    )

    private fun <D : Operation.Data> ApolloCall<D>.withHeaders(
        headers: List<HttpHeader>?,
    ): ApolloCall<D> = apply {
        headers?.forEach { addHttpHeader(it.name, it.value) }
    }

    private fun <D : Query.Data> cacheKeyOf(query: Query<D>): String =
        "${query.name()}:${query.id()}:${query.variablesJson(apolloClient.customScalarAdapters)}"

    private companion object {
        const val MAX_CACHED_RESPONSES = 100
    }
}

/**
 * Least-recently-used store of whole query responses, shared by the calls of one client.
 */
internal class ZillowApolloResponseCache(private val maxEntries: Int) {
    private val entries = object : LinkedHashMap<String, ApolloResponse<*>>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, ApolloResponse<*>>?): Boolean =
            size > maxEntries
    }

    @Synchronized
    fun get(key: String): ApolloResponse<*>? = entries[key]

    @Synchronized
    fun put(key: String, response: ApolloResponse<*>) {
        entries[key] = response
    }

    @Synchronized
    fun clear() {
        entries.clear()
    }
}
