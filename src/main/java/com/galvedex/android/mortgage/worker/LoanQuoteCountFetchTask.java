/*
 * Fetches the number of quotes for one loan request on a background thread. It tells the listener
 * the request id at the start and passes it the count at the end.
 */
package com.galvedex.android.mortgage.worker;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.util.Assertions;
import com.galvedex.android.util.BaseAsyncTask;
import com.galvedex.android.util.Logger;

public class LoanQuoteCountFetchTask extends BaseAsyncTask {
    public LoanQuoteCountFetchTask(String loanRequestId, LoanQuoteCountFetchTask$LoanQuoteCountFetchListener listener) {
        super();
        // Both arguments are asserted non-null; the request id is also sent in the start callback
        // and in the web call.
        Assertions.assertTrue(loanRequestId != null);
        mLoanRequestId = loanRequestId;
        Assertions.assertTrue(listener != null);
        mListener = listener;
    }            

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mListener != null) {
            mListener.onLoanQuoteCountFetchStart(mLoanRequestId);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        Logger.debug("LoanQuoteCountFetchTask.doInBackground() - start mLoanRequestId=" + mLoanRequestId);
        mLoanCount = ZMMWebServiceClient.getLoanQuoteCount(mLoanRequestId);
        Logger.debug("LoanQuoteCountFetchTask.doInBackground() - end.");
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);
        if (mListener != null) {
            // Passed exactly as getLoanQuoteCount returned it, with no conversion.
            mListener.onLoanQuoteCountFetchEnd(mLoanCount);
        }
    }

    
    private String mLoanRequestId;
    private Integer mLoanCount;
    private LoanQuoteCountFetchTask$LoanQuoteCountFetchListener mListener;
}
