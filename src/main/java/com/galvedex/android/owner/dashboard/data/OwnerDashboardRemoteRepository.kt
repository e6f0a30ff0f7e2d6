/*
 * Fetches an owner's property through the OwnerDashboardQuery GraphQL call and folds every outcome
 * into the sealed Result type. getOwnerPropertyData switches to the IO dispatcher and sends the
 * query with the fixed header from the companion object. It then maps a network failure, GraphQL
 * errors or a missing property to Error, and anything else to Success.
 */
package com.galvedex.android.owner.dashboard.data

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.OwnerDashboardQuery
import kotlinx.coroutines.withContext

/**
 * Remote data repository for Owner Dashboard
 */
class OwnerDashboardRemoteRepository(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val apolloClient: ZillowApolloClient
) {
    /**
     * Result type of calls like [getOwnerPropertyData]
     */
    sealed interface Result {
        /**
         * Successful call
         *
         * @property property [OwnerDashboardQuery.Property] response to the GraphQL query
         */
        data class Success(val property: OwnerDashboardQuery.Property) : Result

        /**
         * An error occurred
         *
         * @property exception [Throwable] providing failure information
         */
        data class Error(val exception: Throwable) : Result
    }

    /**
     * Get owner property data for the specified ZPID
     */
    suspend fun getOwnerPropertyData(zpid: String) = withContext(dispatcherProvider.io) {
        // The when has no else branch and covers the two response kinds, so the withContext block
        // always yields a Result.
        when (val response = apolloClient.query(OwnerDashboardQuery(zpid), listOf(MISO_HEADER)).execute()) {
            is ZillowApolloResponse.NetworkFailure -> {
                // A transport failure passes its throwable through unchanged, and no GraphQL data
                // is read.
                Result.Error(response.error)
            }
            is ZillowApolloResponse.Response -> {
                val property = response.response.data?.property
                val errors = response.response.errors

                when {
                    // GraphQL errors take priority over data. A reply holding both a property and
                    // two errors still becomes Error, keeping only the first error's message.
                    response.response.hasErrors() && errors != null -> Result.Error(ApolloException(errors.first().message))
                    property == null -> Result.Error(ApolloException("Missing property in OwnerDashboardQuery."))
                    else -> Result.Success(property)
                }
            }
        }
    }

    companion object {
        val MISO_HEADER = HttpHeader("x-z-enable-oauth-conversion", "true")
    }
}
