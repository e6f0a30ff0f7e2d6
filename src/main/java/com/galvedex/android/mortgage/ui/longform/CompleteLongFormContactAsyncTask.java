/*
 * Calls the complete-long-form-contact web service with the answers in a LongFormInfoHolder and
 * passes its output-and-error result to a listener. doInBackground keeps the call's result in
 * mResult because the task's own result type is Void. onPostExecute then hands mResult to the
 * listener given at construction, so that listener must not be null.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$CompleteLongFormOutputAndError;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.util.ZAsyncTask;

public class CompleteLongFormContactAsyncTask extends ZAsyncTask<Void, Void, Void> {

    public static interface CompleteLongFormContactListner {
        void onCompleteLongFormContactFetch(ZMMWebServiceClient$CompleteLongFormOutputAndError res);
    }

    protected ZMMWebServiceClient$CompleteLongFormOutputAndError mResult;
    private CompleteLongFormContactListner mListner;
    protected LongFormInfoHolder mHolder;
    
    public CompleteLongFormContactAsyncTask (CompleteLongFormContactListner listner, LongFormInfoHolder holder) {
        mListner = listner;
        mHolder = holder;
    }

    @Override
    protected Void doInBackground(Void... params) {
        mResult = ZMMWebServiceClient.CompleteLongFormContact(mHolder);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        mListner.onCompleteLongFormContactFetch(mResult);
    }
}
