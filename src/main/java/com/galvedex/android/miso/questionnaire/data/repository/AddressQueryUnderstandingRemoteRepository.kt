/*
 * Turns a free-form address into a numeric zpid and zip code by running a query-understanding
 * request limited to address results on the IO dispatcher. get maps a network failure to
 * NetworkError. Every other response goes to handleResponse, which checks GraphQL errors first and
 * then checks the first result's fields. Every failure path reports an analytics error with an
 * exception before returning Error or NetworkError. Success is returned only when both values
 * parse as Int.
 */
package com.galvedex.android.miso.questionnaire.data.repository

import com.apollographql.apollo3.exception.ApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.webservices.api.queryunderstanding.QueryUnderstandingApiInput
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import kotlinx.coroutines.withContext

/**
 * Repository class to interact with [ZGGraphQueryUnderstandingApi].
 * Provides Success object in case of valid response that includes ZPID and ZipCode.
 * For failures it provides [Result.Error] or [Result.NetworkError] in case of connection failure.
 */
class AddressQueryUnderstandingRemoteRepository(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val apolloClient: ZGGraphQueryUnderstandingApi,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
) {

    suspend fun get(address: String): AddressQueryUnderstandingRemoteRepository.Result =
        withContext(dispatcherProvider.io) {
            // The when covers both ZillowApolloResponse cases, so every response leads to exactly
            // one Result.
            when (val response = executeQuery(address)) {
                is ZillowApolloResponse.NetworkFailure -> {
                    analyticsMapper.handleAnalyticsError(
                        QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(
                            exception = response.error,
                        ),
                    )
                    // NetworkError is kept separate from Error so callers can tell a connection
                    // failure from a bad or empty answer.
                    AddressQueryUnderstandingRemoteRepository.Result.NetworkError
                }

                is ZillowApolloResponse.Response -> handleResponse(response)
            }
        }

    private suspend fun executeQuery(address: String) =
        apolloClient.queryUnderstanding(
            QueryUnderstandingApiInput(address, null),
            mutableListOf(SearchAssistanceResultType.ADDRESSES),
        ).execute()

    private fun handleResponse(it: ZillowApolloResponse.Response<QueryUnderstandingQuery.Data>): AddressQueryUnderstandingRemoteRepository.Result {
        val errors = it.response.errors
        // The pair is extracted before the error check, but it is ignored when errors exist.
        val (zpid, zipCode) = convertToZpidAndZipcode(it.response.data)
        return when {
            // GraphQL errors take priority, so a response with errors fails even if its data holds
            // a valid zpid and zip code.
            !errors.isNullOrEmpty() -> {
                handleFailure(ApolloException(errors.first().message))
            }

            // zpid must be non-blank and fit in an Int: "12345" passes, "" fails, and "3000000000"
            // overflows to null and falls to the else branch. The zip code must already have
            // parsed, so "98101" becomes 98101, while "98101-1234" is null and fails.
            zpid.isNotBlank() && zpid.toIntOrNull() != null && zipCode != null -> {
                AddressQueryUnderstandingRemoteRepository.Result.Success(zpid.toInt(), zipCode)
            }

            else -> handleFailure(
                ApolloException(
                    ERROR_MESSAGE_QUERY_UNDERSTANDING_MISSING_ZPID_ZIPCODE,
                ),
            )
        }
    }

    /**
     * This is shared by the error and missing-field paths. It returns Error, never NetworkError.
     */
    private fun handleFailure(error: Exception): AddressQueryUnderstandingRemoteRepository.Result.Error {
        analyticsMapper.handleAnalyticsError(
            QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(
                exception = error,
            ),
        )
        return AddressQueryUnderstandingRemoteRepository.Result.Error
    }

    /**
     * Only the first result is read; a null data, request or result list gives ("", null), which
     * fails validation. An empty result list gives the same.
     */
    private fun convertToZpidAndZipcode(data: QueryUnderstandingQuery.Data?): Pair<String, Int?> =
        data?.zgsQueryUnderstandingRequest?.results?.firstOrNull()?.onSearchAssistanceAddressResult?.let {
            it.zpid.toString() to it.zipCode?.toIntOrNull()
        } ?: ("" to null)

    private companion object {
        // This is the message for the analytics exception when no usable zpid and zip code pair
        // could be read from the response.
        private const val ERROR_MESSAGE_QUERY_UNDERSTANDING_MISSING_ZPID_ZIPCODE =
            "Missing Zpid or ZipCode in QueryUnderstandingQuery."
    }

    /**
     * These are the three outcomes of get: parsed ids, any query or validation failure, or a
     * transport failure.
     */
    sealed interface Result {
        data class Success(val zpid: Int, val zipCode: Int) : Result

        data object Error : Result

        data object NetworkError : Result
    }
}
