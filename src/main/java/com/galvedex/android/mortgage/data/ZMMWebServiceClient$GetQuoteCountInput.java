/*
 * Asks how many quotes exist for a loan request, naming the partner and a reference to that
 * request.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$GetQuoteCountInput {
    public String partnerId;
    public ZMMWebServiceClient$RequestReference requestRef;

    public ZMMWebServiceClient$GetQuoteCountInput(String partnerId, ZMMWebServiceClient$RequestReference requestRef) {
        this.partnerId = partnerId;
        this.requestRef = requestRef;
    }
}
