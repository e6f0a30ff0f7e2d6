/*
 * Immutable value holding four whole-number amounts for one home's equity estimate, with value
 * equality, hashing and a readable string built over all four fields.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.models;

/**
 * Equity Estimation dataclass.
 */
public final class EquityEstimation {

    private final int marketValue;
    private final int sellingCosts;
    private final int remainingMortgage;
    private final int homeEquity;

    /**
     * Stores each amount exactly as given; nothing checks that homeEquity agrees with the other
     * three, so callers must pass a consistent figure.
     */
    public EquityEstimation(int marketValue, int sellingCosts, int remainingMortgage, int homeEquity) {
        this.marketValue = marketValue;
        this.sellingCosts = sellingCosts;
        this.remainingMortgage = remainingMortgage;
        this.homeEquity = homeEquity;
    }

    public final int getMarketValue() {
        return marketValue;
    }

    public final int getSellingCosts() {
        return sellingCosts;
    }

    public final int getRemainingMortgage() {
        return remainingMortgage;
    }

    public final int getHomeEquity() {
        return homeEquity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EquityEstimation)) return false;
        EquityEstimation other = (EquityEstimation) obj;
        return this.marketValue == other.marketValue &&
                this.sellingCosts == other.sellingCosts &&
                this.remainingMortgage == other.remainingMortgage &&
                this.homeEquity == other.homeEquity;
    }

    @Override
    public int hashCode() {
        // Integer.valueOf(x).hashCode() is x itself, so this is the usual 31-based fold: with
        // marketValue 1 and the rest 0 the steps give 1, 31, 961, 29791, and large values wrap
        // silently in int arithmetic.
        int result = Integer.valueOf(marketValue).hashCode();
        result = 31 * result + Integer.valueOf(sellingCosts).hashCode();
        result = 31 * result + Integer.valueOf(remainingMortgage).hashCode();
        result = 31 * result + Integer.valueOf(homeEquity).hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "EquityEstimation(marketValue=" + marketValue +
                ", sellingCosts=" + sellingCosts +
                ", remainingMortgage=" + remainingMortgage +
                ", homeEquity=" + homeEquity + ')';
    }
}
