/*
 * Runs a contact form screen: it holds a single view state in a StateFlow that starts as an
 * editable form and is replaced by a success state once a lead is submitted. submitContactForm is
 * the main path: it checks that phone and email are filled in, sends analytics, asks the tour
 * service about upgrade eligibility when flags allow, submits the lead through the repository, and
 * then publishes either a plain success state or a success state with tour upgrade data. Both
 * success states carry optional ABAD data and a URL built from the submit response. All telemetry
 * and analytics helpers read the same parser and the home details view model's current item.
 * tourUpgradeRequestCanceled lets the UI fall back from the tour upgrade state to the plain
 * success state.
 */
package com.galvedex.android.re.ui.contactform

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.api.AbadDocumentAndSeenData
import com.galvedex.android.libs.touring.TouringAnalytics
import com.galvedex.android.network.okhttp.CookieUtil
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.contactform.ContactFormRepository.SubmitResponse.ErrorResponse
import com.galvedex.android.re.ui.contactform.ContactFormRepository.SubmitResponse.ErrorResponse.EmailError
import com.galvedex.android.re.ui.contactform.ContactFormRepository.SubmitResponse.ErrorResponse.PhoneNumberError
import com.galvedex.android.re.ui.contactform.ContactFormRepository.SubmitResponse.SuccessResponse
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.callano.android.touring.TourUpgradeEligibilityResult
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.models.ZgFormTourUpgradeData

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Submission work runs on ioDispatcher, which defaults to Dispatchers.IO and can be swapped in
 * tests; the parser supplies every form-specific value (title, id, variant, lead id, zpid and
 * others) that the state, analytics and network calls read.
 */
@StabilityInferred(parameters = 0)
class ContactFormViewModel(
    private val contactFormParser: ContactFormParser,
    private val termsOfUseUseCase: TermsOfUseUseCase,
    private val contactFormRepository: ContactFormRepository,
    private val zgTelemetry: ZGTelemetry,
    private val analytics: ZillowAnalyticsInterface,
    private val abcFormUrlUseCase: AbcFormUrlUseCase,
    private val econsent: Econsent,
    private val homeDetailsViewModel: HomeDetailsViewModel,
    private val zillowBaseApplication: ZillowBaseApplication,
    private val zillowWebServiceClient: ZillowWebServiceClient,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val zgTour: ZgTour,
    private val touringAnalytics: TouringAnalytics
) : ViewModel() {
    /**
     * Guards onFormDisplayed so the display telemetry and analytics are sent once per ViewModel
     * instance, even if the form is shown again, such as after recomposition.
     */
    private var displayEventsLoggedPreviously: Boolean = false

    /**
     * Built from getInitialViewState during construction, so the first collector always sees an
     * editable form before any submit.
     */
    private val _viewState = MutableStateFlow<ContactFormViewState>(getInitialViewState())
    val viewState: StateFlow<ContactFormViewState>
        get() = _viewState

    /**
     * Fixed for the life of the ViewModel; the first read happens in init through
     * monitorLoadTimeStop, and every later getMonitoringAttributes call reuses that value.
     */
    private val contactFormTypeForMonitoring by lazy {
        if (contactFormParser.isFsbo) {
            "FSBO"
        } else {
            "FSBA"
        }
    }

    /**
     * Construction counts as the end of the load: the "ContactForm.LoadTime" transaction is
     * stopped here and tagged with the form type.
     */
    init {
        monitorLoadTimeStop()
    }

    /**
     * Sends the two GA events and the submit clickstream event. It is called only after local
     * validation passes and before the network call, so a submission is recorded even if the
     * server later rejects it.
     */
    private fun trackSubmission(
        isZhlPreapprovalChecked: Boolean,
        formFieldLabels: List<String>,
        submitButtonLabel: String
    ) {
        // The finance flag is reported twice: as this GA action text and as financeInd in the
        // clickstream payload below.
        val actionAnalyticsString = if (isZhlPreapprovalChecked) {
            "ZHLPreapprovalChecked"
        } else
            "ZHLPreapprovalNotChecked"

        trackGaAnalytics("contact", "email", "opaque")
        trackGaAnalytics("Homes", "Contact Lightbox", actionAnalyticsString)
        analytics.trackEvent(
            Clickstream.Builder()
                .envelope(EnvelopeInfo.NATIVE_CONTACT_FORM_SUBMIT.block)
                .clickstreamTrigger(
                    ClickstreamTriggerInfo.NATIVE_CONTACT_FORM_SUBMISSION.getBlock()
                )
                .semantic(SemanticInfo.SUBMIT_CONTACT_FORM.getBlock())
                .userInformation(UserInformationInfo.getBlock())
                .propertyInformation(
                    PropertyInfo.getBlock(
                        homeDetailsViewModel.currentMappableItem
                    )
                )
                .contactRequestForm(
                    ContactRequestForm.Builder()
                        .titleTxt(contactFormParser.contactFormTitle)
                        .formId(contactFormParser.contactFormId)
                        .variantTxt(contactFormParser.contactFormVariant)
                        .displayedButtonTxt(formatClickstreamValues(submitButtonLabel))
                        .displayedFieldTxt(
                            formatClickstreamValues(*formFieldLabels.toTypedArray())
                        )
                        .financeInd(isZhlPreapprovalChecked)
                        .agentTransferInd(contactFormParser.agentTransferInd)
                        .paLeadId(contactFormParser.leadId)
                        .build()
                )
                .build()
        )
    }

    /**
     * Fires the display telemetry, GA and clickstream view events. Labels are normalized by
     * formatClickstreamValues, so ["Phone", "Your Message"] with button "Send Now" gives fields
     * "phone,your_message" and button "send_now".
     */
    fun onFormDisplayed(
        wantsFinancing: Boolean,
        formFieldLabels: List<String>,
        submitButtonLabel: String
    ) {
        if (displayEventsLoggedPreviously) {
            return
        }

        zgTelemetry.logEvent("ContactForm.Display", getMonitoringAttributes())
        trackGaAnalytics("Contact Form Entry Point", "Mobile Home Details Chip", "opaque")
        analytics.trackEvent(
            Clickstream.Builder()
                .envelope(EnvelopeInfo.NATIVE_CONTACT_FORM_VIEW.block)
                .clickstreamTrigger(
                    ClickstreamTriggerInfo.NATIVE_CONTACT_FORM_MESSAGE.getBlock()
                )
                .semantic(SemanticInfo.VIEW_CONTACT_FORM.getBlock())
                .userInformation(UserInformationInfo.getBlock())
                .propertyInformation(
                    PropertyInfo.getBlock(
                        homeDetailsViewModel.currentMappableItem
                    )
                )
                .contactRequestForm(
                    ContactRequestForm.Builder()
                        .titleTxt(contactFormParser.contactFormTitle)
                        .formId(contactFormParser.contactFormId)
                        .variantTxt(contactFormParser.contactFormVariant)
                        .displayedButtonTxt(formatClickstreamValues(submitButtonLabel))
                        .displayedFieldTxt(
                            formatClickstreamValues(*formFieldLabels.toTypedArray())
                        )
                        .financeInd(wantsFinancing)
                        .agentTransferInd(contactFormParser.agentTransferInd)
                        .paLeadId(contactFormParser.leadId)
                        .build()
                )
                .build()
        )

        // Set only after all events have been sent, so later calls return early at the guard
        // above.
        displayEventsLoggedPreviously = true
    }

    /**
     * Starts a coroutine and does not return a result; the outcome appears only through viewState,
     * as an edit state with errors, or as one of the two success states.
     */
    fun submitContactForm(
        emailAddress: String,
        message: String,
        phoneNumber: String,
        wantsFinancing: Boolean,
        formFieldLabels: List<String>,
        submitButtonLabel: String
    ) {
        viewModelScope.launch(ioDispatcher) {
            // Submits are ignored unless the form is still editable, for example once a success
            // state has been published. A loading edit state still passes this check.
            val contactFormEditViewState = _viewState.value as? ContactFormEditViewState ?: return@launch

            // The entered values are written into the state before validation, so an error state
            // keeps what the user typed; earlier errors are cleared and the loading flag is set.
            val newContactFormEditViewState = contactFormEditViewState.copy(
                emailAddress = emailAddress,
                message = message,
                phoneNumber = phoneNumber,
                wantsFinancing = wantsFinancing,
                formErrors = null,
                isLoading = true
            )
            _viewState.value = newContactFormEditViewState

            val errors = mutableListOf<ErrorResponse>()

            if (phoneNumber.trim().isEmpty()) {
                errors.add(PhoneNumberError())
            }
            if (emailAddress.trim().isEmpty()) {
                errors.add(EmailError())
            }

            // A local validation failure ends the submit here: no analytics, eligibility check or
            // network request takes place.
            if (errors.isNotEmpty()) {
                _viewState.value = newContactFormEditViewState.copy(formErrors = errors, isLoading = false)
                return@launch
            }

            trackSubmission(wantsFinancing, formFieldLabels, submitButtonLabel)

            // Null unless all of the gating conditions hold; a null or non-Success result makes
            // isTourUpgradeEligible false.
            val tourUpgradeEligibilityResult = getTourUpgradesEligibilityResult(zgTour, contactFormParser)

            val isTourUpgradeEligible =
                tourUpgradeEligibilityResult is TourUpgradeEligibilityResult.Success &&
                        tourUpgradeEligibilityResult.isEligible()
            val response =
                contactFormRepository.submitLead(
                    contactFormParser = contactFormParser,
                    emailAddress = emailAddress,
                    message = message,
                    phoneNumber = phoneNumber,
                    wantsFinancing = wantsFinancing,
                    isTourUpgradeEligible = isTourUpgradeEligible
                )

            // Telemetry records Success or Failure together with the form type before the state
            // changes, so both outcomes are logged.
            val success = response is SuccessResponse

            zgTelemetry.logEvent(
                "ContactForm.SubmitForm",
                getMonitoringAttributes(
                    "ContactForm.SubmitResult" to (if (success) "Success" else "Failure")
                )
            )

            // On failure the edit state is kept with the server error. If the response is neither
            // a SuccessResponse nor an ErrorResponse, formErrors becomes an empty list rather than
            // null.
            if (!success) {
                _viewState.value = newContactFormEditViewState.copy(
                    formErrors = listOfNotNull(response as? ErrorResponse),
                    isLoading = false
                )
                trackSubmissionError()
                return@launch
            }
            // The cast below holds because isTourUpgradeEligible can be true only for a Success
            // result, and the response cast holds because the failure case returned above.
            if (isTourUpgradeEligible) {
                val tourUpgradeData =
                    (tourUpgradeEligibilityResult as TourUpgradeEligibilityResult.Success).getTourUpgradeData()
                handleTourUpgrades(
                    tourUpgradeData,
                    emailAddress,
                    phoneNumber,
                    message,
                    wantsFinancing,
                    response as SuccessResponse,
                    getAbadInfo()
                )
                return@launch
            }

            // Plain success path, taken when the tour upgrade is not eligible; ABAD data is
            // fetched only now, after the lead has been accepted.
            _viewState.value = ContactFormSubmitSuccessViewState(
                contactFormParser.contactFormTitle,
                getAbadInfo(),
                getAbcFormUrl(response as SuccessResponse)
            )
        }
    }

    /**
     * Sets the ads display variant for touring analytics to the form variant, then publishes the
     * combined success state with the tour data filled in from the form input and the current
     * cookies.
     */
    private fun handleTourUpgrades(
        tourUpgradeData: ZgFormTourUpgradeData,
        emailAddress: String,
        phoneNumber: String,
        message: String,
        isFinancingSelected: Boolean,
        response: SuccessResponse,
        abadInfo: AbadDocumentAndSeenData?
    ) {
        touringAnalytics.setAdsDisplayVariant(contactFormParser.contactFormVariant)
        _viewState.value =
            ContactFormSubmitAndTourUpgradeSuccessViewState(
                getTourUpgradeData(
                    tourUpgradeData,
                    emailAddress,
                    phoneNumber,
                    message,
                    isFinancingSelected
                ),
                contactFormParser.contactFormTitle,
                abadInfo,
                getAbcFormUrl(response)
            )
    }

    /**
     * The URL combines the lead id, phone, email and preapproval flag echoed back by the server
     * with listing details from the parser (zip code, price, home type).
     */
    private fun getAbcFormUrl(response: SuccessResponse): String {
        return abcFormUrlUseCase.buildUrl(
            response.leadId,
            response.phoneNumber,
            response.emailAddress,
            response.sentPalsPreapprovalContact,
            contactFormParser.zipCode,
            contactFormParser.price,
            contactFormParser.homeType
        )
    }

    // The ABAD document is only returned when it should be shown and the user hasn't seen it yet
    private suspend fun getAbadInfo(): AbadDocumentAndSeenData? {
        // When the parser says ABAD should not be shown, the econsent service is not called.
        if (!contactFormParser.shouldShowAbadIfNotShown()) {
            return null
        }
        // A suspend call, run on the submit coroutine's dispatcher, keyed by the app context, the
        // fixed Z product id and the current user id.
        val econsentData = econsent.getAbadDocumentTextAndHasReadStatus(
            zillowBaseApplication,
            AbadProductId.Z,
            ZillowWebServiceClient.getZillowId()
        )
        return if (!econsentData.hasSeenAbad) {
            econsentData
        } else null
    }

    private fun monitorLoadTimeStop() {
        zgTelemetry.transactionStop("ContactForm.LoadTime", getMonitoringAttributes())
    }

    /**
     * GA-only event; no telemetry or clickstream is sent on close.
     */
    fun trackContactFormClose() {
        trackGaAnalytics("Homes", "Contact Lightbox", "ContactAgent-closed")
    }

    fun trackDisclaimerTapped() {
        trackGaAnalytics("Homes", "Contact Lightbox", "Disclaimer-tapped")
    }

    private fun trackSubmissionError() {
        trackGaAnalytics("Form-Error", "SubmitError", "opaque")
    }

    /**
     * Every GA event carries the same four custom variables. Null values become empty strings, so
     * with no current item both ZIP and PROPERTY_TYPE are "", and an item that is not a
     * HomeMapItem leaves PROPERTY_TYPE "". The numeric value is always 0.
     */
    private fun trackGaAnalytics(category: String, action: String, label: String) {
        val currentMappableItem = homeDetailsViewModel.currentMappableItem

        analytics.trackEvent(
            category,
            action,
            label,
            0,
            mapOf(
                CustomVariable.ZIP to currentMappableItem?.getZipCode(),
                CustomVariable.PROPERTY_TYPE to (currentMappableItem as? HomeMapItem)?.getPropertyTypeStringForAnalytics(),
                CustomVariable.CONTACT_MODULE_TYPE to contactFormParser.contactFormVariant,
                CustomVariable.UNIQUE_CONTACT to contactFormParser.leadId
            ).mapValues { it.value.orEmpty() }
        )
    }

    /**
     * The form type entry is added first and the extra pairs after it, so an extra pair with the
     * key "ContactForm.Type" would replace it.
     */
    private fun getMonitoringAttributes(vararg additionalAttributes: Pair<String, Any>): HashMap<String, Any> {
        return hashMapOf(
            "ContactForm.Type" to contactFormTypeForMonitoring, *additionalAttributes
        )
    }

    /**
     * Each value is lowercased and only literal spaces become underscores, and the values are
     * joined with commas: ("First Name", "Email") gives "first_name,email". Tabs and other
     * whitespace are left as they are.
     */
    private fun formatClickstreamValues(vararg values: String) =
        values.joinToString(",") { it.lowercase().replace(" ", "_") }

    /**
     * Starts with an empty phone, a prefilled or empty email and message, financing checked, no
     * errors, not loading, and fields shown in the order phone, email, message.
     */
    private fun getInitialViewState(): ContactFormEditViewState {
        val viewState = ContactFormEditViewState(
            contactFormParser.contactFormTitle,
            contactFormParser.prefilledEmail.orEmpty(),
            contactFormParser.prefilledMessage.orEmpty(),
            "",
            termsOfUseUseCase.termsOfUseUrl,
            true,
            contactFormParser.financingCheckboxLabel,
            null,
            listOf(ContactFormFields.PHONE, ContactFormFields.EMAIL, ContactFormFields.MESSAGE),
            false
        )
        return viewState
    }

    /**
     * Every condition must hold before any cookie is read or the tour service is called: a
     * non-null zpid, both tour upgrade flags on, and a variant equal to the fixed literal ignoring
     * case. The auth cookie value may be null when no such cookie is present.
     */
    private suspend fun getTourUpgradesEligibilityResult(
        zgTour: ZgTour,
        contactFormParser: ContactFormParser
    ): TourUpgradeEligibilityResult? {
        val zpid = contactFormParser.zpid
        return if (zpid != null
            && FeatureUtil.isTourUpgradesSplitFlagEnabled()
            && FeatureUtil.isTourUpgradesRcFlagEnabled()
            && "opaque".equals(contactFormParser.variant, ignoreCase = true)
        ) {
            val zmCookies = ZillowWebServiceClient.getInstance().getZmCookies()
            val zuid = ZillowWebServiceClient.getZillowId()
            val ahCookie = CookieUtil.retrieveAuthCookie(zmCookies)
            zgTour.getTourUpgradeEligibilityResult(
                zpid,
                zuid,
                ahCookie?.value,
                FeatureUtil.isNativeTourFormEnabled(),
                false
            )
        } else null
    }

    /**
     * Fills the server's upgrade data with the user's input and session identifiers read from the
     * cookie store at this moment. A missing cookie or user id becomes an empty string, and the
     * financing fields are worked out by the parser from the single checkbox value.
     */
    private fun getTourUpgradeData(
        tourUpgradeData: ZgFormTourUpgradeData,
        emailAddress: String,
        phoneNumber: String,
        message: String,
        isFinancingSelected: Boolean
    ): ZgFormTourUpgradeData {
        val zmCookies = ZillowWebServiceClient.getInstance().getZmCookies()
        val zssidCookie = CookieUtil.getCookieForCookieName("ZILLOW_SSID", zmCookies)
        val sssidCookie = CookieUtil.getCookieForCookieName("ZILLOW_SID", zmCookies)
        val zuid = ZillowWebServiceClient.getZillowId()
        val ahCookie = CookieUtil.retrieveAuthCookie(zmCookies)

        return tourUpgradeData.copy(
            userAuthCookie = ahCookie?.value ?: "",
            zuid = zuid ?: "",
            zssid = zssidCookie?.value ?: "",
            sssid = sssidCookie?.value ?: "",
            phone = phoneNumber,
            email = emailAddress,
            message = message,
            wantsFinancing = contactFormParser.getWantsFinancing(isFinancingSelected),
            wantsFinancingWithZHL = contactFormParser.getWantsFinancingWithZHL(isFinancingSelected),
            isUsingZhlCheckbox = contactFormParser.isUsingZhlCheckbox,
            variant = contactFormParser.variant,
            impressionId = contactFormParser.impressionId,
            leadId = contactFormParser.leadId,
            hmac = contactFormParser.hmac,
            adsDisplayRequestId = contactFormParser.adsDisplayRequestId,
            experienceName = contactFormParser.getExperienceName(
                zillowBaseApplication.isRealEstateApp(),
                zillowBaseApplication.isRentalsApp()
            )
        )
    }

    /**
     * Replaces the state with plain success using whatever ABAD data and URL the caller passes in,
     * typically those carried by the tour upgrade state; the current state is not checked first.
     */
    fun tourUpgradeRequestCanceled(abadInfo: AbadDocumentAndSeenData?, abcFormUrl: String) {
        _viewState.value = ContactFormSubmitSuccessViewState(
            contactFormParser.contactFormTitle,
            abadInfo,
            abcFormUrl
        )
    }

    /**
     * Marker type for the three states that viewState can hold.
     */
    interface ContactFormViewState

    /**
     * Defaults let callers omit optional fields; formErrors is null when no submit has failed and
     * holds server or validation errors otherwise.
     */
    @StabilityInferred(parameters = 0)
    data class ContactFormEditViewState(
        val formTitle: String? = null,
        val emailAddress: String,
        val message: String,
        val phoneNumber: String,
        val termsOfUseUrl: String? = null,
        val wantsFinancing: Boolean,
        val wantsFinancingLabel: String? = null,
        val formErrors: List<ErrorResponse>? = null,
        val visibleFields: List<ContactFormFields> = emptyList(),
        val isLoading: Boolean = false
    ) : ContactFormViewState

    /**
     * formTitle is private, so the UI cannot read it, but it still counts in equals and toString.
     */
    @StabilityInferred(parameters = 0)
    data class ContactFormSubmitSuccessViewState(
        private val formTitle: String?,
        val abadInfo: AbadDocumentAndSeenData?,
        val abcFormUrl: String
    ) : ContactFormViewState

    /**
     * Adds the filled-in tour upgrade data to the plain success fields; abcFormUrl is kept so a
     * canceled upgrade can fall back to plain success.
     */
    @StabilityInferred(parameters = 0)
    data class ContactFormSubmitAndTourUpgradeSuccessViewState(
        val tourUpgradeData: ZgFormTourUpgradeData,
        private val formTitle: String?,
        val abadInfo: AbadDocumentAndSeenData?,
        val abcFormUrl: String
    ) : ContactFormViewState

    /**
     * Each field carries the string resource for its label, and visibleFields order decides the
     * display order.
     */
    enum class ContactFormFields(@StringRes val labelRes: Int) {
        PHONE(R.string.contact_form_label_phone),
        EMAIL(R.string.contact_form_label_email),
        MESSAGE(R.string.contact_form_label_message)
    }

    companion object
}
