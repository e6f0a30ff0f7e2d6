/*
 * Maps numeric error codes to the three home-details error kinds, falling back to SERVER_ERROR for
 * unknown codes.
 */
package com.galvedex.android.webservices.hdp.core

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

enum class HomeDetailsApiError(override val errorCode: Int) : IGetError {
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    RESPONSE_PARSE_ERROR(-3);

    companion object {
        /**
         * Scans values() in order, so -2 returns TIMEOUT, while an untracked code such as 7 is
         * logged and returns SERVER_ERROR.
         */
        fun getErrorByCode(errorCode: Int): HomeDetailsApiError {
            for (value in values()) {
                if (errorCode == value.errorCode) {
                    return value
                }
            }

            ZLog.error("Invalid/untracked error code: $errorCode")
            return SERVER_ERROR
        }
    }
}
