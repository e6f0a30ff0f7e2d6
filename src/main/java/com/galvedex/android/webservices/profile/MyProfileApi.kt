/*
 * Declares the contract for updating a user's email and password. Each update takes an input whose
 * fields are nullable, reports through a callback typed on that input with a Unit result and
 * MyProfileApiError, and returns a handle for cancelling the request.
 */
package com.galvedex.android.webservices.profile

import com.squareup.moshi.JsonClass
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError

interface MyProfileApi {

    @JsonClass(generateAdapter = true)
    data class EmailInput(val email: String?)

    @JsonClass(generateAdapter = true)
    data class PasswordInput(val newPassword: String?, val oldPassword: String?)

    fun updatePassword(input: PasswordInput, callback: IPasswordCallback): ICancellableApi

    fun updateEmail(input: EmailInput, callback: IEmailCallback): ICancellableApi

    interface IEmailCallback : IApiCallback<EmailInput, Unit, MyProfileApiError>

    interface IPasswordCallback : IApiCallback<PasswordInput, Unit, MyProfileApiError>

    enum class MyProfileApiError(override val errorCode: Int) : IGetError {
        BAD_REQUEST(400),
        USER_NOT_SIGNED_IN_ERROR(-6),
        PERMISSION_DENIED(403),
        NOT_FOUND(404),
        ZILLOW_EMPLOYEE_ACCOUNT_ERROR(490),
        INVALID_NEW_PASSWORD(499),
        SERVICE_INTERNAL_ERROR(500),
        TIMEOUT(-2),
        CLIENT_ERROR(-3),
        SERVER_ERROR(-1);
 
        companion object {
            fun getErrorByCode(errorCode: Int): MyProfileApiError {
                // Scans all constants in order. The codes are all distinct, so at most one
                // matches; for example, 403 yields PERMISSION_DENIED.
                values().forEach {
                    if (errorCode == it.errorCode) {
                        return it
                    }
                }
                // An unmatched code, such as 502, is logged and falls back to SERVER_ERROR, so
                // callers never receive null.
                ZLog.error("Invalid/untracked error code: $errorCode")
 
                return SERVER_ERROR
            }
        }
    }
}
