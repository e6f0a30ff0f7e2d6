package com.galvedex.android.webservices.retrofit.zomarketeligibility;

/**
 * Whether the requested zip code lies in an active market; null when the server left it out.
 */
public final class ZoMarketIsEligible {
    private Boolean isZipcodeInZOActiveMarket;

    public Boolean isZipcodeInZOActiveMarket() {
        return isZipcodeInZOActiveMarket;
    }

    @Override
    public String toString() {
        return "ZoMarketIsEligible(isZipcodeInZOActiveMarket=" + isZipcodeInZOActiveMarket + ")";
    }
}
