package com.galvedex.android.rachelapplication.lib.data.model.result

/**
 * Represents the set of possible states of a criminal report.
 */
enum class CriminalReportStatus {
    /** Criminal report is available */
    AVAILABLE,

    /** Criminal report is not available */
    NOT_AVAILABLE,

    /** Search is blocked until we reauthenticate */
    REAUTHENTICATING,

    /** Screening service failed */
    SERVICE_FAILED,

    /** Invalid SSN is provided */
    INVALID_SSN,

    /** Invalid DOB is provided */
    INVALID_DOB,

    /** Invalid identity information (combination of SSN and DOB) is provided */
    INVALID_SSN_DOB,

    /** Criminal report status is in dispute due to inaccuracies */
    IN_DISPUTE,

    /** Report can not be accessed as it is currently frozen due to security reasons */
    SECURITY_FREEZE,

    /** Report can not be accessed as it is restricted due to regulatory reasons */
    REGULATORY_RESTRICTIONS,

    /** Manual review received for the Criminal report */
    MANUAL_REVIEW,

    /** Existing Criminal report is not valid and the Criminal status needs to be updated */
    EXPIRED,

    /** Criminal report availability could not be determined */
    UNKNOWN;

    /**
     * Whether an error status of criminal report
     */
    val isError: Boolean get() = when (this) {
        // Only these four are non-errors, so a disputed, frozen or restricted report is not an
        // error even though it cannot be viewed. Every other value, including UNKNOWN, EXPIRED,
        // MANUAL_REVIEW and any newly added entry, falls into the else branch and counts as an
        // error.
        AVAILABLE,
        IN_DISPUTE,
        REGULATORY_RESTRICTIONS,
        SECURITY_FREEZE -> false
        else -> true
    }

    /**
     * Whether the criminal report is under dispute
     */
    val isInDispute: Boolean
        get() = this == IN_DISPUTE

    /**
     * Whether the criminal report is under freeze
     */
    val isReportFrozen: Boolean
        get() = this == SECURITY_FREEZE
}
