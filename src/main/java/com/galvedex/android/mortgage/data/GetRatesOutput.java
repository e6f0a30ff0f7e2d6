package com.galvedex.android.mortgage.data;

import java.util.Map;

/**
 * Keys are the same query ids that were used in the input queries map.
 */
public class GetRatesOutput {
    // A dictionary keyed by query id containing samples of the minimum interest rates for each query over a period of time determined by the "end" and "durationDays" inputs.
    public Map<String, ZMMWebServiceClient$RateData> rates;  // required
}
