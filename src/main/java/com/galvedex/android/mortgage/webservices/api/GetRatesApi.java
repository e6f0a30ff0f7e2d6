package com.galvedex.android.mortgage.webservices.api;

import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.TrendTimeSpan;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$BareRateData;

import java.util.List;

/**
 * The mortgage rates server's rate trends (getRates): the rate samples of a loan program over a
 * time span in a region, and its current rate.
 */
public interface GetRatesApi {

    interface InterestRateTrendsUpdateListener {
        void onInterestRateTrendsUpdateStart();

        /** rateData is null when the rates could not be had. */
        void onInterestRateTrendsUpdateEnd(List<? extends ZMMWebServiceClient$BareRateData> rateData, float currentRate,
                LoanProgram loanProgram, TrendTimeSpan timeSpan, MarketRegion region);
    }

    void getInterestRateTrends(InterestRateTrendsUpdateListener listener, LoanProgram loanProgram,
            TrendTimeSpan timeSpan, MarketRegion region);
}
