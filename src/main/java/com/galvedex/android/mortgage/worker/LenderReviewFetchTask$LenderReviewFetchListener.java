/*
 * Callbacks for a lender review fetch: the task at the start, then one page of reviews and the
 * lender's total review count.
 */
package com.galvedex.android.mortgage.worker;

import com.galvedex.android.mortgage.data.LenderReview;


import java.util.List;

public interface LenderReviewFetchTask$LenderReviewFetchListener {
    public void onLenderReviewFetchStart(LenderReviewFetchTask task);

    public void onLenderReviewFetchEnd(LenderReviewFetchTask task, List<LenderReview> lenderReviews, int totalNumberReviews);

}
