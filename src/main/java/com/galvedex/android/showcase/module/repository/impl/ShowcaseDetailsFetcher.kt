/*
 * Loads a Showcase listing's page in one GraphQL call while the hub-and-spoke treatment is off.
 * fetchWithItem starts the fetch in the caller's scope and hands the pending result to the street
 * view manager. It then waits for the result, and after a successful initial load it subscribes to
 * favorite, tag and hidden-home updates. fetch passes the query builder, the answer check and the
 * conversion through ShowcasePropertyDomainBuilder to showcaseApolloFetcher. It forwards query
 * failures to the event handler as ABOVE_THE_FOLD events.
 */
package com.galvedex.android.showcase.module.repository.impl

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.hidehomes.HideHomeManager
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.imx.experimentation.UfoFeatureFlag
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseHdpEventHandler
import com.galvedex.android.showcase.module.hubandspoke.experimentation.ShowcaseHubAndSpokeTreatmentUseCase
import com.galvedex.android.showcase.module.repository.ShowcaseApolloFetcher
import com.galvedex.android.showcase.module.repository.impl.anaytics.ShowcaseRepositoryAnalyticsEvent
import com.galvedex.android.showcase.module.repository.impl.event.ShowcaseGraphQlQueryType
import com.galvedex.android.showcase.module.repository.impl.event.ShowcaseRepositoryEvent
import com.galvedex.android.showcase.module.repository.impl.statebuilder.ShowcasePropertyDomainBuilder
import com.galvedex.android.showcase.module.repository.impl.usecase.HdpWebViewUriUseCase
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The details fetcher of a Showcase listing's page while hub and spoke is off: one ShowcaseHDP
 * query gives the whole page (the hub-and-spoke fetcher splits it in two).
 */
class ShowcaseDetailsFetcher(
    private val hdpVariantConverter: HdpVariantConverter,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val showcasePropertyDomainBuilder: ShowcasePropertyDomainBuilder,
    private val mortgageDataUseCase: MortgageDataUseCase,
    private val hdpWebViewUriUseCase: HdpWebViewUriUseCase,
    private val showcaseHdpEventHandler: ShowcaseHdpEventHandler,
    private val showcaseApolloFetcher: ShowcaseApolloFetcher,
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseHubAndSpokeTreatmentUseCase: ShowcaseHubAndSpokeTreatmentUseCase,
    private val ufoFeatureFlag: UfoFeatureFlag,
) : HdpDetailsFetcher {

    /** Loading by id alone is not supported: the variant needs the home. */
    override suspend fun canFetchWithId(id: MappableItemID) = false

    /** A Showcase listing, while the hub-and-spoke page (the other showcase fetcher's) is off. */
    override suspend fun canFetchWithItem(item: MappableItem): Boolean =
        hdpVariantConverter.getFromMappableItem(item) == HdpVariant.ForSaleShowcaseHDP &&
            !showcaseHubAndSpokeTreatmentUseCase.isShowcaseHubAndSpokeEnabled()

    /**
     * Always fails with the no-data message, in line with canFetchWithId answering false.
     */
    override suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean,
    ) = HdpLoadResult.Failure(R.string.showcase_error_no_data)

    /**
     * Returns Failure for a non-home item or a fetch error. Otherwise it returns Success, whose
     * partialErrorText is set only when the built domain has no photo URLs.
     */
    override suspend fun fetchWithItem(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        // Only a HomeMapItem carries the zpid and the home that the query, the mortgage data and
        // the domain builder need.
        if (item !is HomeMapItem) {
            return HdpLoadResult.Failure(R.string.showcase_error_no_data)
        }
        // The fetch is started with async rather than awaited directly, so the pending result can
        // be passed to the street view manager before this method waits on it.
        val fetchDeferred = scope.async { fetch(item, ssid, overriddenWebViewUrl) }
        streetViewManager.fetchStreetViewEligibility(scope, fetchDeferred)
        // Suspends until the query and the domain conversion finish.
        val fetchResponse = fetchDeferred.await()

        // Subscriptions are set up once, on a successful initial load, so reloads add none.
        if (fetchResponse is HdpFetchResponse.Success && isInitialLoad) {
            // The callback rebuilds the current domain with the new favorite flag and user tags; a
            // null domain stays null.
            favoriteStateManager.subscribeToFavoriteAndTagUpdates(scope) { propertyDomain, isFavorite, tags ->
                propertyDomain?.copy(isFavorite = isFavorite)?.copyWith(UserTagsDomain(tags = tags))
            }
            hideHomeManager.subscribeToHiddenHomeUpdates(scope)
        }
        // An Error keeps no detail for the page, so every fetch failure shows the same no-data
        // message.
        return when (fetchResponse) {
            is HdpFetchResponse.Error -> HdpLoadResult.Failure(R.string.showcase_error_no_data)
            is HdpFetchResponse.Success -> {
                // Analytics fire only on success, with the item, the built domain and the deep
                // link the page was opened from, which may be null.
                showcaseAnalyticsEventHandler.handle(
                    ShowcaseRepositoryAnalyticsEvent.OnDataLoadSuccess(
                        listingItem = item, data = fetchResponse.data, deepLinkUrl = deepLinkUrl
                    )
                )
                // A listing without photos still loads; the page tells so.
                HdpLoadResult.Success(
                    partialErrorText = if (fetchResponse.data.photoUrls.isEmpty()) R.string.showcase_error_photos else null
                )
            }
        }
    }

    /**
     * Builds the query from the item's zpid, the ssid and both contact-form action types. The ssid
     * is left out of the request when null. The query also carries the buy ability flag. The
     * domain's payment is the mortgage data's currency-formatted total payment. The web URI
     * prefers overriddenWebViewUrl over one built from the item.
     */
    private suspend fun fetch(
        item: HomeMapItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
    ): HdpFetchResponse<PropertyDomain> = showcaseApolloFetcher.fetchWithApolloQuery(
        apolloQueryIssuer = apolloQueryIssuer,
        getQuery = {
            ShowcaseHDPQuery(
                zpid = item.zpid.toString(),
                ssid = Optional.presentIfNotNull(ssid),
                actionTypes = listOf(ContactButtonActionType.LaunchContactForm, ContactButtonActionType.LaunchTourForm),
                hasInstantBuyAbility = Optional.present(showcaseHubAndSpokeTreatmentUseCase.isBuyAbilityEnabled()),
            )
        },
        responseHandler = { response ->
            val data = (response.data as? ShowcaseHDPQuery.Data)?.takeIf { !response.hasErrors() }
                ?: throw RepositoryFetchException(
                    message = response.errors?.joinToString { it.message } ?: "Showcase fetch failed, response is empty"
                )
            // Not a Showcase listing, or one without photos, floors or rooms: there is no showcase page to show.
            if (data.property?.isShowcaseListing != true) {
                // Reached only when the answer parsed as ShowcaseHDPQuery.Data with no errors. A
                // null property or a null isShowcaseListing fails the same way as false.
                throw RepositoryFetchException("isShowcaseListing is false for showcase variant")
            }
            val showcase = data.showcase
            if (showcase?.showcasePhotosFragment?.photos.isNullOrEmpty() ||
                showcase?.showcaseFloorsFragment?.floors.isNullOrEmpty() ||
                showcase?.showcaseRoomsFragment?.roomsV2.isNullOrEmpty()
            ) {
                // Through the safe calls, a missing showcase counts as missing all three lists.
                // Any one empty list fails the whole load, for example photos and floors present
                // but roomsV2 empty.
                throw RepositoryFetchException("Missing Showcase data for photos, floors, and/or rooms")
            }
            showcasePropertyDomainBuilder.convertToDomain(
                homeMapItem = item,
                showcaseQueryData = data,
                isCanadianProperty = item.home.isCanadianProperty(),
                payment = mortgageDataUseCase.getMortgageData(item.home).let { it.currencyFormatted(it.totalPayment) },
                webUri = overriddenWebViewUrl ?: hdpWebViewUriUseCase.constructUri(item, null, false, null),
                ufoFeatureFlag = ufoFeatureFlag.isEnabled(),
            )
        },
        onQueryEvent = { event ->
            if (event is HdpRepositoryEvent.ApolloQueryFailure) {
                // Only ApolloQueryFailure events are forwarded, with the failure's message wrapped
                // in brackets; other query events are ignored here.
                showcaseHdpEventHandler.onHdpUserEvent(
                    ShowcaseRepositoryEvent.OnGraphQlQueryFailure(
                        exception = "Showcase fetch failed, response is empty or has errors: [${event.errorMessage}]",
                        queryType = ShowcaseGraphQlQueryType.ABOVE_THE_FOLD,
                    )
                )
            }
        },
    )
}
