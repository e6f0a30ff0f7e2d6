package com.galvedex.android.mortgage.data;

import java.util.List;

/**
 * A query's rate samples, oldest first, and its current rate.
 */
public class ZMMWebServiceClient$RateData {
    public List<ZMMWebServiceClient$RateSample> samples;
    public ZMMWebServiceClient$RateSample currentRate;
}
