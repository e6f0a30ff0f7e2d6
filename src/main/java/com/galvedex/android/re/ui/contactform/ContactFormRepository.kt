/*
 * Sends a contact-form lead to the web service and turns the reply into a typed result. submitLead
 * reads the app-type flags and the secure host from the injected application and web client, has
 * the parser build the request, awaits the suspending API call, and then maps the response to one
 * SubmitResponse variant. A transport-level error wins over a server validation error, and the
 * validation code decides which field-specific ErrorResponse comes back, carrying the first server
 * message.
 */
package com.galvedex.android.re.ui.contactform

import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.contact.LeadSubmissionApi

class ContactFormRepository(
    private val leadSubmissionApi: LeadSubmissionApi,
    private val zillowBaseApplication: ZillowBaseApplication,
    private val zillowWebServiceClient: ZillowWebServiceClient
) {
    /**
     * Null email, message and phone reach the parser as empty strings, but the success branch
     * needs non-null phone and email because it unwraps them with !!.
     */
    suspend fun submitLead(
        contactFormParser: ContactFormParser,
        emailAddress: String?,
        message: String?,
        phoneNumber: String?,
        wantsFinancing: Boolean,
        isTourUpgradeEligible: Boolean
    ): SubmitResponse {
        val isForSale = zillowBaseApplication.isRealEstateApp
        val isRental = zillowBaseApplication.isRentalsApp
        val secureHost = zillowWebServiceClient.secureWebHostDomain
        val request = contactFormParser.getLeadSubmissionRequest(
            isRealEstateApp = isForSale,
            isRentalsApp = isRental,
            baseUrl = secureHost,
            emailAddress = emailAddress.orEmpty(),
            messageText = message.orEmpty(),
            phoneNumber = phoneNumber.orEmpty(),
            isFinancingSelected = wantsFinancing,
            isTourUpgradeEligible = isTourUpgradeEligible
        )

        val response = leadSubmissionApi.submitLead(request)
        // The outer error is checked first, so a reply with both an outer error and an inner
        // INVALID_EMAIL yields GeneralError with a null message.
        return if (response.error != null) {
            SubmitResponse.ErrorResponse.GeneralError()
        } else if (response.response?.error != null) {
            val errorMessage = response.response?.messages?.firstOrNull()
            // Error INVALID_EMAIL with messages ["Bad address"] gives EmailError("Bad address").
            // An unknown code gives GeneralError, and an empty messages list gives a null message.
            when (response.response?.error) {
                "INVALID_MESSAGE" -> SubmitResponse.ErrorResponse.MessageError(errorMessage)
                "INVALID_EMAIL" -> SubmitResponse.ErrorResponse.EmailError(errorMessage)
                "INVALID_PHONE_NUMBER" -> SubmitResponse.ErrorResponse.PhoneNumberError(errorMessage)
                else -> SubmitResponse.ErrorResponse.GeneralError(errorMessage)
            }
        } else {
            // leadId comes from the request built above, not from the response, and a missing
            // preapproval flag counts as false.
            SubmitResponse.SuccessResponse(
                phoneNumber!!,
                emailAddress!!,
                request.leadId,
                response.response?.sentPalsPreapprovalContact ?: false
            )
        }
    }

    sealed interface SubmitResponse {
        data class SuccessResponse(
            val phoneNumber: String,
            val emailAddress: String,
            val leadId: String,
            val sentPalsPreapprovalContact: Boolean
        ) : SubmitResponse

        /**
         * Every subtype overrides message and passes it up, so callers can read message from the
         * base type. It defaults to null.
         */
        sealed class ErrorResponse(open val message: String?) : SubmitResponse {
            data class EmailError(override val message: String? = null) : ErrorResponse(message)
            data class MessageError(override val message: String? = null) : ErrorResponse(message)
            data class PhoneNumberError(override val message: String? = null) : ErrorResponse(message)
            data class GeneralError(override val message: String? = null) : ErrorResponse(message)
        }
    }
}
