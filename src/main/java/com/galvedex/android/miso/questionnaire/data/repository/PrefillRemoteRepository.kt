/*
 * Fetches prefill data for a zpid over GraphQL and turns the outcome into a Result, logging
 * analytics along the way. get moves onto the IO dispatcher, runs the query through executeQuery,
 * and sends a network failure to handleFailure and a received response to handleResponse. Each
 * branch fires one analytics event (PrefillSuccess, PrefillEmpty or PrefillError), and failures
 * are also reported as error data through handleFailure.
 */
package com.galvedex.android.miso.questionnaire.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.data.model.PrefillInformation
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import com.galvedex.android.webservices.queries.zggraph.PrefillDataByZpidQuery
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
public class PrefillRemoteRepository(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val apolloClient: ZillowApolloClient,
) {

    public suspend fun get(
        zpid: String
    ): Result = withContext(dispatcherProvider.io) {
        val apolloResponse = executeQuery(zpid)
        return@withContext when (apolloResponse) {
            is ZillowApolloResponse.NetworkFailure -> handleFailure(apolloResponse.error) {
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PrefillError)
            }

            is ZillowApolloResponse.Response -> handleResponse(apolloResponse)
        }
    }

    private suspend fun executeQuery(
        zpid: String,
    ): ZillowApolloResponse<PrefillDataByZpidQuery.Data> {
        // Every call sends MISO_HEADER and uses the NetworkOnly fetch policy.
        return apolloClient.query(
            PrefillDataByZpidQuery(zpid),
            headers = listOf(MISO_HEADER),
            fetchPolicy = ZillowFetchPolicy.NetworkOnly
        ).execute()
    }

    private fun handleResponse(apolloResponse: ZillowApolloResponse.Response<PrefillDataByZpidQuery.Data>) =
        with(apolloResponse) {
            // Built before the checks, but returned only if no GraphQL errors came back; a missing
            // prefillDataByZpid field gives null here, which is then reported as empty.
            val prefillInformation = response.data?.prefillDataByZpid?.let {
                PrefillInformation(zpidInfo = it)
            }

            when {
                // Errors take priority over data: a response carrying both a payload and errors
                // [e1, e2] still becomes Error, wrapping only e1's message.
                response.hasErrors() && response.errors != null -> handleFailure(
                    ApolloException(response.errors!!.first().message)
                ) {
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PrefillError)
                }

                // Reached when there are no errors but also no prefill field, and logged as
                // PrefillEmpty rather than PrefillError, so analytics can tell the two apart.
                prefillInformation == null -> handleFailure(
                    ApolloException("Missing PrefillInformation in PrefillDataByZpidQuery.")
                ) {
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PrefillEmpty)
                }

                else -> {
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PrefillSuccess)
                    Result.Success(prefillInformation)
                }
            }
        }

    private fun handleFailure(
        error: Exception,
        analyticsEvent: () -> Unit
    ): Result {
        // The caller's specific event runs before the shared error report, so each failure logs
        // both the event and the exception.
        analyticsEvent.invoke()
        analyticsMapper.handleAnalyticsError(
            QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(
                exception = error
            )
        )
        return Result.Error(error)
    }

    public sealed interface Result {
        public data class Success(public val prefillInformation: PrefillInformation) : Result
        /**
         * The exception is private, so callers can only tell failure from success by type.
         */
        public data class Error(private val exception: Throwable) : Result
    }

    private companion object {
        private val MISO_HEADER = HttpHeader("x-z-enable-oauth-conversion", "true")
    }
}
