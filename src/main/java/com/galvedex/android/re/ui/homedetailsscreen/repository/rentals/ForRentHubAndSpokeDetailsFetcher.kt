/*
 * Loads the rental home-details page for a map item in two GraphQL stages and reports whether the
 * page can be shown. fetchWithItem waits for the above-the-fold query and turns its response into
 * a load result, recording page-view analytics on success. When that first response succeeds, the
 * below-the-fold query is launched in the caller's scope and is not awaited. Both stages build the
 * property through propertyDomainBuilder, starting from hdpRepository's current property domain.
 * The instant-tour flag changes the first query and, together with the native contact-form flag,
 * decides whether contact-form user data is loaded for the second stage.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.rentals

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Optional
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.EnumFeatureFlag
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
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.domainbuilder.RentalHdpDomainBuilder
import com.galvedex.android.rentalhdp.experiments.AndroidFrhdpInstantTourTreatment
import com.galvedex.android.rentalhdp.experiments.RentalHdpBooleanFeatureFlag
import com.galvedex.android.rentalhdp.experiments.RentalHdpStringFeatureFlag
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.isRoomForRent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Contributed into a multibinding for the compose view-model scope, alongside other fetchers. It
 * claims only items that hdpVariantConverter maps to the for-rent variant.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
@StabilityInferred(parameters = 0)
class ForRentHubAndSpokeDetailsFetcher(
    private val hdpVariantConverter: HdpVariantConverter,
    private val hdpRepository: HdpRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val featureFlagManager: FeatureFlagManager,
    private val propertyDomainBuilder: RentalHdpDomainBuilder,
    private val hdpTelemetryUseCase: HdpTelemetryUseCase,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val contactFormRepository: RentalContactFormRepository
) : HdpDetailsFetcher {

    /**
     * Always answers false, so this fetcher never takes a request keyed only by an id.
     */
    override suspend fun canFetchWithId(id: MappableItemID): Boolean {
        return false
    }

    /**
     * Compares the converter's variant for the item with ForRentHDP; any other variant, or another
     * item type, is declined here.
     */
    override suspend fun canFetchWithItem(item: MappableItem): Boolean {
        return hdpVariantConverter.getFromMappableItem(item) == HdpVariant.ForRentHDP
    }

    override suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean
    ): HdpLoadResult.Failure {
        // Returns a no-data failure without querying anything.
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
        // The safe cast sends any item that is not a HomeMapItem straight to the no-data failure,
        // so the fetch path below always has a HomeMapItem to work with.
        return (item as? HomeMapItem)?.let { homeMapItem ->
            fetchHdpData(scope, homeMapItem, ssid, isInitialLoad).let {
                handleResponse(it, homeMapItem, deepLinkUrl)
            }
        } ?: HdpLoadResult.Failure(R.string.home_details_error_no_data)
    }

    /**
     * Maps a fetch response to the page load result. An error gives a no-data failure. A success
     * records analytics and returns a success that may carry a photo warning string.
     */
    private fun handleResponse(
        response: HdpFetchResponse<PropertyDomain>,
        homeMapItem: HomeMapItem,
        appDeepLinkUrl: String?
    ) = when (response) {
        is HdpFetchResponse.Error -> HdpLoadResult.Failure(R.string.home_details_error_no_data)
        is HdpFetchResponse.Success -> {
            // Both tracking calls run only on success, before the media check, so the page view is
            // recorded even when the photo warning follows.
            hdpAnalyticsUseCase.trackPageView(
                homeMapItem = homeMapItem,
                propertyDomain = response.data,
                propertyTags = propertyTagsUseCase.getPropertyTags(homeMapItem),
                referralUrl = appDeepLinkUrl
            )
            hdpAnalyticsUseCase.trackComscoreRentalHdpPageView()
            // Looks up the media part under its default identifier. A missing entry, or one that
            // is still loading or failed, yields null, and so does a successful part that is not a
            // MediaStreamDomain.
            val mediaDomain = when (val result = response.data.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> { null }
                is DomainPartResult.Success -> (result.domainPart as? MediaStreamDomain)
            }
            // hasNoPhotos is called on a value that may be null. For example, a success with no
            // media part passes null here, and the warning is shown only if hasNoPhotos reports
            // true for that value.
            val photoErrorStringId =
                if (mediaDomain?.mediaImageDomain.hasNoPhotos()) R.string.home_details_error_photos else null
            HdpLoadResult.Success(photoErrorStringId)
        }
    }

    /**
     * Runs the first stage and returns its response; this is the value handleResponse receives. On
     * success, this call also starts subscriptions and the second stage in the same scope.
     */
    private suspend fun fetchHdpData(
        applicationScope: CoroutineScope,
        homeMapItem: HomeMapItem,
        sessionId: String?,
        isInitialLoad: Boolean
    ) = applicationScope.async {
        fetchAboveTheFold(homeMapItem, sessionId)
    }.also {
        // The deferred is handed to streetViewManager before it is awaited, so the street-view
        // eligibility work can start while the query is still in flight.
        streetViewManager.fetchStreetViewEligibility(applicationScope, it)
    }.await().also { response ->
        when (response) {
            is HdpFetchResponse.Error -> {}
            is HdpFetchResponse.Success -> {
                // The favorite and hidden-home subscriptions are started only on an initial load,
                // so a reload does not add a second set. Each favorite or tag update rebuilds the
                // modifiable status through the domain builder.
                if (isInitialLoad) {
                    favoriteStateManager.subscribeToFavoriteAndTagUpdates(
                        applicationScope
                    ) { propertyDomain, isHomeModifiable, updatedTags ->
                        propertyDomainBuilder.updateModifiableStatus(
                            propertyDomain,
                            isModifiable = isHomeModifiable
                        )
                    }
                    hideHomeManager.subscribeToHiddenHomeUpdates(applicationScope)

                }
                // The second stage is launched and never joined, and its response is dropped. Its
                // results reach the page only through the builder and repository, and its failure
                // does not change the load result already returned.
                applicationScope.launch {
                    fetchBelowTheFold(homeMapItem, sessionId, applicationScope)
                }

            }
        }
    }

    /**
     * Builds the first query inside getQuery, so the flag is read each time the issuer builds a
     * query. A null data payload or a missing property throws RepositoryFetchException; how that
     * becomes a response is left to fetchWithApolloQuery.
     */
    private suspend fun fetchAboveTheFold(
        homeMapItem: HomeMapItem,
        sessionId: String?,
    ) =
        apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                val isRoomForRent: Boolean = homeMapItem.isRoomForRent
                val isInstantTourTreatmentEnabled = featureFlagManager.getFeatureFlag(
                    EnumFeatureFlag(
                        RentalHdpStringFeatureFlag.ANDROID_FRHDP_INSTANT_TOUR,
                        AndroidFrhdpInstantTourTreatment.OFF
                    )
                ) != AndroidFrhdpInstantTourTreatment.OFF
                ForRentHubAndSpokeAboveTheFoldQuery(
                    zpid = homeMapItem.zpid.toString(),
                    ssid = Optional.presentIfNotNull(sessionId),
                    isFromAdapter = Optional.present(isRoomForRent),
                    isInstantTourNativeRequest = Optional.present(isInstantTourTreatmentEnabled)
                )
            },
            responseHandler = { response ->
                val data = response.data as? ForRentHubAndSpokeAboveTheFoldQuery.Data
                (data?.property?.let { property ->
                    data.let { propertyDomainBuilder.convertToDomain(hdpRepository.getPropertyDomain(), homeMapItem, property, data.viewer) }
                } ?: throw RepositoryFetchException("For Rent fetch failed, response is empty"))
            },
            onQueryEvent = ::onQueryEventAboveTheFold,
        )

    /**
     * Fetches the second-stage property data and merges it into the domain. When a flag allows it,
     * the merge also includes contact-form user data.
     */
    private suspend fun fetchBelowTheFold(
        homeMapItem: HomeMapItem,
        sessionId: String?,
        scope: CoroutineScope
    ): HdpFetchResponse<PropertyDomain> {
        // The same instant-tour check as in the first stage is repeated here, so a flag change
        // between the two stages can make them disagree.
        val isNativeContactFormEnabled = featureFlagManager.getFeatureFlag(
            RentalHdpBooleanFeatureFlag.ANDROID_FRHDP_NATIVE_CONTACT_FORM
        )
        // Contact form user data is only loaded for the native contact form or instant tour
        val rcfData = if (isNativeContactFormEnabled || featureFlagManager.getFeatureFlag(
                EnumFeatureFlag(
                    RentalHdpStringFeatureFlag.ANDROID_FRHDP_INSTANT_TOUR,
                    AndroidFrhdpInstantTourTreatment.OFF
                )
            ) != AndroidFrhdpInstantTourTreatment.OFF
        ) {
            // The user-data request is started before the query and awaited only inside the
            // response handler, so both requests run at the same time.
            scope.async {
                contactFormRepository.getUserData(
                    homeMapItem.zpid,
                    isInstantTourEnabled = homeMapItem.home.isInstantTourEnabled,
                )
            }
        } else {
            // A null deferred makes the later await produce null, so the domain is built without
            // contact-form data.
            null
        }

        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                ForRentHubAndSpokeBelowTheFoldQuery(
                    zpid = homeMapItem.zpid.toString(),
                    ssid = Optional.presentIfNotNull(sessionId)
                )
            },
            responseHandler = { response ->
                val data = response.data as? ForRentHubAndSpokeBelowTheFoldQuery.Data
                (data?.property?.let { property ->
                    data.let {
                            // Passes the awaited user data, or null, along with the property and
                            // viewer. A failure in getUserData comes out of this await, inside the
                            // response handler.
                            propertyDomainBuilder.convertToDomain(
                                hdpRepository.getPropertyDomain(),
                                property = property,
                                viewer = data.viewer,
                                homeMapItem = homeMapItem,
                                rcfsData = rcfData?.await()
                            )
                        }
                } ?: throw RepositoryFetchException(
                    "For Rent fetch failed, response is empty"
                ))
            },
            onQueryEvent = ::onQueryEventBelowTheFold
        )
    }

    /**
     * Logs a load-time telemetry event only for a successful query; other query events are
     * ignored.
     */
    private fun onQueryEventAboveTheFold(
        queryEvent: HdpRepositoryEvent
    ) {
        if (queryEvent is HdpRepositoryEvent.ApolloQuerySuccess) {
            hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                eventName = "RentalHDP.aboveTheFoldQueryLoadSuccess",
                hdpSourceData = null,
                hdpVariant = HdpVariant.ForRentHDP,
                loadTime = queryEvent.time
            )
        }
    }

    /**
     * The same as the first-stage handler, except that it uses the below-the-fold event name, so
     * the two stages' load times are logged apart.
     */
    private fun onQueryEventBelowTheFold(
        queryEvent: HdpRepositoryEvent
    ) {
        if (queryEvent is HdpRepositoryEvent.ApolloQuerySuccess) {
            hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                eventName = "RentalHDP.belowTheFoldQueryLoadSuccess",
                hdpSourceData = null,
                hdpVariant = HdpVariant.ForRentHDP,
                loadTime = queryEvent.time
            )
        }
    }

    companion object
}
