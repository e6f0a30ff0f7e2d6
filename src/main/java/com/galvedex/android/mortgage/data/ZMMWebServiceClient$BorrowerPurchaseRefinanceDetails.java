/*
 * Holds refinance answers; cashOut is a boxed Integer, so unlike the primitive fields it can be
 * null.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$BorrowerPurchaseRefinanceDetails {
    public Integer cashOut;
    public boolean harpEligible;

    public boolean wantsCashOut;
    public int currentBalance;
    public boolean hasSecondMortgage;
}
