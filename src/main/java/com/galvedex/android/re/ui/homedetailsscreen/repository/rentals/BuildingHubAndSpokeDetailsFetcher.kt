/*
 * Loads building details for building ids when the hub-and-spoke experiment is on, and turns the
 * outcome into an HdpLoadResult with telemetry and analytics. fetchWithId waits for an
 * above-the-fold query, whose mappable-item step also stores the building item in
 * buildingMappableItem. Only after that succeeds does it subscribe to favorite updates (on the
 * initial load only), start the street view eligibility check and launch a below-the-fold query in
 * the background. The below-the-fold query builds its parameters from whatever building part
 * hdpRepository.propertyDomain holds at that moment. Loads through a MappableItem are always
 * refused.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.rentals

import androidx.annotation.VisibleForTesting
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.bdp.domainbuilder.BdpHubAndSpokePropertyDomainBuilder
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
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
import com.galvedex.android.webservices.queries.zggraph.BuildingHubAndSpokeBellowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.BuildingInfoQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Contributed as a multibinding in the compose view model scope; canFetchWithId and
 * canFetchWithItem are the checks that report whether this fetcher accepts a request.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class BuildingHubAndSpokeDetailsFetcher(
    private val bdpInfoQueryUseCase: BdpInfoQueryUseCase,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val bdpPropertyDomainBuilder: BdpHubAndSpokePropertyDomainBuilder,
    private val bdpMappableUseCase: BuildingMappableUseCase,
    private val bdpTelemetryEventHandler: BdpTelemetryEventHandler,
    private val bdpAnalyticsUseCase: BdpAnalyticsUseCase,
    private val bdpExperiments: BdpExperiments,
) : HdpDetailsFetcher {

    /**
     * This is used to store the building mappable that corresponds to the current selected
     * unit. This should not be used to update the actual mappableItem stored in [mappableItemRepository].
     */
    private var buildingMappableItem: BuildingMapItem? = null

    /**
     * Both building id kinds are accepted, but only while the experiment flag is on: a
     * BuildingMapItemId with the flag off gives false.
     */
    override suspend fun canFetchWithId(id: MappableItemID): Boolean {
        return (id is BuildingMapItemId || id is EncodedLotBuildingMapItemId) && bdpExperiments.isHubAndSpokeEnabled()
    }

    /**
     * Always false, which matches fetchWithItem always returning a failure.
     */
    override suspend fun canFetchWithItem(item: MappableItem): Boolean {
        return false
    }

    override suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        // The returned load result reflects only the above-the-fold response, because the
        // below-the-fold query is launched without being awaited.
        val response = fetchWithApolloQuery(scope, id, isInitialLoad)
        return handleResponse(response)
    }

    override suspend fun fetchWithItem(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult.Failure {
        // Returns the generic error text without sending any telemetry event.
        return HdpLoadResult.Failure(R.string.bdp_error_dialog_description) // Building Details page doesn't handle loads through a MappableItem
    }

    private suspend fun fetchWithApolloQuery(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean
    ): HdpFetchResponse<PropertyDomain> {
        // The Deferred is kept rather than a plain value so the same pending result can be handed
        // to streetViewManager after it has been awaited here.
        val attomDeferred = scope.async {
            fetchAboveTheFoldApollo(id = id)
        }

        val response = attomDeferred.await()
        if (response is HdpFetchResponse.Success) {
            // Limiting the subscription to the initial load keeps later reloads from registering
            // another favorite listener on the same scope.
            if (isInitialLoad) subscribeToUpdatesApollo(scope)
            streetViewManager.fetchStreetViewEligibility(scope, attomDeferred)
            // Launched and not awaited: a failure of the below-the-fold query does not change the
            // response returned to fetchWithId.
            scope.launch {
                // buildingMappableItem was set by the mappable-item step of the above-the-fold
                // query; if it is still null, the requested id is used instead.
                fetchBelowTheFoldApollo(id = buildingMappableItem?.id ?: id)
            }
        }

        return response
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    @Suppress("detekt:LongMethod")
    internal suspend fun fetchBelowTheFoldApollo(id: MappableItemID): HdpFetchResponse<PropertyDomain> {
        // Only a Success part gives a parent building, and only when its domainPart is a
        // BuildingDomain; Loading, Error or a missing entry all give null, as does a null
        // propertyDomain.
        val parentBuilding = hdpRepository.propertyDomain?.let { propertyDomain ->
            when (val partResult = propertyDomain.domainPartResults[BuildingDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> partResult.domainPart as? BuildingDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        }

        // With no parent building the query gets an empty zpid and false for all three flags; the
        // first flag is true if either the offline or the low-tier flag is true.
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                bdpInfoQueryUseCase.constructBuildingHubAndSpokeBelowQuery(
                    id,
                    parentBuilding?.zpid ?: "",
                    parentBuilding?.isOfflineProperty == true ||
                        parentBuilding?.hasLowTierTreatment == true,
                    parentBuilding?.isCondo == true,
                    parentBuilding?.isGreystar == true,
                )
            },
            responseHandler = { response ->
                val result = response.data as? BuildingHubAndSpokeBellowTheFoldQuery.Data
                    ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
                val building = result.building ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
                val property = result.property
                bdpPropertyDomainBuilder.convertToDomain(
                    mutableDomain = hdpRepository.propertyDomain,
                    building = building,
                    property = property,
                    buildingMappableItem = buildingMappableItem,
                    collections = result.collections,
                    viewer = result.viewer
                ) ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
            },
            onQueryEvent = { }
        )
    }

    @Suppress("detekt:LongMethod")
    private suspend fun fetchAboveTheFoldApollo(id: MappableItemID): HdpFetchResponse<PropertyDomain> {
        // Unlike the below-the-fold handler, this one throws only when the data or its building is
        // missing; whatever the builder returns is passed on.
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                bdpInfoQueryUseCase.constructQuery(id)
            },
            responseHandler = { response ->
                val result = response.data as? BuildingInfoQuery.Data
                val building = result?.building ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
                bdpPropertyDomainBuilder.convertToDomain(
                    mutableDomain = hdpRepository.propertyDomain,
                    building = building,
                    viewer = result.viewer
                )
            },
            mappableItemBuilder = { _, data ->
                bdpMappableUseCase.getBuildingMappableItem((data as? BuildingInfoQuery.Data)?.building)?.let {
                    // Side effect that the below-the-fold query depends on for its id and for the
                    // buildingMappableItem it passes to the domain builder; a building that cannot
                    // be converted throws.
                    buildingMappableItem = it
                    it
                } ?: throw RepositoryFetchException("Could not convert response to building mappable item.")
            },
            onQueryEvent = this::handleQueryResult
        )
    }

    /**
     * Only Apollo success and failure events become telemetry, carrying the time or the error
     * message; any other event returns without a call to the handler.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun handleQueryResult(event: HdpRepositoryEvent) {
        val bdpTelemetryEvent = when (event) {
            is HdpRepositoryEvent.ApolloQuerySuccess -> BdpTelemetryEvent.BdpApolloGraphQlSuccess(event.time)
            is HdpRepositoryEvent.ApolloQueryFailure -> BdpTelemetryEvent.BdpApolloGraphQlFailure(event.errorMessage)
            else -> return // we don't care about other events
        }
        bdpTelemetryEventHandler.handleEvent(bdpTelemetryEvent)
    }

    @Suppress("detekt:LongParameterList")
    private fun subscribeToUpdatesApollo(
        scope: CoroutineScope,
    ) {
        // Every favorite change reported for the scope is passed to the domain builder so the
        // property's modifiable status follows the favorite state.
        favoriteStateManager.subscribeToFavoriteUpdates(scope) { property: PropertyDomain?, isFavorite ->
            bdpPropertyDomainBuilder.updateModifiableStatus(property, isFavorite)
        }
    }

    /**
     * Each branch sends exactly one BdpOpened event before returning, so every completed
     * above-the-fold fetch is recorded once.
     */
    private suspend fun handleResponse(response: HdpFetchResponse<PropertyDomain>): HdpLoadResult {
        when (response) {
            is HdpFetchResponse.Error -> {
                // The exception's string form is attached as the failure detail of the open event.
                bdpTelemetryEventHandler.handleEvent(
                    BdpTelemetryEvent.BdpOpened(
                        false,
                        response.exception.toString()
                    )
                )
                return HdpLoadResult.Failure(R.string.bdp_error_dialog_description)
            }

            is HdpFetchResponse.Success -> {
                // The page view is tracked only when the repository's current item is a
                // BuildingMapItem; for any other item tracking is skipped, but the load still
                // counts as a success.
                val mappableItem = mappableItemRepository.mappableItem

                if (mappableItem is BuildingMapItem) {
                    bdpAnalyticsUseCase.trackBdpPageView(mappableItem, response.data)
                }

                bdpTelemetryEventHandler.handleEvent(BdpTelemetryEvent.BdpOpened(true))
                return HdpLoadResult.Success()
            }
        }
    }

    companion object
}
