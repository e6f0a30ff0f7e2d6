/*
 * Callbacks for a rate-trends request. The start callback comes first. The end callback brings the
 * rates and current rate with the loan program, time span and region they were fetched for, so one
 * listener can tell several requests apart.
 */
package com.galvedex.android.mortgage.worker;

import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.TrendTimeSpan;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$BareRateData;

import java.util.List;

public interface InterestRateTrendsUpdateTask$InterestRateTrendsUpdateListener {
    public void onInterestRateTrendsUpdateStart();

    public void onInterestRateTrendsUpdateEnd(List<ZMMWebServiceClient$BareRateData> rateTrendsData, float currentRate, LoanProgram loanProgram, TrendTimeSpan timeSpan, MarketRegion region);
}
