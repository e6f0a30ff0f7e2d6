/*
 * Declares the lead submission call, the data classes that make up its request and reply, and the
 * error enum. The request nests authentication, impression, property, recipient and sender data.
 * LeadSubmissionApiError maps numeric codes to errors, with SERVER_ERROR as the fallback for any
 * code it does not know.
 */
package com.galvedex.android.webservices.api.contact

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IGetError

/**
 * Submits a contact form lead (the sender's message to the agent or advertiser of a property).
 */
interface LeadSubmissionApi {

    /**
     * Suspends until the call finishes. The result holds either a LeadSubmissionResponse or an
     * error of type LeadSubmissionApiError.
     */
    suspend fun submitLead(
        request: LeadSubmissionRequest
    ): ApiResponse<LeadSubmissionResponse, LeadSubmissionApiError>

    data class LeadSubmissionRequest(
        val authentication: LeadSubmissionAuthentication,
        val impression: LeadSubmissionImpression,
        val leadId: String,
        val property: LeadSubmissionProperty,
        val recipient: LeadSubmissionRecipient,
        val sender: LeadSubmissionSender,
    )

    data class LeadSubmissionAuthentication(
        val adsDisplayRequestId: String,
        val hmac: String,
    )

    data class LeadSubmissionImpression(
        val variant: String,
        val experienceName: String,
        val impressionId: String,
    )

    data class LeadSubmissionProperty(
        val address: String,
        val city: String,
        val hdpUrl: String,
        val zpid: Int,
        val type: String,
    )

    data class LeadSubmissionRecipient(
        val type: String,
        val agentId: Boolean,
    )

    /**
     * Null fields are left out of the request.
     */
    data class LeadSubmissionSender(
        val consumerId: String?,
        val email: String,
        val message: String,
        val phone: String,
        val wantsFinancing: Boolean?,
        val wantsFinancingWithZHL: Boolean?,
        val tourUpgrade: String?,
        val isTourUpgrade: Boolean?,
        val wantsLowDownPaymentTransfer: Boolean?,
    )

    /**
     * The service's answer. A non-null [error] (for example INVALID_EMAIL) means the lead was
     * refused, with [messages] saying why.
     */
    data class LeadSubmissionResponse(
        val error: String?,
        val messages: List<String>?,
        val sentPalsPreapprovalContact: Boolean?,
    )

    /**
     * Negative codes are local failures, while BAD_REQUEST uses the HTTP status code 400.
     */
    enum class LeadSubmissionApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        BAD_REQUEST(400);

        companion object {
            /**
             * Unknown codes are logged and become SERVER_ERROR.
             */
            fun getErrorByCode(errorCode: Int): LeadSubmissionApiError {
                // Scans all four constants for a matching code, e.g. 400 gives BAD_REQUEST and -2
                // gives TIMEOUT, while 500 matches none.
                for (error in values()) {
                    if (error.errorCode == errorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                // The fallback means callers always get a non-null error.
                return SERVER_ERROR
            }
        }
    }
}
