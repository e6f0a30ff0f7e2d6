package com.galvedex.android.mortgage.data;

/**
 * The unit the rate samples are aggregated over.
 */
public enum ZMMWebServiceClient$RateAggregation {
    Daily,
    Weekly,
    Monthly
}
