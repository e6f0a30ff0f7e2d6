/*
 * Keeps the tmp flow's analytics tracker and records which post-contact form view was shown, then
 * logs exit telemetry when cleared. Standalone flows log two startup events on construction. The
 * activity builds it through Factory, and telemetry defaults to the shared ZgTour instance. Its
 * state stays PreparedState throughout.
 */
package com.galvedex.android.touring.tmp

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.touring.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.touring.tmp.models.ZgTourPostContactFormViewType
import com.galvedex.android.touring.tmp.models.ZgTourTmpType
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.ZgTour
import com.callano.android.touring.telemetry.TourQueryType
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

@StabilityInferred(parameters = 0)
internal class ZgTourTmpViewModel(
    tmpType: ZgTourTmpType,
    val analyticsTracker: ZgTourTmpAnalyticsTracker,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry
) : GtaCoreMviViewModel<ZgTourTmpState, GtaCoreMviAction, GtaCoreMviIntent>(ZgTourTmpState.PreparedState) {

    /**
     * Stays UNKNOWN until an intent sets it, and UNKNOWN still logs the management page exit.
     */
    private var viewType: ZgTourPostContactFormViewType = ZgTourPostContactFormViewType.UNKNOWN

    /**
     * Runs once per view model instance, so a configuration change that reuses the instance
     * doesn't log the startup events again.
     */
    init {
        if (tmpType == ZgTourTmpType.STANDALONE) {
            tourTelemetry.logEvent("tourSDKInitialized")
            tourTelemetry.logEvent("touringInitialRender")
        }
    }

    /**
     * Any other intent type falls through without effect.
     */
    override fun submitIntent(intent: GtaCoreMviIntent) {
        when (intent) {
            is ZgTourTmpIntent.SetPostContactFormViewTypeIntent -> {
                viewType = intent.viewType
            }
        }
    }

    /**
     * Runs when the owner is finished for good, not on rotation. It sends the tracker's finish
     * event first, then one exit event chosen by viewType.
     */
    override fun onCleared() {
        super.onCleared()
        analyticsTracker.trackFinishEvent()

        when (viewType) {
            ZgTourPostContactFormViewType.FINANCE_UPSELL -> {
                tourTelemetry.logEvent(
                    "fullscreenFinancePageExited",
                    hashMapOf(
                        "cfe-fullscreen-finance-version" to TourQueryType.POST_CONTACT_FORM_SUBMIT.value,
                    ),
                )
            }
            // These three types share the management page exit event; any other type logs nothing.
            ZgTourPostContactFormViewType.TOUR_REQUEST_CONFIRMATION,
            ZgTourPostContactFormViewType.TOUR_DETAILS_VIEW,
            ZgTourPostContactFormViewType.UNKNOWN,
                -> {
                tourTelemetry.logEvent("tourManagementPageExited")
            }
            else -> {}
        }
    }

    /**
     * Ignores modelClass and always builds ZgTourTmpViewModel, so the unchecked cast assumes that
     * class was requested.
     */
    class Factory(
        private val tmpType: ZgTourTmpType,
        private val analyticsTracker: ZgTourTmpAnalyticsTracker,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourTmpViewModel(
                tmpType = tmpType,
                analyticsTracker = analyticsTracker,
            ) as T
        }
    }
}
