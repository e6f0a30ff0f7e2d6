package com.galvedex.android.mortgage.data;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Quotes response. The tax and insurance amounts are the ones used in each quote's PITI payment,
 * so they apply to every quote in the map.
 */
public class GetQuotesOutput {
    /**
     * A dictionary of the loan quotes that match the filters of the input. The
     * dictionary's keys and values represent submitting lender ID and loan quote, respectively.
     */
    public LinkedTreeMap<String, LoanQuote> quotes;

   /**
     * The estimated monthly property tax amount that was actually used in the calculation
     * of the PITI payment for each loan quote.
     */
    public int monthlyPropertyTax;
    /**
     * The estimated monthly hazard insurance amount that was actually used in the calculation
     * of the PITI payment for each loan quote.
     */
    public int monthlyHazardInsurance;
    /**
     * The dictionary of the submitting loan lenders for the quotes that match the filters of the input.
     * The dictionary's keys and values represent submitter IDs and Lenders, respectively.
     */
    public Map<String, Lender> lenders;
    /**
     * The loan request associated with the request reference.
     */
    public ZMMWebServiceClient$LoanRequest request;
    
    // Quotes in display order; built from the quotes map on first access unless set explicitly.
    private List<LoanQuote> mSortedQuotes;
    
    /**
     * The lenders and request fields are not set here and stay null unless filled in afterwards.
     */
    public GetQuotesOutput(LinkedTreeMap<String, LoanQuote> quotes, int monthlyPropertyTax,
                           int monthlyHazardInsurance) {
        this.quotes = quotes;
        this.monthlyPropertyTax = monthlyPropertyTax;
        this.monthlyHazardInsurance = monthlyHazardInsurance;
    }

    /**
     * Builds the list once, in the quotes map's iteration order, and caches it. Later changes to
     * the quotes map do not appear in the list. Throws if quotes is null.
     */
    public List<LoanQuote> getQuotesList() {
        if (mSortedQuotes == null) {
            List<LoanQuote> origList = new ArrayList<>(quotes.size());
            for (Map.Entry<String, LoanQuote> entry : quotes.entrySet()) {
                origList.add(entry.getValue());
            }
            mSortedQuotes = origList;
        }
        return mSortedQuotes;
    }
    
    /**
     * Replaces the cached order without checking it against the quotes map. Passing null makes the
     * next getQuotesList rebuild the list from the map.
     */
    public void setQuotesListOrder(List<LoanQuote> sortedList) {
        mSortedQuotes = sortedList;
    }
}
