package com.galvedex.android.mortgage.data;

import java.sql.Timestamp;
import java.util.Map;

/**
 * Rates request. The nullable fields marked optional fall back to server defaults when left unset.
 */
public class GetRatesInput {
    // The partner that is sending this request.
    public String partnerId;  // required
    // An object containing rate queries that specify the parameters of each aggregation data set output category.
    public Map<String, ZMMWebServiceClient$RateQuery> queries;  // required
    // Duration of rate data to return, as the number of days ending on the specified end date
    public Integer durationDays;  // optional
    // The last day for which data will be returned (inclusive); defaults to the most recent data available
    public java.sql.Timestamp end;  // optional
    // If true, include the current rate for each query
    public Boolean includeCurrentRate;  // optional
    // The aggregation unit for the samples; defaults to weekly
    public ZMMWebServiceClient$RateAggregation aggregation;  // optional

    /**
     * Package-private, so this is built only inside this package. The queries map must still be
     * filled in before sending.
     */
    GetRatesInput(String partnerId) { this.partnerId = partnerId; }
}
