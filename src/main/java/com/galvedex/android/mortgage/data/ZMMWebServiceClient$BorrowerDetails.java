/*
 * Groups purchase details and refinance details; both fields start null until set.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$BorrowerDetails {
    public ZMMWebServiceClient$BorrowerPurchaseDetails purchase;
    public ZMMWebServiceClient$BorrowerPurchaseRefinanceDetails refinance;
}
