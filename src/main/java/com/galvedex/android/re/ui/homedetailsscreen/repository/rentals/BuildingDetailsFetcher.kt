/*
 * Loads a building detail page for building or encoded-lot ids through two GraphQL queries and
 * reports how it went. fetchWithId waits only for the above-the-fold query. On success it
 * subscribes to favorite changes (on the initial load only), passes the same deferred result to
 * the street view eligibility check, and launches the below-the-fold query in the caller's scope
 * without waiting for it. The below-the-fold query picks its query flags from whatever building
 * domain hdpRepository.propertyDomain holds when it runs. handleResponse turns the first query's
 * response into a load result and sends telemetry and analytics, while handleQueryResult reports
 * the first query's timing and failures.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.rentals

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.bdp.domainbuilder.BdpPropertyDomainBuilder
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.event.BdpTelemetryEvent
import com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals.BdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.event.rentals.BdpTelemetryEventHandler
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpInfoQueryUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BuildingMappableUseCase
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import com.galvedex.android.webservices.queries.zggraph.BuildingBelowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.BuildingInfoQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * [HdpDetailsFetcher] implementation for fetching [BuildingMapItem]s and their [BuildingDomain]s.
 */
@ContributesMultibinding(
    scope = AnvilHdpComposeViewModelScope::class,
)
/**
 * Because of ContributesMultibinding, an instance is added to the set of HdpDetailsFetcher
 * bindings in AnvilHdpComposeViewModelScope rather than being bound on its own.
 */
class BuildingDetailsFetcher(
    private val bdpInfoQueryUseCase: BdpInfoQueryUseCase,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val bdpPropertyDomainBuilder: BdpPropertyDomainBuilder,
    private val bdpMappableUseCase: BuildingMappableUseCase,
    private val bdpTelemetryEventHandler: BdpTelemetryEventHandler,
    private val bdpAnalyticsUseCase: BdpAnalyticsUseCase,
    private val bdpExperiments: BdpExperiments,
) : HdpDetailsFetcher {
    override suspend fun canFetchWithId(id: MappableItemID): Boolean {
        // Both building id forms are accepted. For any other id type the && short-circuits, so the
        // experiment flag is not read and the result is false.
        val canHandleType = id is BuildingMapItemId || id is EncodedLotBuildingMapItemId
        // Not handled here while the Hub & Spoke experiment is enabled
        return canHandleType && !bdpExperiments.isHubAndSpokeEnabled()
    }

    /**
     * Always declines items, which matches fetchWithItem only ever returning a failure.
     */
    override suspend fun canFetchWithItem(item: MappableItem): Boolean = false

    override suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean,
    ): HdpLoadResult {
        // Only the above-the-fold result decides the load result, so the below-the-fold query may
        // still be running when handleResponse reports the page as opened.
        val response = fetchWithApolloQuery(scope, id, isInitialLoad)
        return handleResponse(response)
    }

    override suspend fun fetchWithItem(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean,
    ): HdpLoadResult.Failure {
        // There is no equivalent flow from MappableItem to fetch a BDP.
        return HdpLoadResult.Failure(
            errorText = R.string.bdp_error_dialog_description,
        )
    }

    /**
     * Fetch the BDP with above the fold (BDP) and below the fold (BBDP) info
     */
    private suspend fun fetchWithApolloQuery(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean,
    ): HdpFetchResponse<PropertyDomain> {
        // The Deferred itself is kept, not just its value, so that streetViewManager can be given
        // it as sharedDataDeferred.
        val response = scope.async {
            fetchAboveTheFoldApollo(id)
        }
        return with(response.await()) {
            // On an error response none of the follow-up work starts: no favorite subscription, no
            // street view check and no below-the-fold query.
            if (this is HdpFetchResponse.Success) {
                // Subscribing only on the initial load keeps repeat fetches in the same scope from
                // adding another favorite listener.
                if (isInitialLoad) {
                    subscribeToUpdatesApollo(scope = scope)
                }
                streetViewManager.fetchStreetViewEligibility(
                    scope = scope,
                    sharedDataDeferred = response,
                )
                // Launched and not awaited, so the response returned by fetchBelowTheFoldApollo is
                // discarded here.
                scope.launch {
                    fetchBelowTheFoldApollo(id = id)
                }
            }
            // The above-the-fold response is returned unchanged, whether it is a success or an
            // error.
            this
        }
    }

    /**
     * Fetch [BuildingDomain] using [BuildingInfoQuery].
     */
    private suspend fun fetchAboveTheFoldApollo(
        id: MappableItemID,
    ): HdpFetchResponse<PropertyDomain> {
        // Missing response data or a null building throws RepositoryFetchException inside the
        // handler. The mappable item is built separately from the raw data, and onQueryEvent sends
        // this query's events to handleQueryResult for telemetry.
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = { bdpInfoQueryUseCase.constructQuery(id) },
            responseHandler = transform@{ response ->
                val query = response.data as? BuildingInfoQuery.Data
                    ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
                val buildingInfo = query.building
                    ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
                // The current repository domain is passed in so the building data is converted
                // against it. Unlike the below-the-fold handler, a null from convertToDomain is
                // not turned into an exception here.
                return@transform bdpPropertyDomainBuilder.convertToDomain(
                    propertyDomain = hdpRepository.propertyDomain,
                    data = buildingInfo,
                    viewerData = query.viewer,
                )
            },
            mappableItemBuilder = { _, data ->
                val query = data as? BuildingInfoQuery.Data
                bdpMappableUseCase.getBuildingMappableItem(query?.building)
                    ?: throw RepositoryFetchException("Could not convert response to building mappable item.")
            },
            onQueryEvent = ::handleQueryResult,
        )
    }

    /**
     * Fetch below the fold building data using [BuildingBelowTheFoldQuery].
     */
    private suspend fun fetchBelowTheFoldApollo(
        id: MappableItemID,
    ): HdpFetchResponse<PropertyDomain> {
        // The building part is looked up by its default identifier. A null domain, a missing part,
        // a Loading or Error part, or a part of another type all yield null.
        val buildingDomain = hdpRepository.propertyDomain?.domainPartResults?.get(
            BuildingDomain::class.defaultIdentifier(),
        )?.let {
            when (it) {
                is DomainPartResult.Success -> {
                    it.domainPart as? BuildingDomain
                }

                is DomainPartResult.Loading, is DomainPartResult.Error -> {
                    null
                }
            }
        }

        // Each flag is true only when a building domain exists and its property is true, so with
        // no domain every flag is false. For example, isOffline false and isLowTier true give
        // isOfflineV2 true, and the query is then built with isWebview = true.
        val isOffline = buildingDomain?.isOfflineProperty == true
        val isLowTier = buildingDomain?.hasLowTierTreatment == true
        val isOfflineV2 = isOffline || isLowTier
        val isGreyStar = buildingDomain?.isGreystar == true
        val isCondo = buildingDomain?.isCondo == true

        // onQueryEvent is a no-op, so this query's success or failure never reaches telemetry.
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                bdpInfoQueryUseCase.constructBelowTheFoldQuery(
                    mappableItemID = id,
                    isWebview = isOfflineV2,
                    isCondo = isCondo,
                    isGreystar = isGreyStar,
                )
            },
            responseHandler = transform@{ response ->
                val query = response.data as? BuildingBelowTheFoldQuery.Data
                    ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
                val buildingInfo = query.building
                    ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
                // Here a null conversion result is treated the same as missing response data and
                // throws.
                return@transform bdpPropertyDomainBuilder.convertToDomain(
                    propertyDomain = hdpRepository.propertyDomain,
                    data = buildingInfo,
                    viewerData = query.viewer,
                ) ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
            },
            onQueryEvent = { },
        )
    }

    /**
     * Updates the saved status of the building whenever favorites change.
     */
    private fun subscribeToUpdatesApollo(scope: CoroutineScope) {
        // Each favorite update hands the property domain and its saved flag straight to
        // updateModifiableStatus, so the domain's saved state follows changes made elsewhere.
        favoriteStateManager.subscribeToFavoriteUpdates(scope) { propertyDomain, isSaved ->
            bdpPropertyDomainBuilder.updateModifiableStatus(
                propertyDomain = propertyDomain,
                isFavorite = isSaved,
            )
        }
    }

    private suspend fun handleResponse(
        hdpFetchResponse: HdpFetchResponse<PropertyDomain>,
    ): HdpLoadResult {
        return when (hdpFetchResponse) {
            is HdpFetchResponse.Error -> {
                // The error text sent is the exception's toString, not a user-facing message; the
                // user sees the generic error string instead.
                bdpTelemetryEventHandler.handleEvent(
                    event = BdpTelemetryEvent.BdpOpened(
                        isSuccess = false,
                        error = hdpFetchResponse.exception.toString(),
                    ),
                )
                HdpLoadResult.Failure(
                    errorText = R.string.bdp_error_dialog_description,
                )
            }

            is HdpFetchResponse.Success -> {
                (mappableItemRepository.mappableItem as? BuildingMapItem)?.let {
                    // Page-view analytics are sent only when the repository's current mappable
                    // item is a BuildingMapItem. Otherwise they are skipped, but the success
                    // telemetry below is still sent.
                    bdpAnalyticsUseCase.trackBdpPageView(
                        mappableItem = it,
                        propertyDomain = hdpFetchResponse.data,
                    )
                }
                bdpTelemetryEventHandler.handleEvent(
                    event = BdpTelemetryEvent.BdpOpened(
                        isSuccess = true,
                    ),
                )
                // Success carries no payload; hdpFetchResponse.data is used here only for
                // analytics.
                HdpLoadResult.Success()
            }
        }
    }

    private suspend fun handleQueryResult(queryResult: HdpRepositoryEvent) {
        // Only Apollo query success and failure events become telemetry. Any other event returns
        // early and nothing is sent.
        val event: HdpTelemetryEvent = when (queryResult) {
            is HdpRepositoryEvent.ApolloQuerySuccess -> {
                // The load time comes from the event as reported by the query issuer.
                BdpTelemetryEvent.BdpApolloGraphQlSuccess(
                    loadTime = queryResult.time,
                )
            }

            is HdpRepositoryEvent.ApolloQueryFailure -> {
                BdpTelemetryEvent.BdpApolloGraphQlFailure(
                    exception = queryResult.errorMessage,
                )
            }

            else -> return
        }
        bdpTelemetryEventHandler.handleEvent(event = event)
    }
}
