/*
 * Starts a pre-approval through the web service client, using the data in a LongFormInfoHolder.
 * doInBackground saves the response in mResult, and onPostExecute forwards it unchanged to a
 * PreApprovalStartListner. Unlike the complete task, it does no error tracking, so null or error
 * responses reach the listener as they are.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$StartPreApprovalOutputAndError;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.util.ZAsyncTask;

public class PreApprovalStartAsyncTask extends ZAsyncTask<Void, Void, Void>
{
    protected LongFormInfoHolder mHolder;
    protected ZMMWebServiceClient$StartPreApprovalOutputAndError mResult;

    private PreApprovalStartListner mListner;

    public PreApprovalStartAsyncTask(PreApprovalStartListner listner, LongFormInfoHolder holder) {
        mListner = listner;
        mHolder = holder;
    }

    @Override
    protected Void doInBackground(Void ... noArgs) {
        mResult = ZMMWebServiceClient.StartPreApproval(mHolder);
        return null;
    }

    @Override
    protected void onPostExecute(Void noResult) {
        super.onPostExecute(noResult);

        mListner.onPreApprovalStartFetch(mResult);
    }

    public interface PreApprovalStartListner {
        void onPreApprovalStartFetch(ZMMWebServiceClient$StartPreApprovalOutputAndError result);
    }

}
