package com.galvedex.android.webservices.push

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationApiError
import com.galvedex.mobile.webservices.push.PushRegistrationResults

/**
 * Handles the answer to Init, Update, Remove and UpdatePreferences: response code 0 is success,
 * with no payload; any other code is an error built from that code and the server's message.
 */
class PushRegistrationAdapter : IResponseAdapter<PushRegistrationResults.PushRegistration, Void?, PushRegistrationApiError> {

    override fun adapt(response: PushRegistrationResults.PushRegistration?): ApiResponse<Void?, PushRegistrationApiError> {
        if (response == null) {
            return ApiResponse(ApiResponse.Error(PushRegistrationApiError.RESPONSE_PARSE_ERROR, 200, "Empty push registration response", null))
        }
        return if (response.responseCode == 0) {
            ApiResponse()
        } else {
            ApiResponse(responseCodeError(response))
        }
    }

    companion object {
        /**
         * The transport succeeded (status 200) and the failure is the body's code, e.g. 108 gives
         * INVALID_PARAM.
         */
        fun responseCodeError(response: PushRegistrationResults.PushRegistration): ApiResponse.Error<PushRegistrationApiError> =
            ApiResponse.Error(
                PushRegistrationApiError.getErrorByCode(response.responseCode),
                200,
                response.responseMessage,
                response.responseCode
            )
    }
}
