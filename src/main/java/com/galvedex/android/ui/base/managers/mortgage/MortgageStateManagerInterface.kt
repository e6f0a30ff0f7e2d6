package com.galvedex.android.ui.base.managers.mortgage

import java.util.Date

/**
 * Holds the mortgage interest rate state.
 *
 */
interface MortgageStateManagerInterface {
    /**
     *  Contains the interest rate.
     */
    var interestRate: Double

    /**
     * The last interest rate update time.
     */
    var lastInterestRateUpdateTime: Date
}
