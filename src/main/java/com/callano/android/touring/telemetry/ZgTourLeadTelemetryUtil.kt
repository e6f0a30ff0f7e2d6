/*
 * Helpers for lead telemetry: one adds a lead's delay flag and reason to an event map in place,
 * the other maps a submit error named by the server to its telemetry reason.
 */
package com.callano.android.touring.telemetry

import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData

/**
 * Adds whether the lead's delivery is held back, and why, to an event's data (nothing when the lead
 * carries no delay data).
 */
fun HashMap<String, Any>.addDelayedLeadData(leadSubmissionData: ZgFormLeadSubmissionData): HashMap<String, Any> =
    apply {
        // With no delay data the map is returned unchanged.
        leadSubmissionData.delayData?.let { delay ->
            this["cfe-lead-is-delayed"] = delay.isDelay
            // The reason is added only when present, so a delayed lead can carry the flag alone.
            delay.delayReason?.let { this["cfe-lead-delay-reason"] = it }
        }
    }

/**
 * The telemetry reason of a failed lead submission, from the error the server named; an unnamed
 * error is a plain submission error.
 */
fun getTelemetryErrorReasonFromLeadSubmitError(leadSubmitError: ZgFormLeadSubmitError?): ZgTourTelemetryErrorReason =
    when (leadSubmitError) {
        // One branch per error, plus null. As an expression, the when must be exhaustive, so a new
        // error constant won't compile until it is mapped here.
        ZgFormLeadSubmitError.UNHANDLED_EXCEPTION -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_INTERNAL_SERVER_ERROR
        ZgFormLeadSubmitError.MALFORMED_REQUEST -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_JSON_ERROR
        ZgFormLeadSubmitError.ACCESS_DENIED -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_CSRF_ERROR
        ZgFormLeadSubmitError.INVALID_SCHEMA -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_SCHEMA_ERROR
        ZgFormLeadSubmitError.INVALID_DATA -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_ZUID_ERROR
        ZgFormLeadSubmitError.PROPERTY_OUT_OF_DATE -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_PROPERTY_STATUS_ERROR
        ZgFormLeadSubmitError.INVALID_EMAIL -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_EMAIL_ERROR
        ZgFormLeadSubmitError.INVALID_PHONE_NUMBER -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_PHONE_ERROR
        ZgFormLeadSubmitError.INVALID_MESSAGE -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_MESSAGE_ERROR
        ZgFormLeadSubmitError.INVALID_TOUR_DATE -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_TOUR_DATE_ERROR
        ZgFormLeadSubmitError.DUPLICATE_SUBMISSION -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_DUPLICATE_SUBMISSION_ERROR
        ZgFormLeadSubmitError.EXCESS_SESSION_VOLUME -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_SESSION_VOLUME_ERROR
        ZgFormLeadSubmitError.EXPIRED_AVAILABILITY -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_EXPIRED_AVAILABILITY
        ZgFormLeadSubmitError.UNKNOWN_ERROR -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_UNKNOWN_ERROR
        // No named error, e.g. a network failure, falls back to the general submission reason.
        null -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_ERROR
    }
