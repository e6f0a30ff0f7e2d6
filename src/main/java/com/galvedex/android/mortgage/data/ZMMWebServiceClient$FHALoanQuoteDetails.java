/*
 * Holds FHA quote insurance figures: an upfront and an annual premium, each as a whole amount and
 * as a percent, plus a streamline flag.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$FHALoanQuoteDetails {
    public int upfrontPremium;
    public double upfrontPremiumPercent;
    public int annualPremium;
    public double annualPremiumPercent;

    public boolean streamline;

    /**
     * Parameters alternate an int amount and a double percent, and an int widens silently into a
     * double slot, so callers must keep the argument order matched.
     */
    public ZMMWebServiceClient$FHALoanQuoteDetails(int upfrontPremium,
                               double upfrontPremiumPercent,
                               int annualPremium,
                               double annualPremiumPercent,
                               boolean streamline) {
        this.upfrontPremium = upfrontPremium;
        this.upfrontPremiumPercent = upfrontPremiumPercent;
        this.annualPremium = annualPremium;
        this.annualPremiumPercent = annualPremiumPercent;
        this.streamline = streamline;
    }
}
