/*
 * Reloads the quotes for one loan request on a background thread and delivers the new list to the
 * listener together with the request id. The start and end callbacks run around the web call, and
 * that call also receives the listener.
 */
package com.galvedex.android.mortgage.worker;

import com.galvedex.android.mortgage.data.LoanQuote;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.util.Assertions;
import com.galvedex.android.util.BaseAsyncTask;
import com.galvedex.android.util.Logger;

import java.util.List;

public class LoanQuotesUpdateTask extends BaseAsyncTask {

    public LoanQuotesUpdateTask(String loanRequestId, List<LoanQuote> quotes, LoanQuotesUpdateTask$LoanQuotesUpdateListener listener) {
        super();
        Assertions.assertTrue(loanRequestId != null);
        mLoanRequestId = loanRequestId;
        // Only a starting value: doInBackground overwrites it with the fetched list before the end
        // callback runs.
        mQuotes = quotes;
        Assertions.assertTrue(listener != null);
        mListener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mListener != null) {
            mListener.onLoanQuotesUpdateStart(mLoanRequestId);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        Logger.debug("LoanQuotesUpdateTask.doInBackground() - start mLoanRequestId=" + mLoanRequestId);
        // The listener goes to the web client as well, and whatever the client returns replaces
        // mQuotes.
        mQuotes = ZMMWebServiceClient.getLoanQuotes(mListener, mLoanRequestId);
        Logger.debug("LoanQuotesUpdateTask.doInBackground() - end.");
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);
        if (mListener != null) {
            mListener.onLoanQuotesUpdateEnd(mLoanRequestId, mQuotes);
        }            
    }

    
    private String mLoanRequestId;
    /**
     * Package-private, unlike the other fields, so code in this package can read the quotes
     * directly.
     */
    List<LoanQuote> mQuotes;
    private LoanQuotesUpdateTask$LoanQuotesUpdateListener mListener;
}
