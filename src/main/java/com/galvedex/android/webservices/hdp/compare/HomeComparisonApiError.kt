package com.galvedex.android.webservices.hdp.compare

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

/**
 * Specific error types that can be returned by the Home Comparison API endpoints.
 *
 */
public enum class HomeComparisonApiError(
    public override val errorCode: Int,
) : IGetError {
    SERVER_ERROR(errorCode = -1),
    TIMEOUT(errorCode = -2),
    RESPONSE_PARSE_ERROR(errorCode = -3),
    AUTH_ERROR(errorCode = -6),
    ;

    public companion object {
        /**
         * Returns an instance of [HomeComparisonApiError] based on the specified [errorCode] if one exists;
         * otherwise, returns [HomeComparisonApiError.SERVER_ERROR] as a default.
         */
        public fun getErrorByCode(errorCode: Int): HomeComparisonApiError {
            // Linear scan is fine with four entries; codes must stay unique or the first match
            // wins.
            for (error: HomeComparisonApiError in entries) {
                if (errorCode == error.errorCode) {
                    return error
                }
            }

            // Unknown codes are logged and mapped to SERVER_ERROR, so callers never get null. For
            // example, code -4 yields SERVER_ERROR.
            ZLog.error(message = "Invalid/untracked error code: $errorCode")
            return SERVER_ERROR
        }
    }
}
