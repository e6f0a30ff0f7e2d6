package com.callano.android.touring.telemetry

import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError

/**
 * What a lead submitter reports: the attempt, its success, or its failure with the server's error.
 */
interface ZgTourLeadSubmitterTelemetryContract {

    fun logSubmission(leadSubmissionData: ZgFormLeadSubmissionData)

    fun logSubmissionSuccess(leadSubmissionData: ZgFormLeadSubmissionData)

    fun logSubmissionFailure(
        leadSubmissionData: ZgFormLeadSubmissionData,
        exception: RuntimeException?,
        leadSubmitError: ZgFormLeadSubmitError?,
        errorBody: String?
    )
}
