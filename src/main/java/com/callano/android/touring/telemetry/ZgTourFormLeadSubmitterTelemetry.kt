/*
 * Reports a lead submitter's attempt, success and failure to the touring telemetry, tagging each
 * event with the submitter's source and the lead id. Failures go out as error events and carry the
 * server's error name and body when given.
 */
package com.callano.android.touring.telemetry

import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource

/**
 * The lead submitter's telemetry for a form without its own: events are tagged with the source.
 */
class ZgTourFormLeadSubmitterTelemetry(
    private val source: ZgFormLeadSubmitterSource,
    private val telemetryContract: ZgTourTelemetryContract
) : ZgTourLeadSubmitterTelemetryContract {

    override fun logSubmission(leadSubmissionData: ZgFormLeadSubmissionData) {
        telemetryContract.logEvent("formSubmitLead", getCustomData(leadSubmissionData))
    }

    override fun logSubmissionSuccess(leadSubmissionData: ZgFormLeadSubmissionData) {
        telemetryContract.logEvent("formSubmitLeadSuccess", getCustomData(leadSubmissionData))
    }

    override fun logSubmissionFailure(
        leadSubmissionData: ZgFormLeadSubmissionData,
        exception: RuntimeException?,
        leadSubmitError: ZgFormLeadSubmitError?,
        errorBody: String?
    ) {
        // The body and the error name are added only when given; the error is stored by its enum
        // name.
        val customData = getCustomData(leadSubmissionData).apply {
            errorBody?.let { this["cfe-lead-submission-error-body"] = it }
            leadSubmitError?.let { this["cfe-lead-submission-error"] = it.name }
        }
        // The reason is LEAD_SUBMISSION_ERROR here whatever leadSubmitError is; the specific error
        // only appears in the custom data.
        telemetryContract.logErrorEvent(
            eventName = "formLeadSubmissionFailure",
            customData = customData,
            errorType = ZgTourTelemetryErrorType.TOUR_FORM_LEAD_SUBMISSION_FAILURE,
            reason = ZgTourTelemetryErrorReason.LEAD_SUBMISSION_ERROR,
            exception = exception
        )
    }

    /**
     * A new map on each call, so the failure fields never leak into a later event. The lead id may
     * be null.
     */
    private fun getCustomData(leadSubmissionData: ZgFormLeadSubmissionData): HashMap<String, Any?> =
        hashMapOf(
            "cfe-lead-submission-source" to source.value,
            "cfe-lead-id" to leadSubmissionData.leadInfoData.leadId,
        )
}
