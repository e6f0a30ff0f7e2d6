/*
 * Screening report and terms states paired with their strings; most are uppercase, and a few are
 * lowercase.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

enum class ScreeningReportStatus(val value: String) {
    Viewed("VIEWED"),
    Enabled("ENABLED"),
    Pending("PENDING"),
    Available("AVAILABLE"),
    Delayed("DELAYED"),
    Suspended("SUSPENDED"),
    /**
     * These identification strings drop the User prefix, e.g. CURRENTLY_IDENTIFIED.
     */
    UserCurrentlyIdentified("CURRENTLY_IDENTIFIED"),
    UserNotIdentified("NOT_IDENTIFIED"),
    UserPreviouslyIdentified("PREVIOUSLY_IDENTIFIED"),
    UserFrozenCreditFile("FROZEN_CREDIT_FILE"),
    LockedOut("LOCKED_OUT"),
    /**
     * Unknown and the three Terms states use lowercase strings.
     */
    Unknown("unknown"),
    TermsNeverAccepted("never"),
    TermsPrevious("previous"),
    TermsCurrent("current")
}
