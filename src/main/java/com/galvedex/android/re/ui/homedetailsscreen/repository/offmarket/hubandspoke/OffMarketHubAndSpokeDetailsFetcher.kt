/*
 * Loads home-details data for off-market hub-and-spoke homes, and is chosen only when a map item
 * converts to that variant. fetchWithItem rejects anything that is not a HomeMapItem. fetchHdpData
 * then starts the above-the-fold GraphQL query in the caller's scope, passes the pending result to
 * the street-view manager and waits for it. On success it subscribes to favorite and hidden-home
 * updates, but only on the initial load, and then launches the below-the-fold query without
 * waiting for it. Both queries build onto the domain object from
 * hdpRepository.getPropertyDomain(), and both report query events to the helper, which also turns
 * the primary response into an HdpLoadResult.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket.hubandspoke

import com.apollographql.apollo3.api.Optional
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.hidehomes.HideHomeManager
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketHubAndSpokeQuery
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.hubandspoke.OffMarketHubAndSpokeDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Anvil adds this class to the set of HdpDetailsFetcher implementations bound in
 * AnvilHdpComposeViewModelScope, so it sits beside other fetchers that each accept or decline a
 * request.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
internal class OffMarketHubAndSpokeDetailsFetcher @Inject constructor(
    private val hdpVariantConverter: HdpVariantConverter,
    private val hdpRepository: HdpRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val offMarketPropertyDomainBuilder: OffMarketHubAndSpokeDomainBuilder,
    private val offMarketFetcherHelper: OffMarketHubAndSpokeDetailsFetcherHelper,
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
): HdpDetailsFetcher {
    /**
     * Always false, because the variant is taken from the item and both queries read zpid, sale
     * status and listing subtype from a HomeMapItem.
     */
    override suspend fun canFetchWithId(id: MappableItemID): Boolean = false

    override suspend fun canFetchWithItem(item: MappableItem): Boolean =
        hdpVariantConverter.getFromMappableItem(item) == HdpVariant.OffMarketHubAndSpokeHDP

    /**
     * Always returns the no-data failure, which matches canFetchWithId never claiming an id.
     */
    override suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean
    ): HdpLoadResult.Failure = HdpLoadResult.Failure(R.string.home_details_error_no_data)

    override suspend fun fetchWithItem(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        // Only a HomeMapItem has the zpid and home fields the queries need, so any other item gets
        // the same no-data failure as fetchWithId.
        return if (item !is HomeMapItem) {
            HdpLoadResult.Failure(R.string.home_details_error_no_data)
        } else {
            val responseData: HdpFetchResponse<PropertyDomain> = fetchHdpData(
                scope,
                item,
                ssid,
                isInitialLoad
            )
            // The helper decides the final HdpLoadResult for both success and failure responses,
            // and it is the only place that receives deepLinkUrl.
            offMarketFetcherHelper.handleResponse(
                responseData,
                item,
                deepLinkUrl
            )
        }
    }

    private suspend fun fetchHdpData(
        scope: CoroutineScope,
        item: HomeMapItem,
        ssid: String?,
        isInitialLoad: Boolean
    ): HdpFetchResponse<PropertyDomain> {
        // Started with async in the caller's scope so the primary query is already running while
        // the street-view check is set up.
        val fetchAboveTheFoldDeferred = scope.async {
            fetchAboveTheFold(item, ssid)
        }
        // Called before await, so the street-view manager gets the pending primary response rather
        // than a finished one.
        streetViewManager.fetchStreetViewEligibility(scope, fetchAboveTheFoldDeferred)
        val fetchResponse = fetchAboveTheFoldDeferred.await()
        when (fetchResponse) {
            is HdpFetchResponse.Success -> {
                // Limited to the initial load so that reloads in the same scope do not subscribe a
                // second time.
                if (isInitialLoad) {
                    // Favorite and tag changes are written back into the property through the
                    // builder's updateModifiableStatus.
                    favoriteStateManager.subscribeToFavoriteAndTagUpdates(scope) { property, isFavorite, favoritesTags ->
                        offMarketPropertyDomainBuilder.updateModifiableStatus(property, isFavorite, favoritesTags)
                    }
                    hideHomeManager.subscribeToHiddenHomeUpdates(scope)
                }
                // Below-the-fold data loads in the background after the primary response
                scope.launch { fetchBelowTheFold(item, ssid) }
                // Returned without waiting for the below-the-fold query, which later fills in the
                // domain object or reports its failure through the builder.
                return fetchResponse
            }
            else -> {
                // On any non-success response there are no subscriptions and no below-the-fold
                // query.
                return fetchResponse
            }
        }
    }

    private suspend fun fetchAboveTheFold(
        item: HomeMapItem,
        ssid: String?
    ): HdpFetchResponse<PropertyDomain> {
        // Both queries send the same MISO_HEADER as an HTTP header.
        val tags = listOf(OffMarketHubAndSpokeDetailsFetcherHelper.MISO_HEADER)
        // Zestimate information is always requested. The affordability flag is left out of the
        // query when the use case returns null. A null property, or data of any other type
        // including null data, throws RepositoryFetchException with the same message.
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = { HdpOffMarketHubAndSpokeQuery(
                zpid = Optional.present(item.zpid.toString()),
                ssid = Optional.presentIfNotNull(ssid),
                enableZestimateInformationBox = Optional.present(true),
                shouldUseAffordabilityEstimate = Optional.presentIfNotNull(
                    affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                        statusForHdp = item.saleStatusForHDP,
                        listingSubType = item.home.listingSubType
                    )
                )
            ) },
            responseHandler = { apolloResponse ->
                when (val data = apolloResponse.data) {
                    is HdpOffMarketHubAndSpokeQuery.Data -> {
                        (data.property ?: throw RepositoryFetchException("Off market fetch failed, response is empty"))
                            .let { schemaProperty ->
                                offMarketPropertyDomainBuilder.convertToDomain(
                                    hdpRepository.getPropertyDomain(),
                                    item,
                                    schemaProperty
                                )
                            }
                    }

                    else -> {
                        // Null data also ends up here, because null does not match the Data type
                        // check.
                        throw RepositoryFetchException("Off market fetch failed, response is empty")
                    }
                }
            },
            onQueryEvent = {
                offMarketFetcherHelper.handleAboveTheFoldQueryResult(it)
            },
            httpHeaders = tags,
            datadogFailureEventName = "HDPMilestone.apolloQueryPrimaryFailure"
        )
    }

    /**
     * Runs in a child coroutine launched by fetchHdpData. Unlike the primary query, it supplies an
     * errorHandler, which passes the failure exception to the builder together with the current
     * domain object and the item.
     */
    private suspend fun fetchBelowTheFold(
        item: HomeMapItem,
        ssid: String?
    ) {
        val tags = listOf(OffMarketHubAndSpokeDetailsFetcherHelper.MISO_HEADER)
        // The function returns Unit, so the value from toHdpLoadResult is not used. The query's
        // effect comes only from the builder and helper callbacks.
        apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = { HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery(
                zpid = item.zpid.toString(),
                ssid = Optional.presentIfNotNull(ssid)
            ) },
            responseHandler = { apolloResponse ->
                when (val data = apolloResponse.data) {
                    is HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery.Data -> {
                        // If property is missing or the data has another type, the chain yields
                        // null and the elvis operator below throws RepositoryFetchException. The
                        // errorHandler then presumably reports it to the builder.
                        data.property?.let { schemaProperty ->
                            offMarketPropertyDomainBuilder.convertToDomain(
                                hdpRepository.getPropertyDomain(),
                                schemaProperty,
                                homeMapItem = item,
                            )
                        }
                    }
                    else -> null
                } ?: throw RepositoryFetchException("Off market fetch failed, response is empty")
            },
            errorHandler = { error ->
                offMarketPropertyDomainBuilder.onBelowTheFoldQueryFailed(
                    propertyDomain = hdpRepository.getPropertyDomain(),
                    homeMapItem = item,
                    exception = error.exception
                )
            },
            onQueryEvent = {
                offMarketFetcherHelper.handleBelowTheFoldQueryResult(it)
            },
            httpHeaders = tags,
            datadogFailureEventName = "HDPMilestone.apolloQuerySecondaryFailure"
        ).toHdpLoadResult()
    }

}
