package com.galvedex.android.mortgage.data;

/**
 * The LoanAmountRateBucket enum specifies several bins, or buckets, in which the loan amount of a mortgage can fall.
 * These bins exist so that loan amount-specific interest rate statistics can be computed,
 * due to the fact that interest rates tend to vary by loan amount.
 */
public enum LoanAmountRateBucket {
    /**
     * Less than $100,000 loan amount.
     */
    Micro("Less than $100,000 loan amount."), /// Less than $100,000 loan amount.
    /**
     * At least $100,000 but less than $200,000 loan amount.
     */
    SmallConforming("At least $100,000 but less than $200,000 loan amount."), /// At least $100,000 but less than $200,000 loan amount.
    /**
     * At least $200,000 but less than $417,000 loan amount.
     */
    Conforming("At least $200,000 but less than $417,000 loan amount."), /// At least $200,000 but less than $417,000 loan amount.
    /**
     * At least $417,000 but less than the county-specific minimum jumbo loan amount.
     */
    SuperConforming("At least $417,000 but less than the county-specific minimum jumbo loan amount."), /// At least $417,000 but less than the county-specific minimum jumbo loan amount.
    /**
     * At least the county-specific minimum jumbo loan amount.
     */
    Jumbo("At least the county-specific minimum jumbo loan amount."); /// At least the county-specific minimum jumbo loan amount.

    /**
     * Holds the text passed to the constructor, which getDescription returns.
     */
    private String mDescription;

    /**
     * The descriptions are display text, not bounds. The actual bucketing of a loan amount is done
     * elsewhere.
     */
    private LoanAmountRateBucket(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }
}
