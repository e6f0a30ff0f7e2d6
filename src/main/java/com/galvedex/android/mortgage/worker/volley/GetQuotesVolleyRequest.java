/*
 * Builds and queues a POST to the getQuotes endpoint for one loan request, and passes the result
 * to a listener. The call asks for lenders, ratings, about-me text, contact phone, the request
 * itself, adjustments and disclaimers, with three sort orders. start builds the input, and the
 * constructor serializes it to JSON and tells the listener the fetch has begun. Volley then calls
 * convertResponse on the raw bytes, followed by deliverResponse or deliverError. On success the
 * output is cached in CachedLoanQuotes and its lenders and request are merged into maps on
 * ZMMWebServiceClient; the listener, when set, gets one GetQuotesOutputAndError holding either a
 * result or an error code.
 */
package com.galvedex.android.mortgage.worker.volley;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestResult;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$LoanRequest;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ErrorCode;
import com.galvedex.android.mortgage.data.MaxError;
import com.galvedex.android.mortgage.data.LoanQuoteSort;
import com.galvedex.android.mortgage.data.Lender;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.internal.LinkedTreeMap;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.CachedLoanQuotes;
import com.galvedex.android.mortgage.data.LoanQuote;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuotesVolleyRequest extends ZMMVolleyRequest<GetQuotesVolleyRequest.GetQuotesOutput> {

    /**
     * The single %s takes the secure host, so a host of H gives the URL H/getQuotes.
     */
    public static final String ZILLOW_MAX_GET_QUOTES_URL_FORMAT = "%s/getQuotes";

    /**
     * May be null; every callback site checks it before calling.
     */
    private GetQuotesListener mListener;

    /**
     * onGetQuotesStart fires synchronously inside the constructor, so the start callback runs
     * before the request is even added to the queue.
     */
    public static void start(final GetQuotesListener listener, final String loanRequestId) {
        GetQuotesInput input = getGetQuotesInputParams(loanRequestId);
        GetQuotesVolleyRequest task = new GetQuotesVolleyRequest(listener, input);
        ZillowWebServiceClient.getVolleyRequestQueue().add(task);
    }

    /**
     * Only seven of the eleven include flags are set here; includeNotes, includePartnerNotes,
     * includeOnlyDesiredPrograms and includeRequestPricing stay null.
     */
    private static GetQuotesInput getGetQuotesInputParams(String loanRequestId) {
        GetQuoteCountVolleyRequest.RequestReference requestRef = new GetQuoteCountVolleyRequest.RequestReference();
        requestRef.id = loanRequestId;
        GetQuotesInput input = new GetQuotesInput(ZMMWebServiceClient.getPartnerId(), requestRef);

        input.includeLenders = true;
        input.includeLendersRatings = true;
        input.includeLendersAboutMe = true;
        input.includeLendersContactPhone = true;
        input.includeRequest = true;
        input.includeAdjustments = true;
        input.includeLendersDisclaimers = true;

        LoanQuoteSort[] sorts = { LoanQuoteSort.Relevance,
                LoanQuoteSort.SponsoredRelevance, LoanQuoteSort.LenderRatings };
        input.sorts = sorts;

        return input;
    }

    public GetQuotesVolleyRequest(GetQuotesListener listener, GetQuotesInput postBody) {
        // The body is turned into a String here, so changes to postBody after construction do not
        // reach the request.
        super(Method.POST, createUrl(), createPostBody(postBody).toString(),
                null,
                null);
        mListener = listener;
        // postBody and its requestRef must be non-null, because the id is read here on the
        // constructing thread.
        if (mListener != null) {
            mListener.onGetQuotesStart(postBody.requestRef.id);
        }
        mRequestName = "GetQuotes";
    }

    /**
     * Converts the input to JSON text with toJson, then parses that text into a JSONObject; on a
     * JSONException it prints the stack trace and returns null.
     */
    private static final JSONObject createPostBody(GetQuotesInput postBody) {
        JSONObject temp = null;
        try {
            temp = new JSONObject(ZMMWebServiceClient.toJson(postBody));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    @Override
    protected void deliverResponse(GetQuotesOutput response) {
        // The output is cached under the server-returned request id before the shared maps are
        // updated or the listener is told.
        CachedLoanQuotes.getInstance().saveOutput(response.request.id, response);

        if (response.lenders != null) {
            // putAll overwrites any lender already stored under the same key, so the most recent
            // response wins.
            ZMMWebServiceClient.mLenderMap.putAll(response.lenders);
        }

        if (response.request != null) {
            ZMMWebServiceClient.mRequestMap.put(response.request.id, response.request);
        }

        if (mListener != null) {
            mListener.onGetQuotesEnd(new GetQuotesOutputAndError(response, null));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The base class handles the error first; analytics, breadcrumb and listener follow.
        super.deliverError(error);

        // This logs the failure with the getQuotes tag, matching the endpoint this request calls.
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("getQuotes");
        // When error is null, the concatenation adds the text "null" to the breadcrumb.
        ZillowTelemetryUtil.logBreadcrumb("API Failure - getQuotes " + (error != null ? error.getMessage() : null));

        if (mListener != null) {
            ZMMWebServiceClient$RequestResult<MaxError> result = deliverErrorHelper(error);

            // If deliverErrorHelper returns null, the listener gets UnexpectedError instead of a
            // server error code.
            mListener.onGetQuotesEnd(new GetQuotesOutputAndError(null, result != null ? result.getFailureData().error : ZMMWebServiceClient$ErrorCode.UnexpectedError));
        }
    }

    @Override
    protected GetQuotesOutput convertResponse(NetworkResponse response) throws ServerException, Exception {
        // The bytes are decoded with the charset named in the response headers, which parseCharset
        // reads from Content-Type.
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

        // Text that is not valid JSON throws a JSONException here, and it leaves this method
        // through its throws Exception clause.
        JSONObject jsonObjResponse = new JSONObject(jsonString);

        final ZMMWebServiceClient$RequestResult<GetQuotesOutput> result =
                new ZMMWebServiceClient$RequestResult<>(ZMMWebServiceClient.fromJson(jsonObjResponse.toString(), GetQuotesOutput.class), null);

        if (jsonObjResponse == null) {
            ZLog.error(String.format("FAILED to process response stream from getZipCodeLocation(%d) call"));

            throw new ServerException(-1, "FAILED to process response stream from getZipCodeLocation  ");
        }

        return result.getSuccessData();
    }

    private static final String createUrl() {
        String url = String.format(ZILLOW_MAX_GET_QUOTES_URL_FORMAT,
                ZMMWebServiceClient.getSecureMaxServerHost());

        return url;
    }

    /**
     * Public fields become the keys of the POST body through toJson; the boxed Boolean type lets
     * unset flags stay null.
     */
    public static class GetQuotesInput {
        public String partnerId;
        public GetQuoteCountVolleyRequest.RequestReference requestRef;
        public Boolean includeLenders;
        public Boolean includeLendersRatings;
        public Boolean includeLendersAboutMe;
        public Boolean includeLendersContactPhone;
        public Boolean includeRequest;
        public Boolean includeAdjustments;
        public Boolean includeLendersDisclaimers;
        public LoanQuoteSort[] sorts;
        public Boolean includeNotes;
        public Boolean includePartnerNotes;
        public Boolean includeOnlyDesiredPrograms;
        public Boolean includeRequestPricing;

        public GetQuotesInput(String partnerId, GetQuoteCountVolleyRequest.RequestReference requestRef) {
            this.partnerId = partnerId;
            this.requestRef = requestRef;
        }
    }

    public static class GetQuotesOutput {
        /**
         * Gson's LinkedTreeMap iterates in insertion order, so the quotes keep the order of the
         * response object's keys.
         */
        public LinkedTreeMap<String, LoanQuote> quotes;
        public Map<String, Lender> lenders;
        public ZMMWebServiceClient$LoanRequest request;
        public int monthlyPropertyTax;
        public int monthlyHazardInsurance;

        /**
         * Null until the first getQuotesList or setQuotesListOrder call.
         */
        private List<LoanQuote> mSortedQuotes;

        public GetQuotesOutput(LinkedTreeMap<String, LoanQuote> quotes, int monthlyPropertyTax, int monthlyHazardInsurance) {
            this.quotes = quotes;
            this.monthlyPropertyTax = monthlyPropertyTax;
            this.monthlyHazardInsurance = monthlyHazardInsurance;
        }

        /**
         * @return List of all LoanQuotes to be used to create lists and other components
         */
        public List<LoanQuote> getQuotesList() {
            // The first call copies the map's values in iteration order and caches the list. Later
            // calls return that same list, so edits by callers persist and later map changes are
            // not reflected. quotes must be non-null.
            if (mSortedQuotes == null) {
                List<LoanQuote> output = new ArrayList<LoanQuote>(quotes.size());

                for (final Map.Entry<String, LoanQuote> lq : quotes.entrySet()) {
                    LoanQuote loanQuote = lq.getValue();
                    output.add(loanQuote);
                }

                mSortedQuotes = output;
            }

            return mSortedQuotes;
        }

        /**
         * Replaces the cached list outright; passing null makes the next getQuotesList rebuild
         * from the map.
         */
        public void setQuotesListOrder(List<LoanQuote> quotes) {
            mSortedQuotes = quotes;
        }
    }

    /**
     * On success result is set and errorCode is null; on failure result is null and errorCode is
     * set.
     */
    public static class GetQuotesOutputAndError {
        public GetQuotesOutput result;
        public ZMMWebServiceClient$ErrorCode errorCode;

        public GetQuotesOutputAndError(GetQuotesOutput result, ZMMWebServiceClient$ErrorCode errorCode) {
            this.result = result;
            this.errorCode = errorCode;
        }
    }

    /**
     * onGetQuotesStart comes from the constructor; onGetQuotesEnd comes from deliverResponse or
     * deliverError.
     */
    public static interface GetQuotesListener {
        public void onGetQuotesStart(String loanRequestId);
        public void onGetQuotesEnd(final GetQuotesOutputAndError response);
    }
}
