/*
 * Looks up address suggestions for typed text on the IO dispatcher and returns the ids of up to
 * five address results. updateResults ignores short input, then executeAutocompleteApi sends the
 * query along with the device's last known location. A network failure, or a response that carries
 * GraphQL errors, goes through handleFailure, which logs, reports an analytics error and returns
 * an empty list. A clean response is reduced to the ids of results that have an address location,
 * so callers get an empty list both on failure and when nothing matches.
 */
package com.galvedex.android.miso.questionnaire.data.repository

import android.app.Application
import androidx.annotation.VisibleForTesting
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.util.LocationUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import kotlinx.coroutines.withContext

class AddressAutocompleteRepository(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val zgGraphAutoCompleteApi: ZGGraphAutoCompleteApi,
    private val application: Application,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
) {

    suspend fun updateResults(query: String?): List<String> = withContext(dispatcherProvider.io) {
        // Null or short input returns at once with no network call: "ab" gives an empty list,
        // while "abc" reaches the API.
        if (query == null || query.length < 3) return@withContext emptyList()
        return@withContext executeAutocompleteApi(query).let {
            when (it) {
                is ZillowApolloResponse.NetworkFailure -> {
                    // The log call is passed as a lambda so handleFailure runs it before recording
                    // analytics.
                    handleFailure(it.error) { ZLog.error("Apollo Exception: ${it.error.message}") }
                }
                is ZillowApolloResponse.Response -> handleResponse(it)
            }
        }
    }

    @VisibleForTesting
    internal fun handleResponse(it: ZillowApolloResponse.Response<AutocompleteQuery.Data>) =
        with(it.response) {
            when {
                // Any error makes the whole response count as a failure, even if data is present,
                // and only the first error's message goes into the exception.
                !hasErrors() -> getAddressFromAutocompleteResults(it.response)
                else -> handleFailure(ApolloException(errors?.first()?.message)) {
                    ZLog.error("AutocompleteQuery error in miso questionnaire. data: $data error: $errors")
                }
            }
        }

    @VisibleForTesting
    internal fun handleFailure(
        error: Exception,
        loggingEvent: () -> Unit,
    ): List<String> {
        // Logging happens before analytics, and the result is always empty, so failures look the
        // same as zero matches to callers.
        loggingEvent()
        analyticsMapper.handleAnalyticsError(
            QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(
                exception = error,
            ),
        )
        return emptyList()
    }

    @VisibleForTesting
    internal suspend fun executeAutocompleteApi(query: String) =
        zgGraphAutoCompleteApi
            .getApiCall(
                query = query,
                point = LocationUtil.getLastKnownLocation(application),
                maxResults = 5,
                resultTypes = arrayListOf(
                    SearchAssistanceResultType.ADDRESSES,
                ),
                regions = null,
                recentSearches = null,
                bbox = null,
                userSearchContext = null,

            ).execute()

    /**
     * A null anywhere in data, request or results gives an empty list, and address results with no
     * location are dropped. The id is returned, not display text.
     */
    private fun getAddressFromAutocompleteResults(autocompleteResponse: ApolloResponse<AutocompleteQuery.Data>) =
        autocompleteResponse.data?.zgsAutocompleteRequest?.results
            ?.filterNotNull()
            ?.filter { result -> result.onSearchAssistanceAddressResult?.location != null }
            ?.map { it.id }
            ?: emptyList()
}
