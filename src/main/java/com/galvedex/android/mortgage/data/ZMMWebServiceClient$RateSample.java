package com.galvedex.android.mortgage.data;

/**
 * A rate on a day, the time as the server formats it.
 */
public class ZMMWebServiceClient$RateSample {
    public String time;
    public double rate;
}
