package com.galvedex.android.mortgage.data;

/**
 * A single quote fee. amount is whole dollars. percent and excludeFromAPR are nullable, and null
 * excludeFromAPR means the fee counts toward APR.
 */
public class LoanQuoteFee {
    /**
     * An integer representing which HUD-1 Settlement Statement line
     * corresponds to this fee.
     */
    public int hudLine;
    /**
     * The name of this fee defined by the lender.
     */
    public String name;
    /**
     * Dollar amount associated with this fee.
     */
    public int amount;
    /**
     * A decimal ratio specifying the percentage that the dollar amount associated
     * with this fee is relative to some base dollar amount.
     */
    public Double percent;
    /**
     * If true, exclude this fee from the APR calculation for this quote. If false or omitted,
     * this fee is included in the APR calculation.
     */
    public Boolean excludeFromAPR;

    /**
     * percent and excludeFromAPR are left null here.
     */
    public LoanQuoteFee(int hudLine, String name, int amount) {
        this.hudLine = hudLine;
        this.name = name;
        this.amount = amount;
    }
}
