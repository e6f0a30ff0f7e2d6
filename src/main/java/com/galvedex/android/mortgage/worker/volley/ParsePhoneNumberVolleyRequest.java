/*
 * Sends the phone number held by LongFormInfoHolder to the parsePhoneNumber endpoint as a JSON
 * POST and reports the outcome through a listener. start gathers the partner id and phone number,
 * then queues the request. convertResponse maps the JSON body onto ParsePhoneNumberOutput, and
 * deliverResponse hands that to the listener with a null error code. deliverError records an
 * analytics failure and a breadcrumb, then gives the listener a null result with an error code.
 */
package com.galvedex.android.mortgage.worker.volley;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestResult;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ErrorCode;
import com.galvedex.android.mortgage.data.PhoneNumber;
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

public class ParsePhoneNumberVolleyRequest
        extends ZMMVolleyRequest<ParsePhoneNumberVolleyRequest.ParsePhoneNumberOutput>  {
    /**
     * createUrl fills the placeholder with the secure server host, giving host +
     * "/parsePhoneNumber".
     */
    public static final String ZILLOW_MAX_GET_ZIP_CODE_LOCATION_URL_FORMAT = "%s/parsePhoneNumber";

    public static void start(final ParsePhoneNumberListener listener) {
        final ParsePhoneNumberParameters inputParams = getParsePhoneNumberInputParams();
        ParsePhoneNumberVolleyRequest task = new ParsePhoneNumberVolleyRequest(listener, inputParams);
        ZillowWebServiceClient.getVolleyRequestQueue().add(task);
    }

    /**
     * The phone number is read once when start runs; later changes to LongFormInfoHolder do not
     * reach an already queued request.
     */
    private static ParsePhoneNumberParameters getParsePhoneNumberInputParams() {
        ParsePhoneNumberParameters inputParams = new ParsePhoneNumberParameters();
        inputParams.partnerId = ZMMWebServiceClient.getPartnerId();
        inputParams.phoneNumber = LongFormInfoHolder.getInstance().getPhoneNumber();
        return inputParams;
    }

    //======================================
    // Constructors
    //======================================

    public ParsePhoneNumberVolleyRequest(final ParsePhoneNumberListener listener, ParsePhoneNumberParameters postBody)  {
        // The body is the JSON text made by createPostBody, and the listener is kept for
        // deliverResponse and deliverError.
        super(Request.Method.POST, createUrl(), createPostBody(postBody).toString(), null, null);
        mListener = listener;
        mRequestName = "ParsePhoneNumber";
    }

    //======================================
    // Public classes
    //======================================

    public static class ParsePhoneNumberOutputAndError {
        public ParsePhoneNumberOutput result;
        public ZMMWebServiceClient$ErrorCode errorCode;

        public ParsePhoneNumberOutputAndError(ParsePhoneNumberOutput result, ZMMWebServiceClient$ErrorCode errorCode) {
            this.result = result;
            this.errorCode = errorCode;
        }
    }

    public static class ParsePhoneNumberOutput {
        public PhoneNumber phoneNumber;

        public ParsePhoneNumberOutput(PhoneNumber phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }

    /**
     * Serialized by ZMMWebServiceClient.toJson to form the request body.
     */
    public static class ParsePhoneNumberParameters {
        public String partnerId;
        public String phoneNumber;
    }

    public interface ParsePhoneNumberListener {
        public void onParsePhoneNumber(ParsePhoneNumberOutputAndError result);
    }

    //======================================
    // Private methods
    //======================================

    /**
     * Create the ParsePhoneNumber URL
     */
    private static final String createUrl() {
        return String.format(ZILLOW_MAX_GET_ZIP_CODE_LOCATION_URL_FORMAT, ZMMWebServiceClient.getSecureMaxServerHost());
    }

    /**
     * Serializes the parameters with toJson and parses the text back into a JSONObject; on a
     * JSONException it prints the trace and returns null.
     */
    private static final JSONObject createPostBody(ParsePhoneNumberParameters postBody) {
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
    protected void deliverResponse(final ParsePhoneNumberOutput response) {
        // With no listener the parsed response is dropped.
        if (mListener != null) {
            mListener.onParsePhoneNumber(new ParsePhoneNumberOutputAndError(response, null));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        // Analytics and the breadcrumb are recorded even when no listener is set.
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("parsePhoneNumber");
        ZillowTelemetryUtil.logBreadcrumb("API Failure - parsePhoneNumber " + (error != null ? error.getMessage() : null));
        if (mListener != null) {
            ZMMWebServiceClient$RequestResult<MaxError> result =  deliverErrorHelper(error);
            // deliverErrorHelper returns null for an error that has no body and is neither a timeout
            // nor a lost connection; the listener then gets UnexpectedError.
            mListener.onParsePhoneNumber(new ParsePhoneNumberOutputAndError(null, result != null ? result.getFailureData().error : ZMMWebServiceClient$ErrorCode.UnexpectedError));
        }
    }

    @Override
    protected ParsePhoneNumberOutput convertResponse(NetworkResponse response) throws ServerException, Exception {
        // HttpHeaderParser.parseCharset takes the charset from the Content-Type header and falls
        // back to ISO-8859-1 when none is given.
        String jsonString = new String(response.data,
                HttpHeaderParser.parseCharset(response.headers));
        JSONObject jsonObjResponse = new JSONObject(jsonString);
        // The parsed JSON is turned back into text, mapped onto ParsePhoneNumberOutput, wrapped
        // with a null second argument and read back with getSuccessData.
        ZMMWebServiceClient$RequestResult<ParsePhoneNumberOutput> result =
                new ZMMWebServiceClient$RequestResult<>(ZMMWebServiceClient.fromJson(jsonObjResponse.toString(), ParsePhoneNumberOutput.class), null);
        if (jsonObjResponse == null) {
            ZLog.error(String.format("FAILED to process response stream from parsePhoneNumber(%d) call"));
            throw new ServerException(-1,
                    "FAILED to process response stream from parsePhoneNumber  ");
        }
        return result.getSuccessData();
    }

    //======================================
    // Member data
    //======================================

    private ParsePhoneNumberListener mListener;
}
