package com.galvedex.android.mortgage.data;

/**
 * The VA funding fee of a VA loan quote, as an amount and as a percent of the loan.
 */
public class ZMMWebServiceClient$VALoanQuoteDetails {
    public int fundingFee;
    public double fundingFeePercent;
}
