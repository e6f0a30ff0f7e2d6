/*
 * Outcome of one lead submission: Success carries the repo's flag, while Failure and Expired carry
 * the exception and an optional server message.
 */
package com.callano.android.touring.form.lead.submitter

sealed class ZgFormLeadSubmitterResult {
    data class Success(val contactedPal: Boolean) : ZgFormLeadSubmitterResult()

    data class Failure(val exception: Exception,
                       val userFriendlyMessage: String?,
                       val leadSubmitError: ZgFormLeadSubmitError) : ZgFormLeadSubmitterResult()

    /**
     * Used only for EXPIRED_AVAILABILITY, so it carries no error type.
     */
    data class Expired(val exception: Exception,
                       val userFriendlyMessage: String?) : ZgFormLeadSubmitterResult()
}
