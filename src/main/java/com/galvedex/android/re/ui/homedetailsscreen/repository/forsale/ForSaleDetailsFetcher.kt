/*
 * Loads the for-sale home details page for a map item through GraphQL queries and turns the result
 * into a load result for the screen. fetchWithItem runs the above-the-fold query in a coroutine,
 * hands the pending result to the street view manager, and waits for it. On success it may
 * subscribe to favorite and hidden-home updates, and it may launch a separate below-the-fold
 * query, depending on experiment flags. Both query handlers build on the property domain held by
 * hdpRepository through forSaleDomainBuilder. handleResponse then records a page view and checks
 * whether the media stream has photos.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.forsalehdp.zggraph.ForSaleHdpBelowTheFoldQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHdpQuery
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
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.domain.forsale.ForSaleDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Contributed to a multibound set of HdpDetailsFetcher in the HDP compose view model scope; it
 * claims an item only when the variant converter maps it to ForSaleHDP, and it cannot load by ID
 * alone.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class ForSaleDetailsFetcher(
    private val hdpVariantConverter: HdpVariantConverter,
    private val hdpRepository: HdpRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    private val forSaleDomainBuilder: ForSaleDomainBuilder,
    private val hdpTelemetryUseCase: HdpTelemetryUseCase,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val propertyTagsUseCase: PropertyTagsUseCase
) : HdpDetailsFetcher {
    /**
     * Always false, so an ID-only request never matches this fetcher; fetchWithId below is its
     * matching stub.
     */
    override suspend fun canFetchWithId(id: MappableItemID): Boolean {
        // Only item-based fetches are supported
        return false
    }

    /**
     * The converter decides the variant; any variant other than ForSaleHDP returns false.
     */
    override suspend fun canFetchWithItem(item: MappableItem): Boolean {
        val hdpVariant = hdpVariantConverter.getFromMappableItem(item)
        return hdpVariant == HdpVariant.ForSaleHDP
    }

    /**
     * Ignores every argument and always returns the no-data failure, consistent with
     * canFetchWithId returning false.
     */
    @Suppress("UNUSED_PARAMETER")
    override suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean
    ): HdpLoadResult.Failure {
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
        // The queries need the zpid, sale status and listing subtype that only a HomeMapItem
        // carries, so any other item fails at once with the no-data message.
        if (item !is HomeMapItem) {
            return HdpLoadResult.Failure(R.string.home_details_error_no_data)
        }

        // The fetch result is always passed through handleResponse, which tracks a page view only
        // on success.
        return fetchWithApolloQuery(
            scope,
            item,
            ssid,
            overriddenWebViewUrl,
            isInitialLoad
        ).handleResponse(item, deepLinkUrl)
    }

    private suspend fun fetchWithApolloQuery(
        scope: CoroutineScope,
        item: HomeMapItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        isInitialLoad: Boolean
    ): HdpFetchResponse<PropertyDomain> {
        // Personalized payment needs both conditions: the item must not be paid new construction
        // and the experiment must be on. For example, a paid new construction item with the
        // experiment on gives false.
        val isPersonalizedPaymentEnabled = item.isPaidNewConstruction()
            .not() && forSaleHdpExperiments.isPersonalizedPaymentEnabled(HdpVariant.ForSaleHDP)
        // This value is sent only to the below-the-fold query: "on_pp" when personalized payment
        // is enabled, otherwise an empty string.
        val personalizedPaymentSplitTreatment = if (isPersonalizedPaymentEnabled) "on_pp" else ""
        val gdpMigrationTokenConversionEnabled =
            forSaleHdpExperiments.isGDPMigrationTokenConversionEnabled(HdpVariant.ForSaleHDP)
        val isContactModulesEnabled =
            forSaleHdpExperiments.isContactModuleSetEnabled(HdpVariant.ForSaleHDP)
        val isPersonalizedMortgageCtaEnabled =
            forSaleHdpExperiments.isPersonalizedMortgageCtaQueryEnabled(HdpVariant.ForSaleHDP)
        val isPersonalizedPathwaysCtaEnabled =
            forSaleHdpExperiments.isPersonalizedPathwaysEnabled(HdpVariant.ForSaleHDP)
        val includeRichMediaCarouselPhotos =
            forSaleHdpExperiments.isComposeNonImxGalleryEnabled(HdpVariant.ForSaleHDP)

        // True when either flag is on, for example payment off and contact modules on. It then
        // also reaches convertToDomain as isBelowTheFoldDeferred, and the separate below-the-fold
        // query runs after the above-the-fold query succeeds.
        val shouldFetchBelowTheFoldQueryIndependently =
            isPersonalizedPaymentEnabled || isContactModulesEnabled

        // Started with async rather than called directly, so the street view manager can receive
        // the still-pending result before this method suspends.
        val deferredResult = scope.async {
            fetchAboveTheFoldApollo(
                item,
                ssid,
                overriddenWebViewUrl,
                shouldFetchBelowTheFoldQueryIndependently,
                isPersonalizedMortgageCtaEnabled,
                isPersonalizedPathwaysCtaEnabled,
                includeRichMediaCarouselPhotos,
                gdpMigrationTokenConversionEnabled
            )
        }

        // Receives the Deferred itself, not the response, so it can work in the same scope while
        // the query is still running.
        streetViewManager.fetchStreetViewEligibility(scope, deferredResult)

        // Suspends until the above-the-fold query finishes; subscriptions and the below-the-fold
        // query only follow a Success.
        val result = deferredResult.await()
        if (result is HdpFetchResponse.Success) {
            // Subscriptions are tied to the initial load only, so later loads do not subscribe
            // again.
            if (isInitialLoad) {
                subscribeToUpdatesApollo(scope)
            }
            if (shouldFetchBelowTheFoldQueryIndependently) {
                // Launched and not awaited, so this method returns the above-the-fold result
                // without waiting. The response returned by fetchBelowTheFoldApollo is not used
                // here.
                scope.launch {
                    fetchBelowTheFoldApollo(
                        item,
                        ssid,
                        overriddenWebViewUrl,
                        isContactModulesEnabled,
                        isPersonalizedPaymentEnabled,
                        isPersonalizedPathwaysCtaEnabled,
                        personalizedPaymentSplitTreatment,
                        isPersonalizedMortgageCtaEnabled,
                        gdpMigrationTokenConversionEnabled
                    )
                }
            }
        }
        return result
    }

    /**
     * getQuery builds the query, and responseHandler converts the response on top of the property
     * domain currently held by hdpRepository. A missing payload or a null conversion throws
     * RepositoryFetchException.
     */
    private suspend fun fetchAboveTheFoldApollo(
        item: HomeMapItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        isBelowTheFoldDeferred: Boolean,
        includePersonalizedMortgageCta: Boolean,
        includePersonalizedPathwaysCta: Boolean,
        includeRichMediaCarouselPhotos: Boolean,
        includeGDPTokenMigration: Boolean
    ): HdpFetchResponse<PropertyDomain> {
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                ForSaleHdpQuery(
                    zpid = item.zpid.toString(),
                    ssid = Optional.presentIfNotNull(ssid),
                    includeZhlData = Optional.presentIfNotNull(
                        affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                            statusForHdp = item.saleStatusForHDP,
                            listingSubType = item.home.listingSubType
                        )
                    ),
                    includeWebViewFragment = Optional.Absent,
                    includePersonalizedMortgageCta = Optional.presentIfNotNull(includePersonalizedMortgageCta),
                    includeHighIntentCta = Optional.present(includePersonalizedPathwaysCta),
                    includeRichMediaCarouselPhotos = Optional.present(includeRichMediaCarouselPhotos)
                )
            },
            responseHandler = { response ->
                // Try to convert the response (/property/) to a PropertyDomain
                val data: ForSaleHdpQuery.Data? = response.data as? ForSaleHdpQuery.Data
                val propertyResponseFields = data?.property
                if (data != null && propertyResponseFields != null) {
                    // This overload takes richMedia and the deferral flag, which tells the builder
                    // whether below-the-fold parts will arrive later.
                    forSaleDomainBuilder.convertToDomain(
                        hdpRepository.getPropertyDomain(),
                        item,
                        propertyResponseFields,
                        data.richMedia,
                        overriddenWebViewUrl,
                        isBelowTheFoldDeferred
                    ) ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
                } else {
                    // A null data object and a null property field both end here with the same
                    // exception.
                    throw RepositoryFetchException("For Sale fetch failed, response is empty")
                }
            },
            onQueryEvent = ::onQueryEvent,
            httpHeaders = if (includeGDPTokenMigration) listOf(
                HttpHeader(
                    name = "x-z-enable-oauth-conversion",
                    value = "true"
                )
            ) else null
        )
    }

    /**
     * Runs only after a successful initial load. Favorite and tag updates call
     * updateModifiableStatus with the saved flag and territory IDs, and the hidden-home
     * subscription shares the same scope, so both end with it.
     */
    private suspend fun subscribeToUpdatesApollo(scope: CoroutineScope) {
        favoriteStateManager.subscribeToFavoriteAndTagUpdates(scope) { propertyDomain, isSaved, savedTerritoryIds ->
            forSaleDomainBuilder.updateModifiableStatus(propertyDomain, isSaved, savedTerritoryIds)
        }

        hideHomeManager.subscribeToHiddenHomeUpdates(scope)
    }

    /**
     * The two success events are logged as HDP milestones with the event time and no extra info;
     * failures produce no telemetry here.
     */
    private fun onQueryEvent(event: HdpRepositoryEvent) {
        when (event) {
            is HdpRepositoryEvent.PersistedQuerySuccess -> hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                "HDPMilestone.persistedQuery",
                null,
                HdpVariant.ForSaleHDP,
                event.time
            )

            is HdpRepositoryEvent.ApolloQuerySuccess -> hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                "HDPMilestone.apolloQuery",
                null,
                HdpVariant.ForSaleHDP,
                event.time
            )

            is HdpRepositoryEvent.ApolloQueryFailure -> {}
        }
    }

    /**
     * Every caller passes non-null flags, so each presentIfNotNull in this query sends a value.
     * The response goes to a different convertToDomain overload that takes the viewer field
     * instead of richMedia, with overriddenWebViewUrl placed before the property fields.
     */
    private suspend fun fetchBelowTheFoldApollo(
        item: HomeMapItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        contactModulesEnabled: Boolean?,
        includePersonalizedPaymentData: Boolean?,
        includePersonalizedPathwaysCta: Boolean,
        personalizedPaymentSplitTreatment: String,
        includePersonalizedMortgageCta: Boolean?,
        includeGDPTokenMigration: Boolean
    ): HdpFetchResponse<PropertyDomain> {
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                ForSaleHdpBelowTheFoldQuery(
                    zpid = item.zpid.toString(),
                    ssid = Optional.presentIfNotNull(ssid),
                    personalizedPaymentSplitTreatment = Optional.present(
                        personalizedPaymentSplitTreatment
                    ),
                    includePersonalizedPaymentData = Optional.present(
                        includePersonalizedPaymentData
                    ),
                    includeHighIntentCta = Optional.present(includePersonalizedPathwaysCta),
                    contactModulesEnabled = Optional.presentIfNotNull(
                        contactModulesEnabled
                    ),
                    includePersonalizedMortgageCta = Optional.presentIfNotNull(
                        includePersonalizedMortgageCta
                    )
                )
            },
            responseHandler = { response ->
                // Try to convert the response (/property/) to a PropertyDomain
                val data: ForSaleHdpBelowTheFoldQuery.Data? =
                    response.data as? ForSaleHdpBelowTheFoldQuery.Data
                val propertyResponseFields = data?.property
                if (data != null && propertyResponseFields != null) {
                    // Starts from the repository's current property domain again, so the
                    // below-the-fold parts are layered onto whatever the above-the-fold conversion
                    // produced.
                    forSaleDomainBuilder.convertToDomain(
                        hdpRepository.getPropertyDomain(),
                        item,
                        overriddenWebViewUrl,
                        propertyResponseFields,
                        data.viewer
                    ) ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
                } else {
                    // As in the above-the-fold handler, a null data or property field both throw.
                    throw RepositoryFetchException("For Sale fetch failed, response is empty")
                }
            },
            onQueryEvent = { },
            httpHeaders = if (includeGDPTokenMigration) listOf(
                HttpHeader(
                    name = "x-z-enable-oauth-conversion",
                    value = "true"
                )
            ) else null
        )
    }

    /**
     * On Success, the page view is tracked with the item, the fetched domain, its property tags
     * and the deep link before the load result is built.
     */
    private fun HdpFetchResponse<PropertyDomain>.handleResponse(
        item: HomeMapItem,
        deepLinkUrl: String?
    ): HdpLoadResult = when (this) {
        is HdpFetchResponse.Success -> {
            hdpAnalyticsUseCase.trackPageView(
                item, this.data, propertyTagsUseCase.getPropertyTags(item), deepLinkUrl
            )
            // The media stream part is looked up by its default identifier key. A Loading or Error
            // part, a missing entry, or a part of another type all yield null.
            val mediaStreamDomain =
                when (
                    val mediaStreamResult =
                        data.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]
                ) {
                    is DomainPartResult.Success -> {
                        mediaStreamResult.domainPart as? MediaStreamDomain
                    }

                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> {
                        null
                    }
                }
            // The expression `!= false` is true both for null and for a stream with no photos. For
            // example, a Loading part gives null, null is not equal to false, and so the photos
            // error message is attached. Only a stream that has photos gives a plain Success with
            // null.
            HdpLoadResult.Success(
                if (mediaStreamDomain?.hasNoPhotos() != false) {
                    R.string.home_details_error_photos
                } else {
                    null
                }
            )
        }

        is HdpFetchResponse.Error -> HdpLoadResult.Failure(R.string.home_details_error_no_data)
    }

    companion object
}
