package com.galvedex.android.mortgage.data;

import java.util.List;

/**
 * Rate trend result. A currentRate of 0.0 means "not requested or not supported", not a real rate.
 */
public class GetRateTrendsResult {
    /// The current rate for the query, if the input requested the current rate to be included and if
    /// the input query is supported. Else, this is 0.0. Note that, on occasion, the rate could be lower
    /// than the rates shown in the different buckets.
    public double currentRate;
    /// The historical rate samples for the query from the input. If the query was not supported,
    /// this will be empty. There will be one ZMMWebServiceClient$BareRateData{} per bucket for the query.
    public List<ZMMWebServiceClient$BareRateData> rateData;

    /**
     * An empty rateData means the query was not supported.
     */
    public GetRateTrendsResult(double currentRate, List<ZMMWebServiceClient$BareRateData> rateData) {
        this.currentRate = currentRate;
        this.rateData = rateData;
    }
}
