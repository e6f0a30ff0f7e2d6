/*
 * Fixed set of four loan terms, each holding its length in years.
 */
package com.galvedex.android.mortgage;

public enum LoanTerm {
    THIRTY_YEARS(30, R.string.loan_term_30yrs),
    TWENTY_YEARS(20, R.string.loan_term_20yrs),
    FIFTEEN_YEARS(15, R.string.loan_term_15yrs),
    TEN_YEARS(10, R.string.loan_term_10yrs)
    ;

    private int mYears;

    LoanTerm(int years, int resId) {
        mYears = years;
    }

    /**
     * Returns the years given to the constant, for example 30 for THIRTY_YEARS.
     */
    public int getYears() {
        return mYears;
    }
}
