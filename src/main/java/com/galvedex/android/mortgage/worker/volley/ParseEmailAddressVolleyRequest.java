/*
 * Sends the email address held by LongFormInfoHolder to the parseEmailAddress endpoint as a JSON
 * POST and reports the outcome through a listener. start builds the parameters with the partner id
 * and queues the request. convertResponse maps the JSON body onto ParseEmailAddressOutput, and
 * deliverResponse hands that to the listener with a null error code. deliverError records an
 * analytics failure and a breadcrumb, then gives the listener a null result with an error code.
 */
package com.galvedex.android.mortgage.worker.volley;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestResult;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ErrorCode;
import com.galvedex.android.mortgage.data.MaxError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.ui.longform.LongFormInfoHolder;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import org.json.JSONException;
import org.json.JSONObject;

public class ParseEmailAddressVolleyRequest
        extends ZMMVolleyRequest<ParseEmailAddressVolleyRequest.ParseEmailAddressOutput>  {
    /**
     * createUrl fills the placeholder with the secure server host, giving host +
     * "/parseEmailAddress".
     */
    public static final String ZILLOW_MAX_PARSE_EMAIL_ADDRESS_URL_FORMAT = "%s/parseEmailAddress";

    public static void start(final ParseEmailAddressListener listener) {
        final ParseEmailAddressParameters inputParams = new ParseEmailAddressParameters();
        inputParams.partnerId = ZMMWebServiceClient.getPartnerId();
        // The email is read once when start runs; later changes to LongFormInfoHolder do not reach
        // an already queued request.
        inputParams.emailAddress = LongFormInfoHolder.getInstance().getEmail();
        ParseEmailAddressVolleyRequest task = new ParseEmailAddressVolleyRequest(listener, inputParams);
        ZillowWebServiceClient.getVolleyRequestQueue().add(task);
    }

    //======================================
    // Constructors
    //======================================

    public ParseEmailAddressVolleyRequest(final ParseEmailAddressListener listener, ParseEmailAddressParameters postBody)  {
        // The body is the JSON text made by createPostBody, and the listener is kept for
        // deliverResponse and deliverError.
        super(Request.Method.POST, createUrl(), createPostBody(postBody).toString(), null, null);
        mListener = listener;
        mRequestName = "ParseEmailAddress";
    }

    //======================================
    // Public classes
    //======================================

    public static class ParseEmailAddressOutputAndError {
        public ParseEmailAddressOutput result;
        public ZMMWebServiceClient$ErrorCode errorCode;

        public ParseEmailAddressOutputAndError(ParseEmailAddressOutput result, ZMMWebServiceClient$ErrorCode errorCode) {
            this.result = result;
            this.errorCode = errorCode;
        }
    }

    public static class ParseEmailAddressOutput {
        public String emailAddress;
        public boolean isZillow;

        public ParseEmailAddressOutput(String emailAddress, boolean isZillow) {
            this.emailAddress = emailAddress;
            this.isZillow = isZillow;
        }
    }

    /**
     * Serialized by ZMMWebServiceClient.toJson to form the request body.
     */
    public static class ParseEmailAddressParameters {
        public String partnerId;
        public String emailAddress;
    }

    public interface ParseEmailAddressListener {
        public void onParseEmailAddress(ParseEmailAddressOutputAndError result);
    }

    //======================================
    // Private methods
    //======================================

    /**
     * Create the ParseEmailAddress URL
     */
    private static final String createUrl() {
        return String.format(ZILLOW_MAX_PARSE_EMAIL_ADDRESS_URL_FORMAT, ZMMWebServiceClient.getSecureMaxServerHost());
    }

    /**
     * Serializes the parameters with toJson and parses the text back into a JSONObject; on a
     * JSONException it prints the trace and returns null.
     */
    private static final JSONObject createPostBody(ParseEmailAddressParameters postBody) {
        JSONObject temp = null;
        try {
            temp = new JSONObject(ZMMWebServiceClient.toJson(postBody));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    //======================================
    // Callback overrides
    //======================================
    @Override
    protected void deliverResponse(final ParseEmailAddressOutput response) {
        // With no listener the parsed response is dropped.
        if (mListener != null) {
            mListener.onParseEmailAddress(new ParseEmailAddressOutputAndError(response, null));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        // Analytics and the breadcrumb are recorded even when no listener is set.
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("parseEmailAddress");
        ZillowTelemetryUtil.logBreadcrumb("API Failure - parseEmailAddress " + (error != null ? error.getMessage() : null));
        if (mListener != null) {
            ZMMWebServiceClient$RequestResult<MaxError> result =  deliverErrorHelper(error);
            // deliverErrorHelper returns null for an error that has no body and is neither a timeout
            // nor a lost connection; the listener then gets UnexpectedError.
            mListener.onParseEmailAddress(new ParseEmailAddressOutputAndError(null, result != null ? result.getFailureData().error : ZMMWebServiceClient$ErrorCode.UnexpectedError));
        }
    }

    @Override
    protected ParseEmailAddressOutput convertResponse(NetworkResponse response) throws ServerException, Exception {
        // HttpHeaderParser.parseCharset takes the charset from the Content-Type header and falls
        // back to ISO-8859-1 when none is given.
        String jsonString = new String(response.data,
                HttpHeaderParser.parseCharset(response.headers));
        JSONObject jsonObjResponse = new JSONObject(jsonString);
        // The parsed JSON is turned back into text, mapped onto ParseEmailAddressOutput, wrapped
        // with a null second argument and read back with getSuccessData.
        ZMMWebServiceClient$RequestResult<ParseEmailAddressOutput> result =
                new ZMMWebServiceClient$RequestResult<>(ZMMWebServiceClient.fromJson(jsonObjResponse.toString(), ParseEmailAddressOutput.class), null);
        if (jsonObjResponse == null) {
            ZLog.error(String.format("FAILED to process response stream from ParseEmailAddress(%d) call"));
            throw new ServerException(-1,
                    "FAILED to process response stream from ParseEmailAddress  ");
        }
        return result.getSuccessData();
    }

    //======================================
    // Member data
    //======================================

    private ParseEmailAddressListener mListener;
}
