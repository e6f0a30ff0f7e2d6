/*
 * Drives the standard tour contact form by routing each intent to analytics, telemetry, page
 * formatting, back handling or validation, and submitting a tour lead once validation succeeds.
 * Screen state (loading, prepared, submitting, error) goes through internalStateData, and one-off
 * navigation and dialogs go through internalActionData. Both come from the validation base class.
 * A RequestTourIntent goes through validateComponents, and its outcome arrives in
 * onSuccessfulValidation or onFailedValidation. On success the code checks connectivity, builds
 * lead data with the shared form data provider, submits it, then caches contact fields, tracks
 * events and navigates. The time and address text saved by RenderPageIntent are reused to restore
 * the prepared state after any submission error.
 */
package com.callano.android.touring.form.standard.contactform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.callano.android.touring.TourUpgradeEligibilityUseCase
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.analyticstracker.ZgTourContactFormAnalyticsTracker
import com.callano.android.touring.contactform.logCheckboxTelemetry
import com.callano.android.touring.contactform.logDisclaimerImpression
import com.callano.android.touring.contactform.dataprovider.ZgFormDataProvider
import com.callano.android.touring.form.di.InlineModuleRepo
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.form.standard.confirmation.ZgTourFormStandardConfirmationData
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract
import com.callano.android.touring.preferences.TouringDataStore
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import com.callano.android.touring.validation.ZgTourValidationViewModel
import java.text.ParseException
import java.util.Date
import kotlinx.coroutines.launch

/**
 * tourTelemetry defaults to the global ZgTour.zgTourTelemetry, and the Factory below never passes
 * it, so that default is always used there. Date formatting is delegated to a
 * ZgTourDateTimeFormatter. ZgFormDataProvider is implemented by forwarding to formDataProvider.
 */
@Suppress("LongParameterList")
internal class ZgTourFormStandardContactViewModel(
    private val tourFormData: ZgTourFormData,
    private val isTablet: Boolean,
    private val analyticsTracker: ZgTourContactFormAnalyticsTracker,
    private val dataStore: TouringDataStore,
    private val connectivityManager: ZgTourConnectivityManager,
    private val displayedFormData: ZgTourDisplayedFormData,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry,
    private val financingCheckboxData: CheckboxData.FinancingCheckboxData,
    private val hdpModuleRepo: InlineModuleRepo,
) : ZgTourValidationViewModel<ZgTourFormStandardContactState, ZgTourFormStandardContactAction, ZgTourFormStandardContactIntent,
        ZgTourFormStandardContactIntent.RequestTourIntent>(ZgTourFormStandardContactState.LoadingState),
    ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter(), ZgFormDataProvider {

    /**
     * Tagged with the CONTACT_FORM source and used only through submitLead.
     */
    private val leadSubmitter = ZgFormLeadSubmitter(ZgFormLeadSubmitterSource.CONTACT_FORM)

    /**
     * Built for the STANDARD tour type. The getLeadSubmissionData and getSecondLeadSubmissionData
     * overrides simply forward to it.
     */
    private val formDataProvider = ZgFormDataProvider.createFrom(
        ZgTourType.STANDARD,
        tourUpgradeEligibilityUseCase = TourUpgradeEligibilityUseCase(tourTelemetry)
    )

    // Lead submission errors that point at a specific form field
    private val errorToKey = mapOf(
        ZgFormLeadSubmitError.INVALID_EMAIL to "email",
        ZgFormLeadSubmitError.INVALID_PHONE_NUMBER to "phone",
    )

    /**
     * Stays empty until a RenderPageIntent parses a tour time, and is reset to empty if parsing
     * fails. handleGeneralError reuses it to rebuild PreparedState.
     */
    private var tourTimeText: String = ""
    private var tourAddressText: String = ""

    /**
     * Every branch except RequestTourIntent only records analytics or telemetry, or updates state
     * directly. Validation and submission happen only through RequestTourIntent.
     */
    override fun submitIntent(intent: ZgTourFormStandardContactIntent) {
        when (intent) {
            is ZgTourFormStandardContactIntent.PageViewIntent -> {
                // The page view also logs checkbox telemetry, but it uses the financing checkbox
                // data passed to the constructor, not data from the intent.
                analyticsTracker.trackTourFormContactFormPageView(
                    contactFormLocation = tourFormData.contactFormLocation,
                    displayedFormData = displayedFormData,
                )

                tourTelemetry.logCheckboxTelemetry(
                    financingCheckboxData
                )
            }

            is ZgTourFormStandardContactIntent.CheckboxViewIntent -> {
                // Unlike the page view, this uses the checkbox data carried by the intent.
                analyticsTracker.trackTourFormContactFormCheckboxView(
                    contactFormLocation = tourFormData.contactFormLocation,
                    displayedFormData = displayedFormData,
                    financingCheckboxData = intent.financingCheckboxData
                )
            }

            is ZgTourFormStandardContactIntent.DisclaimerViewIntent -> {
                tourTelemetry.logDisclaimerImpression(intent.isCaliforniaDisclaimer)
            }

            is ZgTourFormStandardContactIntent.RequestTourIntent -> {
                // The result comes back through onSuccessfulValidation or onFailedValidation.
                validateComponents(intent)
            }

            is ZgTourFormStandardContactIntent.RenderPageIntent -> {
                formatDetailTourInfo(intent)
            }

            is ZgTourFormStandardContactIntent.BackIntent -> {
                handleBackIntent()
            }

            is ZgTourFormStandardContactIntent.TrackChangeDateTimeIntent -> analyticsTracker.trackChangeDateTimeEvent()
        }
    }

    /**
     * Runs in viewModelScope, so the submission is cancelled if the ViewModel is cleared.
     * SubmittingLeadState is emitted first, which makes a back press during submission show the
     * cancel dialog instead of leaving.
     */
    override fun onSuccessfulValidation(intent: ZgTourFormStandardContactIntent.RequestTourIntent) {
        viewModelScope.launch {
            internalStateData.emit(ZgTourFormStandardContactState.SubmittingLeadState)
            // ZHL checkbox analytics fire before the connectivity check, so they are recorded even
            // when the submission is aborted for being offline.
            handleZhlCheckboxAnalytics(intent)

            // When offline, nothing is submitted. handleConnectivityError tracks the error, logs
            // telemetry and puts the prepared state back.
            if (!connectivityManager.isNetworkAvailable())
                return@launch handleConnectivityError()

            // The single selected tour time is wrapped in a one-element list. impressionData is
            // not passed, so it takes whatever default the ZgFormDataProvider declaration gives.
            val leadSubmissionData = getLeadSubmissionData(
                tourFormData = tourFormData,
                contactFormSubmissionData = intent.contactFormData,
                propertyData = intent.propertyData,
                isTablet = isTablet,
                tourTimes = listOf(intent.tourTime),
                isWantingVirtualTour = intent.isWantingVirtualTour,
                tourType = ZgTourType.STANDARD
            )

            // Only Success continues the flow. Failure may map to a field error, while Expired
            // always ends in the general error dialog with no message.
            when (val response = submitLead(leadSubmissionData)) {
                is ZgFormLeadSubmitterResult.Success -> {

                    // Derived from the first lead data and computed on every success, though it is
                    // used only in the questionnaire branch below.
                    val secondLeadSubmissionData = getSecondLeadSubmissionData(
                        tourFormData,
                        intent.contactFormData,
                        leadSubmissionData
                    )

                    // Contact fields are cached only after a successful submission, so rejected or
                    // failed attempts never overwrite stored values.
                    cacheFormFields(intent)

                    analyticsTracker.trackScheduleATourSubmittedEvent(
                        eventType = TourClickstreamEventType.SUBMIT_STANDARD_TOUR,
                        triggerSource = TourClickstreamTriggerSource.SCHEDULE_STANDARD_TOUR,
                        displayedFormData = displayedFormData,
                        contactFormSubmissionData = leadSubmissionData.contactFormSubmissionData,
                        contactFormLocation = leadSubmissionData.impressionData.contactFormLocation
                    )

                    analyticsTracker.trackEmailContactFormEvent(intent.propertyData.zipcode.orEmpty())

                    hdpModuleRepo.updateStandardTourConfirmationData(leadSubmissionData)

                    // This flag chooses the next screen. When it is on, the user goes to the
                    // questionnaire with the second lead data and its tour time. When it is off,
                    // the user goes to the confirmation screen built from the first lead data.
                    if (tourFormData.featureFlags.isDirectConnectV2TouringEnabled) {
                        internalActionData.emit(
                            ZgTourFormStandardContactAction.NavigateToQuestionnaireScreenAction(
                                leadSubmissionData = secondLeadSubmissionData,
                                selectedDate = secondLeadSubmissionData.tourTime
                            )
                        )
                    } else {
                        // Whether a PAL was contacted comes from the submitter's Success response,
                        // not from the form.
                        internalActionData.emit(getNavigateToConfirmationAction(leadSubmissionData, response.contactedPal))
                    }
                }

                is ZgFormLeadSubmitterResult.Failure -> handleSubmissionError(response)

                is ZgFormLeadSubmitterResult.Expired -> handleSubmissionError()
            }
        }
    }

    /**
     * The error state lists the keys of the invalid fields so the UI can mark them. It is set
     * synchronously through value, because this is not a suspend context.
     */
    override fun onFailedValidation(invalidKeys: List<String>) {
        internalStateData.value = ZgTourFormStandardContactState.ErrorState(invalidKeys)
    }

    /**
     * The choice depends only on the current state. While a lead is being submitted, the user is
     * asked to confirm cancelling. Otherwise a plain back action is sent.
     */
    private fun handleBackIntent() {
        if (internalStateData.value is ZgTourFormStandardContactState.SubmittingLeadState) {
            internalActionData.tryEmit(ZgTourFormStandardContactAction.ShowCancelLeadSubmitDialogAction)
        } else {
            internalActionData.tryEmit(ZgTourFormStandardContactAction.BackAction)
        }
    }

    /**
     * A null field is skipped, so a value cached earlier for that field is kept rather than
     * cleared.
     */
    private fun cacheFormFields(intent: ZgTourFormStandardContactIntent.RequestTourIntent) {
        intent.contactFormData.name?.let { name -> dataStore.setCachedName(name) }
        intent.contactFormData.email?.let { email -> dataStore.setCachedEmail(email) }
        intent.contactFormData.phone?.let { phone -> dataStore.setCachedPhone(phone) }
    }

    /**
     * Builds the confirmation payload entirely from the submitted lead data. Only the PAL flag and
     * the ABC-form flag come from elsewhere (the response and tourFormData).
     */
    private fun getNavigateToConfirmationAction(
        leadSubmissionData: ZgFormLeadSubmissionData,
        contactedPal: Boolean,
    ): ZgTourFormStandardContactAction {
        val data = ZgTourFormStandardConfirmationData(
            leadId = leadSubmissionData.leadInfoData.leadId,
            address = leadSubmissionData.propertyData.fullFormattedAddress,
            phone = leadSubmissionData.contactFormSubmissionData.phone,
            email = leadSubmissionData.contactFormSubmissionData.email,
            tourTime = leadSubmissionData.tourTime!!,
            hasContactedPal = contactedPal,
            isWantingVirtualTour = leadSubmissionData.isWantingVirtualTour!!,
            zip = leadSubmissionData.propertyData.zipcode,
            price = leadSubmissionData.propertyData.price,
            homeType = leadSubmissionData.propertyData.homeType.toString(),
            homeImageUrl = leadSubmissionData.propertyData.highResImageUrl,
        )

        return ZgTourFormStandardContactAction.NavigateToConfirmationScreenAction(
            confirmationData = data,
            isTourAbcFormShown = tourFormData.tourContactFormRenderData.isTourAbcFormShown,
        )
    }

    /**
     * Resets tourTimeText, then tries to parse the service-format time. If the input does not
     * parse, the ParseException is swallowed and the time stays null. For example, unparseable
     * input leads to PreparedState("", the property's full formatted address).
     */
    private fun formatDetailTourInfo(intent: ZgTourFormStandardContactIntent.RenderPageIntent) {
        tourTimeText = ""
        var tourTime: Date? = null
        try {
            tourTime = serviceInputTourTimeFormat.parse(intent.inputTourTime)
        } catch (exception: ParseException) { /* NO-OP */
        }
        tourTime?.let {
            // Reformats the parsed Date into the long, user-friendly display format.
            tourTimeText = ZgTourDateTimeFormatter().userFriendlyLongTourTimeFormat.format(it)
        }
        tourAddressText = intent.propertyData.fullFormattedAddress

        internalStateData.tryEmit(ZgTourFormStandardContactState.PreparedState(tourTimeText, tourAddressText))
    }

    /**
     * A Failure whose error is in errorToKey becomes a field error. For example, INVALID_EMAIL
     * gives ErrorState(["email"]). Any other Failure shows the general dialog with its
     * user-friendly message. A null failure (the Expired case) shows the dialog with no message.
     * The error event is tracked in every case.
     */
    private suspend fun handleSubmissionError(failure: ZgFormLeadSubmitterResult.Failure? = null) {
        analyticsTracker.trackContactFormSubmissionErrorEvent()
        val invalidPropertyKey = failure?.let { errorToKey[it.leadSubmitError] }
        if (invalidPropertyKey == null) {
            handleGeneralError(failure?.userFriendlyMessage)
        } else {
            internalStateData.emit(ZgTourFormStandardContactState.ErrorState(listOf(invalidPropertyKey)))
        }
    }

    /**
     * Sends the dialog action first, then leaves SubmittingLeadState by restoring PreparedState
     * with the saved time and address text, so later back presses navigate normally.
     */
    private suspend fun handleGeneralError(message: String? = null) {
        internalActionData.emit(
            ZgTourFormStandardContactAction.ShowRequestErrorDialogAction(
                snackbarText = message
            )
        )
        internalStateData.emit(
            ZgTourFormStandardContactState.PreparedState(tourTimeText, tourAddressText)
        )
    }

    /**
     * Records the offline case both as a clickstream error event and as a telemetry exception
     * tagged with the contact-form submission source. It then falls through to the general error
     * dialog with no message.
     */
    private suspend fun handleConnectivityError() {
        analyticsTracker.trackContactFormSubmissionErrorEvent()

        tourTelemetry.logException(
            exception = RuntimeException("Network is unavailable"),
            type = ZgTourTelemetryErrorType.TOUR_FORM_LEAD_SUBMISSION_FAILURE,
            reason = ZgTourTelemetryErrorReason.NETWORK_IS_UNAVAILABLE,
            customDimensions = hashMapOf<String, Any>(
                "cfe-lead-submission-source" to ZgFormLeadSubmitterSource.CONTACT_FORM
            )
        )
        handleGeneralError()
    }

    /**
     * Only ZHL-type financing checkboxes are tracked, with separate events for checked and
     * unchecked. Null checkbox data or any other finance type tracks nothing.
     */
    private fun handleZhlCheckboxAnalytics(intent: ZgTourFormStandardContactIntent.RequestTourIntent) {
        val financingCheckboxData = intent.contactFormData.financingCheckboxData
        if (financingCheckboxData?.financeCheckboxType == FinanceType.ZHL) {
            if (financingCheckboxData.isCheckboxChecked) {
                analyticsTracker.trackContactFormZhlCheckboxCheckedEvent()
            } else {
                analyticsTracker.trackContactFormZhlCheckboxNotCheckedEvent()
            }
        }
    }

    /**
     * Forwards every argument unchanged to the STANDARD-type formDataProvider.
     */
    override fun getLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        propertyData: ZgFormPropertyData,
        isTablet: Boolean,
        tourTimes: List<String>,
        isWantingVirtualTour: Boolean?,
        impressionData: ZgTourContactFormImpressionData?,
        tourType: ZgTourType?,
    ): ZgFormLeadSubmissionData {
        return formDataProvider.getLeadSubmissionData(
            tourFormData,
            contactFormSubmissionData,
            propertyData,
            isTablet,
            tourTimes,
            isWantingVirtualTour,
            impressionData,
            tourType,
        )
    }

    /**
     * Forwards to formDataProvider, which derives the second lead from the first one submitted.
     */
    override fun getSecondLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        firstLeadSubmissionData: ZgFormLeadSubmissionData,
    ): ZgFormLeadSubmissionData {
        return formDataProvider.getSecondLeadSubmissionData(tourFormData, contactFormSubmissionData, firstLeadSubmissionData)
    }

    /**
     * Delegates to the CONTACT_FORM lead submitter and returns its Success, Failure or Expired
     * result as is.
     */
    suspend fun submitLead(leadSubmissionData: ZgFormLeadSubmissionData) = leadSubmitter.submitLead(leadSubmissionData)

    /**
     * The Factory holds every constructor dependency except telemetry, which therefore always
     * takes its default.
     */
    internal class Factory(
        private val tourFormData: ZgTourFormData,
        private val analyticsTracker: ZgTourContactFormAnalyticsTracker,
        private val isTablet: Boolean,
        private val dataStore: TouringDataStore,
        private val connectivityManager: ZgTourConnectivityManager,
        private val displayedFormData: ZgTourDisplayedFormData,
        private val financingCheckboxData: CheckboxData.FinancingCheckboxData,
        private val hdpModuleRepo: InlineModuleRepo,
    ) : ViewModelProvider.Factory {
        // modelClass is ignored and the new instance is cast to T unchecked, so this factory only
        // returns this ViewModel type.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ZgTourFormStandardContactViewModel(
                tourFormData = tourFormData,
                isTablet = isTablet,
                analyticsTracker = analyticsTracker,
                dataStore = dataStore,
                connectivityManager = connectivityManager,
                displayedFormData = displayedFormData,
                financingCheckboxData = financingCheckboxData,
                hdpModuleRepo = hdpModuleRepo
            ) as T
    }
}
