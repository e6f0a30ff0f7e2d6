/*
 * Pairs a long timestamp with an average rate, giving one point of bare rate data.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$BareRateData {
    public long timestamp;
    public double averageRate;

    public ZMMWebServiceClient$BareRateData(long timestamp, double averageRate) {
        this.timestamp = timestamp;
        this.averageRate = averageRate;
    }
}
