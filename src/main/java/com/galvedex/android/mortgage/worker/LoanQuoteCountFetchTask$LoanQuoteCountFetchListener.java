/*
 * Callbacks bracketing a quote count fetch for one loan request.
 */
package com.galvedex.android.mortgage.worker;

public interface LoanQuoteCountFetchTask$LoanQuoteCountFetchListener {
    public void onLoanQuoteCountFetchStart(String loanRequestId);

    public void onLoanQuoteCountFetchEnd(Integer loanCount);
}
