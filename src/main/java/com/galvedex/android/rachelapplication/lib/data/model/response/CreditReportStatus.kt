/*
 * Credit report states that Gson reads by constant name, with one check for which states count as
 * errors.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

enum class CreditReportStatus {
    AVAILABLE,
    CONSUMER_IS_MINOR,
    DECEASED,
    EXPIRED,
    FILE_BLOCKED,
    FILE_FROZEN,
    FILE_LOCKED,
    LACK_OF_INFORMATION,
    NOT_AVAILABLE,
    NO_RECORD_FOUND,
    REAUTHENTICATING,
    SERVICE_FAILED,
    TOO_MANY_RECORDS,
    UNKNOWN;

    /**
     * Four states are not errors, e.g. NO_RECORD_FOUND returns false while NOT_AVAILABLE and
     * UNKNOWN return true.
     */
    val isError: Boolean
        get() = when (this) {
            LACK_OF_INFORMATION, AVAILABLE, TOO_MANY_RECORDS, NO_RECORD_FOUND -> false
            else -> true
        }
}
