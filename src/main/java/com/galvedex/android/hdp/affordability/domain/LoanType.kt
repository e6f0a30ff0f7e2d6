/*
 * Loan products with their term in months; the ARM also uses 360 months.
 */
package com.galvedex.android.hdp.affordability.domain

enum class LoanType(val loanTermInMonths: Int) {
    THIRTY_YEAR_FIXED(loanTermInMonths = 360),
    FIFTEEN_YEAR_FIXED(loanTermInMonths = 180),
    FIVE_YEAR_ARM(loanTermInMonths = 360),
}
