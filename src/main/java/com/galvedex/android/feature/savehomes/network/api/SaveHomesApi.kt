/*
 * Defines the saved-homes request contract. Callers pass a SaveHomesApiInput and an
 * ISaveHomesApiCallback and get an ICancellableApi back. Failures are typed as SaveHomesApiError,
 * whose getErrorByCode turns a raw integer into an enum value.
 */
package com.galvedex.android.feature.savehomes.network.api

import com.galvedex.android.feature.savehomes.model.savehomes.SaveHomesContainer
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError

interface SaveHomesApi {

    /**
     * data class to wrap any parameters needed to perform saved homes API
     */
    data class SaveHomesApiInput(private val justMine: Boolean = false)

    interface ISaveHomesApiCallback :
        IApiCallback<SaveHomesApiInput, SaveHomesContainer, SaveHomesApiError>

    fun getSaveHomes(input: SaveHomesApiInput, callback: ISaveHomesApiCallback): ICancellableApi

    /**
     * All codes are negative and -5 is skipped, so getErrorByCode(-5) falls back to SERVER_ERROR.
     */
    enum class SaveHomesApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        CLIENT_ERROR(-4),
        AUTH_ERROR(-6),
        ;

        companion object {
            fun getErrorByCode(errorCode: Int): SaveHomesApiError {
                // Scans all five values in declaration order; the codes are distinct, so at most
                // one can match.
                for (error in values()) {
                    if (errorCode == error.errorCode) {
                        return error
                    }
                }
                // An unmatched code is logged and then reported as SERVER_ERROR, so this never
                // throws or returns null.
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }
}
