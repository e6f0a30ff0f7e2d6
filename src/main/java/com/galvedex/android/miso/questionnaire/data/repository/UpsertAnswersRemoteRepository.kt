/*
 * Sends questionnaire answers to the server through a GraphQL mutation and turns the response into
 * a Success or Error result. upsert moves to the IO dispatcher, runs the mutation with a fixed
 * header, and hands any received response to handleResponse. Each outcome fires one analytics
 * event: UpsertAnswersError for network failures and GraphQL errors, UpsertAnswersEmpty when the
 * mutation returns no value, and UpsertAnswersSuccess otherwise. Failures also go through
 * handleFailure, which records an analytics error after that event.
 */
package com.galvedex.android.miso.questionnaire.data.repository

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.UpsertQuestionnaireAnswersMutation
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersInput
import kotlinx.coroutines.withContext

class UpsertAnswersRemoteRepository(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val apolloClient: ZillowApolloClient
) {
    sealed interface Result {
        /**
         * Both properties are private, so callers can distinguish outcomes only by their type.
         */
        data class Success(private val success: Boolean) : Result
        data class Error(private val exception: Throwable) : Result
    }

    suspend fun upsert(input: QuestionnaireAnswersInput): Result {
        return withContext(dispatcherProvider.io) {
            when (val response = executeMutation(input)) {
                is ZillowApolloResponse.NetworkFailure -> handleFailure(response.error) {
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.UpsertAnswersError)
                }
                is ZillowApolloResponse.Response -> handleResponse(response)
            }
        }
    }

    private fun handleResponse(response: ZillowApolloResponse.Response<UpsertQuestionnaireAnswersMutation.Data>): Result {
        // The server's Boolean is checked only for null, so a returned false still becomes
        // Success(false).
        val success = response.response.data?.upsertSellingOptionsQuestionnaireAnswers
        // Errors take priority over the payload, so a response with both a value and errors is
        // reported as an Error built from the first error's message.
        return if (response.response.hasErrors() && response.response.errors != null) {
            handleFailure(ApolloException(response.response.errors!!.first().message)) {
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.UpsertAnswersError)
            }
        } else if (success == null) {
            // A missing payload is logged as UpsertAnswersEmpty, not UpsertAnswersError, so
            // analytics can tell empty replies from error replies.
            handleFailure(
                ApolloException(
                    "Missing upsertSellingOptionsQuestionnaireAnswers in " +
                        "UpsertQuestionnaireAnswersMutation."
                )
            ) {
                analyticsMapper.handleAnalyticsEvent(
                    event = QuestionnaireAnalyticEvents.UpsertAnswersEmpty
                )
            }
        } else {
            analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.UpsertAnswersSuccess)
            Result.Success(success)
        }
    }

    /**
     * Unlike the schema query, no fetch policy is passed here, so the client's default for
     * mutations applies.
     */
    private suspend fun executeMutation(
        input: QuestionnaireAnswersInput
    ): ZillowApolloResponse<UpsertQuestionnaireAnswersMutation.Data> =
        apolloClient.mutation(
            mutation = UpsertQuestionnaireAnswersMutation(input),
            headers = listOf(MISO_HEADER)
        ).execute()

    /**
     * The caller's event runs before the generic error report, so each failure makes two analytics
     * calls in that order.
     */
    private fun handleFailure(error: Exception, analyticsEvent: () -> Unit): Result.Error {
        analyticsEvent.invoke()
        analyticsMapper.handleAnalyticsError(
            errorData = QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(
                exception = error
            )
        )
        return Result.Error(error)
    }

    private companion object {
        /**
         * Sent with every mutation, matching the header used by the schema repository.
         */
        private val MISO_HEADER = HttpHeader("x-z-enable-oauth-conversion", "true")
    }
}
