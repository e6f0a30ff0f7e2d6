/*
 * Callback receiving GetLenderReviewsAsyncTask's output, which may hold an error or be null.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$GetLenderReviewsOutputAndError;

public interface GetLenderReviewsAsyncTask$GetLendersReviewsListener {
  void onGetLenderReviews(ZMMWebServiceClient$GetLenderReviewsOutputAndError result);
}
