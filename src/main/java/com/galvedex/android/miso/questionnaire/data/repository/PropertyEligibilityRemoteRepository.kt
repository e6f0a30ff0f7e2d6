/*
 * Fetches a property's owner-dashboard record by zpid and wraps it in a Result. get runs on the IO
 * dispatcher, executes the query, and sends network failures to handleFailure and received
 * responses to handleResponse. Only failures are reported to analytics, and a success produces no
 * event.
 */
package com.galvedex.android.miso.questionnaire.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import com.galvedex.android.webservices.queries.zggraph.OwnerDashboardQuery
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class PropertyEligibilityRemoteRepository(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val apolloClient: ZillowApolloClient,
) {

    suspend fun get(zpid: String): Result = withContext(dispatcherProvider.io) {
        // Network failures and GraphQL failures both end in handleFailure, so callers get the same
        // Error shape for either.
        when (val apolloResponse = executeQuery(zpid)) {
            is ZillowApolloResponse.NetworkFailure -> handleFailure(apolloResponse.error)
            is ZillowApolloResponse.Response -> handleResponse(apolloResponse)
        }
    }

    private suspend fun executeQuery(
        zpid: String,
    ): ZillowApolloResponse<OwnerDashboardQuery.Data> =
        apolloClient.query(
            OwnerDashboardQuery(zpid),
            headers = listOf(AUTH_HEADER),
            fetchPolicy = ZillowFetchPolicy.NetworkOnly,
        ).execute()

    private fun handleResponse(
        apolloResponse: ZillowApolloResponse.Response<OwnerDashboardQuery.Data>
    ): Result = with(apolloResponse) {
        val propertyInfo = response.data?.property
        return when {
            // Checked first, so errors turn a response into Error even when property data is
            // present; only the first error's message is kept.
            response.hasErrors() && response.errors != null ->
                handleFailure(ApolloException(response.errors!!.first().message))

            // A response with no errors and no property still counts as a failure, wrapped in an
            // ApolloException with a fixed message.
            propertyInfo == null ->
                handleFailure(ApolloException("Missing property in OwnerDashboardQuery."))

            else -> Result.Success(propertyInfo = propertyInfo)
        }
    }

    /**
     * Reports the exception as error analytics data, then returns it inside Result.Error.
     */
    private fun handleFailure(error: Exception): Result {
        analyticsMapper.handleAnalyticsError(
            QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(
                exception = error,
            )
        )
        return Result.Error(error)
    }

    sealed interface Result {
        @StabilityInferred(parameters = 0)
        data class Success(val propertyInfo: OwnerDashboardQuery.Property) : Result

        data class Error(private val exception: Throwable) : Result
    }

    private companion object {
        /**
         * executeQuery adds this header to the query on every call.
         */
        val AUTH_HEADER = HttpHeader("x-z-enable-oauth-conversion", "true")
    }
}
