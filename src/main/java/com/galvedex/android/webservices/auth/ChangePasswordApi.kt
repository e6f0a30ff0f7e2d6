/*
 * Declares the change-password call, which takes a token, the new password, a first-password flag
 * and a callback that receives either user info or a typed error. The error enum pairs each
 * constant with a numeric code: 3501 to 3505 for API-side errors and negative codes for timeout,
 * parse and auth failures.
 */
package com.galvedex.android.webservices.auth

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.UserInfo
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface ChangePasswordApi {
    fun changePassword(input: ChangePasswordApiInput, callback: IChangePasswordApiCallback)

    interface IChangePasswordApiCallback : IApiCallback<ChangePasswordApiInput, UserInfo, ChangePasswordApiError>

    @StabilityInferred(parameters = 1)
    data class ChangePasswordApiInput(val token: String, val pwd: String, val isFirstPwd: Boolean)

    enum class ChangePasswordApiError(
        override val errorCode: Int,
    ) : IGetError {
        INSECURE_CALL(3501),
        INVALID_TOKEN(3502),
        GENERIC_API_ERROR(3503),
        PROTOCOL_EXCEPTION(3504),
        BAD_CREDENTIALS(3505),
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        AUTH_ERROR(-6),
        ;

        companion object {
            fun getErrorByCode(errorCode: Int): ChangePasswordApiError {
                val possibleErrors = values().filter { errorCode == it.errorCode }
                // An unmatched code leaves the filtered list empty, so the fallback list makes
                // first() return SERVER_ERROR instead of throwing. For example, 9999 yields
                // SERVER_ERROR.
                return possibleErrors.ifEmpty { arrayListOf(SERVER_ERROR) }.first()
            }
        }
    }
}
