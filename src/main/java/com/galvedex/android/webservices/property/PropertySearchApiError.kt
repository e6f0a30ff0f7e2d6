/*
 * Maps numeric codes from property search calls to named errors that satisfy the shared IGetError
 * contract.
 */
package com.galvedex.android.webservices.property

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

enum class PropertySearchApiError(override val errorCode: Int) : IGetError {
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    RESPONSE_PARSE_ERROR(-3),
    BAD_REQUEST(400);

    companion object {
        fun getErrorByCode(errorCode: Int): PropertySearchApiError {
            values().forEach {
                if (errorCode == it.errorCode) {
                    return it
                }
            }
            // Any code not listed, for example 404, is logged and reported as SERVER_ERROR.
            ZLog.error("Invalid/untracked error code: $errorCode")

            return SERVER_ERROR
        }
    }
}
