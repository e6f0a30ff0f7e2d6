/*
 * Loads a for-sale hub-and-spoke home details page for a HomeMapItem by issuing several Apollo
 * GraphQL queries in stages. fetchWithItem starts the above-the-fold query as a Deferred, launches
 * street-view eligibility and the financial query against that same Deferred, and then awaits it.
 * Only when the result is a success does it go further: on the first load it tracks a page view
 * and subscribes to favorite, tag and hidden-home updates, and on every load it launches the
 * collections, below-the-fold and climate queries. Those later queries merge their data into
 * hdpRepository's current property domain together with a list of the favorite IDs. Any of them
 * that fails raises an error snackbar, and each query logs its successful load time to telemetry
 * under its own milestone name.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo3.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.forsalehdp.data.domain.builder.ForSaleHubAndSpokeDomainBuilder
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpCollectionsQuery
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
import com.galvedex.android.re.ui.compose.hdp.event.OnShowErrorSnackbar
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpEventHandler
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Contributed as one HdpDetailsFetcher binding in a multibinding set under
 * AnvilHdpComposeViewModelScope. It serves only items whose variant converts to
 * ForSaleHubAndSpokeHDP and never serves bare IDs.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class ForSaleHubAndSpokeDetailsFetcher(
    private val hdpVariantConverter: HdpVariantConverter,
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    internal val hdpRepository: HdpRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val hdpTelemetryUseCase: HdpTelemetryUseCase,
    internal val forSaleDomainBuilder: ForSaleHubAndSpokeDomainBuilder,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val hdpUserEventHandler: DefaultHdpEventHandler
) : HdpDetailsFetcher {

    /**
     * Always false, so this fetcher never claims an ID-only request.
     */
    override suspend fun canFetchWithId(id: MappableItemID) = false

    /**
     * True only when the converter maps the item to ForSaleHubAndSpokeHDP; every other variant is
     * left to other fetchers.
     */
    override suspend fun canFetchWithItem(item: MappableItem): Boolean =
        hdpVariantConverter.getFromMappableItem(item) == HdpVariant.ForSaleHubAndSpokeHDP


    /**
     * Issues no query and always returns the no-data failure, in line with canFetchWithId
     * returning false.
     */
    override suspend fun fetchWithId(
        coroutineScope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean
    ) = HdpLoadResult.Failure(R.string.home_details_error_no_data)


    override suspend fun fetchWithItem(
        coroutineScope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        // The queries read fields of the item's home, so any item that is not a HomeMapItem fails
        // at once with the generic no-data message.
        if (item !is HomeMapItem) {
            return HdpLoadResult.Failure(R.string.home_details_error_no_data)
        }

        val variant = HdpVariant.ForSaleHubAndSpokeHDP
        // The three experiment flags are read once per load. The parallel stage and the post-fold
        // stage then receive the same values, so the financial and below-the-fold queries cannot
        // disagree within one load.
        val includePersonalizedPaymentData = forSaleHdpExperiments.isPersonalizedPaymentEnabled(variant)
        val includeGDPTokenMigration = forSaleHdpExperiments.isGDPMigrationTokenConversionEnabled(variant)
        val includeBuyAbilityData = forSaleHdpExperiments.isBuyAbility1Dot5Enabled(variant)
        // Started with async and not awaited here, so street view and the financial query can
        // begin at the same time and wait on this same Deferred instead of issuing the primary
        // query again.
        val aboveTheFoldState = coroutineScope.async { fetchAboveTheFold(item, ssid) }

        // Must run before the await below; otherwise the parallel work would only start after the
        // primary query had already finished.
        fetchAboveTheFoldParallelData(coroutineScope, aboveTheFoldState, item, ssid, includePersonalizedPaymentData, includeGDPTokenMigration, includeBuyAbilityData)

        // Suspends until the above-the-fold query produces its HdpFetchResponse.
        val response = aboveTheFoldState.await()

        if (response is HdpFetchResponse.Success) {
            // Page-view tracking and the push-update subscriptions run only on the initial load,
            // so a reload neither records a second page view nor subscribes again.
            if (isInitialLoad) {
                hdpAnalyticsUseCase.trackPageView(item, response.data, propertyTagsUseCase.getPropertyTags(item), deepLinkUrl)
                subscribeToUpdatesApollo(coroutineScope)
            }
            // Runs on every successful load, initial or not, and is skipped entirely when the
            // primary response is an Error.
            fetchPostAboveTheFoldData(coroutineScope, item, ssid, includePersonalizedPaymentData, includeGDPTokenMigration)
        }

        // Returns while the launched child jobs may still be running. Their outcomes are not part
        // of this result; a failure among them shows up only as a snackbar.
        return response.toHdpLoadResult()
    }


    // Runs next to the pending above-the-fold query; these calls wait on its shared result where they need it.
    private fun fetchAboveTheFoldParallelData(
        coroutineScope: CoroutineScope,
        aboveTheFoldState: Deferred<HdpFetchResponse<PropertyDomain>>,
        item: HomeMapItem,
        ssid: String?,
        includePersonalizedPaymentData: Boolean,
        includeGDPTokenMigration: Boolean,
        includeBuyAbilityData: Boolean,
    ) {
        // Street view receives the Deferred and the scope rather than a finished result, so it
        // decides for itself when to read the primary response.
        streetViewManager.fetchStreetViewEligibility(coroutineScope, aboveTheFoldState)
        // The financial query needs the primary result only inside its response handler, so it is
        // launched now rather than after the await.
        coroutineScope.launch { fetchFinancialData(aboveTheFoldState, item, ssid, includePersonalizedPaymentData, includeGDPTokenMigration, includeBuyAbilityData) }
    }

    private fun fetchPostAboveTheFoldData(
        coroutineScope: CoroutineScope,
        item: HomeMapItem,
        ssid: String?,
        includePersonalizedPaymentData: Boolean,
        includeGDPTokenMigration: Boolean,
    ){
        // These three jobs are independent launches in the caller's scope, and their completion
        // order is not fixed.
        coroutineScope.launch { fetchCollections(item, ssid) }
        coroutineScope.launch { fetchBelowTheFold(item, ssid, includePersonalizedPaymentData, includeGDPTokenMigration) }
        coroutineScope.launch { fetchClimate(item) }
    }

    // region Above the fold data fetch calls
    internal suspend fun fetchAboveTheFold(item: HomeMapItem, ssid: String?): HdpFetchResponse<PropertyDomain> {
        // The gallery experiment flag is read on every call and goes only into the query builder.
        val enableZG2ImageLoaderEnabled = forSaleHdpExperiments.isComposeNonImxGalleryEnabled(HdpVariant.ForSaleHubAndSpokeHDP)
        // Passes no errorHandler, unlike the other queries, and reports timing through
        // onPrimaryQueryEvent.
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = aboveTheFoldQuery(item, ssid, enableZG2ImageLoaderEnabled),
            responseHandler = aboveTheFoldResult(item),
            onQueryEvent = ::onPrimaryQueryEvent,
            datadogFailureEventName = "HDPMilestone.apolloQueryPrimaryFailure",
        )
    }

    private suspend fun fetchFinancialData(
        aboveTheFoldState: Deferred<HdpFetchResponse<PropertyDomain>>,
        item: HomeMapItem,
        ssid: String?,
        includePersonalizedPaymentData: Boolean,
        includeGDPTokenMigration: Boolean,
        includeBuyAbilityData: Boolean,
    ) {
        val variant = HdpVariant.ForSaleHubAndSpokeHDP
        // Example for useAffordabilityEstimate: if the use case says yes but personalized payment
        // data and the personalized mortgage CTA query are both on, the result is false. If either
        // of those two flags is off, the use case's answer is kept.
        val enableGraphQLPersonalizedMortgageCta = forSaleHdpExperiments.isPersonalizedMortgageCtaQueryEnabled(variant)
        val enablePersonalizedPathways = forSaleHdpExperiments.isPersonalizedPathwaysEnabled(variant)
        val saleStatus = item.getSaleStatusForHDP()
        val useAffordabilityEstimate =
            affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                saleStatus,
                item.home.listingSubType
            ) && (!includePersonalizedPaymentData || !enableGraphQLPersonalizedMortgageCta)
        // The OAuth-conversion header is sent only when the GDP token migration flag is on; null
        // means the call gets no extra headers.
        val additionalHeaders = if (includeGDPTokenMigration) {
            listOf(HttpHeader("x-z-enable-oauth-conversion", "true"))
        }
        else {
            null
        }
        // The response handler receives the above-the-fold Deferred, so it can combine the
        // financial data with the primary result.
        apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = financialQuery(item, ssid, useAffordabilityEstimate, includePersonalizedPaymentData, enableGraphQLPersonalizedMortgageCta, enablePersonalizedPathways, includeBuyAbilityData),
            responseHandler = financialResponse(aboveTheFoldState, item),
            errorHandler = financialError(item),
            onQueryEvent = ::onFinancialQueryEvent,
            datadogFailureEventName = "HDPMilestone.apolloQueryFinancialFailure",
            httpHeaders = additionalHeaders,
        ).toHdpLoadResult().also {
            // Only a failure is acted on, by asking the event handler to show a snackbar with the
            // failure's text resource; a success is dropped here.
            if (it is HdpLoadResult.Failure) {
                hdpUserEventHandler.onHdpUserEvent(OnShowErrorSnackbar(it.errorText))
            }
        }
    }

    private suspend fun fetchBelowTheFold(item: HomeMapItem, ssid: String?, includePersonalizedPaymentData: Boolean, includeGDPTokenMigration: Boolean) {
        // Null when the home has no usable lot ID, for example when getLotId returns -1.
        val lotId = item.home.getLotIdOrNull()
        val additionalHeaders = if (includeGDPTokenMigration) {
            listOf(HttpHeader("x-z-enable-oauth-conversion", "true"))
        }
        else {
            null
        }
        // The below-the-fold query builder also receives this fetcher, the personalized-payment
        // flag and the lot ID, which may be null.
        apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = belowTheFoldQuery(item, ssid, this, includePersonalizedPaymentData, lotId),
            responseHandler = { response ->
                val data = (response.data as? ForSaleHubAndSpokeHdpBelowTheFoldQuery.Data)

                val property = data?.property
                val domain = if (data != null && property != null) {
                    // Reads the repository's property domain when the response arrives, not when
                    // the query was launched. It merges the viewer, community, VA loan data and a
                    // snapshot of the favorite IDs into that domain.
                    forSaleDomainBuilder.convertToDomain(
                        hdpRepository.getPropertyDomain(),
                        item,
                        property,
                        data.viewer,
                        favoriteHomeManager.favoriteIds.toList(),
                        data.ncCommunity,
                        data.vaLoanStatus,
                    )
                } else {
                    // A missing data object or property ends up as a RepositoryFetchException
                    // instead of a null domain.
                    null
                }
                domain ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
            },
            errorHandler = { error ->
                forSaleDomainBuilder.onBelowTheFoldQueryFailed(hdpRepository.getPropertyDomain(), item, error.exception)
            },
            onQueryEvent = ::onSecondaryQueryEvent,
            datadogFailureEventName = "HDPMilestone.apolloQuerySecondaryFailure",
            httpHeaders = additionalHeaders,
        ).toHdpLoadResult().also {
            // Same failure handling as the financial query: the load result is turned into a
            // snackbar event only on failure.
            if (it is HdpLoadResult.Failure) {
                hdpUserEventHandler.onHdpUserEvent(OnShowErrorSnackbar(it.errorText))
            }
        }
    }

    /**
     * Has no extra headers and no experiment flags; it depends only on the item and the ssid.
     */
    private suspend fun fetchCollections(item: HomeMapItem, ssid: String?) {
        apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = collectionsQuery(item, ssid),
            responseHandler = { response ->
                val data = (response.data as? ForSaleHubAndSpokeHdpCollectionsQuery.Data)

                val property = data?.property
                val domain = if (data != null && property != null) {
                    // This overload merges only the property and the favorite IDs into the
                    // repository's current domain.
                    forSaleDomainBuilder.convertToDomain(
                        hdpRepository.getPropertyDomain(),
                        property,
                        favoriteHomeManager.favoriteIds.toList(),
                    )
                } else {
                    null
                }
                domain ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
            },
            errorHandler = { error ->
                forSaleDomainBuilder.onCollectionsQueryFailed(hdpRepository.getPropertyDomain(), item, error.exception)
            },
            onQueryEvent = ::onTertiaryQueryEvent,
            datadogFailureEventName = "HDPMilestone.apolloQueryTertiaryFailure",
        ).toHdpLoadResult().also {
            // A collections failure raises the same snackbar path as the other secondary queries.
            if (it is HdpLoadResult.Failure) {
                hdpUserEventHandler.onHdpUserEvent(OnShowErrorSnackbar(it.errorText))
            }
        }
    }

    private suspend fun fetchClimate(item: HomeMapItem) {
        // When the climate experiment is off, nothing is queried, no telemetry is logged and no
        // snackbar can appear.
        if (!forSaleHdpExperiments.isClimateDataHubEnabled(HdpVariant.ForSaleHubAndSpokeHDP)) {
            return
        }

        apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = climateQuery(item),
            responseHandler = climateResult(item),
            errorHandler = climateError(item),
            onQueryEvent = ::onClimateDataQueryEvent,
            datadogFailureEventName = "HDPMilestone.apolloQueryClimateDataFailure",
        ).toHdpLoadResult().also {
            if (it is HdpLoadResult.Failure) {
                hdpUserEventHandler.onHdpUserEvent(OnShowErrorSnackbar(it.errorText))
            }
        }
    }

    /**
     * Returns "on_pp" for true and an empty label for false.
     */
    internal fun Boolean.toPersonalizedPaymentSplitTreatment() = if (this) {
        "on_pp"
    } else {
        ""
    }
    // endregion

    // region push updates
    private suspend fun subscribeToUpdatesApollo(coroutineScope: CoroutineScope) {
        // The builder turns each pushed update, made of the previous domain (possibly null), the
        // modifiable flag and the favorite IDs (possibly null), into the updated domain. The
        // subscription lives as long as the given scope.
        favoriteStateManager.subscribeToFavoriteAndTagUpdates(coroutineScope) { previousDomain: PropertyDomain?, modifiable: Boolean, favoriteIds: List<String>? ->
            forSaleDomainBuilder.updateModifiableStatus(previousDomain, modifiable, favoriteIds)
        }

        // Hidden-home updates are subscribed in the same scope, so they stop together with the
        // favorite subscription.
        hideHomeManager.subscribeToHiddenHomeUpdates(coroutineScope)
    }
    // endregion push updates

    // region measurements
    internal fun onPrimaryQueryEvent(event: HdpRepositoryEvent) {
        // Only ApolloQuerySuccess events are logged, with the event's time as the load time; every
        // other event type is ignored.
        if (event is HdpRepositoryEvent.ApolloQuerySuccess) {
            hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                "HDPMilestone.apolloQueryPrimary",
                hdpSourceData = null,
                hdpVariant = HdpVariant.ForSaleHubAndSpokeHDP,
                loadTime = event.time
            )
        }
    }

    /**
     * Same pattern for the below-the-fold query, under its own milestone name.
     */
    internal fun onSecondaryQueryEvent(event: HdpRepositoryEvent) {
        if (event is HdpRepositoryEvent.ApolloQuerySuccess) {
            hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                "HDPMilestone.apolloQuerySecondary",
                hdpSourceData = null,
                hdpVariant = HdpVariant.ForSaleHubAndSpokeHDP,
                loadTime = event.time
            )
        }
    }

    /**
     * Same pattern for the collections query.
     */
    private fun onTertiaryQueryEvent(event: HdpRepositoryEvent) {
        if (event is HdpRepositoryEvent.ApolloQuerySuccess) {
            hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                "HDPMilestone.apolloQueryTertiary",
                hdpSourceData = null,
                hdpVariant = HdpVariant.ForSaleHubAndSpokeHDP,
                loadTime = event.time
            )
        }
    }

    /**
     * Same pattern for the financial query.
     */
    private fun onFinancialQueryEvent(event: HdpRepositoryEvent) {
        if (event is HdpRepositoryEvent.ApolloQuerySuccess) {
            hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                "HDPMilestone.apolloQueryFinancial",
                hdpSourceData = null,
                hdpVariant = HdpVariant.ForSaleHubAndSpokeHDP,
                loadTime = event.time
            )
        }
    }

    /**
     * Same pattern for the climate query, which only fires when the climate experiment is on.
     */
    private fun onClimateDataQueryEvent(event: HdpRepositoryEvent) {
        if (event is HdpRepositoryEvent.ApolloQuerySuccess) {
            hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                "HDPMilestone.apolloQueryClimateData",
                hdpSourceData = null,
                hdpVariant = HdpVariant.ForSaleHubAndSpokeHDP,
                loadTime = event.time
            )
        }
    }
    // endregion

    private fun HomeInfo.getLotIdOrNull(): String? = if (getLotId() == -1L) {
        // Treats -1 as "no lot", so 123L becomes "123" and -1L becomes null. getLotId is called a
        // second time below, and a null from it also yields null through the safe call.
        null
    } else {
        getLotId()?.toString()
    }

    companion object

    /**
     * An Error always becomes the no-data failure. A Success always becomes a success whose
     * partial error flags missing photos.
     */
    private fun HdpFetchResponse<PropertyDomain>.toHdpLoadResult(): HdpLoadResult =
        when (this) {
            is HdpFetchResponse.Error -> HdpLoadResult.Failure(R.string.home_details_error_no_data)
            is HdpFetchResponse.Success -> {
                HdpLoadResult.Success(
                    partialErrorText =
                        if (data.domainPartResults[defaultIdentifier(MediaStreamDomain::class)].run {
                                // Only a successful part that really is a MediaStreamDomain goes
                                // forward. Loading, error, absent parts and parts of any other
                                // type all become null.
                                when (this) {
                                    is DomainPartResult.Loading, is DomainPartResult.Error -> null
                                    is DomainPartResult.Success -> this.domainPart.takeIf { it is MediaStreamDomain }
                                    null -> null
                                }
                            }.run {
                                // Null or a non-media value counts as "no photos". So a media part
                                // that is still loading also yields the photos error, as does a
                                // MediaStreamDomain whose hasNoPhotos is true.
                                when (this) {
                                    is MediaStreamDomain -> hasNoPhotos()
                                    else -> true
                                }
                            }) {
                            // Shown alongside the loaded page as a partial error; it does not fail
                            // the load.
                            R.string.home_details_error_photos
                        } else {
                            null
                        }
                )
            }
        }
}
