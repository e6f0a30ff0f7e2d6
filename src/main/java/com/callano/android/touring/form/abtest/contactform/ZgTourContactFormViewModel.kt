/*
 * Runs the contact form for a tour request in an intent-in, action-out pattern: the screen sends
 * ZgTourContactFormIntent values to submitIntent, which routes them to analytics calls, validation
 * or navigation. Outcomes flow back as form state on the inherited state stream and as one-off
 * actions (dialogs, navigation) on the action stream. Lead submission runs in viewModelScope:
 * state moves to SubmittingLeadState, network availability is checked, the payload is built, and
 * the submitter's result picks caching and analytics, a field error, a general error dialog or the
 * expired-tour action. While SubmittingLeadState holds, validation callbacks cannot change the
 * state, and back presses ask to cancel instead of leaving.
 */
package com.callano.android.touring.form.abtest.contactform

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.callano.android.touring.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.analyticstracker.ZgTourContactFormAnalyticsTracker
import com.callano.android.touring.components.formfields.ZgTourFormFieldsKey
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgTourFormData
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormAction.BackAction
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormAction.NavigateToLearnMoreAction
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormAction.RenderWelcomeViewAction
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormAction.ShowCancelLeadSubmitDialogAction
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormAction.ShowRequestErrorDialogAction
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormAction.ShowTourExpiredDialogAndNavigateToLoadingFragment
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormIntent.BackIntent
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormIntent.ContactFormPageViewIntent
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormIntent.EnableSubmissionIntent
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormIntent.LearnMoreIntent
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormIntent.RenderViewIntent
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormIntent.SubmitTourRequestIntent
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormIntent.TimeSelectionNextPageIntent
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormIntent.TimeSelectionPageViewIntent
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormIntent.TrackChangeDateTimeIntent
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormState.ErrorState
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormState.LoadingState
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormState.PreparedState
import com.callano.android.touring.form.abtest.contactform.ZgTourContactFormState.SubmittingLeadState
import com.callano.android.touring.contactform.dataprovider.ZgFormDataProvider
import com.callano.android.touring.contactform.getFinancingCheckboxData
import com.callano.android.touring.form.contactform.dataprovider.normalizeFinanceInfo
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.ZgTourType
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.preferences.TouringDataStore
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import com.galvedex.android.touring.analytics.TourClickstreamEventType.SUBMIT_INSTANT_BOOK_TOUR
import com.galvedex.android.touring.analytics.TourClickstreamEventType.SUBMIT_STANDARD_TOUR
import com.galvedex.android.touring.analytics.TourClickstreamEventType.VIEW_INSTANT_BOOK_TOUR
import com.galvedex.android.touring.analytics.TourClickstreamEventType.VIEW_STANDARD_TOUR
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation as ZgTourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource as ZgTourClickstreamTriggerSource
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.callano.android.touring.validation.ZgTourValidationViewModel
import java.util.HashMap
import kotlinx.coroutines.launch

/**
 * State starts as LoadingState. Members of ZgFormDataProvider are delegated to the instance built
 * from tourType, so the provider's behaviour follows the tour type given at construction.
 */
internal class ZgTourContactFormViewModel(
    private val tourFormData: ZgTourFormData,
    private val tourType: ZgTourType,
    private val isTablet: Boolean,
    private val prefs: TouringDataStore,
    private val analyticsTracker: ZgTourContactFormAnalyticsTracker,
    private val connectivityManager: ZgTourConnectivityManager,
    private val contactFormData: ZgFormContactFormData,
    private val displayedFormData: ZgTourDisplayedFormData,
    private val hasInitialRenderAnalyticsCall: Boolean,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry
) : ZgTourValidationViewModel<ZgTourContactFormState, ZgTourContactFormAction, ZgTourContactFormIntent, EnableSubmissionIntent>(
    LoadingState
), ZgFormDataProvider by (ZgFormDataProvider.createFrom(tourType)) {

    private val dateTimeFormatter = ZgTourDateTimeFormatter()
    /**
     * One submitter per view model, tagged with the contact-form source; the public submitLead at
     * the bottom forwards to it.
     */
    private val leadSubmitter = ZgFormLeadSubmitter(ZgFormLeadSubmitterSource.CONTACT_FORM)
    /**
     * Only these two submit errors map to a form field; any other error is not in the map and
     * falls through to the general error dialog in handleSubmissionsError.
     */
    private val errorToKey = mapOf(
        ZgFormLeadSubmitError.INVALID_EMAIL to ZgTourFormFieldsKey.EMAIL,
        ZgFormLeadSubmitError.INVALID_PHONE_NUMBER to ZgTourFormFieldsKey.PHONE
    )
    /**
     * Fixed once at construction: an email that is null, empty or only whitespace (for example "
     * ") makes the field editable in every PreparedState and ErrorState built later.
     */
    private val isEmailEditable = tourFormData.email.isNullOrBlank()

    init {
        // The initial render event fires once, when the view model is created, and only if the
        // caller asked for it.
        if (hasInitialRenderAnalyticsCall) {
            analyticsTracker.trackInitialRenderEvent()
        }
    }

    /**
     * Single entry point for the screen; every intent is either recorded in analytics or turned
     * into a state change or an action.
     */
    override fun submitIntent(intent: ZgTourContactFormIntent) {
        when (intent) {
            // Analytics
            is TimeSelectionPageViewIntent -> {
                // INSTANT_BOOK uses the instant-book event, location and source; STANDARD and
                // INSTANT share the standard tour-request values.
                when(tourType) {
                    ZgTourType.INSTANT_BOOK -> analyticsTracker.trackTourFormTimeManagementPageView(VIEW_INSTANT_BOOK_TOUR, ZgTourClickstreamTriggerLocation.INSTANT_BOOK_FORM, ZgTourClickstreamTriggerSource.INSTANT_BOOK_FORM, displayedFormData)
                    ZgTourType.STANDARD, ZgTourType.INSTANT -> analyticsTracker.trackTourFormTimeManagementPageView(VIEW_STANDARD_TOUR, ZgTourClickstreamTriggerLocation.TOUR_REQUEST_FORM, ZgTourClickstreamTriggerSource.TOUR_REQUEST_FORM, displayedFormData)
                }
            }
            is ContactFormPageViewIntent -> analyticsTracker.trackTourFormContactFormPageView(tourFormData.contactFormLocation, displayedFormData)
            // Tour form
            is EnableSubmissionIntent -> validateComponents(intent)
            is SubmitTourRequestIntent -> submitLead(intent)
            is BackIntent -> handleBackIntent()
            is TrackChangeDateTimeIntent -> analyticsTracker.trackChangeDateTimeEvent()
            is LearnMoreIntent -> handleLearnMoreIntent()
            is TimeSelectionNextPageIntent -> handleNextPageIntent(intent)
            is RenderViewIntent -> handleRenderViewIntent()
        }
    }

    /**
     * The submit button's enabled flag is the first PreparedState argument: true here, false in
     * onFailedValidation.
     */
    override fun onSuccessfulValidation(intent: EnableSubmissionIntent) {
        // Avoid being able to change state when submitting the lead
        if (getInternalStateData().value == SubmittingLeadState) return

        getInternalStateData().value = PreparedState(true, isEmailEditable)
    }

    /**
     * invalidKeys is not used; any failure gives the same PreparedState with submission disabled,
     * and no field is marked.
     */
    override fun onFailedValidation(invalidKeys: List<String>) {
        // Avoid being able to change state when submitting the lead
        if (getInternalStateData().value == SubmittingLeadState) return

        getInternalStateData().value = PreparedState(false, isEmailEditable)
    }

    //region Navigation
    private fun handleNextPageIntent(intent: TimeSelectionNextPageIntent) {
        // Same tour-type split as the time-selection page view: only INSTANT_BOOK uses the
        // instant-book source.
        val source = when (tourType) {
            ZgTourType.INSTANT_BOOK -> ZgTourClickstreamTriggerSource.INSTANT_BOOK_FORM
            ZgTourType.STANDARD, ZgTourType.INSTANT -> ZgTourClickstreamTriggerSource.TOUR_REQUEST_FORM
        }
        analyticsTracker.trackDateTimeSubmittedEvent(displayedFormData, source, tourFormData.contactFormLocation)
        // tryEmit is used because this handler does not suspend; the chosen tour time travels with
        // the navigation action together with the contact form data.
        getInternalActionData().tryEmit(
            ZgTourContactFormAction.NavigateToContactFormAction(intent.tourTime, contactFormData)
        )
    }

    private fun handleLearnMoreIntent() {
        analyticsTracker.trackLearnMoreEvent()
        getInternalActionData().tryEmit(NavigateToLearnMoreAction)
    }

    /**
     * Picks the welcome header text from two facts: whether a street address exists and whether
     * the property is in New York. For example, address "12 Main St" with state "ny" selects the
     * ny_address body; with no propertyData the address becomes "" and the state is null, so the
     * plain header body is used.
     */
    private fun handleRenderViewIntent() {
        val homeImageUrl = getHomeImageUrl()
        val streetAddress = contactFormData.propertyData?.streetAddress ?: ""
        val hasAddress = streetAddress.isNotBlank()
        val isNewYork = hasNewYorkStateDisclaimer()
        val stringResId = when {
            hasAddress && !isNewYork -> R.string.zg_tour_contact_form_welcome_header_address_body
            !hasAddress && isNewYork -> R.string.zg_tour_contact_form_welcome_header_ny_body
            hasAddress && isNewYork -> R.string.zg_tour_contact_form_welcome_header_ny_address_body
            else -> R.string.zg_tour_contact_form_welcome_header_body
        }
        // The image URL and address may be empty strings when property data is missing; the action
        // carries them as they are.
        getInternalActionData().tryEmit(RenderWelcomeViewAction(homeImageUrl, streetAddress, stringResId))
    }

    /**
     * All steps run in one coroutine, so they happen in order: submitting state, checkbox
     * analytics, network check, payload build, submit, then result handling.
     */
    private fun submitLead(submitRequestIntent: SubmitTourRequestIntent) {
        viewModelScope.launch {
            // Emitting this first makes the guards in the validation callbacks and
            // handleBackIntent take effect for the rest of the submission.
            getInternalStateData().emit(SubmittingLeadState)

            // Track whether the checkbox was checked or not
            handleZhlCheckboxAnalytics(submitRequestIntent)

            // With no network, the request is never sent; handleConnectivityError logs telemetry
            // and restores a PreparedState.
            if (connectivityManager.isNetworkAvailable().not()) {
                handleConnectivityError()
                return@launch
            }

            // tourFormData, the submitted contact data, property data, device form factor and
            // chosen times all go into one payload.
            val leadSubmissionData = getLeadSubmissionData(
                tourFormData,
                submitRequestIntent.contactFormSubmissionData,
                submitRequestIntent.propertyData,
                isTablet,
                submitRequestIntent.tourTimes,
                tourType = tourType
            )

            // The normalized copy is used only for the success analytics below; the lead itself is
            // sent with leadSubmissionData.
            val zhlParams = getFinancingCheckboxData(tourFormData, contactFormData).financeCheckboxType
            val isInstantTour = tourType == ZgTourType.INSTANT_BOOK
            // The last argument is passed as false; isInstantTour is true only for INSTANT_BOOK,
            // not for INSTANT.
            val normalizedContactFormSubmissionData = normalizeFinanceInfo(
                submitRequestIntent.contactFormSubmissionData, zhlParams, isInstantTour, false
            )
            when (val result = submitLead(leadSubmissionData)) {
                is ZgFormLeadSubmitterResult.Success -> {
                    // Name, email and phone are cached only after the submitter reports success.
                    cacheFormFields(submitRequestIntent)
                    when (tourType) {
                        ZgTourType.INSTANT_BOOK -> analyticsTracker.trackScheduleATourSubmittedEvent(
                            SUBMIT_INSTANT_BOOK_TOUR,
                            ZgTourClickstreamTriggerSource.SCHEDULE_INSTANT_BOOK_TOUR,
                            displayedFormData,
                            normalizedContactFormSubmissionData,
                            tourFormData.contactFormLocation
                        )
                        ZgTourType.STANDARD, ZgTourType.INSTANT -> analyticsTracker.trackScheduleATourSubmittedEvent(
                            SUBMIT_STANDARD_TOUR,
                            ZgTourClickstreamTriggerSource.SCHEDULE_STANDARD_TOUR,
                            displayedFormData,
                            normalizedContactFormSubmissionData,
                            tourFormData.contactFormLocation
                        )
                    }

                    // Track email contact form
                    analyticsTracker.trackEmailContactFormEvent(submitRequestIntent.propertyData.zipcode.orEmpty())

                    // The next screen is chosen from the form data, the submitted data, the
                    // payload and the submitter's contactedPal value. State is not reset on this
                    // path, so it stays SubmittingLeadState.
                    val nextPageAction =
                        getNextPageAction(
                            tourFormData,
                            submitRequestIntent.contactFormSubmissionData,
                            leadSubmissionData,
                            result.contactedPal
                        )
                    getInternalActionData().emit(nextPageAction)
                }

                is ZgFormLeadSubmitterResult.Failure -> {
                    // Track error submitting the email
                    analyticsTracker.trackContactFormSubmissionErrorEvent()

                    // Error analytics are recorded before the result decides between marking a
                    // field and showing a dialog.
                    handleSubmissionsError(result)
                }

                is ZgFormLeadSubmitterResult.Expired -> {
                    // Track error submitting the email
                    analyticsTracker.trackContactFormSubmissionErrorEvent()
                    // State is left as SubmittingLeadState here; the action carries the dialog and
                    // the navigation.
                    getInternalActionData().emit(ShowTourExpiredDialogAndNavigateToLoadingFragment)
                }
            }
        }
    }

    /**
     * Checkbox analytics fire only when the financing type is ZHL; a null financingCheckboxData or
     * unchecked box counts as not checked.
     */
    private fun handleZhlCheckboxAnalytics(submitRequestIntent: SubmitTourRequestIntent) {
        val zhlParams = getFinancingCheckboxData(tourFormData, contactFormData).financeCheckboxType
        if (zhlParams == FinanceType.ZHL) {
            if (submitRequestIntent.contactFormSubmissionData.financingCheckboxData?.isCheckboxChecked == true) {
                analyticsTracker.trackContactFormZhlCheckboxCheckedEvent()
            } else {
                analyticsTracker.trackContactFormZhlCheckboxNotCheckedEvent()
            }
        }
    }

    /**
     * The submit button is left enabled in the restored PreparedState so the user can retry. A
     * null description is passed on to the dialog action unchanged.
     */
    private suspend fun handleGeneralError(errorDescription: String? = null) {
        getInternalActionData().emit(ShowRequestErrorDialogAction(errorDescription))
        // Go back to the prepared state after API call fail
        getInternalStateData().emit(PreparedState(true, isEmailEditable))
    }

    /**
     * Records the failure twice, as an analytics event and as a telemetry exception with a fixed
     * error type, reason and source, then shows the general error dialog.
     */
    private suspend fun handleConnectivityError() {
        // Track error submitting the email
        analyticsTracker.trackContactFormSubmissionErrorEvent()

        val exception = RuntimeException("Network is unavailable")
        val errorType = ZgTourTelemetryErrorType.TOUR_FORM_LEAD_SUBMISSION_FAILURE
        val errorReason = ZgTourTelemetryErrorReason.NETWORK_IS_UNAVAILABLE
        val sourceMetaData = HashMap<String, Any?>()
        // The metadata map tells telemetry that the failed submission came from the contact form.
        sourceMetaData["cfe-lead-submission-source"] = ZgFormLeadSubmitterSource.CONTACT_FORM
        tourTelemetry.logException(exception, errorType, errorReason, sourceMetaData)

        handleGeneralError()
    }

    /**
     * Back during a submission asks the screen to confirm cancelling; at any other time it
     * navigates back directly.
     */
    private fun handleBackIntent() {
        if (getInternalStateData().value is SubmittingLeadState) {
            getInternalActionData().tryEmit(ShowCancelLeadSubmitDialogAction)
        } else {
            getInternalActionData().tryEmit(BackAction)
        }
    }

    /**
     * A null name is stored as an empty string, while a null email or phone skips its setter.
     */
    private fun cacheFormFields(intent: SubmitTourRequestIntent) {
        with(intent.contactFormSubmissionData) {
            prefs.setCachedName(name.orEmpty())
            email?.let { prefs.setCachedEmail(it) }
            phone?.let { prefs.setCachedPhone(it) }
        }
    }

    /**
     * For example, INVALID_PHONE_NUMBER maps to the PHONE key, giving an ErrorState that marks
     * only that field. Any unmapped error shows the dialog with the submitter's user-friendly
     * message.
     */
    private suspend fun handleSubmissionsError(result: ZgFormLeadSubmitterResult.Failure) {
        val key = errorToKey[result.leadSubmitError]
        if (key == null) {
            handleGeneralError(result.userFriendlyMessage)
        } else {
            val errorState = ErrorState(isEmailEditable, listOf(key))
            getInternalStateData().emit(errorState)
        }
    }

    /**
     * Empty string when there is no property data or no high-resolution image.
     */
    private fun getHomeImageUrl() = contactFormData.propertyData?.highResImageUrl.orEmpty()

    /**
     * Matches "NY" or "New York" in any letter case. A null state compares unequal to both, so it
     * gives false.
     */
    private fun hasNewYorkStateDisclaimer(): Boolean {
        val state = contactFormData.propertyData?.state
        return state.equals("NY", ignoreCase = true) || state.equals("New York", ignoreCase = true)
    }
    //endregion

    //region Form Submission
    suspend fun submitLead(leadSubmissionData: ZgFormLeadSubmissionData): ZgFormLeadSubmitterResult = leadSubmitter.submitLead(leadSubmissionData)
    //endregion

    @StabilityInferred(parameters = 0)
    class Factory(
        private val tourFormData: ZgTourFormData,
        private val isTablet: Boolean,
        private val prefs: TouringDataStore,
        private val analyticsTracker: ZgTourContactFormAnalyticsTracker,
        private val connectivityManager: ZgTourConnectivityManager,
        private val contactFormData: ZgFormContactFormData,
        private val displayedFormData: ZgTourDisplayedFormData,
        private val hasInitialRenderAnalyticsCall: Boolean,
        private val tourType: ZgTourType
    ) : ViewModelProvider.Factory {

        // modelClass is not read; the new view model is cast to T whatever class was asked for.
        // tourType moves to the second constructor argument, and tourTelemetry keeps its default
        // of ZgTour.zgTourTelemetry.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourContactFormViewModel(
                tourFormData,
                tourType,
                isTablet,
                prefs,
                analyticsTracker,
                connectivityManager,
                contactFormData,
                displayedFormData,
                hasInitialRenderAnalyticsCall
            ) as T
        }
    }
}
