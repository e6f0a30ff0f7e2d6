/*
 * Turns post-lead form intents into view state, analytics events and telemetry. The model starts
 * in LoadingState, and a ViewReady intent moves it to a PreparedState holding the URL built from
 * the intent's postLeadData. Page-view intents only record analytics, and WebView load errors are
 * wrapped in an exception and logged without changing the state. The nested Factory passes in the
 * tracker and leaves telemetry at its ZgTour default.
 */
package com.callano.android.touring.form.standard.postlead

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.touring.ZgTour
import com.callano.android.touring.abcform.ZgTourAbcFormViewModel
import com.callano.android.touring.analyticstracker.ZgTourPostLeadAnalyticsTracker
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType

class ZgTourFormStandardPostLeadViewModel(
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry,
    private val analyticsTracker: ZgTourPostLeadAnalyticsTracker,
) : ZgTourAbcFormViewModel<ZgTourFormStandardPostLeadState, GtaCoreMviAction, ZgTourFormStandardPostLeadIntent>(
    initialState = ZgTourFormStandardPostLeadState.LoadingState
) {

    override fun submitIntent(intent: ZgTourFormStandardPostLeadIntent) {
        when (intent) {
            is ZgTourFormStandardPostLeadIntent.ViewReady -> {
                // The prepared state is emitted before the first-time-buyer event is tracked.
                internalStateData.tryEmit(
                    ZgTourFormStandardPostLeadState.PreparedState(
                        getPostLeadUrl(intent.postLeadData)
                    )
                )
                analyticsTracker.trackStandardTourABCFirstTimeBuyerEvent()
            }
            is ZgTourFormStandardPostLeadIntent.PageViewIntent -> {
                analyticsTracker.trackTourFormWebViewAbcQstPageView()
            }
            is ZgTourFormStandardPostLeadIntent.WebViewLoadError -> {
                // The current state is left as it is, so the view keeps whatever it was showing.
                logWebViewLoadError(intent)
            }
        }
    }

    private fun logWebViewLoadError(intent: ZgTourFormStandardPostLeadIntent.WebViewLoadError) {
        tourTelemetry.logException(
            exception = createWebViewLoadException(intent),
            type = ZgTourTelemetryErrorType.STANDARD_TOUR_ABC_WEB_VIEW_LOAD_FAILURE,
            null
        )
    }

    /**
     * The message embeds the intent's string form so the logged exception carries the failing
     * intent's details.
     */
    private fun createWebViewLoadException(
        intent: ZgTourFormStandardPostLeadIntent.WebViewLoadError
    ) = RuntimeException("Post lead WebView open error: $intent")

    companion object

    class Factory(
        private val analyticsTracker: ZgTourPostLeadAnalyticsTracker
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is never consulted, so this factory builds this view model for whatever class
         * is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ZgTourFormStandardPostLeadViewModel(
                analyticsTracker = analyticsTracker
            ) as T
        }
    }
}
