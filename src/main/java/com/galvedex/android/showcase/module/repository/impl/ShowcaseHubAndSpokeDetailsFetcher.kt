/*
 * Loads home details for showcase listings shown in the hub-and-spoke layout, using two GraphQL
 * queries. fetchWithItem runs the above-the-fold query and awaits it. That result is checked for a
 * showcase listing with photos, floors and rooms before it becomes a PropertyDomain. On success it
 * launches the below-the-fold query in the background and merges that result through
 * updateFetchResponse. Both queries share one read of the token-migration treatment, which decides
 * whether an extra HTTP header is sent. Each build and merge step uses
 * hdpRepository.propertyDomain as its base domain.
 */
package com.galvedex.android.showcase.module.repository.impl

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.hidehomes.HideHomeManager
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.imx.experimentation.UfoFeatureFlag
import com.galvedex.android.re.ui.compose.hdp.event.OnShowErrorSnackbar
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseHdpEventHandler
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeDomainBuilder
import com.galvedex.android.showcase.module.hubandspoke.experimentation.ShowcaseHubAndSpokeTreatmentUseCase
import com.galvedex.android.showcase.module.repository.ShowcaseApolloFetcher
import com.galvedex.android.showcase.module.repository.impl.anaytics.ShowcaseRepositoryAnalyticsEvent
import com.galvedex.android.showcase.module.repository.impl.event.ShowcaseGraphQlQueryType
import com.galvedex.android.showcase.module.repository.impl.event.ShowcaseRepositoryEvent
import com.galvedex.android.showcase.module.repository.impl.statebuilder.ShowcasePropertyDomainBuilder
import com.galvedex.android.showcase.module.repository.impl.usecase.HdpWebViewUriUseCase
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.showcase.zggraph.ShowcaseHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Serves the HdpDetailsFetcher contract only for items, not bare ids: canFetchWithId always
 * answers false and fetchWithId always returns the no-data failure.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class ShowcaseHubAndSpokeDetailsFetcher(
    private val hdpVariantConverter: HdpVariantConverter,
    internal val hdpRepository: HdpRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val showcasePropertyDomainBuilder: ShowcasePropertyDomainBuilder,
    private val showcaseHubAndSpokeDomainBuilder: ShowcaseHubAndSpokeDomainBuilder,
    private val mortgageDataUseCase: MortgageDataUseCase,
    private val showcaseApolloFetcher: ShowcaseApolloFetcher,
    internal val showcaseHubAndSpokeTreatmentUseCase: ShowcaseHubAndSpokeTreatmentUseCase,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val showcaseHdpEventHandler: ShowcaseHdpEventHandler,
    private val hdpWebViewUriUseCase: HdpWebViewUriUseCase,
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val ufoFeatureFlag: UfoFeatureFlag,
) : HdpDetailsFetcher {

    /**
     * Reapplies the user-modifiable fields from the item and the given tags to an existing domain,
     * and returns null when the domain is null.
     */
    internal fun updateModifiableStatus(
        propertyDomain: PropertyDomain?,
        mappableItem: MappableItem,
        tags: List<String>
    ): PropertyDomain? {
        return propertyDomain?.let {
            // The home part is used only once it has loaded. If it is loading, failed or absent,
            // null is passed to copyWith instead of a tagged copy.
            val homeDomain = when (val result = it.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
            it.copy(
                isFavorite = mappableItem.isFavorite,
                isConfirmedOrVerifiedClaimed = mappableItem.isConfirmedOrVerifiedClaimed,
                domainPartResults = it.domainPartResults.copyWith(homeDomain?.copy(tags = tags))
            )
        }
    }

    /**
     * Lookups by id are never claimed, so this fetcher is only reached through canFetchWithItem.
     */
    override suspend fun canFetchWithId(id: MappableItemID) = false

    override suspend fun canFetchWithItem(item: MappableItem): Boolean {
        // Both conditions must hold. The treatment is checked only when the item maps to
        // ForSaleShowcaseHDP; any other variant returns false without consulting it.
        val correctVariant = hdpVariantConverter.getFromMappableItem(item) == HdpVariant.ForSaleShowcaseHDP
        return if (correctVariant) showcaseHubAndSpokeTreatmentUseCase.isShowcaseHubAndSpokeEnabled() else false
    }

    /**
     * Id-based loading is unsupported here and always fails with the no-data message.
     */
    override suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean,
    ) = HdpLoadResult.Failure(R.string.showcase_error_no_data)

    override suspend fun fetchWithItem(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        // Only HomeMapItem carries the home and zpid the queries need, so any other item type
        // fails at once.
        if (item !is HomeMapItem) {
            return HdpLoadResult.Failure(R.string.showcase_error_no_data)
        }

        // Read once so that the above-the-fold and below-the-fold requests make the same header
        // choice.
        val includeGDPTokenMigration = showcaseHubAndSpokeTreatmentUseCase.isGDPMigrationTokenConversionEnabled()

        try {
            // Started with async and then awaited. The same Deferred is also handed to
            // streetViewManager. If the query fails, await rethrows and the catch blocks below
            // handle it.
            val domainResultDeferred = scope.async { fetchHubAndSpokeAboveTheFold(item, ssid, overriddenWebViewUrl, includeGDPTokenMigration) }
            val fetchResponse = domainResultDeferred.await()

            // Subscriptions are registered only when isInitialLoad is true. In the callback, the
            // isFavorite value from the update overrides the one copied from the item by
            // updateModifiableStatus.
            if (isInitialLoad) {
                favoriteStateManager.subscribeToFavoriteAndTagUpdates(scope) { propertyDomain, isFavorite, tags ->
                    updateModifiableStatus(propertyDomain, item, tags.orEmpty())?.copy(isFavorite = isFavorite)
                }
                hideHomeManager.subscribeToHiddenHomeUpdates(scope)
            }

            streetViewManager.fetchStreetViewEligibility(scope, domainResultDeferred)

            // The below-the-fold query runs only after a successful above-the-fold result. It is
            // launched and not awaited, so this method returns before that query finishes.
            if (fetchResponse is HdpFetchResponse.Success) {
                scope.launch {
                    val belowTheFoldFetchResponse = fetchHubAndSpokeBelowTheFold(item, ssid, includeGDPTokenMigration)
                    // The merge reads hdpRepository.propertyDomain when the query completes, not
                    // when it was launched.
                    updateFetchResponse { initialDomain, _ ->
                        showcaseHubAndSpokeDomainBuilder.addBelowFoldToPartialDomain(
                            item,
                            initialDomain,
                            hdpRepository.propertyDomain,
                            belowTheFoldFetchResponse
                        )
                    }
                }
            }

            // Returned only on the normal path; a thrown exception skips this and falls through to
            // the failure below.
            return handleResponse(fetchResponse, item, deepLinkUrl)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            reportQueryFailure(exception.message, ShowcaseGraphQlQueryType.ABOVE_THE_FOLD)
        }
        return HdpLoadResult.Failure(R.string.showcase_error_no_data)
    }

    /**
     * Turns the above-the-fold response into the screen's load result and sends the load-success
     * analytics event only on success.
     */
    private fun handleResponse(
        fetchResponse: HdpFetchResponse<PropertyDomain>,
        homeMapItem: HomeMapItem,
        deepLinkUrl: String?
    ): HdpLoadResult {
        return when (fetchResponse) {
            is HdpFetchResponse.Error -> HdpLoadResult.Failure(R.string.showcase_error_no_data)

            is HdpFetchResponse.Success<PropertyDomain> -> {
                showcaseAnalyticsEventHandler.handle(
                    ShowcaseRepositoryAnalyticsEvent.OnDataLoadSuccess(
                        listingItem = homeMapItem, data = fetchResponse.data, deepLinkUrl = deepLinkUrl
                    )
                )

                // A missing gallery does not fail the load. For example, an empty photoUrls list
                // gives Success with showcase_error_photos as partialErrorText, and one or more
                // URLs give null.
                val photosErrorRes = if (fetchResponse.data.photoUrls.isEmpty()) {
                    R.string.showcase_error_photos
                } else {
                    null
                }

                HdpLoadResult.Success(
                    partialErrorText = photosErrorRes
                )
            }
        }
    }

    /**
     * Any unusable response is turned into a thrown exception here. No errorHandler is passed, so
     * failures are left to fetchWithApolloQuery.
     */
    internal suspend fun fetchHubAndSpokeAboveTheFold(
        item: HomeMapItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        includeGDPTokenMigration: Boolean
    ): HdpFetchResponse<PropertyDomain> {
        return showcaseApolloFetcher.fetchWithApolloQuery(
            apolloQueryIssuer = apolloQueryIssuer,
            getQuery = { buildAboveTheFoldQuery(item, ssid) },
            responseHandler = { response ->
                val showcaseData = (response.data as? ShowcaseHDPQuery.Data)
                    ?.takeIf { !response.hasErrors() }
                    ?: throw RepositoryFetchException(
                        message = response.errors?.joinToString { it.message }
                            ?: "response.data is null or not of type ${ShowcaseHDPQuery.Data::class.simpleName}"
                    )
                when (
                    val result = mapShowcaseQueryDataToResult(
                        homeMapItem = item,
                        showcaseQueryDataResult = HdpFetchResponse.Success(showcaseData),
                        overriddenWebViewUrl = overriddenWebViewUrl
                    )
                ) {
                    is HdpFetchResponse.Error -> throw result.exception
                    is HdpFetchResponse.Success -> result.data
                }
            },
            onQueryEvent = { hdpRepositoryEvent ->
                if (hdpRepositoryEvent is HdpRepositoryEvent.ApolloQueryFailure) {
                    // Apollo query failures are forwarded as ABOVE_THE_FOLD failure events.
                    reportQueryFailure(hdpRepositoryEvent.errorMessage, ShowcaseGraphQlQueryType.ABOVE_THE_FOLD)
                }
            },
            httpHeaders = if (includeGDPTokenMigration) {
                // The header is attached only when the token-migration treatment is on; otherwise
                // no extra headers are passed.
                listOf(HttpHeader(name = "x-z-enable-oauth-conversion", value = "true"))
            } else null
        )
    }

    /**
     * Unlike the above-the-fold path, a missing property or a failed request here yields an
     * error-state domain and a snackbar, so the already shown content stays.
     */
    internal suspend fun fetchHubAndSpokeBelowTheFold(
        item: HomeMapItem,
        ssid: String?,
        includeGDPTokenMigration: Boolean,
    ): HdpFetchResponse<PropertyDomain> {
        // Built once and shared by every request this call makes.
        val httpHeaders = if (includeGDPTokenMigration) {
            listOf(HttpHeader(name = "x-z-enable-oauth-conversion", value = "true"))
        } else null

        return showcaseApolloFetcher.fetchWithApolloQuery(
            apolloQueryIssuer = apolloQueryIssuer,
            getQuery = { buildShowcaseHubAndSpokeHdpBelowTheFoldQuery(item, ssid) },
            responseHandler = { response ->
                val data = response.data as? ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Data
                val gqlError = response.errors?.joinToString { it.message }
                data?.property?.let {
                    // Partial errors are reported, but the domain is still built from whatever
                    // data came back.
                    if (response.hasErrors()) {
                        reportQueryFailure(gqlError, ShowcaseGraphQlQueryType.BELOW_THE_FOLD)
                    }
                    // favoriteIds is copied to a list at conversion time, so later changes to the
                    // favorites set do not affect this build.
                    showcaseHubAndSpokeDomainBuilder.convertToDomain(
                        initialDomain = hdpRepository.propertyDomain,
                        homeMapItem = item,
                        favoriteHomeIds = favoriteHomeManager.favoriteIds.toList(),
                        codeHubData = it,
                        ncCommunityData = data.ncCommunity,
                        vaMortgageStatusData = data.vaLoanStatus,
                        zgPropertyData = data.zgProperty
                    )
                } ?: getBelowTheFoldErrorStateDomain(item, exception = RepositoryFetchException(message = gqlError.toString())).also {
                    // Emitted after the error-state domain is built. When errors is null,
                    // gqlError.toString() puts "null" in the exception message.
                    emitErrorEvent()
                }
            },
            errorHandler = {
                getBelowTheFoldErrorStateDomain(item, exception = it.exception).also {
                    emitErrorEvent()
                }
            },
            onQueryEvent = { hdpRepositoryEvent ->
                if (hdpRepositoryEvent is HdpRepositoryEvent.ApolloQueryFailure) {
                    // Apollo query failures are forwarded as BELOW_THE_FOLD failure events.
                    reportQueryFailure(hdpRepositoryEvent.errorMessage, ShowcaseGraphQlQueryType.BELOW_THE_FOLD)
                }
            },
            httpHeaders = httpHeaders
        )
    }

    /**
     * Builds the below-the-fold query variables from the item and the current treatments; the
     * climate-data and payment-split treatments are read each time the query is built.
     */
    private suspend fun buildShowcaseHubAndSpokeHdpBelowTheFoldQuery(
        item: HomeMapItem,
        ssid: String?
    ): ShowcaseHubAndSpokeHdpBelowTheFoldQuery {
        // Null when the home has no usable lot; in that case the lot id is not sent.
        val lotId = item.home.getLotIdOrNull()
        // includeVaLoanStatus follows lotId. For example, getLotId returning -1 gives a null
        // lotId, so VA status is off and lotId is absent. A lot of 42 sends "42" and turns VA
        // status on.
        return ShowcaseHubAndSpokeHdpBelowTheFoldQuery(
            zpid = item.zpid.toString(),
            ssid = Optional.presentIfNotNull(ssid),
            personalizedPaymentSplitTreatment = Optional.present(showcaseHubAndSpokeTreatmentUseCase.getPersonalizedPaymentSpokeTreatment()),
            cExperienceId = "zFSHDP",
            contentTypes = Optional.present(
                listOf(
                    CollectionContentType.FOR_SALE
                )
            ),
            includeVaLoanStatus = Optional.presentIfNotNull(lotId) != Optional.Absent,
            lotId = Optional.presentIfNotNull(lotId),
            includeClimateData = showcaseHubAndSpokeTreatmentUseCase.isClimateDataHubEnabled()
        )
    }

    /**
     * Wraps the error text in a repository failure event tagged with the query type. A null
     * gqlError shows up as [null] in the message.
     */
    internal suspend fun reportQueryFailure(gqlError: String?, queryType: ShowcaseGraphQlQueryType) {
        showcaseHdpEventHandler.onHdpUserEvent(
            ShowcaseRepositoryEvent.OnGraphQlQueryFailure(
                exception = "Showcase fetch failed, response is empty or has errors: [$gqlError]",
                queryType = queryType,
            )
        )
    }

    /**
     * Builds the error-state domain from the current repository domain, so content that was
     * already loaded is passed along with the exception.
     */
    private fun getBelowTheFoldErrorStateDomain(
        homeMapItem: HomeMapItem,
        exception: Exception
    ): PropertyDomain {
        return showcaseHubAndSpokeDomainBuilder.convertToBelowTheFoldErrorStateDomain(
            fullDomain = hdpRepository.propertyDomain,
            homeMapItem = homeMapItem,
            e = exception
        )
    }

    /**
     * Always shows the generic no-data message, whatever the cause.
     */
    private suspend fun emitErrorEvent() {
        showcaseHdpEventHandler.onHdpUserEvent(
            OnShowErrorSnackbar(
                messageResId = R.string.showcase_error_no_data
            )
        )
    }

    /**
     * Validation runs in a fixed order: an incoming Error is returned unchanged, then the showcase
     * flag is checked, then the media, and only then is the domain built.
     */
    private suspend fun mapShowcaseQueryDataToResult(
        homeMapItem: HomeMapItem,
        showcaseQueryDataResult: HdpFetchResponse<ShowcaseHDPQuery.Data>,
        overriddenWebViewUrl: String?
    ): HdpFetchResponse<PropertyDomain> {

        if (showcaseQueryDataResult is HdpFetchResponse.Error) {
            return showcaseQueryDataResult
        }

        val showcaseQueryData = (showcaseQueryDataResult as? HdpFetchResponse.Success)?.data
        // A null property or a null flag counts as not being a showcase listing, as does an
        // explicit false.
        val isShowcaseListing = showcaseQueryData?.property?.isShowcaseListing == true
        if (!isShowcaseListing) {
            return HdpFetchResponse.Error(RepositoryFetchException("isShowcaseListing is false for showcase variant"))
        }

        // Any one missing media kind fails the whole load. For example, photos present but an
        // empty floors list returns this Error.
        val isMissingMedia = showcaseQueryData.isMissingPhotos() || showcaseQueryData.isMissingFloors() ||
            showcaseQueryData.isMissingRooms()
        if (isMissingMedia) {
            return HdpFetchResponse.Error(
                RepositoryFetchException("Missing Showcase data for photos, floors, and/or rooms")
            )
        }

        // Payment is the mortgage total formatted as currency. An overridden web view URL takes
        // precedence over the constructed one.
        val domain = showcasePropertyDomainBuilder.convertToDomain(
            homeMapItem = homeMapItem,
            showcaseQueryData = showcaseQueryData,
            isCanadianProperty = homeMapItem.home.isCanadianProperty(),
            payment = mortgageDataUseCase.getMortgageData(homeMapItem.home).let { it.currencyFormatted(it.totalPayment) },
            webUri = overriddenWebViewUrl ?: hdpWebViewUriUseCase.constructUri(homeMapItem, null, false, null),
            ufoFeatureFlag = ufoFeatureFlag.isEnabled()
        )

        // Merges the above-the-fold domain with the current repository domain before it is
        // returned as the success value.
        val domainWithAdditionalData = showcaseHubAndSpokeDomainBuilder.addInitialDomains(
            homeMapItem = homeMapItem,
            partialDomain = domain,
            fullDomain = hdpRepository.propertyDomain
        )

        return HdpFetchResponse.Success(domainWithAdditionalData)
    }

    /**
     * A null receiver, null fragment or empty list each count as missing.
     */
    private fun ShowcaseHDPQuery.Data?.isMissingPhotos() = this?.showcase?.showcasePhotosFragment?.photos.isNullOrEmpty()

    private fun ShowcaseHDPQuery.Data?.isMissingFloors() = this?.showcase?.showcaseFloorsFragment?.floors.isNullOrEmpty()

    private fun ShowcaseHDPQuery.Data?.isMissingRooms() = this?.showcase?.showcaseRoomsFragment?.roomsV2.isNullOrEmpty()

    // A missing lot id or the sentinel value means there is no lot to query for
    private fun HomeInfo.getLotIdOrNull() = getLotId()?.takeIf { it != INVALID_LOT_ID }?.toString()

    private companion object {
        // Compared against getLotId's result before conversion to a string, so this value never
        // reaches the query's lotId.
        private const val INVALID_LOT_ID = -1L
    }
}
