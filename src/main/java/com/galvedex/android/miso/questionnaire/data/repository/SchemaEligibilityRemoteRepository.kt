/*
 * Fetches a questionnaire schema's key and version for a zip code over GraphQL and reports the
 * outcome as a Success or Error result. get switches to the IO dispatcher, runs the query
 * network-only with a fixed header, and sorts the response. Network failures, GraphQL errors and a
 * schema missing its key or version each go through handleFailure, which records an analytics
 * error before wrapping the exception.
 */
package com.galvedex.android.miso.questionnaire.data.repository

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireSchemaMetadata
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import com.galvedex.android.webservices.queries.zggraph.GetQuestionnaireSchemaKeyAndVersionQuery
import kotlinx.coroutines.withContext

class SchemaEligibilityRemoteRepository(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val apolloClient: ZillowApolloClient
) {
    sealed interface Result {
        data class Success(val questionnaireSchema: QuestionnaireSchemaMetadata) : Result
        data class Error(val exception: Throwable) : Result
    }

    suspend fun get(zipCode: Int): Result {
        return withContext(dispatcherProvider.io) {
            val response = executeQuery(zipCode)

            when (response) {
                is ZillowApolloResponse.NetworkFailure -> handleFailure(response.error)
                is ZillowApolloResponse.Response -> {
                    val schemaFragment =
                        response.response.data?.sellingOptionsQuestionnaire?.schemaSupportFragment
                    // The metadata is built only when the fragment is non-null; a null data,
                    // questionnaire or fragment leaves questionnaireSchema null, and the code
                    // falls to the missing-schema branch.
                    val questionnaireSchema = schemaFragment?.let(::QuestionnaireSchemaMetadata)
                    // GraphQL errors are checked before the payload, so a response carrying both a
                    // schema and two errors still yields an Error with only the first error's
                    // message.
                    if (response.response.hasErrors() && response.response.errors != null) {
                        handleFailure(ApolloException(response.response.errors!!.first().message))
                    } else if (questionnaireSchema?.schemaKey != null && questionnaireSchema.schemaVersion != null) {
                        // Both schemaKey and schemaVersion must be non-null; a schema with a key
                        // but a null version is treated the same as no schema.
                        Result.Success(questionnaireSchema)
                    } else {
                        handleFailure(
                            ApolloException("Missing schema in GetQuestionnaireSchemaKeyAndVersionQuery.")
                        )
                    }
                }
            }
        }
    }

    /**
     * NetworkOnly skips any cached response, so each call to get reaches the server.
     */
    private suspend fun executeQuery(
        zipCode: Int
    ): ZillowApolloResponse<GetQuestionnaireSchemaKeyAndVersionQuery.Data> =
        apolloClient
            .query(
                query = GetQuestionnaireSchemaKeyAndVersionQuery(zipCode),
                headers = listOf(MISO_HEADER),
                fetchPolicy = ZillowFetchPolicy.NetworkOnly
            )
            .execute()

    /**
     * Every failure branch in get ends here, so each Error it returns is paired with one analytics
     * error report.
     */
    private fun handleFailure(error: Exception): Result.Error {
        analyticsMapper.handleAnalyticsError(
            errorData = QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(
                exception = error
            )
        )
        return Result.Error(error)
    }

    private companion object {
        /**
         * Sent with every schema query; the upsert repository sends the same header name and
         * value.
         */
        private val MISO_HEADER: HttpHeader = HttpHeader("x-z-enable-oauth-conversion", "true")
    }
}
