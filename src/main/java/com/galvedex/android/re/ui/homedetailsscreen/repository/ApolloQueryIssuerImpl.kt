/*
 * Runs one GraphQL query for the property details screen, turns its response into a PropertyDomain
 * through a handler the caller passes in, and records the outcome. fetchWithApolloQuery builds and
 * executes the query, then hands the response to handleQueryResult. On a response,
 * handleQueryResult stores the domain in HdpRepository and, if asked, a mappable item. A network
 * failure or a RepositoryFetchException becomes an Error result. On Error the caller logs
 * telemetry, emits a failure event and overwrites the stored domain; on Success it emits the
 * round-trip time.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class ApolloQueryIssuerImpl(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val zgGraphApolloClient: ZillowApolloClient,
    private val hdpTelemetryUseCase: HdpTelemetryUseCase
) : ApolloQueryIssuer {

    companion object {}

    override suspend fun fetchWithApolloQuery(
        getQuery: suspend () -> Query<*>,
        responseHandler: suspend (ApolloResponse<out Query.Data>) -> PropertyDomain,
        errorHandler: (suspend (HdpFetchResponse.Error) -> PropertyDomain)?,
        mappableItemBuilder: ((PropertyDomain, Query.Data?) -> MappableItem?)?,
        onQueryEvent: suspend (HdpRepositoryEvent) -> Unit,
        httpHeaders: List<HttpHeader>?,
        datadogFailureEventName: String
    ): HdpFetchResponse<PropertyDomain> {
        // Taken before getQuery runs, so the reported round-trip time also covers building the
        // query.
        val startTime = System.currentTimeMillis()
        // Declared outside the try so the failure log can use it; it stays null if getQuery throws
        // before the query exists.
        var trackingName: String? = null
        val fetchResp = try {
            val query = getQuery()
            trackingName = query.javaClass.kotlin.qualifiedName
            val zApolloResponse = zgGraphApolloClient.query(
                query,
                httpHeaders
            ).execute()
            handleQueryResult(
                response = zApolloResponse,
                responseHandler = responseHandler,
                mappableItemBuilder = mappableItemBuilder
            )
        } catch (exception: RepositoryFetchException) {
            // Only RepositoryFetchException is turned into an Error here; any other exception
            // leaves the method with no telemetry, event or repository update.
            getErr("Fetch failed with exception: ${exception.message}")
        }

        when (fetchResp) {
            is HdpFetchResponse.Error -> {
                val errMsg = fetchResp.exception.toString()
                // This runs before the stored domain is replaced below, so it reports the variant
                // of the domain held before this failure was handled, or null if none.
                hdpTelemetryUseCase.logHdpApolloQueryFailure(
                    datadogFailureEventName,
                    trackingName,
                    errMsg,
                    hdpRepository.getPropertyDomain()?.hdpVariant
                )
                onQueryEvent(HdpRepositoryEvent.ApolloQueryFailure(errorMessage = fetchResp.exception.toString()))
                // With no error handler the stored domain is cleared, so observers of the
                // repository see null after a failed fetch.
                if (errorHandler == null) {
                    hdpRepository.updatePropertyDomain(null)
                } else {
                    val errorHandledDomain = errorHandler(fetchResp)
                    hdpRepository.updatePropertyDomain(errorHandledDomain)
                }
            }
            is HdpFetchResponse.Success -> {
                // Elapsed wall-clock time; for example, a start at 1000 ms and an end at 1350 ms
                // reports 350.
                onQueryEvent(HdpRepositoryEvent.ApolloQuerySuccess(queryRoundTripTime = System.currentTimeMillis() - startTime))
            }
            else -> {}
        }
        return fetchResp
    }

    @Throws(RepositoryFetchException::class)
    private suspend fun handleQueryResult(
        response: ZillowApolloResponse<out Query.Data>,
        responseHandler: suspend (ApolloResponse<out Query.Data>) -> PropertyDomain,
        mappableItemBuilder: ((PropertyDomain, Query.Data?) -> MappableItem?)?,
    ): HdpFetchResponse<PropertyDomain> {
        // The match covers only the two response kinds, and each one yields a result.
        return when (response) {
            is ZillowApolloResponse.NetworkFailure -> {
                getErr("Fetch failed with apollo exception: ${response.error.message}")
            }
            is ZillowApolloResponse.Response -> {
                // Exceptions thrown by the handler propagate to fetchWithApolloQuery, where a
                // RepositoryFetchException becomes an Error.
                val domain = responseHandler(response.response)
                // The domain is stored before the mappable item is built, so it is kept even when
                // the builder returns null.
                hdpRepository.updatePropertyDomain(domain)
                if (mappableItemBuilder != null) {
                    val builtMappableItem = mappableItemBuilder(domain, response.response.data)
                    if (builtMappableItem != null) {
                        // A null item from the builder leaves the mappable item repository
                        // unchanged.
                        mappableItemRepository.setMappableItemBlocking(builtMappableItem)
                    }
                }
                HdpFetchResponse.Success(domain)
            }
        }
    }

    private fun getErr(msg: String): HdpFetchResponse.Error {
        return HdpFetchResponse.Error(RepositoryFetchException(msg))
    }
}
