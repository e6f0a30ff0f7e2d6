/*
 * Turns taps on a tour's action buttons into telemetry and analytics events plus one-shot actions
 * for the screen, and mirrors the detail page's enabled flag into the module's own state. Intents
 * enter through submitIntent, which hands each one to a handler inside viewModelScope. Handlers
 * log their events and then emit an action on internalActionData. Page states arrive through
 * onPageState and are written to internalStateData. Directions become a geo URI string built from
 * the address or the coordinates.
 */
package com.galvedex.android.touring.tmp.module.actionbuttons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.galvedex.android.touring.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.touring.tmp.detail.ZgTourTmpDetailState
import com.galvedex.android.touring.tmp.models.TmpSmsActionType
import com.galvedex.android.touring.tmp.models.ZgTourTmpPropertyData
import com.galvedex.android.touring.tmp.module.actionbuttons.ZgTourTmpActionButtonsModuleAction.*
import com.galvedex.android.touring.tmp.module.actionbuttons.ZgTourTmpActionButtonsModuleIntent.*
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.ZgTour
import com.callano.android.touring.module.ZgTourBaseMviModuleViewModel
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import kotlinx.coroutines.launch

/**
 * Buttons start enabled until a detail PreparedState arrives with a different pageEnabled value.
 */
class ZgTourTmpActionButtonsModuleViewModel(
    private val analyticsTracker: ZgTourTmpAnalyticsTracker,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry,
) :
    ZgTourBaseMviModuleViewModel<ZgTourTmpActionButtonsModuleState, ZgTourTmpActionButtonsModuleAction, ZgTourTmpActionButtonsModuleIntent>(
        initialState = ZgTourTmpActionButtonsModuleState.PreparedState(buttonsEnabled = true)
    ) {

    /**
     * The when is a statement over the intent type, and each branch calls exactly one handler.
     */
    override fun submitIntent(intent: ZgTourTmpActionButtonsModuleIntent) {
        viewModelScope.launch {
            when (intent) {
                is ViewPropertyDetailsIntent -> showViewPropertyDialog(intent.zpid)
                is ViewDirectionIntent -> showMapApp(intent)
                is CancelTourIntent -> cancelTour()
                is RescheduleTourIntent -> navigateToRescheduleTour()
                is SmsIntent -> navigateToSms(intent)
                is CancelTourModalIntent -> showCancelTourModal()
                is CancelTourReasonFormIntent -> navigateToCancelTourReasonForm()
                is MessagingTourIntent -> navigateToMessaging(intent.conversationId)
            }
        }
    }

    /**
     * Only the detail page's PreparedState changes this module, and it replaces the whole state:
     * pageEnabled false yields PreparedState(buttonsEnabled = false).
     */
    override fun onPageState(state: GtaCoreMviState) {
        when (state) {
            is ZgTourTmpDetailState.PreparedState -> {
                internalStateData.tryEmit(ZgTourTmpActionButtonsModuleState.PreparedState(state.pageEnabled))
            }
            // other page states are ignored
            else -> {}
        }
    }

    fun showViewPropertyDialog(zpid: Int) {
        tourTelemetry.logEvent("tappedViewHomeDetails")
        analyticsTracker.trackViewHomeDetailsEvent()
        internalActionData.tryEmit(ShowViewPropertyDialogAction(zpid))
    }

    /**
     * The telemetry event is logged on every tap, but the analytics event only when a URI could be
     * built.
     */
    fun showMapApp(data: ViewDirectionIntent) {
        tourTelemetry.logEvent("tappedViewDirections")
        val uri = getDirectionsUri(data.propertyData)
        if (uri == null) {
            internalActionData.tryEmit(ShowMapAppErrorAction)
        } else {
            analyticsTracker.trackViewDirectionsEvent()
            internalActionData.tryEmit(ShowMapAppAction(uri))
        }
    }

    fun cancelTour() {
        tourTelemetry.logEvent("tappedCancelTour")
        analyticsTracker.trackCancelTourEvent()
        internalActionData.tryEmit(CancelTourAction)
    }

    /**
     * Shares its telemetry and analytics calls with cancelTour and navigateToCancelTourReasonForm;
     * only the emitted action tells these three cancel paths apart.
     */
    fun showCancelTourModal() {
        tourTelemetry.logEvent("tappedCancelTour")
        analyticsTracker.trackCancelTourEvent()
        internalActionData.tryEmit(CancelTourModalAction)
    }

    fun navigateToRescheduleTour() {
        analyticsTracker.trackRescheduleTourEvent()
        tourTelemetry.logEvent("tappedRescheduleTour")
        internalActionData.tryEmit(NavigateToRescheduleTourAction)
    }

    fun navigateToCancelTourReasonForm() {
        tourTelemetry.logEvent("tappedCancelTour")
        analyticsTracker.trackCancelTourEvent()
        internalActionData.tryEmit(CancelTourFormAction)
    }

    /**
     * Logs no telemetry or analytics, and passes a null conversationId through unchanged.
     */
    fun navigateToMessaging(conversationId: String?) {
        internalActionData.tryEmit(NavigateToMessagingTourAction(conversationId))
    }


    fun navigateToSms(data: SmsIntent) {
        // Other SMS action types are not tracked, but the SMS action below is still emitted for
        // them.
        when (data.smsActionType) {
            TmpSmsActionType.CANCEL -> {
                analyticsTracker.trackCancelTourEvent()
                tourTelemetry.logEvent("tappedCancelTour")
            }
            TmpSmsActionType.RESCHEDULE -> {
                analyticsTracker.trackRescheduleTourEvent()
                tourTelemetry.logEvent("tappedRescheduleTour")
            }
            else -> {}
        }
        internalActionData.tryEmit(NavigateToSmsAction(data.messageBody, data.recipientPhoneNumber))
    }

    /**
     * The full address wins whenever all four parts are non-blank, even if coordinates exist. For
     * example, "1 Main St", "Springfield", "IL", "62701" gives
     * "geo:0,0?q=1+Main+St%2C+Springfield%2C+IL+62701". If any address part is blank, non-blank
     * coordinates give "geo:lat,long" with latitude first. Otherwise the method returns null,
     * which showMapApp reports as ShowMapAppErrorAction.
     */
    fun getDirectionsUri(propertyData: ZgTourTmpPropertyData): String? {
        // define the fallback logic on how we pick address or long-lat, if address then construct the uri string
        return if (propertyData.streetAddress
                .isNotBlank() && propertyData.city.isNotBlank() && propertyData.state.isNotBlank()
            && propertyData.zipcode.isNotBlank()
        ) {
            val streetAddr =
                "${propertyData.streetAddress}, ${propertyData.city}, ${propertyData.state} ${propertyData.zipcode}"
            // URLEncoder applies form encoding, so spaces become "+" and commas become "%2C".
            try {
                // "geo:0,0?" + encoded (( street, city, state, zip))
                "geo:0,0?q=${URLEncoder.encode(streetAddr, "UTF-8")}"
            } catch (e: UnsupportedEncodingException) {
                // A null here leads to the same error action as missing location data.
                null
            }
        } else if (propertyData.longitude
                .isNotBlank() && propertyData.latitude.isNotBlank()
        ) {
            "geo:${propertyData.latitude},${propertyData.longitude}"
        } else null
    }

    /**
     * Telemetry is not a parameter, so each instance gets the default ZgTour.zgTourTelemetry.
     */
    class Factory(private val analyticsTracker: ZgTourTmpAnalyticsTracker) :
        ViewModelProvider.Factory {
        /**
         * The cast is unchecked because create is generic, and it returns this ViewModel whatever
         * modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourTmpActionButtonsModuleViewModel(analyticsTracker) as T
        }
    }
}
