/*
 * Lists loan statuses, each paired with a text form that matches its name with spaces in place of
 * underscores.
 */
package com.galvedex.android.hdp.affordability.ui

enum class VeteransAssistanceStatusLoanStatus(val status: String) {
    PENDING("PENDING"),
    ACCEPTED_WITHOUT_CONDITIONS("ACCEPTED WITHOUT CONDITIONS"),
    ACCEPTED_WITH_CONDITIONS("ACCEPTED WITH CONDITIONS"),
    HUD_ACCEPTED("HUD ACCEPTED"),
    NOT_ELIGIBLE("NOT ELIGIBLE"),
    REJECTED("REJECTED"),
    SUSPENDED("SUSPENDED"),
    UNKNOWN("UNKNOWN"),
    DELETED("DELETED")
}
