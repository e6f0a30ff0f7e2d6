/*
 * Runs the reschedule screen for an existing tour request: intents from the view go in through
 * submitIntent, and screen states and one-off actions come out on internalStateData and
 * internalActionData. Loading fetches the reschedule data from the graph repo and keeps it in
 * tmpRescheduleData, which the later selection, toast and submit steps all read. The three picked
 * times live in a time manager delegate that this class wraps, so they outlive reloads of the page
 * data. Submitting turns those times into appointment slots, calls the reschedule mutation, and
 * maps the result to snackbars, navigation, a reload or telemetry.
 */
package com.galvedex.android.touring.tmp.reschedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestData
import com.galvedex.android.touring.tmp.models.ZgTourTmpRescheduleErrorType
import com.galvedex.android.touring.tmp.models.ZgTourTmpToastType
import com.galvedex.android.touring.tmp.repo.TmpZgGraphRepo
import com.galvedex.android.touring.tmp.reschedule.models.ZgTourTmpRescheduleData
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailabilityType
import com.galvedex.android.webservices.queries.zggraph.type.TourAppointmentSlotInput
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerData
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerProcessorDelegateImpl
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerSelectionData
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import kotlinx.coroutines.launch
import java.util.TimeZone

/**
 * Starts in LoadingState, and date formatting is supplied by delegation to a
 * ZgTourDateTimeFormatter. Telemetry defaults to the shared ZgTour instance unless another is
 * passed in.
 */
class ZgTourTmpRescheduleViewModel(
    private val tmpHeaderData: ZgGraphHeaderData,
    private val tmpRequestData: ZgTourTmpRequestData.ZgTourStandaloneTmpData,
    private val connectivityManager: ZgTourConnectivityManager,
    private val analyticsTracker: ZgTourTmpAnalyticsTracker,
    private val zgGraphRepo: TmpZgGraphRepo,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry
) : GtaCoreMviViewModel<ZgTourTmpRescheduleState, ZgTourTmpRescheduleAction, ZgTourTmpRescheduleIntent>(ZgTourTmpRescheduleState.LoadingState),
    ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter() {

    /**
     * Supplies the constructor arguments so the ViewModelProvider can build this view model;
     * telemetry is left at its default.
     */
    class Factory(
        private val tmpHeaderData: ZgGraphHeaderData,
        private val tmpRequestData: ZgTourTmpRequestData.ZgTourStandaloneTmpData,
        private val connectivityManager: ZgTourConnectivityManager,
        private val analyticsTracker: ZgTourTmpAnalyticsTracker,
        private val zgGraphRepo: TmpZgGraphRepo
    ) :
        ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds this view model, so the unchecked cast only holds
         * when this class is the one requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourTmpRescheduleViewModel(
                tmpHeaderData,
                tmpRequestData,
                connectivityManager,
                analyticsTracker,
                zgGraphRepo
            ) as T
        }

    }

    /**
     * Set only when a load succeeds; the selection, clear and submit paths all read it, so they
     * expect a successful load to have happened first.
     */
    private lateinit var tmpRescheduleData: ZgTourTmpRescheduleData

    /**
     * Holds the three selected ISO-8601 times and their validity, and survives reloads because it
     * is created once per view model.
     */
    private val timeManagerDelegate = ZgTourTimeManagerProcessorDelegateImpl()

    /**
     * Gives analytics a form description with the page's toolbar title, a single "Submit request"
     * button label and no form fields.
     */
    private fun buildDisplayedFormData(tmpData: ZgTourTmpRescheduleData): ZgTourDisplayedFormData =
        ZgTourDisplayedFormData(
            toolbarTitle = tmpData.toolbarTitleText,
            buttonLabels = arrayOf("Submit request"),
            formFields = arrayOf()
        )

    /**
     * Only instant-book availability is asked for when loading reschedule data.
     */
    private val supportedReschedulingTourTypes: List<PropertyTourAvailabilityType> =
        listOf(PropertyTourAvailabilityType.INSTANT_BOOK)

    /**
     * Maps each intent either to a coroutine that loads or submits, or to a synchronous emit of an
     * action or a PreparedState.
     */
    override fun submitIntent(intent: ZgTourTmpRescheduleIntent) {
        when (intent) {
            is ZgTourTmpRescheduleIntent.FetchDataIntent -> {
                loadRescheduleData()
            }

            is ZgTourTmpRescheduleIntent.SelectTimeIntent -> {
                // first is passed as the fourth argument and second as the fifth, after the
                // availability list and the index.
                val timeSelectionPrepData = getTimeSelectionPrepData(intent.selectionIndex)
                internalActionData.tryEmit(
                    ZgTourTmpRescheduleAction
                        .NavigateToTimeSelectionPageAction(
                            intent.availabilityList,
                            intent.selectionIndex,
                            timeSelectionPrepData.first,
                            timeSelectionPrepData.second
                        )
                )
            }

            is ZgTourTmpRescheduleIntent.SelectedTimeIntent -> {
                // Updates the delegate and re-emits PreparedState with the stored page data, so
                // the page must already have loaded.
                val timeManagerData = processTimeSelection(intent.timeSelection)
                internalStateData.tryEmit(
                    ZgTourTmpRescheduleState.PreparedState(
                        tmpRescheduleData,
                        timeManagerData,
                        isTimeSelectionValid
                    )
                )
            }

            is ZgTourTmpRescheduleIntent.ClearTimeIntent -> {
                // Clears the slot at clearIndex in the delegate and re-emits the screen with the
                // updated times and validity.
                val timeManagerData = processClearTime(intent.clearIndex)
                internalStateData.tryEmit(
                    ZgTourTmpRescheduleState.PreparedState(
                        tmpRescheduleData,
                        timeManagerData,
                        isTimeSelectionValid
                    )
                )
            }

            is ZgTourTmpRescheduleIntent.SubmitRescheduleIntent -> {
                submitRescheduleMutation(
                    intent.defaultSuccessMessage,
                    intent.defaultErrorMessage,
                    intent.expiredSelectionErrorMessage
                )
            }
        }
    }

    /**
     * A normal fetch does nothing once the screen is prepared; isReload forces a refetch, as after
     * an expired-time submit error.
     */
    private fun loadRescheduleData(isReload: Boolean = false) {
        if (stateData.value is ZgTourTmpRescheduleState.PreparedState && !isReload) {
            return
        }
        viewModelScope.launch {
            // When offline, ErrorState is emitted at once, with no LoadingState first and no repo
            // call.
            if (!connectivityManager.isNetworkAvailable()) {
                internalStateData.emit(ZgTourTmpRescheduleState.ErrorState)
                return@launch
            }
            internalStateData.emit(ZgTourTmpRescheduleState.LoadingState)
            try {
                val data = zgGraphRepo.getRescheduleTmpData(
                    tmpHeaderData,
                    tmpRequestData.appointmentHash,
                    supportedReschedulingTourTypes
                )
                // on UI we expect certain data to be available, otherwise show error
                if (data.isTourRequestSubmitter == false) {
                    // Only an explicit false counts as the wrong user; a null flag falls through
                    // to the emptiness checks below.
                    tourTelemetry.logException(
                        RuntimeException("TMP reschedule auth error"),
                        ZgTourTelemetryErrorType.TOUR_RESCHEDULE_PAGE_REQUEST_ERROR,
                        ZgTourTelemetryErrorReason.TMP_RESCHEDULE_INVALID_USER
                    )
                    // The screen is closed through an action, and the stored data and state are
                    // left unchanged.
                    internalActionData.emit(ZgTourTmpRescheduleAction.CloseRescheduleAction)
                } else if (data.modules.isEmpty() || data.availabilityList.isEmpty()) {
                    // Missing modules or an empty availability list show the error state rather
                    // than a page that cannot be filled.
                    internalStateData.emit(ZgTourTmpRescheduleState.ErrorState)
                } else {
                    analyticsTracker.setDisplayedFormData(buildDisplayedFormData(data))
                    tourTelemetry.logEvent("tourReschedulePageLoaded")
                    // Stored before the PreparedState is emitted, so any intent that follows the
                    // emission sees the new data.
                    tmpRescheduleData = data
                    // The page reloads each time its view is made again (e.g. back from the time
                    // selection page), so the times picked so far are kept.
                    internalStateData.emit(
                        ZgTourTmpRescheduleState.PreparedState(
                            data,
                            currentTimeManagerData,
                            isTimeSelectionValid
                        )
                    )
                    analyticsTracker.trackRescheduleTourPageView()
                }
            } catch (e: RuntimeException) {
                // Any RuntimeException from the fetch or from the steps above ends in ErrorState.
                internalStateData.emit(ZgTourTmpRescheduleState.ErrorState)
            }
        }
    }

    private fun submitRescheduleMutation(
        defaultSuccessMessage: String,
        defaultErrorMessage: String,
        expiredSelectionErrorMessage: String
    ) {
        viewModelScope.launch {
            // Shows progress during the mutation; the PreparedState at the end of this coroutine
            // restores the page.
            internalStateData.emit(ZgTourTmpRescheduleState.SubmittingState)
            try {
                // The slots are built from the current selections in the time zone of the loaded
                // page data.
                val submitMutationResponse = zgGraphRepo.rescheduleTourAppointment(
                    tmpRequestData.appointmentHash,
                    getMutationAppointmentSlots(tmpRescheduleData.timeZone),
                    tmpHeaderData
                )

                if (submitMutationResponse.isSuccess) {
                    // The success snackbar goes out before the navigation action, so the view
                    // receives it first.
                    internalActionData.emit(getSuccessSnackbarAction(defaultSuccessMessage))
                    internalActionData.emit(ZgTourTmpRescheduleAction.NavigateToTmpAction)
                } else if (submitMutationResponse.errorType == ZgTourTmpRescheduleErrorType.EXPIRED_TIME_SELECTION_ERROR) {
                    // The expired-selection message replaces the text of the server's failure
                    // toast, but that toast's appearance is still used if one exists.
                    internalActionData.emit(
                        getErrorSnackbarAction(
                            defaultErrorMessage = defaultErrorMessage,
                            overriddenErrorMessage = expiredSelectionErrorMessage
                        )
                    )
                    // Starts its own coroutine that refetches availability; the return below skips
                    // the final PreparedState so this reload sets the screen.
                    loadRescheduleData(isReload = true)
                    tourTelemetry.logException(
                        RuntimeException(submitMutationResponse.errorMessage),
                        ZgTourTelemetryErrorType.TOUR_RESCHEDULE_PAGE_SUBMISSION_ERROR,
                        ZgTourTelemetryErrorReason.ZG_GRAPH_EXPIRED_TIME_SELECTION_ERROR
                    )
                    return@launch
                } else {
                    // Any other unsuccessful result gets the general error snackbar and is logged
                    // as a general error.
                    internalActionData.emit(getErrorSnackbarAction(defaultErrorMessage))
                    tourTelemetry.logException(
                        RuntimeException(submitMutationResponse.errorMessage),
                        ZgTourTelemetryErrorType.TOUR_RESCHEDULE_PAGE_SUBMISSION_ERROR,
                        ZgTourTelemetryErrorReason.ZG_GRAPH_RESCHEDULE_GENERAL_ERROR
                    )
                }
            } catch (e: Exception) {
                // Thrown failures, checked ones included, end up here and are logged as critical,
                // with only the exception message kept.
                internalActionData.emit(getErrorSnackbarAction(defaultErrorMessage))
                tourTelemetry.logException(
                    RuntimeException(e.message),
                    ZgTourTelemetryErrorType.TOUR_RESCHEDULE_PAGE_SUBMISSION_ERROR,
                    ZgTourTelemetryErrorReason.ZG_GRAPH_RESCHEDULE_CRITICAL_ERROR
                )
            }
            // Reached after success, a general error or an exception; validity here only checks
            // that the first slot is filled, not the delegate's isTimeSelectionValid.
            internalStateData.emit(
                ZgTourTmpRescheduleState.PreparedState(
                    tmpRescheduleData,
                    currentTimeManagerData,
                    iso8601DateTimeSelectionOne != ""
                )
            )
        }
    }

    /**
     * Adds one slot per filled selection in the order One, Two, Three and skips empty ones. For
     * example, with One and Three set the list holds two slots, One first. Each start time is
     * adjusted to UTC against the page's time zone, and TimeZone.getTimeZone falls back to GMT
     * when it does not know the ID.
     */
    private fun getMutationAppointmentSlots(timeZone: String): List<TourAppointmentSlotInput> {
        val mutationAppointmentSlotsList = mutableListOf<TourAppointmentSlotInput>()
        val appointmentSlotsTimeZone = TimeZone.getTimeZone(timeZone)

        if (iso8601DateTimeSelectionOne != "") {
            val longServiceDateInputSlot = getUtcAdjustedLongServiceDateTime(
                iso8601DateTimeSelectionOne, appointmentSlotsTimeZone
            )
            mutationAppointmentSlotsList.add(
                TourAppointmentSlotInput(
                    startTime = longServiceDateInputSlot
                )
            )
        }
        if (iso8601DateTimeSelectionTwo != "") {
            val longServiceDateInputSlot = getUtcAdjustedLongServiceDateTime(
                iso8601DateTimeSelectionTwo, appointmentSlotsTimeZone
            )
            mutationAppointmentSlotsList.add(
                TourAppointmentSlotInput(
                    startTime = longServiceDateInputSlot
                )
            )
        }
        if (iso8601DateTimeSelectionThree != "") {
            val longServiceDateInputSlot = getUtcAdjustedLongServiceDateTime(
                iso8601DateTimeSelectionThree, appointmentSlotsTimeZone
            )
            mutationAppointmentSlotsList.add(
                TourAppointmentSlotInput(
                    startTime = longServiceDateInputSlot,
                )
            )
        }
        return mutationAppointmentSlotsList
    }

    /**
     * Builds a new snapshot from the delegate on every read, so each emitted state carries the
     * selections current at that moment.
     */
    private val currentTimeManagerData: ZgTourTimeManagerData
        get() {
            return ZgTourTimeManagerData(
                ZgTourTimeManagerSelectionData(
                    iso8601DateTimeSelectionOne,
                    iso8601DateTimeSelectionTwo,
                    iso8601DateTimeSelectionThree
                )
            )
        }

    /**
     * Uses the first server toast of the success type; its text and appearance each fall back to
     * the caller's message and SUCCESS on their own.
     */
    private fun getSuccessSnackbarAction(defaultSuccessMessage: String): ZgTourTmpRescheduleAction.ShowSnackbarAction {
        val successToastData =
            tmpRescheduleData.toasts.firstOrNull { it.type == ZgTourTmpToastType.TOUR_CANCEL_RESCHEDULE_SUCCESS }
        val toastContent = successToastData?.text ?: defaultSuccessMessage
        val toastType = successToastData?.appearance ?: GtaCoreMessagePresentationStyle.SUCCESS
        return ZgTourTmpRescheduleAction.ShowSnackbarAction(toastContent, toastType)
    }

    /**
     * Text is chosen in this order: the override, then the server failure toast, then the default.
     * With no override and no failure toast, for example, defaultErrorMessage is shown with ERROR
     * styling.
     */
    private fun getErrorSnackbarAction(
        defaultErrorMessage: String,
        overriddenErrorMessage: String? = null
    ): ZgTourTmpRescheduleAction.ShowSnackbarAction {
        val failedToastData =
            tmpRescheduleData.toasts.firstOrNull {
                it.type == ZgTourTmpToastType.TOUR_CANCEL_RESCHEDULE_FAILED
            }
        val toastContent = overriddenErrorMessage ?: (failedToastData?.text ?: defaultErrorMessage)
        val toastType = failedToastData?.appearance ?: GtaCoreMessagePresentationStyle.ERROR
        return ZgTourTmpRescheduleAction.ShowSnackbarAction(toastContent, toastType)
    }

    // delegate funs
    val iso8601DateTimeSelectionOne: String
        get() = timeManagerDelegate.iso8601DateTimeSelectionOne

    /**
     * Empty when the third slot is unset, and in that case it adds no appointment slot.
     */
    val iso8601DateTimeSelectionThree: String
        get() = timeManagerDelegate.iso8601DateTimeSelectionThree

    /**
     * Read the same way as the first and third selections, and used as the second appointment slot
     * when filled.
     */
    val iso8601DateTimeSelectionTwo: String
        get() = timeManagerDelegate.iso8601DateTimeSelectionTwo

    /**
     * Gets the values the time selection page needs for the slot at this index from the delegate.
     */
    fun getTimeSelectionPrepData(selectionIndex: Int): Pair<String, List<String>> {
        return timeManagerDelegate.getTimeSelectionPrepData(selectionIndex)
    }

    /**
     * Worked out by the delegate from its current selections; sent with every PreparedState except
     * the one emitted after submit.
     */
    val isTimeSelectionValid: Boolean
        get() = timeManagerDelegate.isTimeSelectionValid

    /**
     * Changes the delegate's stored selections and returns the updated data, so later reads of the
     * selection properties reflect the cleared slot.
     */
    fun processClearTime(clearIndex: Int): ZgTourTimeManagerData {
        return timeManagerDelegate.processClearTime(clearIndex)
    }

    /**
     * Records the chosen time in the delegate and returns the resulting time manager data for the
     * next PreparedState.
     */
    fun processTimeSelection(timeSelection: ZgTourTimeManagementSelectionData): ZgTourTimeManagerData {
        return timeManagerDelegate.processTimeSelection(timeSelection)
    }
}
