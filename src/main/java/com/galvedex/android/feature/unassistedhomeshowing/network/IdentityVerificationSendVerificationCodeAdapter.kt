/*
 * Turns the result of a send-verification-code call into a pair of a success flag and an optional
 * SendVerificationCodeStatusError. The flag is true only when the wrapped Retrofit response is
 * non-null. The error is chosen in a fixed order: first the error code parsed from a JSON error
 * body, then a mapping of the HTTP status code, and finally SERVER_ERROR as a fallback whenever
 * any error object is present.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network

import com.galvedex.android.feature.unassistedhomeshowing.network.IdentityVerificationApi.IdentityVerificationApiError
import com.galvedex.android.feature.unassistedhomeshowing.network.IdentityVerificationNetworkDelegate.SendVerificationCodeStatusError
import com.galvedex.android.webservices.api.ApiResponse
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

object IdentityVerificationSendVerificationCodeAdapter {

    /**
     * A null response yields (false, null), because the error scope is null and the SERVER_ERROR
     * fallback is skipped.
     */
    fun getCallResultAndErrorForResponse(
        response: ApiResponse<Response<Unit>, IdentityVerificationApi.IdentityVerificationApiError>?
    ): Pair<Boolean, IdentityVerificationNetworkDelegate.SendVerificationCodeStatusError?> =
        (response?.response != null) to with(response?.error) {
            val errorFromErrorBody = this?.mOptionalErrorData?.let { getErrorFromErrorBody(it) }
            val errorFromErrorCode = this?.mHttpErrorCode?.let { getErrorFromErrorCode(it) }
            // Example: an error with HTTP code FORBIDDEN and an unparseable body gives
            // INVALID_PHONE_NUMBER, while one with an unmapped code gives SERVER_ERROR.
            errorFromErrorBody
                ?: errorFromErrorCode
                ?: (SendVerificationCodeStatusError.SERVER_ERROR.takeIf { this != null })
        }

    /**
     * Reads errors[0].error from a JSON string body and returns the enum constant whose name
     * matches that value exactly. Non-string bodies, malformed JSON, an empty errors array or an
     * unknown name all return null, so the caller falls through to the HTTP code.
     */
    private fun getErrorFromErrorBody(errorData: Any): SendVerificationCodeStatusError? {
        if (errorData is String) {
            val errorCodeStr: String? = try {
                val jsonObject = JSONObject(errorData)
                val errorsArray = jsonObject.getJSONArray("errors")
                val errorObject = errorsArray.getJSONObject(0)
                errorObject.getString("error")
            } catch (e: JSONException) {
                null
            }
            val errorCodes = SendVerificationCodeStatusError.values()
            for (error in errorCodes) {
                if (error.name == errorCodeStr) {
                    return error
                }
            }
        }
        return null
    }

    /**
     * Only the BAD_REQUEST and FORBIDDEN codes are mapped, and any other code returns null.
     */
    private fun getErrorFromErrorCode(errorCode: Int) =
        when(errorCode) {
            IdentityVerificationApiError.BAD_REQUEST.mErrorCode -> {
                SendVerificationCodeStatusError.SERVER_ERROR
            }
            IdentityVerificationApiError.FORBIDDEN.mErrorCode -> {
                SendVerificationCodeStatusError.INVALID_PHONE_NUMBER
            }
            else -> null
        }
}
