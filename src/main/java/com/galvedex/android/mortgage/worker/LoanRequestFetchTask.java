/*
 * Fetches one loan request by id on a background thread and reports to a listener: onPreExecute
 * announces the id, doInBackground stores the web-service result in mLoanRequest, and
 * onPostExecute hands that stored value to the listener.
 */
package com.galvedex.android.mortgage.worker;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$LoanRequest;
import com.galvedex.android.util.Assertions;
import com.galvedex.android.util.BaseAsyncTask;
import com.galvedex.android.util.Logger;

public class LoanRequestFetchTask extends BaseAsyncTask {

    /**
     * The start notice comes before the background fetch, and the end notice comes after it with
     * the value fetchLoanRequest returned.
     */
    public interface LoanRequestFetchListener {
        public abstract void onLoanRequestFetchStart(LoanRequestFetchTask task, String loanRequestId);
        public abstract void onLoanRequestFetchEnd(LoanRequestFetchTask task, ZMMWebServiceClient$LoanRequest loanRequest);
    }

    protected String mLoanRequestId;
    protected LoanRequestFetchListener mListener;
    /**
     * Written on the background thread in doInBackground and read in onPostExecute, so it holds a
     * value only after the fetch has run.
     */
    protected ZMMWebServiceClient$LoanRequest mLoanRequest;

    /**
     * Both arguments must be non-null, as the assertions check.
     */
    public LoanRequestFetchTask(String loanRequestId, LoanRequestFetchListener listener) {
        super();

        Assertions.assertTrue(loanRequestId != null);
        mLoanRequestId = loanRequestId;

        Assertions.assertTrue(listener != null);
        mListener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (mListener != null) {
            mListener.onLoanRequestFetchStart(this, mLoanRequestId);
        }
    }

    @Override
    protected Void doInBackground(Void... ignored) {
        Logger.debug("LoanRequestFetchTask.doInBackground() - start.");
        mLoanRequest = ZMMWebServiceClient.fetchLoanRequest(mLoanRequestId);
        Logger.debug("LoanRequestFetchTask.doInBackground() - end.");
        return null;
    }

    @Override
    protected void onPostExecute(Void ignored) {
        super.onPostExecute(ignored);
        if (mListener != null) {
            mListener.onLoanRequestFetchEnd(this, mLoanRequest);
        }
    }
}
