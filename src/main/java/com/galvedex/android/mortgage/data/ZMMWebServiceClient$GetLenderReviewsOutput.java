/*
 * One page of lender reviews as an array, plus a separate totalReviews count that is stored as
 * given rather than taken from the array length.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$GetLenderReviewsOutput {
    public LenderReview[] reviews;
    public int totalReviews;

    public ZMMWebServiceClient$GetLenderReviewsOutput(LenderReview[] reviews, int totalReviews) {
        this.reviews = reviews;
        this.totalReviews = totalReviews;
    }
}
