/*
 * Turns rental home-details telemetry events into named log calls on DefaultHdpTelemetryUseCase.
 * handleEvent picks an event name for each event subtype. GraphQL and web-view results also send
 * one parameter pair, while share, save and unsave events are logged by name alone. All names
 * share the "RentalHDP." prefix and are private companion constants, except the media page name,
 * which is public.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.re.ui.compose.hdp.event.OnFavoriteTelemetry
import com.galvedex.android.re.ui.compose.hdp.event.OnGraphQlQueryFailure
import com.galvedex.android.re.ui.compose.hdp.event.OnGraphQlQuerySuccess
import com.galvedex.android.re.ui.compose.hdp.event.OnHomeShared
import com.galvedex.android.re.ui.compose.hdp.event.OnUnfavoriteTelemetry
import com.galvedex.android.re.ui.compose.hdp.event.OnWebViewLoadFinished
import com.galvedex.android.re.ui.homedetailsscreen.analytics.DefaultHdpTelemetryUseCase

@StabilityInferred(parameters = 0)
class RentalHdpTelemetryEventHandler(
    private val hdpTelemetryUseCase: DefaultHdpTelemetryUseCase
) {
    /**
     * Each handled event leads to at most one logEvent call, made synchronously on the caller's
     * thread.
     */
    fun handleEvent(event: HdpTelemetryEvent) {
        // The when is used as a statement, so event subtypes not listed here are ignored and
        // nothing is logged for them.
        when (event) {
            is OnGraphQlQueryFailure -> {
                // A failure with a null exception logs nothing. Otherwise the exception value is
                // sent under the "errorMessage" key.
                event.exception?.let {
                    hdpTelemetryUseCase.logEvent(
                        EVENT_NAME_GRAPHQL_CALL_FAILED,
                        arrayOf(Pair("errorMessage", it))
                    )
                }
            }
            is OnGraphQlQuerySuccess ->
                hdpTelemetryUseCase.logEvent(
                    EVENT_NAME_GRAPHQL_CALL_SUCCEEDED,
                    arrayOf(Pair("loadTime", event.loadTime))
                )
            is OnWebViewLoadFinished ->
                hdpTelemetryUseCase.logEvent(
                    if (event.isSuccessful) EVENT_NAME_WEBVIEW_LOAD_SUCCEEDED else EVENT_NAME_WEBVIEW_LOAD_FAILED,
                    arrayOf(Pair("loadTime", event.loadTime))
                )
            is OnHomeShared -> hdpTelemetryUseCase.logEvent(EVENT_NAME_HOME_SHARED)
            is OnFavoriteTelemetry -> hdpTelemetryUseCase.logEvent(EVENT_NAME_HOME_SAVED)
            is OnUnfavoriteTelemetry -> hdpTelemetryUseCase.logEvent(EVENT_NAME_HOME_UNSAVED)
        }
    }

    companion object {
        private const val EVENT_NAME_WEBVIEW_LOAD_SUCCEEDED = "RentalHDP.webViewLoadSucceeded"
        private const val EVENT_NAME_WEBVIEW_LOAD_FAILED = "RentalHDP.webViewLoadFailed"
        private const val EVENT_NAME_GRAPHQL_CALL_SUCCEEDED = "RentalHDP.graphQLCallSucceeded"
        private const val EVENT_NAME_GRAPHQL_CALL_FAILED = "RentalHDP.graphQLCallFailed"
        private const val EVENT_NAME_HOME_SHARED = "RentalHDP.homeShared"
        private const val EVENT_NAME_HOME_SAVED = "RentalHDP.homeSaved"
        private const val EVENT_NAME_HOME_UNSAVED = "RentalHDP.homeUnsaved"
        /**
         * This is public, unlike the other names, and a getter returns the same string on every
         * access.
         */
        val mediaOpenedEvent: String
            get() = "RentalHDP.mediaPageViewed"
    }
}
