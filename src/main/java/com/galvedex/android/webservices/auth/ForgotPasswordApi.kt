package com.galvedex.android.webservices.auth

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

/**
 * API call to send a forgot-password email (the legacy web service, answered with a result code).
 */
interface ForgotPasswordApi {
    fun callForgotPassword(input: ForgotPasswordApiInput, callback: IForgotPasswordApiCallback)

    interface IForgotPasswordApiCallback : IApiCallback<ForgotPasswordApiInput, Void?, ForgotPasswordApiError>

    data class ForgotPasswordApiInput(val email: String)

    enum class ForgotPasswordApiError(
        override val errorCode: Int,
    ) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        ;

        companion object {
            /** An untracked code is logged and reported as SERVER_ERROR. */
            fun getErrorByCode(errorCode: Int): ForgotPasswordApiError {
                for (error in values()) {
                    if (errorCode == error.errorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }
}
