/*
 * Turns a fetched off-market property into a load result for the details screen, and logs how long
 * its GraphQL queries took. handleResponse maps an error response to a failure with the no-data
 * message. On success it first records a page view with the property tags and referral link, then
 * reads the media stream part to decide whether to attach a photos warning. The two query-result
 * handlers log a telemetry event tagged with the off-market hub-and-spoke variant when an
 * above-the-fold or below-the-fold Apollo query succeeds.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket.hubandspoke

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.http.HttpHeader
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.hasNoPhotos
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.event.OnGraphQlQueryFailure
import com.galvedex.android.re.ui.compose.hdp.event.OnGraphQlQuerySuccess
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

@StabilityInferred(parameters = 0)
internal class OffMarketHubAndSpokeDetailsFetcherHelper(
    private val hdpTelemetryUseCase: HdpTelemetryUseCase,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val propertyTagsUseCase: PropertyTagsUseCase,
) {

    /**
     * An Error response always yields Failure. A Success response always yields Success, whose
     * optional message id marks a partial problem rather than a failed load.
     */
    fun handleResponse(
        response: HdpFetchResponse<PropertyDomain>,
        homeMapItem: HomeMapItem,
        deepLinkUrl: String?
    ): HdpLoadResult {
        return when (response) {
            is HdpFetchResponse.Error -> {
                HdpLoadResult.Failure(R.string.home_details_error_no_data)
            }

            is HdpFetchResponse.Success -> {
                // The page view is recorded before the photo check, so every successful fetch is
                // tracked, including one without photos. Error responses are never tracked.
                hdpAnalyticsUseCase.trackPageView(
                    homeMapItem = homeMapItem,
                    propertyDomain = response.data,
                    propertyTags = propertyTagsUseCase.getPropertyTags(homeMapItem),
                    referralUrl = deepLinkUrl
                )

                // A missing, loading or failed media stream part counts as no domain
                val mediaStreamDomain: MediaStreamDomain? = when (
                    val mediaStreamResult = response.data.domainPartResults[defaultIdentifier(MediaStreamDomain::class)]
                ) {
                    is DomainPartResult.Success -> mediaStreamResult.domainPart as? MediaStreamDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
                // A missing photo set does not fail the load. The screen still gets Success, with
                // the photos message as a warning.
                val errorMessageId = if (mediaStreamDomain?.mediaImageDomain.hasNoPhotos()) {
                    R.string.home_details_error_photos
                } else {
                    null
                }

                HdpLoadResult.Success(errorMessageId)
            }
        }
    }

    /**
     * Only ApolloQuerySuccess and ApolloQueryFailure events are handled here. Any other event type
     * falls through both branches and does nothing.
     */
    fun handleBelowTheFoldQueryResult(queryResult: HdpRepositoryEvent) {
        if (queryResult is HdpRepositoryEvent.ApolloQuerySuccess) {
            // The load time comes from the success event itself. The event name is the only thing
            // that differs from the above-the-fold handler.
            hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                "OMHDP.belowTheFoldQueryLoadSuccess",
                null,
                hdpVariant = HdpVariant.OffMarketHubAndSpokeHDP,
                loadTime = queryResult.time
            )
            OnGraphQlQuerySuccess(queryResult.time)
        } else if (queryResult is HdpRepositoryEvent.ApolloQueryFailure) {
            OnGraphQlQueryFailure(queryResult.errorMessage)
        }
    }

    /**
     * This mirrors handleBelowTheFoldQueryResult and differs only in the telemetry event name it
     * logs.
     */
    fun handleAboveTheFoldQueryResult(queryResult: HdpRepositoryEvent) {
        if (queryResult is HdpRepositoryEvent.ApolloQuerySuccess) {
            hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                "OMHDP.aboveTheFoldQueryLoadSuccess",
                null,
                hdpVariant = HdpVariant.OffMarketHubAndSpokeHDP,
                loadTime = queryResult.time
            )
            OnGraphQlQuerySuccess(queryResult.time)
        } else if (queryResult is HdpRepositoryEvent.ApolloQueryFailure) {
            OnGraphQlQueryFailure(queryResult.errorMessage)
        }
    }

    companion object {
        /**
         * The header name and value are fixed. Keeping them on the companion lets callers add them
         * to a request's header list without an instance of this class.
         */
        val MISO_HEADER = HttpHeader("x-z-enable-oauth-conversion", "true")
    }
}
