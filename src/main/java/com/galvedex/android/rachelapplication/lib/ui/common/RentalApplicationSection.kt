/*
 * Lists the six rental application sections, each pairing a toolbar title string resource with a
 * display position.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import com.galvedex.android.rentalsapplications.pub.R

internal enum class RentalApplicationSection(val titleResId: Int, val positionIndex: Int) {
    /**
     * positionIndex counts from 1 in declaration order, so it equals ordinal plus one.
     */
    PERSONAL_INFO(R.string.personal_info_toolbar_title, 1),
    HOUSEHOLD_INFO(R.string.household_info_toolbar_title, 2),
    RESIDENCY_INFO(R.string.residence_history_toolbar_title, 3),
    IDENTITY_VERIFICATION(R.string.identity_verification, 4),
    INCOME_HISTORY(R.string.income_history_toolbar_title, 5),
    SCREENING_INFO(R.string.screening_reports_toolbar_title, 6)
}
