package com.galvedex.android.mortgage.data;

/**
 * The refinance part of a loan request: the current balance and any cash out in whole dollars,
 * and the current loan's backer when it is known.
 */
public class ZMMWebServiceClient$RefinanceDetails {
    public int currentBalance;

    public Integer cashOut; // nullable

    public KnownBacker currentBacker; // nullable

    public ZMMWebServiceClient$RefinanceDetails(int currentBalance) {
        this.currentBalance = currentBalance;
    }
}
