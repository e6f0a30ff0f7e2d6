/*
 * Declares the account-connect call, whose input carries an auth id, an AuthType, a token, a
 * password and a remember flag. The callback receives either a String result or a typed error. The
 * error enum has only three negative codes. An incoming code is resolved by scanning the constants
 * in declaration order, and the first match is returned.
 */
package com.galvedex.android.webservices.auth

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface ExternalAuthConnectAccountApi {
    fun callExternalAuthConnectAccount(
        input: ExternalAuthConnectAccountApiInput,
        callback: IExternalAuthConnectAccountApiCallback,
    )

    interface IExternalAuthConnectAccountApiCallback :
        IApiCallback<ExternalAuthConnectAccountApiInput, String, ExternalAuthConnectAccountApiError>

    @StabilityInferred(parameters = 1)
    data class ExternalAuthConnectAccountApiInput(
        val authid: String,
        val authType: AuthType,
        val token: String,
        val password: String,
        val remember: Boolean,
    )

    enum class ExternalAuthConnectAccountApiError(
        override val errorCode: Int,
    ) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        ;

        companion object {
            fun getErrorByCode(errorCode: Int): ExternalAuthConnectAccountApiError {
                for (error in values()) {
                    if (errorCode == error.errorCode) {
                        return error
                    }
                }
                // This line is reached only when no constant matches. For example, code 3501 is
                // logged here and then mapped to SERVER_ERROR.
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }
}
