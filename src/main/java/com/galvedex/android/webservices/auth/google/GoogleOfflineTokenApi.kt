/*
 * Declares how a Google offline token is registered with the backend. The caller wraps the token
 * string in an input and gets back a parsed GoogleOfflineTokenResult or a
 * GoogleOfflineTokenApiError through the callback. Backend error codes map to enum entries, and an
 * unknown code is logged and treated as a server error.
 */
package com.galvedex.android.webservices.auth.google

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.parser.GoogleOfflineTokenResultsProtoBufParser

interface GoogleOfflineTokenApi {

    fun registerGoogleOfflineToken(input: GoogleOfflineTokenApiInput, callback: IGoogleOfflineTokenApiCallback)

    enum class GoogleOfflineTokenApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        AUTH_ERROR(-6);

        companion object {
            /**
             * Scans the four entries in order. For example, -6 yields AUTH_ERROR, while -4 or -5
             * has no entry, so it is logged and SERVER_ERROR is returned.
             */
            fun getErrorByCode(errorCode: Int): GoogleOfflineTokenApiError {
                for (error in values()) {
                    if (errorCode == error.errorCode) {
                        return error
                    }
                }
                // If we don't have a mapping in the enum for this code then either the backend added a
                // different error or it's a server error.
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    /**
     * Each command carries its lowercase text in commandString, which differs from the enum name.
     */
    enum class GoogleOfflineTokenCommand(val commandString: String) {
        REGISTER("register"),
        STATUS("status")
    }

    interface IGoogleOfflineTokenApiCallback : IApiCallback<GoogleOfflineTokenApiInput, GoogleOfflineTokenResultsProtoBufParser.GoogleOfflineTokenResult, GoogleOfflineTokenApiError>

    @StabilityInferred(parameters = 1)
    data class GoogleOfflineTokenApiInput(
        val token: String
    )
}
