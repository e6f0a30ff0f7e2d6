/*
 * Callbacks around a loan quote refresh; both carry the loan request id so a listener can match
 * the start and the end.
 */
package com.galvedex.android.mortgage.worker;

import com.galvedex.android.mortgage.data.LoanQuote;

import java.util.List;

public interface LoanQuotesUpdateTask$LoanQuotesUpdateListener {
    public void onLoanQuotesUpdateStart(String loanRequestId);

    public void onLoanQuotesUpdateEnd(String loanRequestId, List<LoanQuote> quotes);
}
