/*
 * Starts contact with a chosen lender by sending the long form and the Lender through
 * ZMMWebServiceClient. doInBackground pads the call so that it lasts at least five seconds, and
 * onPostExecute sorts the response for analytics, then passes it to the listener if one was set.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.Lender;
import com.galvedex.android.mortgage.worker.volley.StartLongFormContactVolleyRequest;

import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.util.ZAsyncTask;

public class StartLongFormContactAsyncTask extends ZAsyncTask<Void, Void, Void>  {

  protected LongFormInfoHolder mHolder;
  protected StartLongFormContactVolleyRequest.StartLongFormOutputAndError mResult;
  private Lender mLenderInfo;

  private StartLongFormContactAsyncTask$StartLongFormContactListner mListner = null;

  public StartLongFormContactAsyncTask(StartLongFormContactAsyncTask$StartLongFormContactListner listener, LongFormInfoHolder holder, Lender lender)
  {
    this.mListner = listener;
    this.mHolder = holder;
    this.mLenderInfo = lender;
  }

  @Override
  protected Void doInBackground(Void... params) {
    long requestStartTime = System.currentTimeMillis();
    this.mResult = ZMMWebServiceClient.StartLongFormContact(this.mHolder, this.mLenderInfo);

    // Make the task take at least five seconds.
    long requestEndTime = System.currentTimeMillis();
    long timeDiff = requestEndTime - requestStartTime;
    // For example, a call that takes 1200 ms sleeps 3800 ms more; one that takes 5000 ms or longer
    // adds nothing.
    if (timeDiff <= 5000) {

      try {
        long sleepTime = 5000 - timeDiff;
        Thread.sleep(sleepTime);
      } catch (InterruptedException e) {
        // An interrupt cuts the padding short; the stack trace is printed and the task still
        // finishes.
        e.printStackTrace();
      }

    }


    return null;
  }

  @Override
  protected void onPostExecute(Void param) {
    super.onPostExecute(param);
    if (this.mResult != null) {
      // A result with no error code counts as success, and an error code with no result counts as
      // a send failure. Anything else, including a null response, counts as an API failure.
      if (this.mResult.result != null && this.mResult.errorCode == null) {
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormSendMyInfoSucceed(mLenderInfo.lenderName);
      } else if (this.mResult.result == null && this.mResult.errorCode != null) {
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormSendMyInfoFail(mLenderInfo.lenderName);
      } else {
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("startLongFormContact");
      }
    } else {
      ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("startLongFormContact");
    }
    // Unlike the tracking above, the callback is skipped when no listener was given.
    if (mListner != null) {
      mListner.onStartLongFormContactFetch(this.mResult);
    }
  }
}
