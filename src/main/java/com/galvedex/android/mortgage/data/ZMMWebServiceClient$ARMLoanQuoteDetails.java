/*
 * Describes an adjustable-rate quote: how many months the rate stays fixed, how often it then
 * adjusts, which index it follows, the margin and three caps.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$ARMLoanQuoteDetails {
    public int fixedRateMonths;
    public int adjustmentPeriodMonths;
    public ZMMWebServiceClient$ARMIndex index;
    public double margin;
    public double initialCap;
    public double periodicCap;
    public double lifetimeCap;
    /**
     * Not set by the constructor, so it stays null until a caller assigns it after construction.
     */
    public ZMMWebServiceClient$ARMLoanQuoteAdjustment adjustment;

    /**
     * Arguments are positional and four doubles come in a row, so swapping the margin and a cap
     * still compiles.
     */
    public ZMMWebServiceClient$ARMLoanQuoteDetails(int fixedRateMonths,
                               int adjustmentPeriodMonths,
                               ZMMWebServiceClient$ARMIndex index,
                               double margin,
                               double initialCap,
                               double periodicCap,
                               double lifetimeCap) {
        this.fixedRateMonths = fixedRateMonths;
        this.adjustmentPeriodMonths = adjustmentPeriodMonths;
        this.index = index;
        this.margin = margin;
        this.initialCap = initialCap;
        this.periodicCap = periodicCap;
        this.lifetimeCap = lifetimeCap;
    }
}
