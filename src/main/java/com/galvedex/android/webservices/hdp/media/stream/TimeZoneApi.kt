/*
 * Declares the time zone API contract, whose error enum pairs each tag and description with a
 * numeric code: non-negative codes mirror service statuses, negative ones are internal.
 * getErrorByCode turns a raw code back into an enum constant.
 */
package com.galvedex.android.webservices.hdp.media.stream

import com.galvedex.android.webservices.api.IGetError

interface TimeZoneApi {
    enum class TimeZoneApiError(override val errorCode: Int, val tag: String, val description: String) : IGetError {
        OK(0, "OK", "The request was successful."), INVALID_REQUEST(
            1,
            "INVALID_REQUEST",
            "The request was malformed."
        ),
        OVER_QUERY_LIMIT(2, "OVER_QUERY_LIMIT", "You are over your quota."), REQUEST_DENIED(
            3,
            "REQUEST_DENIED",
            "Your request was denied."
        ),
        UNKNOWN(4, "UNKNOWN", "An unknown error occured."), ZERO_RESULTS(
            5,
            "ZERO_RESULTS",
            "The search was successful but returned no results. No time zone data could be found for the specified position or time."
        ),

        // internal errors
        SERVER_ERROR(-1, "SERVER_ERROR", "Generic server error"), CLIENT_ERROR(
            -3,
            "CLIENT_ERROR",
            "Generic client error"
        ),
        TIMEOUT(-2, "TIMEOUT", "Timeout error");

        companion object {
            /**
             * Scans every constant and keeps the first whose errorCode matches; the codes are
             * distinct, so at most one matches. For example, 5 gives ZERO_RESULTS, while 7 matches
             * nothing and falls back to SERVER_ERROR.
             */
            fun getErrorByCode(code: Int): TimeZoneApiError {
                val results: MutableList<TimeZoneApiError> = ArrayList()
                for (error in values()) {
                    if (error.errorCode == code) {
                        results.add(error)
                    }
                }
                return if (results.isEmpty()) SERVER_ERROR else results[0]
            }
        }
    }
}
