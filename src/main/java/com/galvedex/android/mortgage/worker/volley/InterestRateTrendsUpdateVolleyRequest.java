/*
 * Fetches mortgage interest-rate trend samples with a POST to the getRates endpoint and shares
 * each result among callers through a static cache keyed by loan program, time span and region.
 * getInterestRateTrends finds or creates a cache entry under the class lock. The first listener on
 * an entry without rates builds the request body from the key and queues this request, and later
 * listeners wait in the entry's list. convertResponse turns the returned samples into BareRateData
 * items and records the current rate in the mortgage state manager. deliverResponse then stores
 * the data in the entry and ends every waiting listener, while deliverError drops the entry and
 * ends them with null rates.
 */
package com.galvedex.android.mortgage.worker.volley;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestResult;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RateSample;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RateQuery;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RateData;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RateAggregation;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$BareRateData;
import android.os.Handler;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.TrendTimeSpan;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.ui.MortgageStateManager;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.util.TimeUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InterestRateTrendsUpdateVolleyRequest
        extends ZMMVolleyRequest<InterestRateTrendsUpdateVolleyRequest.GetRateTrendsResult> {
    /**
     * createUrl fills the placeholder with the secure server host, giving host + "/getRates".
     */
    public static final String ZILLOW_MAX_GET_RATES_URL_FORMAT = "%s/getRates";
    /**
     * Name of the only query placed in the request map; convertResponse reads the rates back under
     * the same key, so both sides must use this constant.
     */
    private static final String FOO = "foo";
    /***
     * Interest Rate Cache Design
     * There is a global static hash map mCachedRates that stores all cached data.
     * The cache key is a CachedRatesKey combining loan program, time span and region.
     * The cache value is CachedRatesValue. It has the following fields:
     *   CachedRatesKey mKey
     *   List<BareRateData> mRates
     *   long mExpiration
     *   float mCurrentRate
     *   List<InterestRateTrendsUpdateListener> mListeners
     *
     * The implementation relies on the synchronized getInterestRateTrends function to enforce the sequence
     * of lookup and insert into mCachedRates.
     *
     *     CASE 1: no cache item, or the cache item has expired
     *     -create a new cache item and store it in mCachedRates
     *     -the first listener starts an InterestRateTrendsUpdateVolleyRequest,
     *      later listeners are added to mListeners
     *     -deliverResponse()->setValues stores mRates, mCurrentRate, calls
     *      onInterestRateTrendsUpdateEnd() on all listeners and clears mListeners
     *
     *     CASE 2: cache item exists and already has rates
     *     -run on the handler delayed 100 ms, invoking
     *      onInterestRateTrendsUpdateStart(), onInterestRateTrendsUpdateEnd()
     */




    public interface InterestRateTrendsUpdateListener  {
        /**
         * In the code here this is called only when an entry already holds rates, just before the
         * end callback; a listener that starts or waits on a network request gets only the end
         * callback from this class.
         */
        public void onInterestRateTrendsUpdateStart();
        /**
         * Rates are null and currentRate is 0 when the request failed; the key fields are passed
         * back so one listener can tell several lookups apart.
         */
        public void onInterestRateTrendsUpdateEnd(List<ZMMWebServiceClient$BareRateData> rates, float currentRate, LoanProgram loanProgram, TrendTimeSpan timeSpan, MarketRegion region);
    }

    /**
     * Shared across all requests and touched inside getInterestRateTrends, which is synchronized
     * on the class; entries are replaced on expiry and removed after a failed request, so the map
     * only grows by distinct keys.
     */
    protected static Map<CachedRatesKey, CachedRatesValue> mCachedRates = new HashMap<CachedRatesKey, CachedRatesValue>();

    // Synchronized so that cache lookup and insert happen in sequence
    public static synchronized void getInterestRateTrends(
            InterestRateTrendsUpdateListener listener,
            LoanProgram loanProgram, TrendTimeSpan timeSpan, MarketRegion region) {
        // A fresh key per call; lookup relies on CachedRatesKey.equals and hashCode comparing the
        // three fields.
        CachedRatesKey key = new CachedRatesKey(loanProgram, timeSpan, region);
        CachedRatesValue value = mCachedRates.get(key);
        // An expired entry is replaced rather than refreshed; listeners still waiting on the old
        // entry stay attached to it and are ended by the request that entry started.
        if (value == null ||  System.currentTimeMillis() > value.mExpiration) {
            // if no cache data or it has expired, create a cache item
            value = new CachedRatesValue(key);
            mCachedRates.put(key, value);
        }

        // boolean flag indicates that it is the first listener
        if (value.addListener(listener)) {
             // Only the call that creates the listener list sends a request, so concurrent callers
             // for the same key share one network call.
             start(listener, key, value);
        }
    }

    /**
     * Builds the body from the key's own fields, so the request always matches the cache entry it
     * will fill.
     */
    private static void start(
            InterestRateTrendsUpdateListener listener,
            CachedRatesKey key,
            CachedRatesValue value
     ) {
        GetRatesInput input = createPostBodyFromParams(key.mLoanProgram, key.mTimeSpan, key.mRegion);
        InterestRateTrendsUpdateVolleyRequest task =
                new InterestRateTrendsUpdateVolleyRequest(listener, input, key, value);
        // The request runs asynchronously; getInterestRateTrends returns before any listener
        // callback.
        ZillowWebServiceClient.getVolleyRequestQueue().add(task);
    }


    public InterestRateTrendsUpdateVolleyRequest(
            InterestRateTrendsUpdateListener listener,
            GetRatesInput postBody,
            CachedRatesKey key, CachedRatesValue value
    ) {
        super(Request.Method.POST, createUrl(), createPostBody(postBody).toString(), null, null);
        mListener = listener;
        mKey = key;
        mValue = value;
        mRequestName = "InterestRateTrendsUpdate";
    }

    /**
     * Create the GetRates URL
     */
    private static final String createUrl() {
        return String.format(ZILLOW_MAX_GET_RATES_URL_FORMAT, ZMMWebServiceClient.getSecureMaxServerHost());
    }

    private static final GetRatesInput createPostBodyFromParams(LoanProgram loanProgram,
                                                                TrendTimeSpan timeSpan,
                                                                MarketRegion region) {
        // Maps the app's loan program onto the data-layer program: FIXED_FIFTEEN_YEAR to
        // Fixed15Year, ADJUSTABLE_FIVE_YEAR to ARM5, and anything else to Fixed30Year.
        GetRatesInput input = new GetRatesInput(ZMMWebServiceClient.getPartnerId());
        HashMap<String, ZMMWebServiceClient$RateQuery> queries = new HashMap<String, ZMMWebServiceClient$RateQuery>();
        ZMMWebServiceClient$RateQuery query = new ZMMWebServiceClient$RateQuery();
        queries.put(FOO, query);
        input.queries = queries;
        // Needed because convertResponse reads rateData.currentRate.rate from the reply.
        input.includeCurrentRate = true;
        com.galvedex.android.mortgage.data.LoanProgram program = com.galvedex.android.mortgage.data.LoanProgram.Fixed30Year;
        if (loanProgram == LoanProgram.FIXED_FIFTEEN_YEAR) {
            program = com.galvedex.android.mortgage.data.LoanProgram.Fixed15Year;
        } else if (loanProgram == LoanProgram.ADJUSTABLE_FIVE_YEAR) {
            program = com.galvedex.android.mortgage.data.LoanProgram.ARM5;
        }
        query.program = program;

        // Only a two-letter abbreviation is sent as the state; any other length leaves
        // stateAbbreviation unset on the query.
        if (region.getAbbreviation().length() == 2) {
            query.stateAbbreviation = region.getAbbreviation();
        }

        // Days per span, for example Month gives 31 and TwoYear gives 730; an unknown span hits
        // the assertion and keeps the 90-day default unless the assertion stops execution.
        int durationDays = 90;
        switch (timeSpan) {
            case Day:
                durationDays = 1;
                break;
            case Week:
                durationDays = 7;
                break;
            case Month:
                durationDays = 31;
                break;
            case Quarter:
                durationDays = 90;
                break;
            case Year:
                durationDays = 365;
                break;
            case TwoYear:
                durationDays = 730;
                break;
            default:
                ZAssert.assertTrue(false, "Unknown timespan");
        }
        input.durationDays = durationDays;

        return input;
    }


    /**
     * Creates post body for getRates call
     *
     * @param postBody Input parameter to getRates call
     * @return JSONObject representing call body
     */
    private static final JSONObject createPostBody(GetRatesInput postBody) {
        JSONObject temp = null;
        try {
            // Serializes the input with ZMMWebServiceClient.toJson and parses that text back into
            // a JSONObject; on a JSONException it prints the trace and returns null.
            temp = new JSONObject(ZMMWebServiceClient.toJson(postBody));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    @Override
    protected GetRateTrendsResult convertResponse(NetworkResponse response)
            throws ServerException, Exception {
        // HttpHeaderParser.parseCharset takes the charset from the Content-Type header and falls
        // back to ISO-8859-1 when none is given.
        String jsonString = new String(response.data,
                HttpHeaderParser.parseCharset(response.headers));
        JSONObject jsonObjResponse = new JSONObject(jsonString);
        ZMMWebServiceClient$RequestResult<GetRatesOutput> responseParsed =
                new ZMMWebServiceClient$RequestResult<>(ZMMWebServiceClient.fromJson(jsonObjResponse.toString(), GetRatesOutput.class), null);
        List<ZMMWebServiceClient$BareRateData> resultList = new ArrayList<>();
        // Reads the entry stored under FOO, the single query name sent in the body.
        ZMMWebServiceClient$RateData rateData = responseParsed.getSuccessData().rates.get(FOO);
        float sum = 0;
        for (ZMMWebServiceClient$RateSample sample : rateData.samples) {
            sum += sample.rate;
            // Each sample's time string is parsed into a timestamp and paired with its rate,
            // keeping the order the server returned.
            ZMMWebServiceClient$BareRateData newRateData = new ZMMWebServiceClient$BareRateData(ZMMWebServiceClient.parseTimeStamp(sample.time), sample.rate);
            resultList.add(newRateData);
        }

        // keep track of the rates the user is viewing
        MortgageStateManager mortgageStateManager = ZillowBaseApplication.getInstance().getMortgageStateManager();
        // Stores the current rate and today's date in the shared mortgage state as a side effect
        // of parsing, before any listener sees the result.
        mortgageStateManager.setInterestRate(rateData.currentRate.rate);
        mortgageStateManager.setLastInterestRateUpdateTime(TimeUtil.getToday());
        // currentRate is kept as a double here; deliverResponse narrows it to float for the cache.
        InterestRateTrendsUpdateVolleyRequest.GetRateTrendsResult result = new InterestRateTrendsUpdateVolleyRequest.GetRateTrendsResult(rateData.currentRate.rate, resultList);
        if (jsonObjResponse == null) {
            ZLog.error(String.format("FAILED to process response stream from getRates(%d) call"));
            throw new ServerException(-1,
                    "FAILED to process response stream from getRates  ");
        }
        return result;
    }

    @Override
    protected void deliverResponse(InterestRateTrendsUpdateVolleyRequest.GetRateTrendsResult response) {
        // mValue is null only when the constructor was called without a cache entry; the result is
        // then dropped.
        if (mValue == null) {
            return;
        }
        // setValues stores the rates and ends every listener waiting on this entry.
        mValue.setValues(response.rateData, (float)response.currentRate);
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("getRates");
        ZillowTelemetryUtil.logBreadcrumb("API Failure - getRates " + (error != null ? error.getMessage() : null));
        // Cache listeners waiting on mValue are ended without rates, and the item is dropped so the
        // next caller starts a new request.
        if (mValue != null) {
            List<InterestRateTrendsUpdateListener> waiting;
            synchronized (InterestRateTrendsUpdateVolleyRequest.class) {
                // Removes the entry only if the map still holds this request's entry; an entry
                // that replaced it after expiry belongs to another request and stays.
                if (mCachedRates.get(mKey) == mValue) {
                    mCachedRates.remove(mKey);
                }
                // Taking the list and clearing it under the class lock, which
                // getInterestRateTrends also holds while adding listeners, means no listener is
                // added to this entry after the list is read.
                waiting = mValue.mListeners;
                mValue.mListeners = null;
            }
            // Listeners are called after the lock is released, so their code does not run while
            // holding the class lock.
            if (waiting != null) {
                for (InterestRateTrendsUpdateListener listener : waiting) {
                    mValue.end(listener);
                }
            }
        }
        // Only the originating listener's error goes through deliverErrorHelper, and its return
        // value is not used here.
        if (mListener != null) {
            deliverErrorHelper(error);
        }
    }

    public static class GetRateTrendsResult {
        public double currentRate;
        public List<ZMMWebServiceClient$BareRateData> rateData;

        public GetRateTrendsResult(double currentRate, List<ZMMWebServiceClient$BareRateData> bareRateData) {
            this.currentRate = currentRate;
            this.rateData = bareRateData;
        }
    }

    /**
     * Only partnerId, durationDays, includeCurrentRate and queries are filled by
     * createPostBodyFromParams; aggregation and end stay null.
     */
    public static class GetRatesInput {
        public String partnerId;
        public ZMMWebServiceClient$RateAggregation aggregation;
        public Integer durationDays;
        public Timestamp end;
        public Boolean includeCurrentRate;
        public Map<String, ZMMWebServiceClient$RateQuery> queries;

        public GetRatesInput(String partnerId) {
            this.partnerId = partnerId;
        }
    }

    public static class GetRatesOutput {
        /**
         * Keyed by the query names sent in the request; convertResponse reads the FOO entry.
         */
        public Map<String, ZMMWebServiceClient$RateData> rates;
    }

    // Memory cache information for this cache
    protected InterestRateTrendsUpdateListener mListener;
    /**
     * Cache key and entry this request fills; deliverResponse and deliverError both act on mValue.
     */
    protected CachedRatesKey mKey;
    protected CachedRatesValue mValue;
    protected float mCurrentRate;
    protected List<ZMMWebServiceClient$BareRateData> mRates;

    /**
     * 30 * 60 * 1000 = 1,800,000 ms.
     */
    private static final long EXPIRATION_TIME = 30*60*1000; // 30 minutes expiration

    private static class CachedRatesKey {
        public LoanProgram mLoanProgram;
        public TrendTimeSpan mTimeSpan;
        public MarketRegion mRegion;

        public CachedRatesKey(LoanProgram loanProgram, TrendTimeSpan timeSpan, MarketRegion region) {
            mLoanProgram = loanProgram;
            mTimeSpan = timeSpan;
            mRegion = region;
        }

        @Override
        public int hashCode() {
            // XOR of the three field hashes; equal keys hash alike because equals compares the
            // same three fields, and a null field throws here.
            return mLoanProgram.hashCode() ^ mTimeSpan.hashCode() ^ mRegion.hashCode();
        }

        @Override
        public boolean equals(Object key) {
            boolean eq = true;
            if (this != key) {
                // Exact class match, so only another CachedRatesKey can be equal.
                if (key == null || getClass() != key.getClass()) eq = false;
                else {
                    CachedRatesKey that = (CachedRatesKey) key;
                    eq = mLoanProgram.equals(that.mLoanProgram) &&
                            mTimeSpan.equals(that.mTimeSpan) &&
                            mRegion.equals(that.mRegion);
                }
            }
            return eq;
        }

        @Override
        public String toString() {
            return "#<k:" + mLoanProgram + ":" + mTimeSpan + ":" + mRegion + ">";
        }

    };

    /**
     * A null mListeners means no listener is waiting; a null mRates means no data has arrived for
     * this entry.
     */
    private static class CachedRatesValue {
        public CachedRatesKey mKey;
        public List<ZMMWebServiceClient$BareRateData> mRates = null;
        public long mExpiration;
        public float mCurrentRate;
        List<InterestRateTrendsUpdateListener> mListeners = null;

        public CachedRatesValue(CachedRatesKey key) {
            mKey = key;
            // Expiry counts from entry creation, not from when the rates arrive, so a slow request
            // shortens the time the data stays cached.
            mExpiration = System.currentTimeMillis() + EXPIRATION_TIME;
        }

        public void setValues(List<ZMMWebServiceClient$BareRateData> rates, float currentRate) {
            mRates = rates;
            mCurrentRate = currentRate;
            if (mListeners != null) {
                for (InterestRateTrendsUpdateListener listener: mListeners) {
                    end(listener);
                }
                // Clearing the list sends later addListener calls down the cached path, since
                // mRates is now set.
                mListeners = null;
            }
        }

        // returns true if this is the first listener, false otherwise
        public boolean addListener(InterestRateTrendsUpdateListener listener) {
            if (mRates != null) {
                // A Handler created with no arguments binds to the calling thread's Looper, so
                // callers must run on a thread that has one; both callbacks then run on that
                // thread after 100 ms.
                Handler handler = new Handler();
                handler.postDelayed(
                    new Runnable() {
                        public void run() {
                            start(listener);
                            end(listener);
                        }
                    },
                    100 
                );
            } else {
                // The first listener creates the list and returns true, which makes
                // getInterestRateTrends start the request.
                if (mListeners == null) {
                    mListeners = new ArrayList<InterestRateTrendsUpdateListener>();
                    mListeners.add(listener);
                    return true;
                }
                else {
                    mListeners.add(listener);
                }
            }
            // Reached for the cached path and for every listener added after the first, so none of
            // them starts a request.
            return false;
        }

        private void start(InterestRateTrendsUpdateListener listener) {
            listener.onInterestRateTrendsUpdateStart();
        }

        private void end(InterestRateTrendsUpdateListener listener) {
            // Passes mRates as stored, which is null when no data ever arrived for this entry.
            listener.onInterestRateTrendsUpdateEnd(mRates, mCurrentRate, mKey.mLoanProgram, mKey.mTimeSpan, mKey.mRegion);
        }

        @Override
        public String toString() {
            // Shows the sample count, 0 when mRates is null, rather than the samples themselves.
            return "#<v:" + mKey.mLoanProgram + ":" + mKey.mTimeSpan + ":" + mKey.mRegion + ":" + (mRates == null ? 0 : mRates.size()) + ":" + mCurrentRate + ":" + mExpiration + ">";
        }
    }

}
