/*
 * Fetches one loan request by id with a JSON POST and reports it to a listener. start wraps the id
 * in a GetQuoteCountVolleyRequest.RequestReference, pairs it with the partner id in
 * GetRequestInput, and queues the request on the shared Volley queue. The constructor calls
 * onGetLoanRequestStart with that id before queuing. A later delivery calls onGetLoanRequestEnd
 * with either the parsed GetRequestOutput and a null code, or a null output and an error code.
 */
package com.galvedex.android.mortgage.worker.volley;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestResult;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$LoanRequest;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ErrorCode;
import com.galvedex.android.mortgage.data.MaxError;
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

public class GetLoanRequestVolleyRequest extends ZMMVolleyRequest<GetLoanRequestVolleyRequest.GetRequestOutput> {
    /**
     * The secure server host fills %s, giving host/getRequest.
     */
    public static final String ZILLOW_MAX_GET_REQUEST_URL_FORMAT = "%s/getRequest";

    /**
     * includePricing is left null by this constructor and by start. A caller building the input
     * directly can set it before constructing the request.
     */
    public static class GetRequestInput {
        public String partnerId;
        /**
         * Reuses the reference type declared in GetQuoteCountVolleyRequest. start sets only its
         * id, leaving cache null.
         */
        public GetQuoteCountVolleyRequest.RequestReference requestRef;
        public Boolean includePricing;

        public GetRequestInput(String partnerId, GetQuoteCountVolleyRequest.RequestReference requestRef) {
            this.partnerId = partnerId;
            this.requestRef = requestRef;
        }
    }

    /**
     * Parsed reply holding the loan request, built by fromJson in convertResponse.
     */
    public static class GetRequestOutput {
        public ZMMWebServiceClient$LoanRequest request;

        public GetRequestOutput(ZMMWebServiceClient$LoanRequest request) {
            this.request = request;
        }
    }

    /**
     * Only one side is set per delivery: result with a null errorCode, or errorCode with a null
     * result.
     */
    public static class GetRequestOutputAndError {
        public GetRequestOutput result;
        public ZMMWebServiceClient$ErrorCode errorCode;

        public GetRequestOutputAndError(GetRequestOutput result, ZMMWebServiceClient$ErrorCode errorCode) {
            this.result = result;
            this.errorCode = errorCode;
        }
    }

    /**
     * Nullable. Every callback is guarded by a null check.
     */
    private GetLoanRequestListener mListener;

    public interface GetLoanRequestListener {
        void onGetLoanRequestStart(String loanRequestId);

        void onGetLoanRequestEnd(GetRequestOutputAndError getRequestCountResult);
    }

    /**
     * The partner id is read from ZMMWebServiceClient at call time. Results arrive later through
     * the listener.
     */
    public static void start(GetLoanRequestListener listener, String loanRequestId) {
        GetQuoteCountVolleyRequest.RequestReference loanRequestRef = new GetQuoteCountVolleyRequest.RequestReference();
        loanRequestRef.id = loanRequestId;
        GetRequestInput tempBody = new GetRequestInput(ZMMWebServiceClient.getPartnerId(), loanRequestRef);
        GetLoanRequestVolleyRequest task = new GetLoanRequestVolleyRequest(listener, tempBody);
        ZillowWebServiceClient.getVolleyRequestQueue().add(task);
    }

    /**
     * Helpers are static because they run as super arguments. When a listener is given,
     * postBody.requestRef must be non-null, since its id is passed to the start callback.
     */
    public GetLoanRequestVolleyRequest(GetLoanRequestListener listener, GetRequestInput postBody) {
        super(Method.POST,
                createUrl(),
                createPostBody(postBody).toString(),
                null,
                null);
        mListener = listener;
        if (mListener != null) {
            listener.onGetLoanRequestStart(postBody.requestRef.id);
        }
        mRequestName = "GetLoanRequest";
    }

    /**
     * Serializes with toJson and reparses into a JSONObject. On JSONException the trace is printed
     * and null returned.
     */
    private static final JSONObject createPostBody(GetRequestInput postBody) {
        JSONObject temp = null;
        try {
            temp = new JSONObject(ZMMWebServiceClient.toJson(postBody));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    @Override
    protected void deliverResponse(GetRequestOutput response) {
        if (mListener != null) {
            mListener.onGetLoanRequestEnd(new GetRequestOutputAndError(response, null));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("getRequest");
        ZillowTelemetryUtil.logBreadcrumb("API Failure - getRequest " + (error != null ? error.getMessage() : null));
        if (mListener != null) {
            // A null result from deliverErrorHelper maps to UnexpectedError; otherwise its failure
            // data's error code is forwarded.
            ZMMWebServiceClient$RequestResult<MaxError> result = deliverErrorHelper(error);
            mListener.onGetLoanRequestEnd(new GetRequestOutputAndError(null, result != null ? result.getFailureData().error : ZMMWebServiceClient$ErrorCode.UnexpectedError));
        }
    }

    @Override
    protected GetRequestOutput convertResponse(NetworkResponse response) throws ServerException, Exception {
        // Uses the header charset, or ISO-8859-1 when HttpHeaderParser finds none.
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        JSONObject jsonObjResponse = new JSONObject(jsonString);
        // fromJson builds GetRequestOutput from the reparsed JSON text. The wrapper stores it as
        // success data, with null failure data.
        ZMMWebServiceClient$RequestResult<GetLoanRequestVolleyRequest.GetRequestOutput> result = new ZMMWebServiceClient$RequestResult<>(ZMMWebServiceClient.fromJson(jsonObjResponse.toString(), GetLoanRequestVolleyRequest.GetRequestOutput.class), null);

        if (jsonObjResponse == null) {
            ZLog.error(String.format("FAILED to process response stream from getRequest(%d) call"));
            throw new ServerException(-1, "FAILED to process response stream from getRequest  ");
        }
        return result.getSuccessData();
    }

    /**
     * Builds host/getRequest from the secure server host.
     */
    private static final String createUrl() {
        return String.format(ZILLOW_MAX_GET_REQUEST_URL_FORMAT, ZMMWebServiceClient.getSecureMaxServerHost());
    }
}
