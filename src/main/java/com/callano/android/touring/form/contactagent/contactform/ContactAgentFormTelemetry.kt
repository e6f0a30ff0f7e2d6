/*
 * Sends the contact-agent form's telemetry through the injected telemetry contract as events,
 * timed transactions and exceptions. Most methods build a new custom-data map with getCustomData,
 * then add their own keys. Call setSessionData before logging so that getCustomData reads the real
 * placement. For an inline placement, getCustomData also sets the contract's ingress tag as a side
 * effect. The three override methods serve the lead submitter's telemetry contract, and the rest
 * are called by the form itself.
 */
package com.callano.android.touring.form.contactagent.contactform

import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.callano.android.touring.contactform.logCheckboxTelemetry
import com.callano.android.touring.contactform.logDisclaimerHyperlinkClick
import com.callano.android.touring.contactform.logDisclaimerImpression
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.telemetry.ZgTourLeadSubmitterTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import com.callano.android.touring.telemetry.addDelayedLeadData
import com.callano.android.touring.telemetry.getTelemetryErrorReasonFromLeadSubmitError

class ContactAgentFormTelemetry(
    private val telemetryContract: ZgTourTelemetryContract
) : ZgTourLeadSubmitterTelemetryContract {

    /**
     * getCustomData reads this on every call, so the value set by setSessionData affects every
     * event logged after it.
     */
    private var placement: TourFormPlacement = TourFormPlacement.LIGHTBOX

    internal fun setSessionData(placement: TourFormPlacement) {
        this.placement = placement
    }

    internal fun logLoadTimeStart() {
        // The same id is passed to transactionStop in logLoadTimeEnd, and the two calls are paired
        // by that id.
        telemetryContract.transactionStart(transactionUuid = "contactAgentLoadTime")
    }

    internal fun logLoadTimeEnd() {
        telemetryContract.transactionStop(transactionUuid = "contactAgentLoadTime", customData = getCustomData())
    }

    internal fun logFormImpression() {
        telemetryContract.logEvent(eventName = "contactAgentInitialRender", customData = getCustomData())
    }

    internal fun logFormClose() {
        telemetryContract.logEvent(eventName = "contactAgentFormClose", customData = getCustomData())
    }

    /**
     * The finance checkbox data and the placement-based custom data are passed together to the
     * logCheckboxTelemetry extension.
     */
    internal fun logCheckboxImpression(financeCheckboxData: CheckboxData.FinancingCheckboxData) {
        telemetryContract.logCheckboxTelemetry(
            financeCheckboxData,
            getCustomData()
        )
    }

    /**
     * This call and logDisclaimerHyperlinkClick skip getCustomData, so they carry no custom data
     * and never set the inline ingress tag.
     */
    internal fun logDisclaimerImpression(isCaliforniaDisclaimer: Boolean) {
        telemetryContract.logDisclaimerImpression(isCaliforniaDisclaimer)
    }

    internal fun logDisclaimerHyperlinkClick() {
        telemetryContract.logDisclaimerHyperlinkClick()
    }

    internal fun logTourUpgradesEligible() {
        telemetryContract.logEvent(eventName = "contactAgentFormTourUpgradeEligible", customData = getCustomData())
    }

    internal fun logTourUpgradesIneligible() {
        telemetryContract.logEvent(eventName = "contactAgentFormNotTourUpgradeEligible", customData = getCustomData())
    }

    internal fun logActivityNotFoundError(exception: Exception) {
        telemetryContract.logException(
            exception = exception,
            type = ZgTourTelemetryErrorType.CONTACT_AGENT_ACTIVITY_ERROR,
            reason = ZgTourTelemetryErrorReason.ACTIVITY_NOT_FOUND,
            customDimensions = getCustomData()
        )
    }

    internal fun logConnectivityError() {
        // isLeadSubmissionEvent is true, so the lead-submission source is added to the map even
        // though no submission was sent.
        val customData = getCustomData(isLeadSubmissionEvent = true)

        telemetryContract.logException(
            exception = RuntimeException("Network is unavailable"),
            type = ZgTourTelemetryErrorType.CONTACT_AGENT_LEAD_SUBMISSION_FAILURE,
            reason = ZgTourTelemetryErrorReason.NETWORK_IS_UNAVAILABLE,
            customDimensions = customData
        )
    }

    override fun logSubmission(leadSubmissionData: ZgFormLeadSubmissionData) {
        telemetryContract.logEvent(
            eventName = "contactAgentSubmitLead",
            customData = getCustomData(isLeadSubmissionEvent = true).addDelayedLeadData(leadSubmissionData)
        )
    }

    override fun logSubmissionSuccess(leadSubmissionData: ZgFormLeadSubmissionData) {
        telemetryContract.logEvent(
            eventName = "contactAgentSubmitLeadSuccess",
            customData = getCustomData(isLeadSubmissionEvent = true).addDelayedLeadData(leadSubmissionData)
        )
    }

    override fun logSubmissionFailure(
        leadSubmissionData: ZgFormLeadSubmissionData,
        exception: RuntimeException?,
        leadSubmitError: ZgFormLeadSubmitError?,
        errorBody: String?
    ) {
        // apply changes the new map in place and returns it, so the added keys sit beside the
        // submission source.
        val customData = getCustomData(isLeadSubmissionEvent = true).apply {
            // The error-body key is added only when the server returned a body, so a null body
            // leaves it out.
            errorBody?.let {
                //adding application-level error
                this["cfe-lead-submission-error-body"] = it
            }
            // The lead id key is always written, and a null leadId becomes an empty string.
            this["cfe-lead-id"] = leadSubmissionData.leadInfoData.leadId.orEmpty()
        }

        // leadSubmitError may be null, and the extension maps whatever is passed to a telemetry
        // reason.
        val reason = getTelemetryErrorReasonFromLeadSubmitError(leadSubmitError)
        telemetryContract.logErrorEvent(
            eventName = "contactAgentFormLeadSubmissionFailure",
            customData = customData,
            errorType = ZgTourTelemetryErrorType.CONTACT_AGENT_LEAD_SUBMISSION_FAILURE,
            reason = reason,
            exception = exception
        )
    }

    internal fun logTcpaCheckboxImpression() {
        telemetryContract.logEvent(eventName = "contactAgentFormTcpaCheckboxImpression", customData = getCustomData())
    }

    internal fun logTcpaCheckboxTap(checked: Boolean) {
        val customData = getCustomData()
        // For example, checked = true records "checked" and false records "unchecked".
        customData["cfe-tcpa-checkbox-state"] = if (checked)
            "checked" else "unchecked"
        telemetryContract.logEvent(eventName = "contactAgentFormTcpaCheckboxTap", customData = customData)
    }

    /**
     * A fresh map is returned on each call, so callers such as logTcpaCheckboxTap and
     * logSubmissionFailure can add keys without affecting other events.
     */
    private fun getCustomData(isLeadSubmissionEvent: Boolean = false): HashMap<String, Any> {
        val customDataMap = hashMapOf<String, Any>()

        // The ingress tag is set on the shared contract and not in the map, so it is not reset
        // here when the placement is not inline.
        if (placement.isInline()) {
            telemetryContract.setIngress(tag = TourTelemetryIngress.INLINE_CONTACT_AGENT)
        }

        if (isLeadSubmissionEvent) {
            customDataMap["cfe-lead-submission-source"] = ZgFormLeadSubmitterSource.CONTACT_FORM
        }

        return customDataMap
    }
}
