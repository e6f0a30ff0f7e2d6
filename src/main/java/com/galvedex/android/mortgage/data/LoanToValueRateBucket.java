package com.galvedex.android.mortgage.data;

/**
 * The LoanToValueRateBucket enum specifies several bins, or buckets, in which the loan-to-value ratio of a mortgage can fall.
 * These bins exist so that loan-to-value-specific interest rate statistics can be computed,
 * due to the fact that interest rates tend to vary by loan-to-value ratio.
 */
public enum LoanToValueRateBucket {
    /**
     * Less than 80% loan-to-value. For purchase loans, this corresponds to a down payment of 20% or more.
     */
    Normal("Less than 80% loan-to-value. For purchase loans, this corresponds to a down payment of 20% or more."), /// Less than 80% loan-to-value. For purchase loans, this corresponds to a down payment of 20% or more.
    /**
     * At least 80% but less than 95% loan-to-value. For purchase loans, this corresponds to a down payment of at least 5% but less than 20%.
     */
    High("At least 80% but less than 95% loan-to-value. For purchase loans, this corresponds to a down payment of at least 5% but less than 20%."), /// At least 80% but less than 95% loan-to-value. For purchase loans, this corresponds to a down payment of at least 5% but less than 20%.
    /**
     * At least 95% loan-to-value. For purchase loans, this corresponds to a down payment of less than 5%.
     */
    VeryHigh("At least 95% loan-to-value. For purchase loans, this corresponds to a down payment of less than 5%."); /// At least 95% loan-to-value. For purchase loans, this corresponds to a down payment of less than 5%.

    private String mDescription;

    /**
     * Each bucket's lower bound is inclusive and its upper bound exclusive. For example, 0.80
     * falls in High and 0.95 falls in VeryHigh.
     */
    private LoanToValueRateBucket(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }
}
