/*
 * Runs the instant-book tour contact form: the screen sends intents, and this view model answers
 * by updating internalStateData and emitting one-shot actions on internalActionData. The base
 * validation view model reports results through onSuccessfulValidation and onFailedValidation.
 * These only toggle the submit button inside a PreparedState. A submit request moves the state to
 * SubmittingLeadState, checks connectivity, builds the lead data and sends it through
 * ZgFormLeadSubmitter. It then branches on Success, Failure or Expired. SubmittingLeadState is the
 * shared flag that makes the validation callbacks return early and makes a back press ask to
 * cancel instead of leaving.
 */
package com.callano.android.touring.form.instantbook.contactform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.TourUpgradeEligibilityUseCase
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.analyticstracker.ZgTourFormInstantBookAnalyticsTracker
import com.callano.android.touring.contactform.logCheckboxTelemetry
import com.callano.android.touring.contactform.logDisclaimerImpression
import com.callano.android.touring.contactform.dataprovider.ZgFormDataProvider
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract
import com.callano.android.touring.preferences.TouringDataStore
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import com.callano.android.touring.trueOrNull
import com.callano.android.touring.util.SubmitFlowInputConverter
import com.callano.android.touring.validation.ZgTourValidationViewModel
import kotlinx.coroutines.launch

/**
 * The form starts in LoadingState. The ZgFormDataProvider delegate is built for
 * ZgTourType.INSTANT_BOOK, and its eligibility use case gets the same tourTelemetry instance this
 * class logs to. When no telemetry is passed, as from Factory, that instance is
 * ZgTour.zgTourTelemetry.
 */
class ZgTourFormInstantBookContactFormViewModel(
    private val tourFormData: ZgTourFormData,
    private val isTablet: Boolean,
    private val dataStore: TouringDataStore,
    private val analyticsTracker: ZgTourFormInstantBookAnalyticsTracker,
    private val connectivityManager: ZgTourConnectivityManager,
    private val displayedFormData: ZgTourDisplayedFormData,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry,
    private val financingCheckboxData: FinancingCheckboxData,
    private val submitFlowInputConverter: SubmitFlowInputConverter,
    private val featureFlags: TourFeatureFlags
) : ZgTourValidationViewModel<
        ZgTourFormInstantBookContactFormState,
        ZgTourFormInstantBookContactFormAction,
        ZgTourFormInstantBookContactFormIntent,
        ZgTourFormInstantBookContactFormIntent.EnableSubmissionIntent>(ZgTourFormInstantBookContactFormState.LoadingState),
    ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter(),
    ZgFormDataProvider by ZgFormDataProvider.createFrom(
        tourType = ZgTourType.INSTANT_BOOK,
        tourUpgradeEligibilityUseCase = TourUpgradeEligibilityUseCase(tourTelemetry)
    ) {

    /**
     * The submitter is tagged with CONTACT_FORM, the same source value that
     * handleConnectivityError puts in its telemetry dimension.
     */
    private val leadSubmitter = ZgFormLeadSubmitter(ZgFormLeadSubmitterSource.CONTACT_FORM)
    /**
     * Fixed once at construction. A null, empty or whitespace-only email such as "  " gives true,
     * while any non-blank email gives false. Every PreparedState and ErrorState built below
     * carries this same value.
     */
    private val isEmailEditable = tourFormData.email.isNullOrBlank()

    /**
     * Turns submit errors into field keys for ErrorState.invalidKeys. Any error not listed here is
     * shown as a general dialog instead of a field error.
     */
    private val errorToKey = mapOf(
        ZgFormLeadSubmitError.INVALID_EMAIL to "email",
        ZgFormLeadSubmitError.INVALID_PHONE_NUMBER to "phone"
    )

    /**
     * Routes each intent to analytics, telemetry, validation or submission. Only
     * SubmitTourRequestIntent and BackIntent change what the screen shows, and
     * EnableSubmissionIntent can as well through the validation callbacks.
     */
    override fun submitIntent(intent: ZgTourFormInstantBookContactFormIntent) {
        when (intent) {
            is ZgTourFormInstantBookContactFormIntent.PageViewIntent -> {
                // Logs the page view, then the checkbox telemetry for the financing data given at
                // construction, not data carried by the intent.
                analyticsTracker.trackTourFormContactFormPageView(tourFormData.contactFormLocation, displayedFormData)
                tourTelemetry.logCheckboxTelemetry(financingCheckboxData)
            }
            is ZgTourFormInstantBookContactFormIntent.DisclaimerViewIntent -> tourTelemetry.logDisclaimerImpression(intent.isCaliforniaDisclaimer)
            is ZgTourFormInstantBookContactFormIntent.EnableSubmissionIntent -> validateComponents(intent)
            is ZgTourFormInstantBookContactFormIntent.SubmitTourRequestIntent -> submitLead(intent)
            is ZgTourFormInstantBookContactFormIntent.BackIntent -> handleBackIntent()
            is ZgTourFormInstantBookContactFormIntent.TrackChangeDateTimeIntent -> analyticsTracker.trackChangeDateTimeEvent()
            is ZgTourFormInstantBookContactFormIntent.CheckboxViewIntent -> {
                // Unlike the page view, this uses the financing checkbox data carried by the
                // intent.
                analyticsTracker.trackTourFormContactFormCheckboxView(tourFormData.contactFormLocation, displayedFormData, intent.financingCheckboxData)
            }
        }
    }

    override fun onSuccessfulValidation(intent: ZgTourFormInstantBookContactFormIntent.EnableSubmissionIntent) {
        // Returns early while a submission is in flight, so a late validation result cannot swap
        // SubmittingLeadState for an enabled form.
        if (internalStateData.value == ZgTourFormInstantBookContactFormState.SubmittingLeadState) {
            return
        }

        internalStateData.value = ZgTourFormInstantBookContactFormState.PreparedState(
            isSubmitButtonEnabled = true,
            isEmailEditable = isEmailEditable
        )
    }

    override fun onFailedValidation(invalidKeys: List<String>) {
        // The invalid keys are not shown here. A failed validation only disables the submit
        // button, with the same submitting-state guard as above.
        if (internalStateData.value == ZgTourFormInstantBookContactFormState.SubmittingLeadState) {
            return
        }

        internalStateData.value = ZgTourFormInstantBookContactFormState.PreparedState(
            isSubmitButtonEnabled = false,
            isEmailEditable = isEmailEditable
        )
    }

    private fun submitLead(submitRequestIntent: ZgTourFormInstantBookContactFormIntent.SubmitTourRequestIntent) {
        // Runs in viewModelScope, so the work is cancelled if the view model is cleared.
        viewModelScope.launch {
            // Emitted first so that back presses and validation callbacks see the submitting state
            // for the whole request.
            internalStateData.emit(ZgTourFormInstantBookContactFormState.SubmittingLeadState)
            // The financing checkbox events are recorded before the connectivity check, so they
            // fire even when the request never goes out.
            handleZhlCheckboxAnalytics(submitRequestIntent)

            // With no network, no lead is built or sent. handleConnectivityError shows the error
            // dialog and returns the form to a PreparedState with the button enabled.
            if (!connectivityManager.isNetworkAvailable()) {
                handleConnectivityError()
                return@launch
            }

            val leadSubmissionData = getLeadSubmissionData(
                tourFormData = tourFormData,
                contactFormSubmissionData = submitRequestIntent.contactFormSubmissionData,
                propertyData = submitRequestIntent.propertyData,
                isTablet = isTablet,
                tourTimes = submitRequestIntent.tourTimes,
                tourType = ZgTourType.INSTANT_BOOK
            )

            // Overload resolution picks the suspend submitLead that takes
            // ZgFormLeadSubmissionData, not this private method that takes an intent.
            when (val result = submitLead(leadSubmissionData)) {
                is ZgFormLeadSubmitterResult.Success -> {
                    // Derived from the first submission's data. The second lead data, not the
                    // first, goes into the navigation action and into the submit-flow input.
                    val secondLeadSubmissionData = getSecondLeadSubmissionData(
                        tourFormData = tourFormData,
                        contactFormSubmissionData = submitRequestIntent.contactFormSubmissionData,
                        firstLeadSubmissionData = leadSubmissionData
                    )

                    //Analytics / Caching
                    cacheFormFields(submitRequestIntent)
                    // The contact form location comes from the submitted lead's impression data
                    // rather than from tourFormData.
                    analyticsTracker.trackScheduleATourSubmittedEvent(
                        eventType = TourClickstreamEventType.SUBMIT_INSTANT_BOOK_TOUR,
                        triggerSource = TourClickstreamTriggerSource.SCHEDULE_INSTANT_BOOK_TOUR,
                        displayedFormData = displayedFormData,
                        contactFormSubmissionData = submitRequestIntent.contactFormSubmissionData,
                        contactFormLocation = leadSubmissionData.impressionData.contactFormLocation
                    )
                    // A missing zipcode is sent as an empty string.
                    analyticsTracker.trackEmailContactFormEvent(submitRequestIntent.propertyData.zipcode.orEmpty())

                    // Navigation is emitted last, after the form fields are cached and both
                    // analytics events are sent.
                    internalActionData.emit(
                        ZgTourFormInstantBookContactFormAction.NavigateToNextPage(
                            leadSubmissionData = secondLeadSubmissionData,
                            submitFlowInputData = getSubmitFlowInputData(secondLeadSubmissionData)
                        )
                    )
                }
                is ZgFormLeadSubmitterResult.Failure -> {
                    analyticsTracker.trackContactFormSubmissionErrorEvent()
                    // Failures go through handleSubmissionsError, which decides between a field
                    // error state and a general dialog.
                    handleSubmissionsError(result)
                }
                is ZgFormLeadSubmitterResult.Expired -> {
                    analyticsTracker.trackContactFormSubmissionErrorEvent()

                    // An expired tour gets no state change here, only the dialog-and-navigate
                    // action.
                    internalActionData.emit(
                        ZgTourFormInstantBookContactFormAction.ShowTourExpiredDialogAndNavigateToLoadingFragment
                    )
                }
            }
        }
    }

    /**
     * Public and suspending, this returns whatever the lead submitter returns for the given data.
     */
    suspend fun submitLead(leadSubmissionData: ZgFormLeadSubmissionData): ZgFormLeadSubmitterResult =
        leadSubmitter.submitLead(leadSubmissionData)

    private suspend fun handleSubmissionsError(failure: ZgFormLeadSubmitterResult.Failure) {
        // For example, INVALID_EMAIL gives "email", which produces ErrorState(invalidKeys =
        // ["email"]). An unmapped error gives null and falls through to the dialog with
        // failure.userFriendlyMessage.
        val key = errorToKey[failure.leadSubmitError]

        if (key == null) {
            handleGeneralError(failure.userFriendlyMessage)
        } else {
            internalStateData.emit(
                ZgTourFormInstantBookContactFormState.ErrorState(
                    isEmailEditable = isEmailEditable,
                    invalidKeys = listOf(key)
                )
            )
        }
    }

    /**
     * The message defaults to null, which is what the connectivity path uses. The dialog action is
     * emitted first, then the form goes back to PreparedState with the button enabled so the user
     * can retry.
     */
    private suspend fun handleGeneralError(errorMessage: String? = null) {
        internalActionData.emit(
            ZgTourFormInstantBookContactFormAction.ShowRequestErrorDialogAction(message = errorMessage)
        )

        internalStateData.emit(
            ZgTourFormInstantBookContactFormState.PreparedState(
                isEmailEditable = isEmailEditable,
                isSubmitButtonEnabled = true
            )
        )
    }

    private suspend fun handleConnectivityError() {
        analyticsTracker.trackContactFormSubmissionErrorEvent()

        // The RuntimeException is only created to be logged, never thrown. It is tagged as a lead
        // submission failure for the reason NETWORK_IS_UNAVAILABLE.
        tourTelemetry.logException(
            exception = RuntimeException("Network is unavailable"),
            type = ZgTourTelemetryErrorType.TOUR_FORM_LEAD_SUBMISSION_FAILURE,
            reason = ZgTourTelemetryErrorReason.NETWORK_IS_UNAVAILABLE,
            customDimensions = hashMapOf<String, Any>("cfe-lead-submission-source" to ZgFormLeadSubmitterSource.CONTACT_FORM)
        )
        handleGeneralError()
    }

    private fun handleZhlCheckboxAnalytics(submitRequestIntent: ZgTourFormInstantBookContactFormIntent.SubmitTourRequestIntent) {
        val financingCheckboxData = submitRequestIntent.contactFormSubmissionData.financingCheckboxData
        // Only non-null financing data of type ZHL sends an event: checked or not-checked,
        // depending on isCheckboxChecked. Null data or any other finance type sends nothing.
        when {
            financingCheckboxData?.financeCheckboxType == FinanceType.ZHL -> {
                if (financingCheckboxData.isCheckboxChecked) analyticsTracker.trackContactFormZhlCheckboxCheckedEvent()
                else analyticsTracker.trackContactFormZhlCheckboxNotCheckedEvent()
            }
        }
    }

    private fun handleBackIntent() {
        // tryEmit does not suspend, so it can be called from this plain function, and its Boolean
        // result is ignored. During submission the user is asked to confirm cancelling instead of
        // going back.
        if (internalStateData.value is ZgTourFormInstantBookContactFormState.SubmittingLeadState) {
            internalActionData.tryEmit(ZgTourFormInstantBookContactFormAction.ShowCancelLeadSubmitDialogAction)
        } else {
            internalActionData.tryEmit(ZgTourFormInstantBookContactFormAction.BackAction)
        }
    }

    private fun cacheFormFields(submitRequestIntent: ZgTourFormInstantBookContactFormIntent.SubmitTourRequestIntent) {
        // Each field is cached on its own. A null name, email or phone skips that setter, so the
        // stored value for it is left unchanged.
        submitRequestIntent.contactFormSubmissionData.let { contactFormSubmissionData ->
            contactFormSubmissionData.name?.run { dataStore.setCachedName(this) }
            contactFormSubmissionData.email?.run { dataStore.setCachedEmail(this) }
            contactFormSubmissionData.phone?.run { dataStore.setCachedPhone(this) }
        }
    }

    // Only built when the NSF questionnaire flag is on
    private suspend fun getSubmitFlowInputData(leadSubmissionData: ZgFormLeadSubmissionData): SubmitFlowInputData? =
        featureFlags.isNsfQuestionnaireEnabled().trueOrNull()?.run {
            // Built from the second lead submission data, the same data that NavigateToNextPage
            // carries.
            submitFlowInputConverter.convert(leadSubmissionData, false, false)
        }

    /**
     * Takes the same arguments as the view model except tourTelemetry, so every instance it
     * creates uses the default telemetry.
     */
    class Factory(
        private val tourFormData: ZgTourFormData,
        private val isTablet: Boolean,
        private val dataStore: TouringDataStore,
        private val analyticsTracker: ZgTourFormInstantBookAnalyticsTracker,
        private val connectivityManager: ZgTourConnectivityManager,
        private val displayedFormData: ZgTourDisplayedFormData,
        private val financingCheckboxData: FinancingCheckboxData,
        private val submitFlowInputConverter: SubmitFlowInputConverter,
        private val featureFlags: TourFeatureFlags
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not consulted. This view model is always built and cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ZgTourFormInstantBookContactFormViewModel(
                tourFormData = tourFormData,
                isTablet = isTablet,
                dataStore = dataStore,
                analyticsTracker = analyticsTracker,
                connectivityManager = connectivityManager,
                displayedFormData = displayedFormData,
                financingCheckboxData = financingCheckboxData,
                submitFlowInputConverter = submitFlowInputConverter,
                featureFlags = featureFlags
            ) as T
        }
    }
}
