/*
 * Fetches one page of reviews for a lender on a background thread and hands the list and the total
 * review count to the listener. The page number and size go to the web service as given.
 * doInBackground copies the results, and onPostExecute delivers them.
 */
package com.galvedex.android.mortgage.worker;

import com.galvedex.android.mortgage.data.LenderReview;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$GetLenderReviewsOutputAndError;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$GetLenderReviewsParameters;
import com.galvedex.android.util.Assertions;
import com.galvedex.android.util.BaseAsyncTask;
import com.galvedex.android.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class LenderReviewFetchTask extends BaseAsyncTask {
    public LenderReviewFetchTask(String lenderId, Integer pageNumber, Integer pageSize, LenderReviewFetchTask$LenderReviewFetchListener listener) {
        super();
        mLenderId = lenderId;
        // Boxed values are forwarded unchanged to the request parameters, so a null page number or
        // size passes straight through.
        mPageNumber = pageNumber;
        mPageSize = pageSize;
        Assertions.assertTrue(listener != null);
        mListener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mListener != null) {
            mListener.onLenderReviewFetchStart(this);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        Logger.debug("LenderReviewFetchTask.doInBackground() - start.");
        
        ZMMWebServiceClient$GetLenderReviewsOutputAndError output = ZMMWebServiceClient.submitLenderReviewRequest(
                new ZMMWebServiceClient$GetLenderReviewsParameters(ZMMWebServiceClient.getPartnerId(),
                mLenderId, mPageNumber, mPageSize));
        if (output != null) {
            // A non-null response always yields a list, which is empty when the service sent no
            // reviews.
            mLenderReviews = new ArrayList<LenderReview>();
            if (output.result.reviews != null) {
                for (LenderReview e: output.result.reviews) {
                    mLenderReviews.add(e);
                }
            }

            // May be null; onPostExecute turns null into 0.
            mTotalNumberReviews = output.result.totalReviews;
        }
        
        Logger.debug("LenderReviewFetchTask.doInBackground() - end.");
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);
        if (mListener != null) {
            // When the call returned null, the listener gets a null list and a total of 0; a
            // response without reviews gives an empty list instead.
            mListener.onLenderReviewFetchEnd(this, mLenderReviews, mTotalNumberReviews==null?0:mTotalNumberReviews);
        }
    }

    
    private LenderReviewFetchTask$LenderReviewFetchListener mListener;
    private String mLenderId;
    private Integer mPageNumber;
    private Integer mPageSize;
    private List<LenderReview> mLenderReviews;
    private Integer mTotalNumberReviews;
}
