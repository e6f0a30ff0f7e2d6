package com.galvedex.android.mortgage.data;

/**
 * The purchase part of a loan request: the down payment in whole dollars, and whether the buyer
 * buys for the first time or buys new construction.
 */
public class ZMMWebServiceClient$PurchaseDetails {
    public int downPayment;

    public Boolean firstTimeBuyer; // nullable

    public Boolean newConstruction; // nullable

    public ZMMWebServiceClient$PurchaseDetails(int downPayment) {
        this.downPayment = downPayment;
    }
}
