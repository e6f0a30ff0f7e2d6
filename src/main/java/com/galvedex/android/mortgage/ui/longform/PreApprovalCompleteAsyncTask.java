/*
 * Runs the complete-pre-approval web service call for the data in a LongFormInfoHolder and reports
 * the response to a PreApprovalCompleteListner. doInBackground stores the response in mResult, and
 * onPostExecute reads it afterwards. It logs an analytics failure when the response carries an
 * error code but no result, then forwards the response to the listener even when it is null.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$CompletePreApprovalOutputAndError;

import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.util.ZAsyncTask;

public class PreApprovalCompleteAsyncTask extends ZAsyncTask<Void, Void, Void>
{
    protected LongFormInfoHolder mHolder;
    protected ZMMWebServiceClient$CompletePreApprovalOutputAndError mResult;

    private PreApprovalCompleteListner mListner;

    public PreApprovalCompleteAsyncTask(PreApprovalCompleteListner listner, LongFormInfoHolder holder) {
        mListner = listner;
        mHolder = holder;
    }

    @Override
    protected Void doInBackground(Void ... noArgs) {
        mResult = ZMMWebServiceClient.CompletePreApproval(mHolder);
        return null;
    }

    @Override
    protected void onPostExecute(Void noResult) {
        super.onPostExecute(noResult);

        // A null mResult skips the failure tracking, but it is still passed to the listener below.
        if (mResult != null) {
            if (mResult.result == null && mResult.errorCode != null) {
                ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("completePreapproval");
            }
        }

        mListner.onPreApprovalCompleteFetch(mResult);
    }

    public interface PreApprovalCompleteListner {
        void onPreApprovalCompleteFetch(ZMMWebServiceClient$CompletePreApprovalOutputAndError result);
    }

}
