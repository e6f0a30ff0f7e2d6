/*
 * Sends the offers-creation GraphQL mutation and reduces its outcome to a Success holding
 * OfferData or an Error holding the exception. submit runs on the IO dispatcher and calls
 * executeMutation. A network failure goes straight to handleFailure, while a received response
 * goes through handleApolloResponse, which checks GraphQL errors before it checks for missing
 * data. Every outcome sends exactly one analytics event, and each failure also reports its
 * exception as analytics error data.
 */
package com.galvedex.android.miso.questionnaire.data.repository

import androidx.compose.runtime.Stable
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.data.model.OfferData
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.RequestQuestionnaireOffersCreationMutation
import com.galvedex.android.webservices.queries.zggraph.type.OffersCreationInput
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class OffersCreationRemoteRepository(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val apolloClient: ZillowApolloClient,
) {
    private companion object {
        /**
         * This header is attached to every request that executeMutation sends.
         */
        private val MISO_HEADER = HttpHeader("x-z-enable-oauth-conversion", "true")
    }

    /**
     * Callers branch on this type instead of catching exceptions, because every failure outcome
     * built here is returned as an Error.
     */
    sealed interface Result {
        @Stable
        data class Success(val offerData: OfferData) : Result
        data class Error(val exception: Throwable) : Result
    }

    /**
     * The whole call runs on the IO dispatcher, including response handling and analytics, and the
     * caller suspends until it finishes.
     */
    suspend fun submit(input: OffersCreationInput): Result = withContext(dispatcherProvider.io) {
        when (val state = executeMutation(input)) {
            is ZillowApolloResponse.NetworkFailure -> {
                // A network failure is counted under the same OfferCreationError event as a
                // response that carries GraphQL errors.
                handleFailure(exception = state.error) {
                    analyticsMapper.handleAnalyticsEvent(
                        QuestionnaireAnalyticEvents.OfferCreationError,
                    )
                }
            }

            is ZillowApolloResponse.Response -> {
                handleApolloResponse(state)
            }
        }
    }

    private suspend fun executeMutation(
        input: OffersCreationInput,
    ): ZillowApolloResponse<RequestQuestionnaireOffersCreationMutation.Data> {
        return apolloClient.mutation(
            mutation = RequestQuestionnaireOffersCreationMutation(input),
            headers = listOf(MISO_HEADER),
        ).execute()
    }

    private fun handleApolloResponse(
        response: ZillowApolloResponse.Response<RequestQuestionnaireOffersCreationMutation.Data>,
    ): Result {
        // This is null either when the response has no data or when the requestOffersCreation
        // field is absent.
        val data = response.response.data?.requestOffersCreation
        val errors = response.response.errors
        return when {
            // Errors take priority, so a response carrying both data and errors is still a
            // failure. Only the first error's message is kept, and any later errors are dropped.
            response.response.hasErrors() && errors != null -> {
                val exception = ApolloException(message = errors.first().message)
                handleFailure(exception) {
                    analyticsMapper.handleAnalyticsEvent(
                        QuestionnaireAnalyticEvents.OfferCreationError,
                    )
                }
            }

            // This branch is reached only when there are no errors but the field is missing. It is
            // reported with its own OfferCreationEmpty event so it can be told apart from real
            // errors.
            data == null -> {
                val exception = ApolloException(
                    message = "Missing requestOffersCreation " +
                        "in RequestQuestionnaireOffersCreationMutation.",
                )
                handleFailure(exception) {
                    analyticsMapper.handleAnalyticsEvent(
                        QuestionnaireAnalyticEvents.OfferCreationEmpty,
                    )
                }
            }

            else -> {
                // The success event is sent before the result is returned. Unlike the failure
                // paths, it sends no error data.
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.OfferCreationSuccess)
                Result.Success(OfferData(offersCreation = data))
            }
        }
    }

    /**
     * This method is shared by every failure path. It sends the caller's specific event first,
     * then the error data, and returns an Error wrapping the same exception.
     */
    private fun handleFailure(
        exception: Exception,
        analyticsEvent: () -> Unit,
    ): Result {
        analyticsEvent()
        analyticsMapper.handleAnalyticsError(
            QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(exception = exception),
        )
        return Result.Error(exception)
    }
}
