/*
 * States of a background report that Gson reads by constant name, with two checks that sort them
 * into errors and missing identity data.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

enum class BackgroundReportStatus {
    AVAILABLE,
    NOT_AVAILABLE,
    REAUTHENTICATING,
    SERVICE_FAILED,
    NO_DOB,
    NO_SSN,
    NO_SSN_DOB,
    INVALID_SSN,
    INVALID_DOB,
    INVALID_SSN_DOB,
    IN_DISPUTE,
    SECURITY_FREEZE,
    EXPIRED,
    UNKNOWN;

    /**
     * Every status except AVAILABLE counts as an error, including UNKNOWN.
     */
    val isError: Boolean
        get() = this != AVAILABLE

    /**
     * True only for these four states, each of which also counts as an error.
     */
    val isIDVIncomplete: Boolean
        get() = when (this) {
            NO_DOB, NO_SSN, NO_SSN_DOB, REAUTHENTICATING -> true
            else -> false
        }
}
