/*
 * Drives the tour-upgrade screen as an MVI view model: submitIntent receives each UI intent, logs
 * telemetry and analytics, and then dismisses, submits a lead directly, or routes to a
 * questionnaire page. Form and lead data are read lazily from the contact-agent repo, and the
 * derived tourType plus two Direct Connect V2 flags decide which path runs. Outcomes leave as
 * NavigateToNextPageAction values on internalActionData, each carrying a result code and an
 * optional Intent. internalStateData moves through LoadingState to PreparedState or ErrorState
 * only during a direct submission. Every outgoing Intent is built from one submission record made
 * by getTourUpgradeSubmissionData.
 */
package com.callano.android.touring.form.tourupgrades

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.leadsubmission.ZgFormDelayData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.ZgTour
import com.callano.android.touring.analyticstracker.ZgTourUpgradesAnalyticsTracker
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.contactagent.di.ContactAgentFormAnvilScope
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource.TOUR_UPGRADES
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesIntent.ActivityNotFoundIntent
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesIntent.DeclineUpgradeIntent
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesIntent.DismissIntent
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesIntent.PageInitIntent
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesIntent.PageLoadIntent
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesIntent.SubmitTourRequestIntent
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesResult.DC_V2_DATE_SELECTED
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesResult.DC_V2_DISMISSED
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesResult.DISMISSED
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesResult.RTT_TOUR_UPGRADE_DATE_TIME_SELECTED
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesResult.TOUR_REQUESTED
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesState.ErrorState
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesState.LoadingState
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesState.PreparedState
import com.callano.android.touring.questionnaire.TourQuestionnaireInputData
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import com.callano.android.touring.util.SubmitFlowInputConverter
import kotlinx.coroutines.launch

/**
 * Contributes this class into the ViewModel multibinding of ContactAgentFormAnvilScope, so it is
 * provided from that scope's dependency graph rather than constructed by hand.
 */
@ContributesMultibinding(
    boundType = ViewModel::class,
    scope = ContactAgentFormAnvilScope::class
)
@StabilityInferred(parameters = 0)
class ZgTourUpgradesViewModel(internal val contactAgentRepo: ZgFormContactAgentRepo,
                              private val analyticsTracker: ZgTourUpgradesAnalyticsTracker,
                              private val questionnaireIntentProvider: TourQuestionnaireIntentProvider,
                              private val submitFlowIntentProvider: SubmitFlowIntentProvider,
                              private val submitFlowInputConverter: SubmitFlowInputConverter,
                              private val tourUpgradesTelemetry: TourUpgradesTelemetry,
) :
    GtaCoreMviViewModel<ZgTourUpgradesState, ZgTourUpgradesAction, ZgTourUpgradesIntent>(
        PreparedState
    ) {

    /**
     * These lazy values read the repo on first access and keep that value afterwards, so the repo
     * must already hold its form and lead data before the first intent that touches them.
     */
    private val tourUpgradeLeadData: ZgFormLeadSubmissionData by lazy { contactAgentRepo.tourUpgradeLeadData }
    internal val contactAgentFormData: ZgFormContactAgentFormData by lazy { contactAgentRepo.contactAgentFormData }
    internal val contactFormData: ZgFormContactFormData by lazy { contactAgentRepo.contactFormData }
    /**
     * Used as the location argument of every analytics event this class sends.
     */
    private val contactFormLocation: ContactFormLocation by lazy {
        contactAgentRepo.tourUpgradeLeadData.impressionData.contactFormLocation
    }
    /**
     * Both flags are fixed once read; a flag change during the screen's life is not seen.
     */
    private val isDcV2ContactAgentEnabled: Boolean by lazy {
        contactAgentFormData.featureFlags.isDirectConnectV2ContactAgentEnabled
    }
    private val isDcV2TouringEnabled: Boolean by lazy {
        contactAgentFormData.featureFlags.isDirectConnectV2TouringEnabled
    }
    // Maps the property's eligible tour type to a tour type; null when unknown
    private val tourType: ZgTourType? by lazy {
        // A null propertyData, eligibilityData or propertyTourType yields null, as does any tour
        // type beyond the three mapped; a null tourType later suppresses navigation after a
        // successful lead.
        contactFormData.propertyData
            ?.eligibilityData
            ?.propertyTourType
            ?.let {
                when (it) {
                    ZgFormPropertyTourType.INSTANT_BOOK -> ZgTourType.INSTANT_BOOK
                    ZgFormPropertyTourType.STANDARD -> ZgTourType.STANDARD
                    ZgFormPropertyTourType.INSTANT -> ZgTourType.INSTANT
                    else -> null
                }
            }
    }

    /**
     * Telemetry and analytics are logged before the matching handler runs; decline and dismiss
     * share one handler and differ only by its boolean argument.
     */
    override fun submitIntent(intent: ZgTourUpgradesIntent) {
        when (intent) {
            is PageInitIntent -> {
                // PageInitIntent starts the load timer that PageLoadIntent stops, so init is
                // expected to arrive first.
                tourUpgradesTelemetry.logLoadTimeStart()
                initTracking()
            }
            is PageLoadIntent -> tourUpgradesTelemetry.logLoadTimeEnd()
            is DeclineUpgradeIntent -> {
                // Only a decline sends the analytics dismiss event; a plain DismissIntent logs
                // telemetry alone.
                analyticsTracker.trackDismissEvent(contactFormLocation)
                tourUpgradesTelemetry.logUpgradeDecline()
                handleDismissIntent(true)
            }
            is DismissIntent -> {
                tourUpgradesTelemetry.logDismissTourUpgrade()
                handleDismissIntent(false)
            }
            is SubmitTourRequestIntent -> {
                analyticsTracker.trackSubmitLeadEvent(contactFormLocation)
                tourUpgradesTelemetry.logTourUpgradeSubmission()
                submitLead(intent.selectedDate, intent.selectedTime)
            }
            is ActivityNotFoundIntent -> {
                tourUpgradesTelemetry.logMissingComposeActivity()
            }
            else -> { /* ignore other events */ }
        }
    }

    private fun initTracking() {
        // Reading tourType and contactAgentFormData here forces their lazy loads from the repo at
        // page init.
        analyticsTracker.setSessionData(
            tourType,
            contactAgentFormData.tourContactFormRenderData.leadId
        )
        analyticsTracker.trackInitialRenderEvent(
            contactFormLocation,
            contactAgentFormData.placement
        )
        tourUpgradesTelemetry.initialize(
            tourType,
            contactAgentFormData.tourContactFormRenderData.isTouringDirectConnectV2Enabled
        )
    }

    private fun submitLead(selectedDate: String?, selectedTime: String?) {
        // Joins date and time with a T; a null time falls back to midnight, so a date D with no
        // time becomes "DT00:00".
        val dateTime = "${selectedDate}T${selectedTime ?: "00:00"}"
        val submissionData = getTourUpgradeSubmissionData(true, dateTime)
        // With Direct Connect V2 touring or an instant-book property, no lead is sent here; the
        // questionnaire page is opened with the prepared data instead.
        if (isDcV2TouringEnabled || tourType == ZgTourType.INSTANT_BOOK) {
            val intent = getQuestionnairePageIntent(submissionData, dateTime)
            // INSTANT_BOOK takes precedence, so an instant-book property with DC V2 touring also
            // enabled reports RTT_TOUR_UPGRADE_DATE_TIME_SELECTED.
            val action = if (tourType == ZgTourType.INSTANT_BOOK) {
                RTT_TOUR_UPGRADE_DATE_TIME_SELECTED
            } else {
                DC_V2_DATE_SELECTED
            }
            // tryEmit is used because this branch runs outside a coroutine and cannot suspend.
            internalActionData.tryEmit(NavigateToNextPageAction(action, intent))
        } else {
            // A new submitter is created for each submission, tagged with the TOUR_UPGRADES
            // source.
            val leadSubmitter = ZgFormLeadSubmitter(TOUR_UPGRADES)
            viewModelScope.launch {
                // Loading is shown before the suspending submit call, and each outcome below
                // replaces it.
                internalStateData.emit(LoadingState)
                when (val result: ZgFormLeadSubmitterResult = leadSubmitter.submitLead(submissionData)) {
                    is ZgFormLeadSubmitterResult.Success -> {
                        // Without a known tour type, success skips navigation and only returns the
                        // screen to PreparedState.
                        if (tourType != null) {
                            internalActionData.emit(NavigateToNextPageAction(
                                TOUR_REQUESTED,
                                getConfirmationPageIntent(submissionData)
                            ))
                        }
                        // Emitted after the navigation action, so the prepared state follows the
                        // request to leave the page.
                        internalStateData.emit(PreparedState)
                    }
                    else -> internalStateData.emit(ErrorState(result))
                }
            }
        }
    }

    private fun handleDismissIntent(isDeclineUpgrade: Boolean) {
        // Three outcomes: DC V2 with a decline opens the questionnaire with a non-touring lead; DC
        // V2 with a plain dismiss opens the confirmation flow; with the flag off, DISMISSED is
        // sent with no Intent.
        if (isDcV2ContactAgentEnabled && isDeclineUpgrade) {
            val submissionData = getTourUpgradeSubmissionData(false)
            // The explicit null type overrides the tourType default, so the questionnaire gets no
            // source or tour type on this path.
            val intent = getQuestionnairePageIntent(submissionData, null, null)
            internalActionData.tryEmit(NavigateToNextPageAction(DC_V2_DISMISSED, intent))
        } else if (isDcV2ContactAgentEnabled) {
            val submissionData = getTourUpgradeSubmissionData(false)
            internalActionData.tryEmit(NavigateToNextPageAction(DC_V2_DISMISSED, getConfirmationPageIntent(submissionData)))
        } else {
            internalActionData.tryEmit(NavigateToNextPageAction(DISMISSED, null))
        }
    }

    /**
     * Returns a copy of the repo's lead data with session, video, questionnaire and upgrade data
     * cleared; the !! on propertyData throws when the form has no property data.
     */
    private fun getTourUpgradeSubmissionData(isTouringLead: Boolean,
                                             selectedDateTime: String? = null
    ): ZgFormLeadSubmissionData {
        // For instant book the time goes into chosenTourDateTimes, where listOfNotNull turns a
        // null into an empty list; other types keep it as chosenTourDate.
        val isInstantBook = tourType == ZgTourType.INSTANT_BOOK
        val newImpressionData = tourUpgradeLeadData.impressionData.copy(
            adSource = when {
                isInstantBook -> "InstantBookTour"
                isDcV2ContactAgentEnabled -> "DirectConnectContactAgent"
                else -> "tour_upgrade"
            }
        )
        return tourUpgradeLeadData.copy(
            sessionData= null,
            zpid= contactAgentFormData.zpid,
            propertyData= contactFormData.propertyData!!,
            videoWorkflowData = null,
            chosenTourDate = if (isInstantBook) null else selectedDateTime,
            chosenTourDateTimes = if (isInstantBook) listOfNotNull(selectedDateTime) else null,
            delayData = ZgFormDelayData(false, if (isInstantBook) "instant_book_tour_upgrade" else if (isDcV2ContactAgentEnabled || isDcV2TouringEnabled) "direct_connect_tour_upgrade" else "tour_upgrade"),
            webHostUrl = ZgTour.webHostUrl,
            questionnaireData = null,
            tourUpgradeData = null,
            impressionData = newImpressionData,
            shouldStartTouring = isTouringLead,
        )
    }

    /**
     * The same type fills both sourceType and tourType, and the upgrade-tour option is always
     * shown.
     */
    private fun getQuestionnairePageIntent(
        leadSubmissionData: ZgFormLeadSubmissionData,
        selectedDate: String?,
        type: ZgTourType? = tourType
    ): Intent {
        // selectedDate becomes the date pre-selected in the DC V2 questionnaire; a null leaves
        // nothing pre-selected.
        val inputData = TourQuestionnaireInputData(
            leadSubmissionData = leadSubmissionData,
            featureFlags = contactAgentFormData.featureFlags,
            setPreSelectedDateInDcV2 = selectedDate,
            renterHandoffUrl = contactAgentFormData.referralUrl,
            showUpgradeTourOption = true,
            sourceType = type,
            tourType = type
        )
        return questionnaireIntentProvider.getLaunchIntent(inputData)
    }

    private fun getConfirmationPageIntent(leadSubmissionData: ZgFormLeadSubmissionData): Intent {
        // The lead data is converted to submit-flow input with debounce on and the touring
        // confirmation left enabled, then wrapped in that flow's activity Intent.
        val data = submitFlowInputConverter.convert(
            leadSubmissionData = leadSubmissionData,
            debounce = true,
            disableOpenTouringConfirmation = false
        )
        return submitFlowIntentProvider.getActivityIntent(data)
    }

}
