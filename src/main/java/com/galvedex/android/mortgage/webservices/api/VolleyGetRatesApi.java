/*
 * getInterestRateTrends tells the listener the update has started, then queues a RatesRequest on
 * the shared Volley queue. The request builds its JSON body in its constructor and parses the
 * reply in convertResponse into a Result. It ends by calling the listener's end method, from
 * deliverResponse or from deliverError. The listener also gets back the program, span and region
 * it asked with, so one listener can tell several requests apart.
 */
package com.galvedex.android.mortgage.webservices.api;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.TrendTimeSpan;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$BareRateData;
import com.galvedex.android.mortgage.webservices.ZMMWebServiceClient;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.ZillowVolleyRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rate trends over Volley: POSTs one query (keyed "foo") to the rates server's getRates and hands
 * the samples and the current rate to the listener on the main thread.
 */
public class VolleyGetRatesApi implements GetRatesApi {
    /**
     * The same key names the query in the request body and picks its answer under "rates" in the
     * reply, so the two uses must stay in step.
     */
    private static final String QUERY_KEY = "foo";
    /**
     * The trailing Z pattern parses a numeric zone offset such as -0800.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    @Override
    public void getInterestRateTrends(InterestRateTrendsUpdateListener listener, LoanProgram loanProgram,
            TrendTimeSpan timeSpan, MarketRegion region) {
        listener.onInterestRateTrendsUpdateStart();
        ZillowWebServiceClient.getVolleyRequestQueue().add(
                new RatesRequest(listener, loanProgram, timeSpan, region));
    }

    /** The days a span reaches back. */
    static int durationDays(TrendTimeSpan timeSpan) {
        // Any span not listed here falls back to 90 days.
        switch (timeSpan) {
            case Day: return 1;
            case Week: return 7;
            case Month: return 31;
            case Year: return 365;
            case TwoYear: return 730;
            default: return 90;
        }
    }

    private static class Result {
        final List<ZMMWebServiceClient$BareRateData> rates = new ArrayList<>();
        /**
         * Stays 0 until convertResponse reads it.
         */
        float currentRate;
    }

    private static class RatesRequest extends ZillowVolleyRequest<Result> {
        private final InterestRateTrendsUpdateListener mListener;
        private final LoanProgram mLoanProgram;
        private final TrendTimeSpan mTimeSpan;
        private final MarketRegion mRegion;

        RatesRequest(InterestRateTrendsUpdateListener listener, LoanProgram loanProgram, TrendTimeSpan timeSpan,
                MarketRegion region) {
            // The host is read from DataStore each time a request is built, so a changed server
            // setting applies to the next request.
            super(Request.Method.POST, ZMMWebServiceClient.getSecureMaxServerHost() + "/getRates",
                    body(loanProgram, timeSpan, region), null, null);
            mListener = listener;
            mLoanProgram = loanProgram;
            mTimeSpan = timeSpan;
            mRegion = region;
            mRequestName = "GetRates";
        }

        /** Programs other than 15-year fixed and the 5/1 ARM are asked as 30-year fixed. */
        private static String body(LoanProgram loanProgram, TrendTimeSpan timeSpan, MarketRegion region) {
            try {
                JSONObject query = new JSONObject().put("program",
                        loanProgram == LoanProgram.FIXED_FIFTEEN_YEAR ? "Fixed15Year"
                                : loanProgram == LoanProgram.ADJUSTABLE_FIVE_YEAR ? "ARM5" : "Fixed30Year");
                // Only a state's two-letter abbreviation is sent; the nation is asked without one.
                if (region.getAbbreviation().length() == 2) {
                    query.put("stateAbbreviation", region.getAbbreviation());
                }
                // For example, 15-year fixed over Year in a state region sends durationDays 365,
                // includeCurrentRate true, and queries holding program Fixed15Year and the
                // two-letter state under the query key.
                return new JSONObject()
                        .put("partnerId", ZMMWebServiceClient.getPartnerId())
                        .put("durationDays", durationDays(timeSpan))
                        .put("includeCurrentRate", true)
                        .put("queries", new JSONObject().put(QUERY_KEY, query))
                        .toString();
            } catch (JSONException e) {
                // All keys are constants and the values are strings, ints and a boolean, so this
                // is not expected. If it happens, it surfaces as an unchecked exception from the
                // constructor.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String getBodyContentType() {
            return "application/json; charset=utf-8";
        }

        @Override
        protected Result convertResponse(NetworkResponse response) throws Exception {
            // The body is decoded with the charset named in the response headers. A missing rates,
            // query key, samples or currentRate entry throws JSONException out of this method.
            JSONObject rates = new JSONObject(new String(response.data, HttpHeaderParser.parseCharset(response.headers)))
                    .getJSONObject("rates").getJSONObject(QUERY_KEY);
            // A new formatter is made per response because SimpleDateFormat keeps mutable parsing
            // state.
            SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.US);
            Result result = new Result();
            JSONArray samples = rates.getJSONArray("samples");
            for (int i = 0; i < samples.length(); i++) {
                JSONObject sample = samples.getJSONObject(i);
                // Each sample becomes its time in epoch milliseconds plus its rate, in the order
                // of the reply.
                result.rates.add(new ZMMWebServiceClient$BareRateData(
                        format.parse(sample.getString("time")).getTime(), sample.getDouble("rate")));
            }
            result.currentRate = (float) rates.getJSONObject("currentRate").getDouble("rate");
            return result;
        }

        @Override
        protected void deliverResponse(Result response) {
            mListener.onInterestRateTrendsUpdateEnd(response.rates, response.currentRate, mLoanProgram, mTimeSpan, mRegion);
        }

        @Override
        public void deliverError(VolleyError error) {
            // The base handling runs first. The update then ends with null data and a zero rate,
            // which the listener contract reads as failure.
            super.deliverError(error);
            mListener.onInterestRateTrendsUpdateEnd(null, 0, mLoanProgram, mTimeSpan, mRegion);
        }
    }
}
