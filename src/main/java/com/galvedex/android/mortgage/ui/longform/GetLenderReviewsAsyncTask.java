/*
 * Fetches lender reviews through ZMMWebServiceClient. The constructor builds the request
 * parameters, doInBackground stores the response in mResult, and onPostExecute logs an analytics
 * failure when the response carries only an error code, then passes mResult to the listener.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$GetLenderReviewsOutputAndError;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$GetLenderReviewsParameters;
import com.galvedex.android.util.ZAsyncTask;

public class GetLenderReviewsAsyncTask extends ZAsyncTask<Void, Void, Void> {
  protected ZMMWebServiceClient$GetLenderReviewsParameters mInputParameters;
  protected ZMMWebServiceClient$GetLenderReviewsOutputAndError mResult;

  private GetLenderReviewsAsyncTask$GetLendersReviewsListener mListner = null;

  public GetLenderReviewsAsyncTask(GetLenderReviewsAsyncTask$GetLendersReviewsListener listener, String sponsoredGroupId , String cid, int reviewCount)
  {
    this.mListner = listener;
    this.mInputParameters = new ZMMWebServiceClient$GetLenderReviewsParameters(sponsoredGroupId, cid, reviewCount, 10);
  }

  @Override
  protected Void doInBackground(Void... params) {
    // Kept in a field because the task's result type is Void; onPostExecute reads it afterwards.
    this.mResult = ZMMWebServiceClient.submitLenderReviewRequest(this.mInputParameters);
    return null;
  }

  @Override
  protected void onPostExecute(Void param) {
    super.onPostExecute(param);
    // A null mResult, or one with both result and errorCode set, is not tracked as a failure.
    if (this.mResult != null && this.mResult.result == null && this.mResult.errorCode != null) {
      ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("getLenderReviews");
    }
    mListner.onGetLenderReviews(this.mResult);
  }
}
