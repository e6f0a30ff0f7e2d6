/*
 * Keeps one shared, in-memory cache of quote request outputs. saveOutput stores each output under
 * the quotesId of its request and again under the id of each quote in it, so later lookups can
 * start from either key. A separate set records which quote ids have been viewed. Only getInstance
 * is synchronized; the maps and set are used without locking.
 */
package com.galvedex.android.mortgage.data;

import com.galvedex.android.mortgage.worker.volley.GetQuotesVolleyRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CachedLoanQuotes
{
    private static CachedLoanQuotes mTheInstance = null;

    private Set<String> mViewedQuotes = new HashSet<String>();
    private Map<String, GetQuotesVolleyRequest.GetQuotesOutput> mCachedOutput = new HashMap<String, GetQuotesVolleyRequest.GetQuotesOutput>();
    private Map<String, GetQuotesVolleyRequest.GetQuotesOutput> mCachedOutputByLoanQuoteId = new HashMap<String, GetQuotesVolleyRequest.GetQuotesOutput>();

    private CachedLoanQuotes() {

    }

    /**
     * Creates the instance on first use; the lock makes concurrent first calls share one instance.
     */
    public static synchronized CachedLoanQuotes getInstance() {
        if (mTheInstance == null) {
            mTheInstance = new CachedLoanQuotes();
        }

        return mTheInstance;
    }

    // Keep a reordered list of loan quotes cached for the given quotesId.
    public void setLoanQuotesOrder(String quotesId, List<LoanQuote> loanQuotes) {
        // An unknown quotesId makes this a no-op.
        GetQuotesVolleyRequest.GetQuotesOutput output = mCachedOutput.get(quotesId);

        if (output != null) {
            output.setQuotesListOrder(loanQuotes);
        }
    }

    // Look up the currently cached list of loan quotes using the quotesId from the original request.
    public List<LoanQuote> getLoanQuotes(String quotesId) {
        GetQuotesVolleyRequest.GetQuotesOutput output = mCachedOutput.get(quotesId);

        return output == null ? null : output.getQuotesList();
    }

    public LoanQuote getLoanQuote(String quotesId, int index) {
        LoanQuote loanQuote = null;

        GetQuotesVolleyRequest.GetQuotesOutput output = mCachedOutput.get(quotesId);

        if (output != null) {
            // The index must be within the cached list, since List.get throws an
            // IndexOutOfBoundsException otherwise.
            loanQuote = output.getQuotesList().get(index);
        }

        return loanQuote;
    }

    public LoanQuote getLoanQuote(String loanQuoteId) {
        LoanQuote loanQuote = null;

        GetQuotesVolleyRequest.GetQuotesOutput output = mCachedOutputByLoanQuoteId.get(loanQuoteId);

        if (output != null) {
            // The quote is read from the output's quotes by the same id that located the output.
            loanQuote = output.quotes.get(loanQuoteId);
        }

        return loanQuote;
    }

    public GetQuotesVolleyRequest.GetQuotesOutput getOutput(String quotesId) {
        return mCachedOutput.get(quotesId);
    }

    public GetQuotesVolleyRequest.GetQuotesOutput getOutput(LoanQuote loanQuote) {
        // loanQuote must not be null, because its id is read directly.
        return mCachedOutputByLoanQuoteId.get(loanQuote.id);
    }

    // Cache the output by the quotesId used in the original request and by each LoanQuote id.
    public void saveOutput(String quotesId, GetQuotesVolleyRequest.GetQuotesOutput output) {
        // Saving again under the same quotesId replaces that entry, but quote ids that only the
        // earlier output held still point to it.
        mCachedOutput.put(quotesId, output);

        for (LoanQuote lq : output.getQuotesList()) {
            mCachedOutputByLoanQuoteId.put(lq.id, output);
        }
    }

    public boolean isQuoteViewed(String loanQuoteId) {
        return mViewedQuotes.contains(loanQuoteId);
    }

    public void viewQuote(String loanQuoteId) {
        // The set ignores duplicates, so marking the same quote twice changes nothing.
        mViewedQuotes.add(loanQuoteId);
    }
}
