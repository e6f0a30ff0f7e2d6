package com.galvedex.android.rachelapplication.lib.data.model.result

/**
 * Mirrors CriminalReportStatus but has no SSN or DOB validation states.
 */
enum class HousingReportStatus {
    /** Housing report is available */
    AVAILABLE,
    /** Housing report is not available */
    NOT_AVAILABLE,
    /** Search is blocked until we reauthenticate */
    REAUTHENTICATING,
    /** Screening service failed */
    SERVICE_FAILED,
    /** Housing report status is in dispute due to inaccuracies */
    IN_DISPUTE,
    /** Report can not be accessed as it is currently frozen due to security reasons */
    SECURITY_FREEZE,
    /** Report can not be accessed as it is restricted due to regulatory reasons */
    REGULATORY_RESTRICTIONS,
    /** Manual review received for the Housing report */
    MANUAL_REVIEW,
    /** Existing Housing report is not valid and the Housing status needs to be updated */
    EXPIRED,
    /** Housing report availability could not be determined */
    UNKNOWN;

    /**
     * Whether an error status of housing report
     */
    val isError: Boolean get() = when (this) {
        // Same split as the criminal status: AVAILABLE, IN_DISPUTE, REGULATORY_RESTRICTIONS and
        // SECURITY_FREEZE are non-errors. Any new entry defaults to error through the else branch
        // unless it is listed here.
        AVAILABLE,
        IN_DISPUTE,
        REGULATORY_RESTRICTIONS,
        SECURITY_FREEZE -> false
        else -> true
    }

    /**
     * Whether the housing report is under dispute
     */
    val isInDispute: Boolean
        get() = this == IN_DISPUTE

    /**
     * Whether the housing report is under freeze
     */
    val isReportFrozen: Boolean
        get() = this == SECURITY_FREEZE
}
