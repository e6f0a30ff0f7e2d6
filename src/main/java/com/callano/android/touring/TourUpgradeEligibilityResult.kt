package com.callano.android.touring

import com.callano.android.touring.form.models.ZgFormTourUpgradeData

/**
 * The answer of [ZgTour.getTourUpgradeEligibilityResult]: the home's tour data and whether it can be
 * toured from the tour upgrades page, or the error that kept the tour data from being read.
 */
sealed class TourUpgradeEligibilityResult {

    class Success(
        private val tourUpgradeData: ZgFormTourUpgradeData,
        private val eligible: Boolean,
    ) : TourUpgradeEligibilityResult() {
        fun isEligible(): Boolean = eligible

        fun getTourUpgradeData(): ZgFormTourUpgradeData = tourUpgradeData
    }

    class Error(val exception: Exception) : TourUpgradeEligibilityResult()
}
