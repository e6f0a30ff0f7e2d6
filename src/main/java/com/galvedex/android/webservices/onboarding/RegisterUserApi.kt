/*
 * Defines the contract for registering a user, either with an email address or through an external
 * auth type, each with its own input record and matching callback. Both callbacks are typed with
 * SignInRegisterResult and RegisterUserApiError, and getErrorByCode maps numeric error codes back
 * to that enum.
 */
package com.galvedex.android.webservices.onboarding

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.PushType
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.auth.AuthType
import com.galvedex.android.webservices.auth.IRegistrationReason
import com.galvedex.android.webservices.auth.SignInRegisterResult
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType

interface RegisterUserApi {
    interface IRegisterUserApiCallback : IApiCallback<RegisterUserApiInput, SignInRegisterResult, RegisterUserApiError>

    interface IExternalAuthRegisterUserApiCallback : IApiCallback<ExternalAuthRegisterUserApiInput, SignInRegisterResult, RegisterUserApiError>

    /**
     * Input for email registration: email is required and pwd is nullable.
     */
    data class RegisterUserApiInput(
        val authtype: AuthType,
        val email: String,
        val pwd: String?,
        val screen: String?,
        val subscribe: Boolean,
        val reason: IRegistrationReason,
        val remember: Boolean,
        val device: String,
        val deviceType: PushType,
        val deviceName: String,
        val push: String?,
        val regType: String?,
        val channelId: String?,
        val emailOptOut: Boolean,
        val freepass: Boolean,
        val syncSavedSearch: SyncSavedSearchesType,
    )

    /**
     * Unlike the email input, email may be null, authId is required alongside a nullable token,
     * and there is no freepass flag.
     */
    data class ExternalAuthRegisterUserApiInput(
        val authtype: AuthType,
        val email: String?,
        val authId: String,
        val token: String?,
        val screen: String?,
        val subscribe: Boolean,
        val reason: IRegistrationReason,
        val remember: Boolean,
        val device: String,
        val deviceType: PushType,
        val deviceName: String,
        val push: String?,
        val regType: String?,
        val channelId: String?,
        val emailOptOut: Boolean,
        val syncSavedSearch: SyncSavedSearchesType,
    )

    fun registerUserEmail(input: RegisterUserApiInput, callback: IRegisterUserApiCallback)

    fun registerUserExternalAuth(input: ExternalAuthRegisterUserApiInput, callback: IExternalAuthRegisterUserApiCallback)

    /**
     * Each constant has a distinct code, so any code matches at most one entry, and the three
     * negative codes cannot collide with 480 or 1213.
     */
    enum class RegisterUserApiError(override val errorCode: Int): IGetError {
        DEACTIVATED_ACCOUNT(480),
        EXISTING_USER(1213),
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        companion object {
            // Unknown codes fall back to SERVER_ERROR
            fun getErrorByCode(errorCode: Int): RegisterUserApiError {
                // Scans every constant in turn: getErrorByCode(1213) returns EXISTING_USER, while
                // getErrorByCode(999) finds no match and falls through.
                for (it in values()) {
                    if (errorCode == it.errorCode) {
                        return it
                    }
                }
                // Logs the unmatched code before the fallback, so the original value stays
                // visible.
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }
}
