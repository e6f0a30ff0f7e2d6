/*
 * Three coarse score buckets split at 680 and 740, declared lowest first, the reverse of the range
 * enum's order.
 */
package com.galvedex.android.mortgage.data;

public enum ZMMWebServiceClient$CreditScoreRateBucket {
    Low("Less than 680 credit score."), High("At least 680 but less than 740 score."), VeryHigh("at least 740 credit score.");

    private String mDescription;
    ZMMWebServiceClient$CreditScoreRateBucket(String description) {
        mDescription = description;
    }

    /**
     * Returns the sentence describing the bucket's score bounds.
     */
    public String getDescription() {
        return mDescription;
    }

}
