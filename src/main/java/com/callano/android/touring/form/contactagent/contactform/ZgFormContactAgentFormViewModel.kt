/*
 * Runs the contact-agent lead form. It turns UI intents into telemetry, submit-button state and
 * lead submission, and emits one-off navigation or error actions. Screen state goes through the
 * internal state data as PreparedState or LoadingState, and actions go through the internal action
 * data. A submission sets LoadingState, checks the network, and builds sanitized submission data
 * from the intent and the repos. It then submits inside viewModelScope and routes to the
 * questionnaire, the confirmation screen or tour upgrades. The title shown on confirmation comes
 * from FetchDataIntent's compliance metadata, so that intent must run before a successful submit
 * or the default title is published.
 */
package com.callano.android.touring.form.contactagent.contactform

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.callano.android.touring.TourUpgradeEligibilityUseCase
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.analyticstracker.ZgFormContactAgentAnalyticsTracker
import com.callano.android.touring.contactform.getFinancingCheckboxData
import com.callano.android.touring.contactform.sanitizePhoneNumber
import com.callano.android.touring.contactform.dataprovider.ZgFormDataProvider
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormAction.CancelContactAgentFormAction
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormAction.NavigateToConfirmationAction
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormAction.NavigateToQuestionnaireAction
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormAction.NavigateToTourUpgradesAction
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormAction.ShowLeadSubmitErrorDialogAction
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormIntent.EnableSubmissionIntent
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormIntent.SubmitLeadIntent
import com.callano.android.touring.form.contactagent.di.ContactAgentFormAnvilScope
import com.callano.android.touring.form.di.InlineModuleRepo
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData
import com.callano.android.touring.questionnaire.TourQuestionnaireInputData
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import com.callano.android.touring.validation.ZgTourValidationViewModel
import kotlinx.coroutines.launch

/**
 * Bound into the ViewModel multibinding for ContactAgentFormAnvilScope and starts with the submit
 * button disabled. It also acts as a ZgFormDataProvider by forwarding both provider methods to
 * dataProvider.
 */
@ContributesMultibinding(scope = ContactAgentFormAnvilScope::class, boundType = ViewModel::class)
class ZgFormContactAgentFormViewModel(
    internal val contactAgentRepo: ZgFormContactAgentRepo,
    private val inlineModuleRepo: InlineModuleRepo,
    private val contactAgentFormData: ZgFormContactAgentFormData,
    private val telemetry: ContactAgentFormTelemetry,
    private val analyticsTracker: ZgFormContactAgentAnalyticsTracker,
    private val connectivityManager: ZgTourConnectivityManager,
    private val tourUpgradeEligibilityUseCase: TourUpgradeEligibilityUseCase,
    private val oneTimeEventTracker: OneTimeEventTracker,
    private val questionnaireIntentProvider: TourQuestionnaireIntentProvider,
    internal val stateComplianceUseCase: ContactAgentStateComplianceUseCase,
    private val featureFlags: TourFeatureFlags
) : ZgTourValidationViewModel<ZgFormContactAgentFormState, ZgFormContactAgentFormAction, ZgFormContactAgentFormIntent, EnableSubmissionIntent>(
    PreparedState(isSubmitButtonEnabled = false)
),
    ZgFormDataProvider {
    /**
     * Written once by the init coroutine and copied into every state this class emits, so the UI's
     * TCPA consent setting survives each state replacement. States emitted before that coroutine
     * finishes carry false.
     */
    private var isTcpaConsentEnabled: Boolean = false
    /**
     * Provider configured for the contact-agent form and reused for every submission. It is the
     * target of the two overrides at the end of the class.
     */
    private val dataProvider: ZgFormDataProvider = ZgFormDataProvider.createFrom(
        isContactAgentForm = true,
        tourUpgradeEligibilityUseCase = tourUpgradeEligibilityUseCase
    )

    // Submit errors that point at a single input field, mapped to that field's key
    private val errorToKey = mapOf(
        ZgFormLeadSubmitError.INVALID_EMAIL to "email",
        ZgFormLeadSubmitError.INVALID_PHONE_NUMBER to "phone"
    )

    /**
     * Default title, replaced by the compliance metadata title in fetchStateComplianceData. It is
     * published to inlineModuleRepo only after a successful submission.
     */
    private var formTitle = "Contact agent"

    /**
     * The flag read runs in a coroutine, so isTcpaConsentEnabled is not guaranteed to be set when
     * the first intents arrive.
     */
    init {
        viewModelScope.launch {
            isTcpaConsentEnabled = featureFlags.isTcpaConsentEnabled()
        }
    }

    /**
     * True from the moment processLeadSubmission emits LoadingState until an error path emits a
     * PreparedState. Both validation callbacks check it so a late validation result cannot
     * re-enable the button mid-submission.
     */
    private val isLoading
        get() = (getInternalStateData().value is LoadingState)

    /**
     * Requires both the flag and the OPAQUE variant. For example, flag true with any other variant
     * gives false, and submitLead then routes ineligible leads to confirmation instead of the
     * questionnaire.
     */
    private val isDirectConnectV2ContactAgentEnabled: Boolean
        get() = (contactAgentFormData.featureFlags.isDirectConnectV2ContactAgentEnabled &&
                (contactAgentFormData.variant == ContactFormVariant.OPAQUE))

    override fun submitIntent(intent: ZgFormContactAgentFormIntent) {
        when (intent) {
            is ZgFormContactAgentFormIntent.FetchDataIntent -> {
                // Compliance data and telemetry session data are refreshed on every fetch. Only
                // the first FetchDataIntent the tracker accepts starts the load timer and records
                // the impression.
                fetchStateComplianceData()
                telemetry.setSessionData(contactAgentFormData.placement)
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    telemetry.logLoadTimeStart()
                    trackImpression()
                }
            }

            is ZgFormContactAgentFormIntent.PageLoadIntent -> {
                // Runs at most once per tracker decision. The load timer started by the first
                // FetchDataIntent is closed here, together with the financing checkbox impression.
                if (!oneTimeEventTracker.shouldHandleEvent(intent)) return
                telemetry.logLoadTimeEnd()
                telemetry.logCheckboxImpression(
                    getFinancingCheckboxData(contactAgentRepo.contactAgentFormData, contactAgentRepo.contactFormData)
                )
            }

            is EnableSubmissionIntent -> validateComponents(intent)
            is SubmitLeadIntent -> processLeadSubmission(intent)
            is ZgFormContactAgentFormIntent.FormCloseIntent -> {
                trackCloseContactAgentForm()
                // Analytics and telemetry for the close are recorded before the cancel action is
                // emitted.
                getInternalActionData().tryEmit(CancelContactAgentFormAction)
            }

            is ZgFormContactAgentFormIntent.ActivityNotFoundIntent -> {
                telemetry.logActivityNotFoundError(intent.exception)
            }

            is ZgFormContactAgentFormIntent.TrackPhoneClickedIntent -> trackPhoneClicked()
            is ZgFormContactAgentFormIntent.CheckboxViewIntent -> {
                // Like the disclaimer and TCPA impressions below, this is logged only when the
                // one-time tracker accepts the intent, so repeated views do not duplicate the
                // event.
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    trackCheckboxImpression()
                }
            }

            is ZgFormContactAgentFormIntent.DisclaimerViewIntent -> {
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    telemetry.logDisclaimerImpression(intent.isCaliforniaDisclaimer)
                }
            }

            is ZgFormContactAgentFormIntent.DisclaimerHyperlinkClickIntent -> {
                telemetry.logDisclaimerHyperlinkClick()
            }

            is ZgFormContactAgentFormIntent.TcpaCheckboxImpressionIntent -> {
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    telemetry.logTcpaCheckboxImpression()
                }
            }

            is ZgFormContactAgentFormIntent.TcpaCheckboxChangeIntent -> {
                telemetry.logTcpaCheckboxTap(intent.checked)
            }
        }
    }

    /**
     * Base-class validation callback. It is ignored while a submission is loading; otherwise it
     * replaces the state with an enabled submit button.
     */
    override fun onSuccessfulValidation(intent: EnableSubmissionIntent) {
        if (isLoading) return
        getInternalStateData().value =
            PreparedState(isSubmitButtonEnabled = true, isTcpaConsentEnabled = isTcpaConsentEnabled)
    }

    /**
     * The invalid keys from validation are not put into state here; the button is only disabled.
     * Server-side field errors reach the state through handleLeadSubmissionError instead.
     */
    override fun onFailedValidation(invalidKeys: List<String>) {
        if (isLoading) return
        getInternalStateData().value =
            PreparedState(isSubmitButtonEnabled = false, isTcpaConsentEnabled = isTcpaConsentEnabled)
    }

    /**
     * The metadata depends on the contact form data and the form variant. Its title updates both
     * formTitle and the analytics tracker's displayed form data, with the CTA text as the single
     * button entry.
     */
    private fun fetchStateComplianceData() {
        val metaData = stateComplianceUseCase.getMetadata(
            contactFormData = contactAgentRepo.contactFormData,
            variant = contactAgentRepo.contactAgentFormData.variant
        )
        formTitle = metaData.title
        analyticsTracker.displayedFormData =
            analyticsTracker.displayedFormData.copy(title = metaData.title, button = arrayOf(metaData.ctaButtonText))
    }

    private fun processLeadSubmission(intent: SubmitLeadIntent) {
        // Loading is emitted before any check, so the validation callbacks stop changing the
        // button from this point on.
        getInternalStateData().tryEmit(LoadingState(isTcpaConsentEnabled = isTcpaConsentEnabled))
        // With no network, the error path resets the state and shows the error dialog, and no
        // submission coroutine is started.
        if (!connectivityManager.isNetworkAvailable()) {
            handleConnectivityError()
            return
        }
        // Eligibility is evaluated here, before the coroutine starts, and passed along so routing
        // uses this value.
        val isTourUpgradesEligible = isTourUpgradeEligible()
        // The financing checkbox data comes from the repos, with its checked flag overwritten by
        // the user's choice from the intent.
        val temp = ZgFormContactFormSubmissionData(
            name = intent.name,
            phone = intent.phone,
            email = intent.email,
            message = intent.message,
            financingCheckboxData = getFinancingCheckboxData(
                contactAgentRepo.contactAgentFormData, contactAgentRepo.contactFormData
            ).copy(isCheckboxChecked = intent.isCheckboxChecked)
        )
        // Phone sanitizing is applied to the whole submission data, so everything downstream sees
        // the sanitized phone.
        val contactFormSubmissionData = temp.sanitizePhoneNumber()
        // propertyData is force-unwrapped, so a contact form without property data throws here.
        // isTablet, tourTimes and isWantingVirtualTour are omitted and take the defaults declared
        // on ZgFormDataProvider. Agent info is added afterwards with copy.
        val leadSubmissionData = getLeadSubmissionData(
            contactAgentRepo.contactAgentFormData.toTourFormData(),
            contactFormSubmissionData,
            contactAgentRepo.contactFormData.propertyData!!,
            impressionData = contactAgentRepo.contactAgentFormData.impressionData,
            tourType = contactAgentRepo.tourType
        ).copy(
            agentDetailedInfo = contactAgentRepo.contactAgentFormData.agentInfo
        )
        // A new submitter is built for each submission, tagged as the contact form source and
        // reporting through this form's telemetry.
        val leadSubmitter = ZgFormLeadSubmitter(
            ZgFormLeadSubmitterSource.CONTACT_FORM,
            telemetryContract = telemetry
        )
        submitLead(leadSubmitter, leadSubmissionData, isTourUpgradesEligible)
    }

    /**
     * Returns the launched Job. Every non-Success result, including Expired, goes through error
     * handling and the submission-error analytics and stops before any navigation.
     */
    private fun submitLead(
        leadSubmitter: ZgFormLeadSubmitter,
        leadSubmissionData: ZgFormLeadSubmissionData,
        isTourUpgradesEligible: Boolean
    ) = viewModelScope.launch {
        val leadSubmitterResult = leadSubmitter.submitLead(leadSubmissionData)
        if (leadSubmitterResult !is ZgFormLeadSubmitterResult.Success) {
            handleLeadSubmissionError(leadSubmitterResult)
            trackSubmissionError()
            return@launch
        }
        trackSubmission(leadSubmissionData)
        val contactFormSubmissionData = leadSubmissionData.contactFormSubmissionData
        // Post-lead data is stored in the repo before any navigation action is emitted.
        contactAgentRepo.postLeadData =
            createPostLeadData(contactFormSubmissionData, leadSubmitterResult.contactedPal)

        // Branch order matters. An ineligible lead with direct connect v2 goes to the
        // questionnaire with a second lead, any other ineligible lead goes to confirmation, and an
        // eligible lead goes to tour upgrades.
        when {
            !isTourUpgradesEligible && isDirectConnectV2ContactAgentEnabled -> {
                val secondLeadData = getSecondLeadSubmissionData(
                    contactAgentRepo.contactAgentFormData.toTourFormData(),
                    contactFormSubmissionData,
                    firstLeadSubmissionData = leadSubmissionData
                )
                getInternalActionData().emit(
                    NavigateToQuestionnaireAction(getQuestionnaireIntent(secondLeadData))
                )
                telemetry.logTourUpgradesIneligible()
            }
            !isTourUpgradesEligible -> {
                // A missing leadId becomes an empty string, so confirmation still receives a
                // value.
                getInternalActionData().emit(
                    NavigateToConfirmationAction(
                        contactAgentFormData.tourContactFormRenderData.leadId.orEmpty()
                    )
                )
                telemetry.logTourUpgradesIneligible()
            }
            else -> {
                // The first lead's data is kept in the repo for the tour upgrades screen.
                contactAgentRepo.tourUpgradeLeadData = leadSubmissionData
                getInternalActionData().emit(NavigateToTourUpgradesAction)
                telemetry.logTourUpgradesEligible()
            }
        }

        // Runs after every successful route. Because emit suspends, these updates follow the
        // navigation emit.
        inlineModuleRepo.isReadyToTalkVisible.emit(false)
        inlineModuleRepo.contactAgentConfirmationTitle.emit(formTitle)
    }

    /**
     * A Failure whose error appears in errorToKey marks only that field invalid, with no dialog;
     * for example INVALID_PHONE_NUMBER gives invalidKeys of "phone". Any other result, or null
     * from the connectivity path, re-enables the button and shows the error dialog.
     */
    private fun handleLeadSubmissionError(result: ZgFormLeadSubmitterResult? = null) {
        (if (result is ZgFormLeadSubmitterResult.Failure) {
            errorToKey[result.leadSubmitError]
        } else {
            null
        })?.let { invalidInput ->
            getInternalStateData().tryEmit(PreparedState(invalidKeys = setOf(invalidInput), isTcpaConsentEnabled = isTcpaConsentEnabled))
        } ?: run {
            getInternalStateData().tryEmit(PreparedState(isSubmitButtonEnabled = true, isTcpaConsentEnabled = isTcpaConsentEnabled))
            getInternalActionData().tryEmit(ShowLeadSubmitErrorDialogAction(getError(result)))
        }
    }

    /**
     * Failure and Expired pass on their user-friendly message. Null and every other result get a
     * no-argument Error.
     */
    private fun getError(result: ZgFormLeadSubmitterResult?) = when (result) {
        is ZgFormLeadSubmitterResult.Failure -> Error(
            result.userFriendlyMessage
        )
        is ZgFormLeadSubmitterResult.Expired -> Error(
            result.userFriendlyMessage
        )
        else -> Error()
    }

    /**
     * Requires the OPAQUE variant before asking the use case. The property data passed may be
     * null, unlike at submission time.
     */
    private fun isTourUpgradeEligible() = (
            (contactAgentFormData.variant == ContactFormVariant.OPAQUE) &&
                    tourUpgradeEligibilityUseCase.isTourUpgradeEligible(
                        contactAgentRepo.contactFormData.propertyData
                    )
            )

    /**
     * The lead id comes from the render data, and phone and email come from the sanitized
     * submission. Property fields are read null-safely, so missing property data leaves them null.
     */
    private fun createPostLeadData(
        submissionData: ZgFormContactFormSubmissionData,
        hasContactedPal: Boolean
    ): ZgTourFormStandardPostLeadData {
        return ZgTourFormStandardPostLeadData(
            leadId = contactAgentFormData.tourContactFormRenderData.leadId,
            phone = submissionData.phone,
            email = submissionData.email,
            hasContactedPal = hasContactedPal,
            propertyZipCode = contactAgentRepo.contactFormData.propertyData?.zipcode,
            propertyPrice = contactAgentRepo.contactFormData.propertyData?.price,
            homeType = contactAgentRepo.contactFormData.propertyData?.homeType?.toString()
        )
    }

    /**
     * The questionnaire receives the second lead together with the form's flags, referral URL,
     * tour type and placement, and is marked as the contact-agent flow.
     */
    private fun getQuestionnaireIntent(leadSubmissionData: ZgFormLeadSubmissionData): Intent {
        return questionnaireIntentProvider.getLaunchIntent(
            TourQuestionnaireInputData(
                leadSubmissionData = leadSubmissionData,
                featureFlags = contactAgentRepo.contactAgentFormData.featureFlags,
                refURL = contactAgentRepo.contactAgentFormData.referralUrl,
                tourType = contactAgentRepo.tourType,
                formPlacement = contactAgentFormData.placement,
                isContactAgentFlow = true
            )
        )
    }

    /**
     * Only successful submissions reach here.
     */
    private fun trackSubmission(leadSubmissionData: ZgFormLeadSubmissionData) {
        val financingCheckboxData = leadSubmissionData.contactFormSubmissionData.financingCheckboxData
        // True only when the checkbox type is ZHL and it was checked. Missing financing data gives
        // false.
        val zhlChecked = financingCheckboxData?.financeCheckboxType == FinanceType.ZHL &&
                financingCheckboxData.isCheckboxChecked

        analyticsTracker.trackGaSubmitEvent(contactAgentRepo.contactFormData.propertyData?.zipcode)
        analyticsTracker.trackGaFinancingCheckboxSubmitEvent(zhlChecked)
        analyticsTracker.trackClickstreamSubmitEvent(
            leadSubmissionData.contactFormSubmissionData,
            contactAgentFormData.placement,
            contactAgentRepo.contactAgentFormData.impressionData.contactFormLocation
        )
    }

    /**
     * Session data is set before the GA and clickstream impression events are recorded, then
     * telemetry records the form impression.
     */
    private fun trackImpression() {
        analyticsTracker.setSessionData(
            contactAgentRepo.tourType,
            contactAgentRepo.contactFormData.leadSubmitFormData?.financingCheckboxData
        )
        analyticsTracker.trackGaImpressionEvent()
        analyticsTracker.trackClickstreamImpressionEvent(
            contactAgentRepo.contactFormData,
            contactAgentRepo.contactAgentFormData.impressionData.contactFormLocation
        )
        telemetry.logFormImpression()
    }

    private fun trackSubmissionError() {
        analyticsTracker.trackGaSubmissionErrorEvent()
    }

    private fun trackCloseContactAgentForm() {
        analyticsTracker.trackCloseEvent(contactAgentFormData.placement)
        telemetry.logFormClose()
    }

    private fun trackPhoneClicked() {
        analyticsTracker.trackPhoneClickedEvent()
    }

    /**
     * The checkbox data is recomputed and the session data reset before the checkbox impression is
     * tracked.
     */
    private fun trackCheckboxImpression() {
        val data = getFinancingCheckboxData(contactAgentRepo.contactAgentFormData, contactAgentRepo.contactFormData)
        analyticsTracker.setSessionData(contactAgentRepo.tourType, data)
        analyticsTracker.trackCheckboxImpression(
            data,
            contactAgentRepo.contactAgentFormData.impressionData.contactFormLocation
        )
    }

    /**
     * Reuses the submission-error analytics and handleLeadSubmissionError with no result, which
     * shows the dialog with a generic Error.
     */
    private fun handleConnectivityError() {
        trackSubmissionError()
        handleLeadSubmissionError()
        telemetry.logConnectivityError()
    }

    /**
     * Passes every argument unchanged to dataProvider.
     */
    override fun getLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        propertyData: ZgFormPropertyData,
        isTablet: Boolean,
        tourTimes: List<String>,
        isWantingVirtualTour: Boolean?,
        impressionData: ZgTourContactFormImpressionData?,
        tourType: ZgTourType?
    ): ZgFormLeadSubmissionData {
        return dataProvider.getLeadSubmissionData(
            tourFormData,
            contactFormSubmissionData,
            propertyData,
            isTablet,
            tourTimes,
            isWantingVirtualTour,
            impressionData,
            tourType
        )
    }

    /**
     * Passes the first lead and form data to dataProvider to build the questionnaire's second
     * lead.
     */
    override fun getSecondLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        firstLeadSubmissionData: ZgFormLeadSubmissionData
    ): ZgFormLeadSubmissionData {
        return dataProvider.getSecondLeadSubmissionData(tourFormData = tourFormData,
            contactFormSubmissionData = contactFormSubmissionData,
            firstLeadSubmissionData = firstLeadSubmissionData
        )
    }
}
