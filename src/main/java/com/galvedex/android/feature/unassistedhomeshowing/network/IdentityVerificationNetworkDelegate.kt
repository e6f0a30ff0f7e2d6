/*
 * Turns identity verification network calls into UI results and analytics events. Each public
 * method builds an anonymous callback, hands it to IdentityVerificationApi with the request, and
 * forwards the start of the call to the UI listener. When the call ends, the callback reduces the
 * ApiResponse to a pair of result and error, inline or through an adapter. If there is an error,
 * it tracks a failure event with a label, then passes the pair to the listener. The companion
 * builds the shared instance and holds the helper that maps API errors to labels.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.unassistedhomeshowing.model.IdentityVerificationStatus
import com.galvedex.android.feature.unassistedhomeshowing.network.model.IVConfirmVerificationCodeRequest
import com.galvedex.android.feature.unassistedhomeshowing.network.model.IVGetVerificationStatusResponse
import com.galvedex.android.feature.unassistedhomeshowing.network.model.IVLegalName
import com.galvedex.android.feature.unassistedhomeshowing.network.model.IVPhoneNumber
import com.galvedex.android.feature.unassistedhomeshowing.network.model.IVPrimaryAddress
import com.galvedex.android.feature.unassistedhomeshowing.network.model.IVVerifyIdentityRequest
import com.galvedex.android.feature.unassistedhomeshowing.network.model.IVVerifyIdentityResponse
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.util.SingletonHolder
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.data.ShouldQueue
import java.util.Locale
import retrofit2.Response

/**
 * Network delegate for the "Identity Verification" (IV) service.
 * Interprets response codes for the UI and tracks failures.
 */
class IdentityVerificationNetworkDelegate (
    private val identityVerificationApi: IdentityVerificationApi,
    private val analyticsInterface: ZillowAnalyticsInterface
) {

    ///////// Public Types //////////////

    /**
     * Enum representing possible errors for a get verification status call.
     */
    enum class GetVerificationStatusError {
        /**
         * The only value. Any error on the status response maps to it, whatever the underlying API
         * error was.
         */
        ERROR
    }

    /////////     Listeners      ///////

    interface GetVerificationStatusListener {
        fun onNetworkCallStart()
        fun onNetworkCallEnd(verificationStatus: IdentityVerificationStatus, error: GetVerificationStatusError?)
        fun getCancelResult(): Boolean
        fun setCancelResult(cancelResult: Boolean)
    }

    /**
     * The listener is nullable: with null the request is still sent, but the result is dropped and
     * nothing is tracked.
     */
    fun getVerificationStatus(uiCallback: GetVerificationStatusListener?) {

        val callback = object: IdentityVerificationApi.IIdentityVerificationGetStatusApiCallback {
            override fun onApiCallStart(unused: Unit) {
                uiCallback?.onNetworkCallStart()
            }

            override fun onApiCallEnd(unusedApiInput: Unit, response: ApiResponse<Response<IVGetVerificationStatusResponse>, IdentityVerificationApi.IdentityVerificationApiError>?) {

                // An API error takes precedence over the body, giving (VERIFICATION_UNKNOWN,
                // ERROR). With no error, the status comes from the body. A null response, body or
                // status falls back to VERIFICATION_UNKNOWN with a null error, so a missing body
                // is not reported as a failure.
                val statusAndError = response?.error?.let {
                    Pair(IdentityVerificationStatus.VERIFICATION_UNKNOWN, GetVerificationStatusError.ERROR)
                } ?: run {
                    val verificationStatus = response?.response?.body()?.status ?: IdentityVerificationStatus.VERIFICATION_UNKNOWN
                    Pair(verificationStatus, null)
                }

                uiCallback?.onNetworkCallEnd(statusAndError.first, statusAndError.second)
            }
        }

        identityVerificationApi.getVerificationStatus(callback)
    }

    /**
     * The listener receives these through the send adapter. Here they only choose the tracking
     * label.
     */
    enum class SendVerificationCodeStatusError {
        SERVER_ERROR,
        INVALID_PHONE_NUMBER,
        LANDLINE_PHONE_NUMBER
    }

    interface SendVerificationCodeListener {
        fun onNetworkCallStart()
        fun onNetworkCallEnd(callWasSuccessful: Boolean, error: SendVerificationCodeStatusError?)
    }

    /**
     * Unlike getVerificationStatus, the listener is required here, so every outcome reaches the
     * UI.
     */
    fun sendVerificationCode(phoneNumber: String, uiCallback: SendVerificationCodeListener) {

        val callback = object: IdentityVerificationApi.IIdentityVerificationSendVerificationCodeAPICallback {

            override fun onApiCallStart(input: IVPhoneNumber) {
                uiCallback.onNetworkCallStart()
            }

            override fun onApiCallEnd(input: IVPhoneNumber, response: ApiResponse<Response<Unit>, IdentityVerificationApi.IdentityVerificationApiError>?) {

                // The first value is the success flag and the second the error, if any. Only a
                // non-null error leads to tracking.
                val statusAndError = IdentityVerificationSendVerificationCodeAdapter.getCallResultAndErrorForResponse(response)

                statusAndError.second?.let { error ->

                    val trackingLabel = when (error) {
                        // Landline and invalid numbers share one tracking label, so analytics
                        // cannot tell them apart.
                        SendVerificationCodeStatusError.LANDLINE_PHONE_NUMBER,
                        SendVerificationCodeStatusError.INVALID_PHONE_NUMBER -> {
                            "invalidPhoneNumber"
                        }
                        SendVerificationCodeStatusError.SERVER_ERROR -> {
                            // A server error is labelled from the raw API error. A null API error
                            // yields a null label, which orEmpty sends as an empty string.
                            getTrackingLabelForApiError(response?.error?.mError)
                        }

                    }

                    analyticsInterface.trackEvent("Tour It Now", "sendPhoneCodeFailed", trackingLabel.orEmpty())

                }

                // The UI is notified after tracking, whether or not tracking ran.
                uiCallback.onNetworkCallEnd(statusAndError.first, statusAndError.second)
            }
        }

        // The phone number is wrapped unchanged; no formatting or validation happens here.
        identityVerificationApi.sendVerificationCode(IVPhoneNumber(phoneNumber), callback)

    }

    /**
     * These reach the listener through the confirm adapter, and each one selects a distinct
     * tracking label.
     */
    enum class ConfirmVerificationCodeStatusError {
        SERVER_ERROR,
        INCORRECT_CODE,
        VERIFICATION_NOT_FOUND
    }

    interface ConfirmVerificationCodeListener {
        fun onNetworkCallStart()
        fun onNetworkCallEnd(callWasSuccessful: Boolean, error: ConfirmVerificationCodeStatusError?)
    }

    fun confirmVerificationCode(verificationCode: String, phoneNumber: String, uiCallback: ConfirmVerificationCodeListener) {
        val callback = object: IdentityVerificationApi.IIdentityVerificationConfirmVerificationCodeAPICallback {

            override fun onApiCallStart(input: IVConfirmVerificationCodeRequest) {
                uiCallback.onNetworkCallStart()
            }

            override fun onApiCallEnd(input: IVConfirmVerificationCodeRequest, response: ApiResponse<Response<Unit>, IdentityVerificationApi.IdentityVerificationApiError>?) {

                // This call goes through the adapter's INSTANCE, while the send path calls its
                // adapter directly.
                val confirmVerificationCodeStatusAndError = IdentityVerificationConfirmVerificationCodeAdapter.INSTANCE.getCallResultAndErrorForResponse(response)

                confirmVerificationCodeStatusAndError.second?.let { error ->

                    val trackingLabel = when (error) {
                        ConfirmVerificationCodeStatusError.INCORRECT_CODE -> {
                            "incorrectPhoneCode"
                        }
                        ConfirmVerificationCodeStatusError.VERIFICATION_NOT_FOUND -> {
                            "codeForPhoneNumberNotFound"
                        }
                        ConfirmVerificationCodeStatusError.SERVER_ERROR -> {
                            getTrackingLabelForApiError(response?.error?.mError)
                        }
                    }

                    analyticsInterface.trackEvent("Tour It Now", "verifyPhoneCodeFailed", trackingLabel.orEmpty())

                }

                uiCallback.onNetworkCallEnd(confirmVerificationCodeStatusAndError.first, confirmVerificationCodeStatusAndError.second)

            }
        }

        // The code is sent together with the phone number it was issued for.
        identityVerificationApi.confirmVerificationCode(IVConfirmVerificationCodeRequest(verificationCode, IVPhoneNumber(phoneNumber)), callback)
    }

    /**
     * These reach the listener through the verify-identity adapter. The tracking label below
     * depends on the raw API error, not on these values.
     */
    enum class VerifyIdentityError {
        ERROR,
        PHONE_VERIFICATION_REQUIRED
    }

    interface VerifyIdentityListener {
        fun onNetworkCallStart()
        fun onNetworkCallEnd(status: IdentityVerificationStatus, error: VerifyIdentityError?)
    }

    /**
     * All fields are passed through as given, except stateCode, which is upper-cased with
     * Locale.ROOT (for example "wa" becomes "WA"). The root locale keeps the result the same on
     * devices with locale-specific casing rules.
     */
    fun verifyIdentity(firstName: String, lastName: String, phoneNumber: String,
                       streetLine1: String, streetLine2: String, city: String, stateCode: String, zipCode: String,
                       addressCountryCode: String, emailAddress: String, uiCallback: VerifyIdentityListener) {
        val callback = object: IdentityVerificationApi.IIdentityVerificationVerifyIdentityApiCallback {

            override fun onApiCallStart(input: IVVerifyIdentityRequest) {
                uiCallback.onNetworkCallStart()
            }

            override fun onApiCallEnd(input: IVVerifyIdentityRequest, response: ApiResponse<Response<IVVerifyIdentityResponse>, IdentityVerificationApi.IdentityVerificationApiError>?) {

                val statusAndError = IdentityVerificationVerifyIdentityAdapter.INSTANCE.getStatusAndErrorForResponse(response)

                // The label depends on the raw API error: PRECONDITION_FAILED gives
                // "phoneCodeNotVerified", and anything else goes through the shared mapper. For
                // example, INTERNAL_ERROR becomes "serverError".
                statusAndError.second?.let { error ->

                    val trackingLabel = if (response?.error?.mError == IdentityVerificationApi.IdentityVerificationApiError.PRECONDITION_FAILED) {
                        "phoneCodeNotVerified"
                    } else {
                        getTrackingLabelForApiError(response?.error?.mError)
                    }

                    // A null label from the mapper becomes an empty string before it is tracked.
                    analyticsInterface.trackEvent("Tour It Now", "verifyIdentityFailed", trackingLabel.orEmpty())

                }

                // The status and error from the adapter are passed through unchanged, after any
                // tracking.
                uiCallback.onNetworkCallEnd(statusAndError.first, statusAndError.second)

            }
        }

        // contactAllowed is always sent as true; callers have no way to send false.
        identityVerificationApi.verifyIdentity(
            IVVerifyIdentityRequest(
                contactAllowed = true,
                legalName = IVLegalName(firstName, lastName),
                phoneNumber = IVPhoneNumber(phoneNumber),
                primaryAddress = IVPrimaryAddress(
                    city = city,
                    countryCode = addressCountryCode,
                    postalCode = zipCode,
                    stateCode = stateCode.uppercase(Locale.ROOT),
                    streetLine1 = streetLine1,
                    streetLine2 = streetLine2
                ),
                primaryEmail = emailAddress),
            callback)
    }

    ////////// Tracking Helpers //////////
    companion object: SingletonHolder<IdentityVerificationNetworkDelegate, ZillowBaseApplication>({
        /**
         * Reuses the shared web service client's Retrofit instance. Requests are built with
         * ShouldQueue(false).
         */
        val identityVerificationApi = IdentityVerificationApi(ZillowWebServiceClient.getInstance().retrofitInstance, ShouldQueue(false))
        /**
         * The application passed to SingletonHolder supplies the analytics object for the instance
         * it creates.
         */
        IdentityVerificationNetworkDelegate(identityVerificationApi, it.analytics)
    }) {

        // The helper is private to the companion, but the anonymous callbacks in the class body
        // can still call it. A null error returns null. The four listed errors map to their own
        // labels, and any other value maps to "standardNetworkError". For example,
        // PRECONDITION_FAILED reaching this helper would give "standardNetworkError".
        private fun getTrackingLabelForApiError(apiError: IdentityVerificationApi.IdentityVerificationApiError?): String? {
            var trackingLabel: String? = null

            apiError?.let {
                trackingLabel = when (it) {
                    IdentityVerificationApi.IdentityVerificationApiError.BAD_REQUEST -> "badRequest"
                    IdentityVerificationApi.IdentityVerificationApiError.FORBIDDEN -> "forbidden"
                    IdentityVerificationApi.IdentityVerificationApiError.UNAUTHORIZED -> "unauthorized"
                    IdentityVerificationApi.IdentityVerificationApiError.INTERNAL_ERROR -> "serverError"
                    else -> "standardNetworkError"
                }
            }

            return trackingLabel
        }

    }

}
