package com.galvedex.android.webservices.auth

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError
import retrofit2.Response

/**
 * API call to send a forgot-password email.
 */
interface ForgotPasswordApiV2 {
    /**
     * Send an email with a link to reset the password
     * @param input the info needed for a forgot password request
     * @param callback the callback object
     */
    fun forgotPassword(
        input: ForgotPasswordApiInputV2,
        callback: IForgotPasswordApiCallbackV2,
    ): ICancellableApi

    /**
     * Success delivers the raw Retrofit Response with a Unit body, so callers inspect the status
     * themselves.
     */
    interface IForgotPasswordApiCallbackV2 :
        IApiCallback<ForgotPasswordApiInputV2, Response<Unit>, ForgotPasswordApiErrorV2>

    /**
     * Input for this api
     * @param email the email to send the forgot password email to
     * @param landingPage optional landing page
     */
    @JsonClass(generateAdapter = true)
    @StabilityInferred(parameters = 1)
    data class ForgotPasswordApiInputV2(val email: String, val landingPage: LandingPageApiInput?)

    /**
     * Wraps the landing page path so it serializes as a nested object instead of a bare string.
     */
    @JsonClass(generateAdapter = true)
    @StabilityInferred(parameters = 1)
    data class LandingPageApiInput(val path: String)

    enum class ForgotPasswordApiErrorV2(
        override val errorCode: Int,
    ) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        AUTH_ERROR(-6),
        ;

        companion object {
            /**
             * Only the four client-side codes are known here; any server-specific code is logged
             * and becomes SERVER_ERROR.
             */
            fun getErrorByCode(errorCode: Int): ForgotPasswordApiErrorV2 {
                for (forgotPasswordApiError in values()) {
                    if (errorCode == forgotPasswordApiError.errorCode) {
                        return forgotPasswordApiError
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }
}
