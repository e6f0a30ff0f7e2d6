package com.galvedex.android.webservices.gql

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * One prepared GraphQL operation of a [ZillowApolloClient]. [execute] runs it on the IO dispatcher
 * according to its [ZillowFetchPolicy] and never throws for network or server failures; those come
 * back as [ZillowApolloResponse.NetworkFailure].
 *
 * Mutations come without a [cacheKey]: they always go to the network, and a successful one clears
 * the cached query responses, which may no longer hold.
 */
class ZillowApolloCall<D : Operation.Data> internal constructor(
    private val apolloCall: ApolloCall<D>,
    private val fetchPolicy: ZillowFetchPolicy,
    private val cache: ZillowApolloResponseCache,
    private val cacheKey: String?,
    private val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun execute(): ZillowApolloResponse<D> = withContext(ioDispatcher) {
        if (cacheKey == null) {
            // A mutation.
            val result = fromNetwork()
            if (result is ZillowApolloResponse.Response && !result.response.hasErrors()) {
                cache.clear()
            }
            return@withContext result
        }
        when (fetchPolicy) {
            ZillowFetchPolicy.NetworkOnly -> fromNetwork()
            ZillowFetchPolicy.CacheOnly -> fromCache(cacheKey)
                ?: ZillowApolloResponse.NetworkFailure(ApolloException("No cached response for $cacheKey"))
            // A single execute() has one answer, so cache-and-network answers like cache-first:
            // the cached response when there is one, the network otherwise.
            ZillowFetchPolicy.CacheFirst,
            ZillowFetchPolicy.CacheAndNetwork -> fromCache(cacheKey) ?: fromNetwork()
            ZillowFetchPolicy.NetworkFirst -> {
                val networkResult = fromNetwork()
                if (networkResult is ZillowApolloResponse.NetworkFailure) {
                    fromCache(cacheKey) ?: networkResult
                } else {
                    networkResult
                }
            }
        }
    }

    private suspend fun fromNetwork(): ZillowApolloResponse<D> {
        val response = try {
            apolloCall.execute()
        } catch (e: ApolloException) {
            return ZillowApolloResponse.NetworkFailure(e)
        }
        if (cacheKey != null && response.data != null && !response.hasErrors()) {
            cache.put(cacheKey, response)
        }
        return ZillowApolloResponse.Response(response)
    }

    private fun fromCache(key: String): ZillowApolloResponse<D>? {
        @Suppress("UNCHECKED_CAST")
        val cached = cache.get(key) as ApolloResponse<D>? ?: return null
        return ZillowApolloResponse.Response(cached)
    }
}
