package com.galvedex.android.mortgage.data;

/**
 * Descriptions repeat the javadoc text and are returned by getDescription.
 */
public enum LoanPurpose {
    /**
     * A purchase loan.
     */
    Purchase("A purchase loan."), /// A purchase loan.
    /**
     * A refinance loan.
     */
    Refinance("A refinance loan."), /// A refinance loan.
    /**
     * A home equity loan.
     */
    HomeEquity("A home equity loan."); /// A home equity loan.

    private String mDescription;

    private LoanPurpose(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }
}
