/*
 * Holds purchase answers: whether an agent is involved, the down payment and first-time-buyer
 * status.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$BorrowerPurchaseDetails {
    public boolean hasAgent;

    public int downPayment;

    public boolean firstTimeBuyer;
}
