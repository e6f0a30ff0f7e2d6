package com.galvedex.android.mortgage.data;

/**
 * Sort keys for GetQuotesInput.sorts. Only LenderRatings is non-unique, so it needs a later unique
 * sort to give a stable order.
 */
public enum LoanQuoteSort {
    /**
     * A unique sort that orders quotes based on when they were created, from oldest to newest.
     */
    Created("A unique sort that orders quotes based on when they were created, from oldest to newest."), /// A unique sort that orders quotes based on when they were created, from oldest to newest.
    /**
     * A unique sort used as the default sort order for quotes.
     */
    Relevance("A unique sort used as the default sort order for quotes."), /// A unique sort used as the default sort order for quotes.
    /**
     * A unique sort, identical to Relevance except that sponsored quotes are promoted in the sort order.
     */
    SponsoredRelevance("A unique sort, identical to Relevance except that sponsored quotes are promoted in the sort order."), /// A unique sort, identical to Relevance except that sponsored quotes are promoted in the sort order.
    /**
     * A non-unique sort that orders quotes based on the overall ratings and reviews of the lender that submitted each quote, from "best" to "worst".
     */
    LenderRatings("A non-unique sort that orders quotes based on the overall ratings and reviews of the lender that submitted each quote, from \"best\" to \"worst\".");  /// A non-unique sort that orders quotes based on the overall ratings and reviews of the lender that submitted each quote, from "best" to "worst".

    /**
     * Holds the text passed to the constructor, which getDescription returns.
     */
    private String mDescription;

    /**
     * The description is display text only and has no effect on how quotes are ordered.
     */
    private LoanQuoteSort(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }
}
