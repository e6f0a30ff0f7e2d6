/*
 * Defines the current-user lookup in two forms: a callback method that implementations supply, and
 * a default suspend wrapper that returns one ApiResponse. The wrapper passes in a callback that
 * ignores the start event and resumes the coroutine when the call ends. The callback method must
 * therefore call onApiCallEnd exactly once with a non-null response. The error enum maps numeric
 * codes to constants, including SUCCESS as 0.
 */
package com.galvedex.android.webservices.auth

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.UserInfo
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

interface CurrentUserApi {
    /**
     * When no input is passed, the lookup runs with a null token.
     */
    suspend fun getCurrentUser(input: GetCurrentUserInput = GetCurrentUserInput(null)): ApiResponse<UserInfo, CurrentUserApiError> =
        suspendCancellableCoroutine { continuation ->
            getCurrentUser(input, object : IGetCurrentUserCallback {
                override fun onApiCallStart(input: GetCurrentUserInput) = Unit
                override fun onApiCallEnd(input: GetCurrentUserInput, response: ApiResponse<UserInfo, CurrentUserApiError>?) {
                // A null response makes !! throw, and a second end call would resume the
                // continuation again, which throws IllegalStateException.
                continuation.resume(response!!)
            } })
        }

    fun getCurrentUser(input: GetCurrentUserInput, callback: IGetCurrentUserCallback)

    interface IGetCurrentUserCallback : IApiCallback<GetCurrentUserInput, UserInfo, CurrentUserApiError>

    @StabilityInferred(parameters = 1)
    data class GetCurrentUserInput(val token: String?)

    enum class CurrentUserApiError(
        override val errorCode: Int,
    ) : IGetError {
        SUCCESS(0),
        GENERIC_API_ERROR(5101),
        INSECURE_CALL(5102),
        INVALID_LOGIN(5103),
        TIMEOUT(-2),
        SERVER_ERROR(-1),
        GENERIC_CLIENT_ERROR(-3),
        AUTH_ERROR(-6)
        ;

        companion object {
            fun getErrorByCode(errorCode: Int): CurrentUserApiError {
                val possibleErrors = values().filter { errorCode == it.errorCode }
                // An unmatched code, such as 42, falls back to SERVER_ERROR.
                return possibleErrors.ifEmpty { arrayListOf(SERVER_ERROR) }.first()
            }
        }
    }
}
