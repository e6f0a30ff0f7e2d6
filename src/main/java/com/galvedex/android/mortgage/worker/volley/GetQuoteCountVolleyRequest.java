/*
 * Asks the server how many quotes a loan request has and hands the count to a listener as an
 * Integer. start builds a RequestReference with the given id and a GetQuoteCountInput with the
 * partner id, then queues the request on the shared Volley queue. The constructor calls
 * onGetLoanQuoteCountStart with that id first. The count is read directly from the quoteCount
 * field of the JSON reply rather than through fromJson. A failure is reported to the listener as
 * -1 instead of an error code.
 */
package com.galvedex.android.mortgage.worker.volley;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestReferenceCache;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuoteCountVolleyRequest extends ZMMVolleyRequest<Integer> {
    /**
     * The secure server host fills %s, giving host/getQuoteCount.
     */
    public static final String ZILLOW_MAX_GET_QUOTE_COUNT_URL_FORMAT = "%s/getQuoteCount";

    /**
     * POST body pairing the partner id with the loan request reference.
     */
    public static class GetQuoteCountInput {
        public String partnerId;
        public RequestReference requestRef;

        public GetQuoteCountInput(String partnerId, RequestReference requestRef) {
            this.partnerId = partnerId;
            this.requestRef = requestRef;
        }
    }

    /**
     * Also used by GetLoanRequestVolleyRequest. Both start methods set only id, so cache stays
     * null.
     */
    public static class RequestReference  {
        public String id;
        public ZMMWebServiceClient$RequestReferenceCache cache;
    }

    public static class GetQuoteCountOutput {
        public int quoteCount;

        public GetQuoteCountOutput(int quoteCount) {
            this.quoteCount = quoteCount;
        }
    }

    /**
     * Nullable. Start and end callbacks are each guarded by a null check.
     */
    private GetLoanQuoteCountListener mListener;

    public interface GetLoanQuoteCountListener {
        void onGetLoanQuoteCountStart(String loanRequestId);
        void onGetLoanQuoteCountEnd(Integer getQuoteCountResult);
    }

    public static void start(GetLoanQuoteCountListener listener, String loanRequestId) {
        RequestReference loanRequestRef = new RequestReference();
        loanRequestRef.id = loanRequestId;
        GetQuoteCountInput tempBody = new GetQuoteCountInput(ZMMWebServiceClient.getPartnerId(), loanRequestRef);
        GetQuoteCountVolleyRequest task = new GetQuoteCountVolleyRequest(listener, tempBody);
        ZillowWebServiceClient.getVolleyRequestQueue().add(task);
    }

    /**
     * Helpers are static because they run as super arguments. With a listener, postBody.requestRef
     * must be non-null, because its id is passed to the start callback.
     */
    public GetQuoteCountVolleyRequest(GetLoanQuoteCountListener listener, GetQuoteCountInput postBody) {
        super(Method.POST,
                createUrl(),
                createPostBody(postBody).toString(),
                null,
                null);
        mListener = listener;
        if (mListener != null) {
            listener.onGetLoanQuoteCountStart(postBody.requestRef.id);
        }
        mRequestName = "GetQuoteCount";
    }

    /**
     * Serializes via toJson, then reparses into a JSONObject. On JSONException it prints the trace
     * and returns null.
     */
    private static final JSONObject createPostBody(GetQuoteCountInput postBody) {
        JSONObject temp = null;
        try {
            temp = new JSONObject(ZMMWebServiceClient.toJson(postBody));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    @Override
    protected void deliverResponse(Integer response) {
        if (mListener != null) {
            mListener.onGetLoanQuoteCountEnd(response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // Base handling first, then an analytics failure and a breadcrumb named getQuoteCount.
        super.deliverError(error);
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("getQuoteCount");
        ZillowTelemetryUtil.logBreadcrumb("API Failure - getQuoteCount " + (error != null ? error.getMessage() : null));
        if (mListener != null) {
            // The helper's return value is ignored. It is still called, so its handling runs
            // before -1 is delivered.
            deliverErrorHelper(error);
            // -1 tells the listener that no quote count is available
            mListener.onGetLoanQuoteCountEnd(-1);
        }
    }

    @Override
    protected Integer convertResponse(NetworkResponse response) throws ServerException, Exception {
        // The charset comes from the response headers, defaulting to ISO-8859-1.
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        // Invalid JSON throws JSONException here.
        JSONObject jsonObjResponse = new JSONObject(jsonString);

        if (jsonObjResponse == null) {
            ZLog.error(String.format("FAILED to process response stream from getQuoteCount(%d) call"));
            throw new ServerException(-1, "FAILED to process response stream from getQuoteCount  ");
        }
        // getInt throws JSONException when quoteCount is absent or cannot be read as a number. A
        // numeric string such as "4" is coerced to 4.
        return jsonObjResponse.getInt("quoteCount");
    }

    private static final String createUrl() {
        return String.format(ZILLOW_MAX_GET_QUOTE_COUNT_URL_FORMAT, ZMMWebServiceClient.getSecureMaxServerHost());
    }
}
