/*
 * Loads home details page data for off-market homes. Only a HomeMapItem whose variant converts to
 * OffMarketHDP is handled. That item goes through one GraphQL query, and the response is turned
 * into a PropertyDomain. On success a page view is tracked, and the result becomes an
 * HdpLoadResult: a success, possibly carrying a no-photos message, or a failure. The pending query
 * result is shared with street view eligibility before it is awaited. On a successful initial
 * load, favorite/tag and hidden-home subscriptions are started in the caller's coroutine scope.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.hidehomes.HideHomeManager
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.hasNoPhotos
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketQuery
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.event.OnGraphQlQueryFailure
import com.galvedex.android.re.ui.compose.hdp.event.OnGraphQlQuerySuccess
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Contributed into a set of HdpDetailsFetcher bindings in the view model scope, so callers choose
 * this fetcher through the canFetch checks rather than by type.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class OffMarketDetailsFetcher(
    private val hdpVariantConverter: HdpVariantConverter,
    private val hdpRepository: HdpRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    internal val offMarketPropertyDomainBuilder: OffMarketDomainBuilder,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    internal val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
) : HdpDetailsFetcher {
    /**
     * Id-only lookup is never supported here, so an off-market home can only be loaded through
     * canFetchWithItem and fetchWithItem.
     */
    override suspend fun canFetchWithId(id: MappableItemID): Boolean {
        return false
    }

    /**
     * True only when the converter maps the item to OffMarketHDP; any other variant is left to
     * other fetchers.
     */
    override suspend fun canFetchWithItem(item: MappableItem): Boolean {
        return hdpVariantConverter.getFromMappableItem(item) == HdpVariant.OffMarketHDP
    }

    override suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean
    ): HdpLoadResult.Failure {
        // Fails unconditionally with the no-data message, matching canFetchWithId returning false.
        return HdpLoadResult.Failure(R.string.home_details_error_no_data)
    }

    override suspend fun fetchWithItem(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        // The query needs the zpid and home fields of a HomeMapItem, so any other item fails
        // before any network work or subscriptions start.
        if (item !is HomeMapItem) {
            return HdpLoadResult.Failure(R.string.home_details_error_no_data)
        }
        val hdpFetchResponse =
            fetchHdpData(
                scope,
                item,
                ssid,
                isInitialLoad,
                overriddenWebViewUrl
            )
        // A successful fetch has already started its subscriptions inside fetchHdpData before the
        // response is mapped here.
        return handleResponse(hdpFetchResponse, item, deepLinkUrl)
    }

    private fun handleResponse(
        hdpFetchResponse: HdpFetchResponse<PropertyDomain>,
        item: HomeMapItem,
        deepLinkUrl: String?
    ) = when (hdpFetchResponse) {
        is HdpFetchResponse.Error -> {
            // A fetch error maps to the generic no-data failure, and no page view is tracked.
            HdpLoadResult.Failure(R.string.home_details_error_no_data)
        }

        is HdpFetchResponse.Success -> {
            // Page view analytics run once per successful response, before the photo check, using
            // the item's property tags and the optional deep link.
            hdpAnalyticsUseCase.trackPageView(
                item,
                hdpFetchResponse.data,
                propertyTagsUseCase.getPropertyTags(item),
                deepLinkUrl
            )
            // The media part is looked up by its default identifier. A missing entry, a Loading or
            // Error part, or a part that is not a MediaStreamDomain all leave mediaDomain null.
            val mediaDomain =
                when (val mediaPartResult =
                    hdpFetchResponse.data.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> {
                        mediaPartResult.domainPart as? MediaStreamDomain
                    }

                    is DomainPartResult.Error,
                    is DomainPartResult.Loading,
                    null -> null
                }
            // The photo check runs on a possibly null image domain. When it reports no photos, the
            // success carries the photos message so the page can show it; otherwise the success
            // carries null.
            val emptyMessage = if (mediaDomain?.mediaImageDomain.hasNoPhotos()) {
                R.string.home_details_error_photos
            } else {
                null
            }
            HdpLoadResult.Success(emptyMessage)
        }
    }

    private suspend fun fetchHdpData(
        scope: CoroutineScope,
        item: HomeMapItem,
        ssid: String?,
        isInitialLoad: Boolean,
        overriddenWebViewUrl: String?
    ): HdpFetchResponse<PropertyDomain> {
        // The fetch is started with async, so the deferred can be handed to street view
        // eligibility, which can work from the same pending result instead of issuing its own
        // query.
        val hdpFetchDeferred = scope.async { fetch(item, ssid, overriddenWebViewUrl) }
        streetViewManager.fetchStreetViewEligibility(scope, hdpFetchDeferred)
        val hdpFetchResponse = hdpFetchDeferred.await()
        // Subscriptions start only for a successful initial load, so later reloads in the same
        // scope do not register them a second time.
        return if (hdpFetchResponse is HdpFetchResponse.Success && isInitialLoad) {
            // Each favorite or tag change is passed to the domain builder, which updates the
            // property's modifiable status.
            favoriteStateManager.subscribeToFavoriteAndTagUpdates(
                scope,
                { property, isFavorited, hasTags ->
                    offMarketPropertyDomainBuilder.updateModifiableStatus(
                        property,
                        isFavorited,
                        hasTags
                    )
                }
            )
            hideHomeManager.subscribeToHiddenHomeUpdates(scope)
            hdpFetchResponse
        } else {
            hdpFetchResponse
        }
    }

    private suspend fun fetch(
        item: HomeMapItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
    ): HdpFetchResponse<PropertyDomain> {
        // Every off-market query carries the single header defined in the companion object.
        val additionalHeaders = listOf(MISO_HEADER)
        return apolloQueryIssuer.fetchWithApolloQuery(
            {
                // The mortgage-chip decision uses the item's sale status and listing subtype, and
                // it is evaluated inside the query-building lambda rather than ahead of it.
                val shouldFetchMortgageChip =
                    affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                        item.saleStatusForHDP,
                        item.home.listingSubType
                    )
                // zpid is always sent as a string. ssid is left absent when it is null.
                HdpOffMarketQuery(
                    zpid = Optional.present(item.zpid.toString()),
                    ssid = Optional.presentIfNotNull(ssid),
                    includeZhlData = Optional.presentIfNotNull(
                        shouldFetchMortgageChip
                    ),
                )
            },
            { response ->
                val offMarketHomeDetails =
                    (response.data as? HdpOffMarketQuery.Data)?.property
                        ?: throw RepositoryFetchException("Off market fetch failed, response is empty")
                // A response whose data is not HdpOffMarketQuery.Data, or whose property is null,
                // throws RepositoryFetchException. Otherwise the repository's current property
                // domain is the base that the builder converts with this item and response.
                offMarketPropertyDomainBuilder.convertToDomain(
                    hdpRepository.getPropertyDomain(),
                    item,
                    offMarketHomeDetails,
                    overriddenWebViewUrl = overriddenWebViewUrl,
                )
            },
            httpHeaders = additionalHeaders,
            onQueryEvent = ::handleQueryResult
        )
    }

    /**
     * Success events become an OnGraphQlQuerySuccess built from the query time, failure events
     * become an OnGraphQlQueryFailure built from the error message, and every other repository
     * event is ignored.
     */
    private fun handleQueryResult(queryResult: HdpRepositoryEvent) {
        when (queryResult) {
            is HdpRepositoryEvent.ApolloQuerySuccess -> OnGraphQlQuerySuccess(queryResult.time)

            is HdpRepositoryEvent.ApolloQueryFailure -> {
                OnGraphQlQueryFailure(queryResult.errorMessage)
            }

            else -> {}
        }
    }

    companion object {
        /**
         * A fixed header name/value pair attached to each query this fetcher issues.
         */
        private val MISO_HEADER = HttpHeader("x-z-enable-oauth-conversion", "true")
    }
}
