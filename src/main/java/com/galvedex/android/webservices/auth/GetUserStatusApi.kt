/*
 * Declares a user-status lookup by email, optional locale and a reauth flag. The call returns an
 * ICancellableApi handle and delivers a parsed UserStatusResult or a typed error to the callback.
 * Error codes resolve to one of three negative constants, and anything unrecognized becomes
 * SERVER_ERROR.
 */
package com.galvedex.android.webservices.auth

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.parser.UserStatusResultProtoBufParser

interface GetUserStatusApi {
    fun callGetUserStatus(
        input: GetUserStatusApiInput,
        callback: IGetUserStatusApiCallback,
    ): ICancellableApi

    interface IGetUserStatusApiCallback :
        IApiCallback<GetUserStatusApiInput, UserStatusResultProtoBufParser.UserStatusResult, GetUserStatusApiError>

    @StabilityInferred(parameters = 1)
    data class GetUserStatusApiInput @JvmOverloads constructor(val email: String, val locale: String?, val reauth: Boolean = false)

    enum class GetUserStatusApiError(
        override val errorCode: Int,
    ) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        ;

        companion object {
            fun getErrorByCode(errorCode: Int): GetUserStatusApiError {
                for (error in values()) {
                    if (errorCode == error.errorCode) {
                        return error
                    }
                }
                // Any code outside -1, -2 and -3 is logged here before falling back. For example,
                // 0 returns SERVER_ERROR.
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }
}
