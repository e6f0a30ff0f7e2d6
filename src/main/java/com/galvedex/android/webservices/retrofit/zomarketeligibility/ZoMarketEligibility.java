package com.galvedex.android.webservices.retrofit.zomarketeligibility;

/**
 * The data of a market eligibility reply. Moshi fills it reflectively by field name.
 */
public final class ZoMarketEligibility {
    private ZoMarketIsEligible zoMarketIsEligible;

    public ZoMarketIsEligible getZoMarketIsEligible() {
        return zoMarketIsEligible;
    }

    @Override
    public String toString() {
        return "ZoMarketEligibility(zoMarketIsEligible=" + zoMarketIsEligible + ")";
    }
}
