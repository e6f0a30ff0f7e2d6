/*
 * Fetches the contact buttons and tour type for one property through a GraphQL query and flattens
 * the outcome into a pair of tour type and button list. getCtas runs the query, then either logs
 * and reports a network failure, or hands each GraphQL error to the caller's onError while still
 * returning any data that came back. Failures and missing data both end in the same (null, empty
 * list) result.
 */
package com.galvedex.android.webservices.api.ctaprovider

import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType
import javax.inject.Inject

class CtaProviderApi @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val errorReporter: ErrorReporter,
) {

    /**
     * The value string is what the query receives as its context argument; each one matches its
     * constant's name.
     */
    enum class CtaProviderContext(val value: String) {
        DEFAULT("DEFAULT"),
        SAVED_HOMES("SAVED_HOMES"),
        FSHDP_STICKY_FOOTER("FSHDP_STICKY_FOOTER"),
        PHOTO_GALLERY("PHOTO_GALLERY"),
        SEARCH_RESULTS_PAGE("SEARCH_RESULTS_PAGE"),
    }

    suspend fun getCtas(
        zpid: String,
        ctaProviderContext: CtaProviderContext,
        supportedActionTypes: List<ContactButtonActionType>,
        onError: (Any) -> Unit,
        useCache: Boolean
    ): Pair<String?, List<ContactButtonsForPropertyQuery.ContactButtonsForProperty>> {
        val apiResponse = apolloClient.query(
            query = ContactButtonsForPropertyQuery(
                zpid,
                ctaProviderContext.value,
                supportedActionTypes
            ),
            fetchPolicy = if (useCache) {
                ZillowFetchPolicy.CacheFirst
            } else {
                ZillowFetchPolicy.NetworkFirst
            }
        ).execute()

        when (apiResponse) {
            is ZillowApolloResponse.NetworkFailure -> {
                // A transport failure is logged locally, reported, and then passed to onError
                // before the empty result is returned.
                logNonFatal(apiResponse.error)
                onError(apiResponse.error)
                return Pair(null, emptyList())
            }

            is ZillowApolloResponse.Response -> {
                // GraphQL errors do not stop processing: onError may fire once per error, and any
                // data in the same response is still returned below.
                apiResponse.response.errors?.forEach {
                    onError(it)
                }
                apiResponse.response.data?.let { data ->
                    val tourType = data.property?.tourEligibility?.propertyTourOptions?.tourType
                    // Null entries are dropped and a missing list becomes empty, so the second
                    // element of the pair is never null.
                    val ctaList = data.contactButtonsForProperty?.filterNotNull().orEmpty()

                    return Pair(tourType, ctaList)
                }
                // A response without data yields the same (null, empty) pair as a network failure.
                return Pair(null, emptyList())
            }
        }
    }

    /**
     * Exceptions are logged with the throwable itself, other Throwables only by message; both are
     * sent to the error reporter.
     */
    private fun logNonFatal(e: Throwable) {
        if (e is Exception) ZLog.error(e)
        else ZLog.error(e.message)
        errorReporter.logException(e)
    }
}
