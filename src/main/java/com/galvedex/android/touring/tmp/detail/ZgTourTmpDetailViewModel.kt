/*
 * Drives the tour management detail screen. It loads tour data through the repository and turns
 * the result into loading, refreshing, error, auth-error or prepared states, and it emits one-off
 * navigation and toast actions for the UI. Intents arrive through submitIntent and are routed to
 * the load, sign-in, cancel, reschedule or CTA handlers. A successful load caches the data in
 * _tmpData, which the CTA handler reads later, and gives the analytics tracker its form data,
 * close event and tour type before page views are tracked. Cancelling disables the page while the
 * request runs, then either reloads on success or restores the earlier state and shows a failure
 * toast.
 */
package com.galvedex.android.touring.tmp.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.touring.tmp.models.ZgTourPostContactFormViewType
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonsModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpAlertData
import com.galvedex.android.touring.tmp.models.ZgTourTmpButtonAction
import com.galvedex.android.touring.tmp.models.ZgTourTmpCancelRequestData
import com.galvedex.android.touring.tmp.models.ZgTourTmpCancelResponseData
import com.galvedex.android.touring.tmp.models.ZgTourTmpCtaButtonModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpData
import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestData
import com.galvedex.android.touring.tmp.models.ZgTourTmpToastType
import com.galvedex.android.touring.tmp.repo.TmpZgGraphRepo
import com.galvedex.android.touring.tmp.telemetry.setTmpType
import com.galvedex.android.touring.tourcancel.pub.telemetry.TourCancelTelemetry
import com.galvedex.android.webservices.queries.zggraph.type.CancellationReasonEnumType
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.telemetry.TourQueryType
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import kotlinx.coroutines.launch

/**
 * Starts in LoadingState. tourTelemetry defaults to the shared ZgTour telemetry, and Factory
 * relies on this because it never passes one.
 */
class ZgTourTmpDetailViewModel(
    private val tmpHeaderData: ZgGraphHeaderData,
    private val tmpRequestData: ZgTourTmpRequestData,
    private val analyticsTracker: ZgTourTmpAnalyticsTracker,
    private val connectivityManager: ZgTourConnectivityManager,
    private val zgGraphRepo: TmpZgGraphRepo,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry,
    private val telemetryContract: ZgIlluminateTelemetryContract
) : GtaCoreMviViewModel<ZgTourTmpDetailState, ZgTourTmpDetailAction, ZgTourTmpDetailIntent>(
    ZgTourTmpDetailState.LoadingState
) {
    /**
     * PreparePageIntent and FetchDataIntent both run a plain load, which is skipped once the page
     * is prepared. RefreshDataIntent always reloads.
     */
    override fun submitIntent(intent: ZgTourTmpDetailIntent) {
        when (intent) {
            is ZgTourTmpDetailIntent.PreparePageIntent -> loadTmpData()
            is ZgTourTmpDetailIntent.FetchDataIntent -> loadTmpData()
            is ZgTourTmpDetailIntent.RefreshDataIntent -> loadTmpData(isRefresh = true)
            is ZgTourTmpDetailIntent.SignInClickIntent -> handleSignInClick()
            is ZgTourTmpDetailIntent.CancelTourRequestIntent ->
                (stateData.value as? ZgTourTmpDetailState.PreparedState)?.copy()?.let {
                    // A cancel is acted on only while the state is PreparedState, and in any other
                    // state the intent is dropped. The copy taken here is the snapshot that is
                    // later used to disable and re-enable the page.
                    requestCancelTour(
                        currentState = it,
                        cancelType = intent.type,
                        cancelReasonId = intent.reasonId,
                        cancelReasonNote = intent.reasonNote
                    )
                }
            is ZgTourTmpDetailIntent.NavigateToCancelTourReasonIntent -> {
                navigateToCancelReasonFragment()
            }
            ZgTourTmpDetailIntent.NavigateToRescheduleIntent -> navigateToRescheduleFragment()
            ZgTourTmpDetailIntent.CtaButtonClickIntent -> {
                // _tmpData is assigned only after a successful load, so this check stops a tap
                // that arrives earlier from reading the uninitialized lateinit property.
                if (::_tmpData.isInitialized) {
                    executeCtaButtonClickAction()
                }
            }
        }
    }

    /**
     * Holds the last successfully loaded data. loadTmpData writes it just before emitting
     * PreparedState, and only the CTA handler reads it.
     */
    private lateinit var _tmpData: ZgTourTmpData

    /**
     * Collects the visible button labels for analytics. Action button modules add each button
     * label, CTA modules add their prequalification label, and other modules add nothing; null
     * labels are dropped. For example, two action buttons labelled "Cancel" and "Reschedule" plus
     * a CTA whose label is null yield an array of those two strings. The second array is left
     * empty.
     */
    private fun buildDisplayedFormData(tmpData: ZgTourTmpData): ZgTourDisplayedFormData {
        return ZgTourDisplayedFormData(
            toolbarTitle = tmpData.toolbarTitleText,
            buttonLabels = tmpData.modules.flatMap {
                when (it) {
                    is ZgTourTmpActionButtonsModuleData -> it.buttons.map { button -> button.labelText }
                    is ZgTourTmpCtaButtonModuleData -> listOf(it.prequalificationButtonData.label?.text)
                    else -> emptyList()
                }
            }.filterNotNull().toTypedArray(),
            emptyArray()
        )
    }

    /**
     * Only the first CTA module is used. When there is none, nothing is tracked or emitted.
     */
    private fun executeCtaButtonClickAction() {
        val data = _tmpData
        val ctaButtonData = data.modules
            .filterIsInstance<ZgTourTmpCtaButtonModuleData>()
            .firstOrNull()
        ctaButtonData?.prequalificationButtonData?.clickstreamData?.interactionEvent?.let {
            analyticsTracker.trackInteractionEvent(it)
        }
        // Navigation happens only for an external navigation action. Any other or missing action
        // still has its interaction event tracked above but does not navigate. A null url is
        // passed on as an empty string.
        val action = ctaButtonData?.prequalificationButtonData?.buttonAction?.action
        // use finance link for external navigation button
        if (action is ZgTourTmpButtonAction.ExternalNavigationAction) {
            tourTelemetry.logEvent("fullscreenFinancePrequalifyTap")
            navigateToPreQualificationUrl(action.url.orEmpty())
        }
    }

    /**
     * Logs telemetry and two analytics events before asking the UI to open sign-in.
     */
    private fun handleSignInClick() {
        tourTelemetry.logEvent("tourManagementSignInTap")
        analyticsTracker.trackSignInClickEvent()
        analyticsTracker.trackLoginPromptPageView()
        // tryEmit is used because this function does not suspend, and the other navigation helpers
        // do the same.
        internalActionData.tryEmit(ZgTourTmpDetailAction.NavigateToSignInAction)
    }

    private fun loadTmpData(isRefresh: Boolean = false) {
        // A plain load after the page is prepared does nothing, so repeated prepare or fetch
        // intents do not refetch. Only a refresh gets past this check.
        if (stateData.value is ZgTourTmpDetailState.PreparedState && !isRefresh) {
            return
        }

        viewModelScope.launch {
            // Emits RefreshingState for a refresh and LoadingState for any other load, so the UI
            // can tell the two apart.
            internalStateData.emit(if (isRefresh) ZgTourTmpDetailState.RefreshingState else ZgTourTmpDetailState.LoadingState)

            // Without a network the request is not attempted: the error is logged and ErrorState
            // is shown.
            if (!connectivityManager.isNetworkAvailable()) {
                logConnectionError()
                internalStateData.emit(ZgTourTmpDetailState.ErrorState)
                return@launch
            }

            try {
                when (tmpRequestData) {
                    is ZgTourTmpRequestData.ZgTourStandaloneTmpData -> {
                        val tmpData = zgGraphRepo.getStandaloneTmpData(
                            tmpHeaderData = tmpHeaderData,
                            tmpRequestData = tmpRequestData
                        )

                        // Only an explicit false leads to the auth error, so a null value
                        // continues on the normal path. The first login banner alert, if there is
                        // one, goes into AuthErrorState, and nothing is cached.
                        if (tmpData.isTourRequestSubmitter == false) {
                            val alertData = tmpData.alerts.filterIsInstance<ZgTourTmpAlertData.ZgTourTmpLoginBannerAlertData>().firstOrNull()
                            analyticsTracker.trackLoginPromptDifferentEmailPageView()

                            internalStateData.emit(ZgTourTmpDetailState.AuthErrorState(alertData))
                            return@launch
                        }

                        // Telemetry context is set before the empty-module check, so it is already
                        // in place when that error is logged. A tour type string that find does
                        // not recognise gives null and leaves the tour type unset.
                        tourTelemetry.setZpid(tmpData.zpid)
                        val tourType: ZgTourType? = ZgTourType.find(tmpData.tourType)
                        tourType?.let { tourTelemetry.setTourType(it) }
                        tourTelemetry.setTmpType(tmpRequestData.tmpType)

                        // A response with no modules counts as a failure: it is logged and
                        // ErrorState is shown instead of an empty page.
                        if (tmpData.modules.isEmpty()) {
                            logNoModulesReturnedError()
                            internalStateData.emit(ZgTourTmpDetailState.ErrorState)
                            return@launch
                        }

                        // The analytics context is set here, before the prepared state is emitted
                        // and before the page view events that are tracked after it.
                        analyticsTracker.setDisplayedFormData(buildDisplayedFormData(tmpData))
                        analyticsTracker.setCloseEvent(tmpData.clickstreamData?.closeEvent)

                        if (tmpRequestData is ZgTourTmpRequestData.ZgTourStandaloneTmpData) {
                            ZgTourType.find(tmpData.tourType)?.let {
                                analyticsTracker.setTourType(it)
                            }
                        }

                        // Finance upsell pages log a finance load event tagged with the post
                        // contact form query type. The confirmation, details and unknown views log
                        // the generic page load event, and other view types log nothing.
                        when (tmpData.viewType) {
                            ZgTourPostContactFormViewType.FINANCE_UPSELL -> {
                                tourTelemetry.logEvent(
                                    eventName = "fullscreenFinancePageLoaded",
                                    customData = HashMap<String, Any?>().also { contextInfo ->
                                        contextInfo["cfe-fullscreen-finance-version"] =
                                            TourQueryType.POST_CONTACT_FORM_SUBMIT.value
                                    }
                                )
                            }
                            ZgTourPostContactFormViewType.TOUR_REQUEST_CONFIRMATION,
                            ZgTourPostContactFormViewType.TOUR_DETAILS_VIEW,
                            ZgTourPostContactFormViewType.UNKNOWN -> tourTelemetry.logEvent(eventName = "tourManagementPageLoaded")
                            else -> { }
                        }

                        // The data is cached before the state is emitted, so a CTA tap triggered
                        // by the prepared UI finds it.
                        _tmpData = tmpData
                        internalStateData.emit(
                            ZgTourTmpDetailState.PreparedState(
                                tmpData = tmpData,
                                pageEnabled = true
                            )
                        )
                        // Tracks the impression event from the response when there is one.
                        // Otherwise the standalone page view and full view events are tracked
                        // instead.
                        tmpData.clickstreamData?.impressionEvent?.let {
                            analyticsTracker.trackImpressionEvent(it)
                        } ?: run {
                            trackPageView()
                        }
                    }
                }
            } catch (exception: RuntimeException) {
                // A RuntimeException from the repository or from the steps above is logged and
                // ends in ErrorState.
                logPageLoadError(exception)
                internalStateData.emit(ZgTourTmpDetailState.ErrorState)
            }
        }
    }

    /**
     * cancelType only decides whether submission telemetry is logged on success and on failure.
     * cancelReasonId is parsed into the server enum.
     */
    private fun requestCancelTour(
        currentState: ZgTourTmpDetailState.PreparedState,
        cancelType: TourCancelType,
        cancelReasonId: String,
        cancelReasonNote: String?
    ) {
        viewModelScope.launch {
            // Cancelling needs the appointment hash, which only the standalone request carries, so
            // other request types do nothing.
            if (tmpRequestData !is ZgTourTmpRequestData.ZgTourStandaloneTmpData) {
                return@launch
            }
            // When offline, the request is skipped and the failure toast is shown, and the page
            // state is left unchanged.
            if (!connectivityManager.isNetworkAvailable()) {
                onCancelTourError()
                return@launch
            }

            // An id that maps to UNKNOWN__ falls back to OTHER. For example, an unrecognised "xyz"
            // is sent as OTHER.
            val reasonId = CancellationReasonEnumType.safeValueOf(cancelReasonId).takeIf { it != CancellationReasonEnumType.UNKNOWN__ }
                ?: CancellationReasonEnumType.OTHER
            // Disable the page on the snapshot taken when the intent arrived, before the network
            // call.
            internalStateData.emit(currentState.copy(pageEnabled = false))
            try {
                // The note is sent only for OTHER. A note of "  " trims to empty and is replaced
                // by the default text, and a null note becomes "". Any other reason sends ""
                // whatever was typed.
                val response = zgGraphRepo.cancelTourAppointment(
                    appointmentHash = tmpRequestData.appointmentHash,
                    cancelRequestData = ZgTourTmpCancelRequestData(
                        reasonType = reasonId,
                        reasonNote = (
                            cancelReasonNote.takeIf { reasonId == CancellationReasonEnumType.OTHER }?.trim()
                                ?.ifEmpty { "Buyer canceled in Example Homes" }
                                ?: ""
                            )
                    ),
                    tmpHeaderData = tmpHeaderData
                )

                // On success the page stays disabled at this point. onCancelTourSuccess starts a
                // refresh, and the refreshed state replaces the disabled one.
                if (response.isSuccess) {
                    onCancelTourSuccess(reasonId.rawValue, cancelType)
                    return@launch
                }
                // A failed response only logs telemetry here, and only for form cancels. The
                // re-enable and the toast follow after the try.
                onCancelTourFailure(response, cancelType)
            } catch (exception: RuntimeException) {
                // handled below together with an unsuccessful response
            }
            // Reached on an unsuccessful response or a thrown RuntimeException. The state is
            // restored from the same snapshot with the page enabled again, then the failure toast
            // is shown.
            internalStateData.emit(currentState.copy(pageEnabled = true))
            onCancelTourError()
        }
    }

    private fun navigateToCancelReasonFragment() {
        internalActionData.tryEmit(ZgTourTmpDetailAction.NavigateToCancelReasonFormAction)
    }

    private fun navigateToRescheduleFragment() {
        internalActionData.tryEmit(ZgTourTmpDetailAction.NavigateToRescheduleAction)
    }

    private fun navigateToPreQualificationUrl(url: String) {
        internalActionData.tryEmit(ZgTourTmpDetailAction.NavigateToPreQualificationUrlAction(url))
    }

    /**
     * Shared by the offline and failed cancel paths. It uses emit and suspends, unlike the tryEmit
     * navigation helpers.
     */
    private suspend fun onCancelTourError() {
        analyticsTracker.trackCancelTourErrorEvent()
        internalActionData.emit(
            ZgTourTmpDetailAction.ShowToast(
                type = ZgTourTmpToastType.TOUR_CANCEL_FAILED
            )
        )
    }

    /**
     * reason is the raw enum value that was sent to the server, so a fallback to OTHER is logged
     * as OTHER.
     */
    private suspend fun onCancelTourSuccess(reason: String, cancelType: TourCancelType) {
        if (cancelType == TourCancelType.FORM) {
            telemetryContract.logEvent(TourCancelTelemetry.Event.TourCancelModuleSubmissionSuccess(reason))
        }

        analyticsTracker.trackCancelTourSuccessEvent()
        internalActionData.emit(
            ZgTourTmpDetailAction.ShowToast(
                type = ZgTourTmpToastType.TOUR_CANCEL_SUCCESSFUL
            )
        )
        // A refresh gets past the prepared-state check, so the page reloads with the server's
        // updated data after the toast.
        loadTmpData(isRefresh = true)
    }

    /**
     * The server's error message is wrapped in a RuntimeException only so it can be logged as an
     * exception; nothing is thrown.
     */
    private fun onCancelTourFailure(response: ZgTourTmpCancelResponseData, cancelType: TourCancelType) {
        if (cancelType == TourCancelType.FORM) {
            telemetryContract.logException(
                TourCancelTelemetry.Error.TourCancelModuleSubmissionFailure(
                    RuntimeException(response.errorMessage)
                )
            )
        }
    }

    /**
     * This is the fallback when the response has no impression event. Only standalone requests
     * have a deep link url to report.
     */
    private fun trackPageView() {
        if (tmpRequestData is ZgTourTmpRequestData.ZgTourStandaloneTmpData) {
            analyticsTracker.trackStandalonePageView(tmpRequestData.deepLinkUrl)
            analyticsTracker.trackFullViewEvent()
        }
    }

    /**
     * Logs the load failure under the page request error type with an empty custom dimension map.
     */
    private fun logPageLoadError(exception: RuntimeException) {
        val contextInfo = HashMap<String, Any?>().apply {
            // add more information if available
        }

        tourTelemetry.logException(
            exception = exception,
            type = ZgTourTelemetryErrorType.TOUR_MANAGEMENT_PAGE_REQUEST_ERROR,
            reason = ZgTourTelemetryErrorReason.TMP_LOADING_FAILURE,
            customDimensions = contextInfo
        )
    }

    /**
     * Uses the same error type as the other load errors, and is told apart by its event name and
     * its empty-modules reason.
     */
    private fun logNoModulesReturnedError() {
        val contextInfo = HashMap<String, Any?>().apply {
            // add more information if available
        }

        tourTelemetry.logErrorEvent(
            eventName = "tourManagementPageNoModulesReturnedError",
            customData = contextInfo,
            errorType = ZgTourTelemetryErrorType.TOUR_MANAGEMENT_PAGE_REQUEST_ERROR,
            reason = ZgTourTelemetryErrorReason.TMP_EMPTY_MODULES_RETURNED
        )
    }

    /**
     * Logged before any request is made, with the no-connection reason.
     */
    private fun logConnectionError() {
        val contextInfo = HashMap<String, Any?>().apply {
            // add more information if available
        }

        tourTelemetry.logErrorEvent(
            eventName = "tourManagementPageNoConnectionError",
            customData = contextInfo,
            errorType = ZgTourTelemetryErrorType.TOUR_MANAGEMENT_PAGE_REQUEST_ERROR,
            reason = ZgTourTelemetryErrorReason.TMP_NO_CONNECTION
        )
    }

    /**
     * Takes the same dependencies as the view model except tourTelemetry, so every view model it
     * creates uses the default ZgTour telemetry.
     */
    class Factory(
        private val tmpHeaderData: ZgGraphHeaderData,
        private val tmpRequestData: ZgTourTmpRequestData,
        private val analyticsTracker: ZgTourTmpAnalyticsTracker,
        private val connectivityManager: ZgTourConnectivityManager,
        private val zgGraphRepo: TmpZgGraphRepo,
        private val telemetryContract: ZgIlluminateTelemetryContract,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: this view model is returned whatever modelClass is requested.
            @Suppress("UNCHECKED_CAST")
            return ZgTourTmpDetailViewModel(
                tmpHeaderData = tmpHeaderData,
                tmpRequestData = tmpRequestData,
                analyticsTracker = analyticsTracker,
                connectivityManager = connectivityManager,
                zgGraphRepo = zgGraphRepo,
                telemetryContract = telemetryContract,
            ) as T
        }
    }
}
