/*
 * Holds the quote count returned for a request as a plain int.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$GetQuoteCountOutput {
    public int quoteCount;

    public ZMMWebServiceClient$GetQuoteCountOutput(int quoteCount) {
        this.quoteCount = quoteCount;
    }
}
