package com.galvedex.android.webservices.api.google

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

/**
 * The Google time zone web service: given a location it answers a status tag and, when the status
 * is OK, the time zone id.
 */
interface TimeZoneApi {
    /**
     * Codes 0 to 5 stand for the service's status tags; negative codes are local failures.
     */
    enum class TimeZoneApiError(
        val mErrorCode: Int,
        val mTag: String,
        val mDescription: String,
    ) : IGetError {
        OK(0, "OK", "The request was successful."),
        INVALID_REQUEST(1, "INVALID_REQUEST", "The request was malformed."),
        OVER_QUERY_LIMIT(2, "OVER_QUERY_LIMIT", "You are over your quota."),
        REQUEST_DENIED(3, "REQUEST_DENIED", "Your request was denied."),
        UNKNOWN(4, "UNKNOWN", "An unknown error occured."),
        ZERO_RESULTS(
            5,
            "ZERO_RESULTS",
            "The search was successful but returned no results. No time zone data could be found for the specified position or time."
        ),

        // internal errors
        SERVER_ERROR(-1, "SERVER_ERROR", "Generic server error"),
        TIMEOUT(-2, "TIMEOUT", "Timeout error"),
        CLIENT_ERROR(-3, "CLIENT_ERROR", "Generic client error");

        override val errorCode: Int
            get() = mErrorCode

        companion object {
            /**
             * Maps a status tag from the response body to its error; an unknown tag is logged and
             * becomes UNKNOWN.
             */
            fun getErrorByTag(tag: String): TimeZoneApiError {
                for (error in values()) {
                    if (error.mTag == tag) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked time zone status: $tag")
                return UNKNOWN
            }
        }
    }
}
