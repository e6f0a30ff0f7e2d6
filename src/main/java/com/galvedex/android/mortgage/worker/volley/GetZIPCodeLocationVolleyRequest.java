/*
 * Posts the ZIP code held in LongFormInfoHolder to the getZIPCodeLocation endpoint and passes the
 * decoded location, plus whether mortgages are supported there, to a listener. start reads the ZIP
 * and the partner id, and the constructor serializes them into the request body. Volley then calls
 * convertResponse and deliverResponse, or deliverError on failure. Nothing is cached or written to
 * shared maps, and there is no start callback; the listener, when set, gets a single
 * GetZIPCodeLocationOutputAndError for either outcome.
 */
package com.galvedex.android.mortgage.worker.volley;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestResult;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ErrorCode;
import com.galvedex.android.mortgage.data.MaxError;
import com.android.volley.NetworkResponse;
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

public class GetZIPCodeLocationVolleyRequest extends ZMMVolleyRequest<GetZIPCodeLocationVolleyRequest.GetZIPCodeLocationOutput> {

    /**
     * The single %s takes the secure host, so a host of H gives H/getZIPCodeLocation.
     */
    public static final String ZILLOW_MAX_GET_ZIP_CODE_LOCATION_URL_FORMAT = "%s/getZIPCodeLocation";

    /**
     * May be null; both delivery methods check it before calling.
     */
    private GetZIPCodeLocationListner mListener;

    /**
     * The ZIP is read from the holder at call time, so it must already be stored there before
     * start runs.
     */
    public static void start(final GetZIPCodeLocationListner listener) {
        GetZIPCodeLocationParameters temp = getZipCodeLocationParams();

        GetZIPCodeLocationVolleyRequest task = new GetZIPCodeLocationVolleyRequest(listener, temp);
        ZillowWebServiceClient.getVolleyRequestQueue().add(task);
    }

    /**
     * Nests the ZIP under locationRef beside partnerId, matching the two classes that are
     * serialized into the body.
     */
    private static GetZIPCodeLocationParameters getZipCodeLocationParams() {
        LongFormInfoHolder holder = LongFormInfoHolder.getInstance();

        GetZIPCodeLocationParameters temp = new GetZIPCodeLocationParameters();

        temp.locationRef = new LocationReference();
        temp.locationRef.zipCode = holder.getZipCode();
        temp.partnerId = ZMMWebServiceClient.getPartnerId();
        return temp;
    }

    public GetZIPCodeLocationVolleyRequest(GetZIPCodeLocationListner listener, GetZIPCodeLocationParameters postBody) {
        // The body is turned into a String now, so later edits to postBody are not sent.
        super(Method.POST, createUrl(), createPostBody(postBody).toString(),
                null,
                null);
        mListener = listener;
        mRequestName = "GetZIPCodeLocation";
    }

    /**
     * Converts the parameters to JSON text with toJson, then parses that text into a JSONObject;
     * on a JSONException it prints the stack trace and returns null.
     */
    private static final JSONObject createPostBody(GetZIPCodeLocationParameters postBody) {
        JSONObject temp = null;
        try {
            temp = new JSONObject(ZMMWebServiceClient.toJson(postBody));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    @Override
    protected void deliverResponse(GetZIPCodeLocationOutput response) {

        if (mListener != null) {
            // A successful response always reaches the listener with a null error code.
            mListener.onGetZIPCodeLocation(new GetZIPCodeLocationOutputAndError(response, null));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The base class handles the error before the analytics call and the breadcrumb are
        // recorded.
        super.deliverError(error);

        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("getZIPCodeLocation");
        // When error is null, the text "null" is appended to the breadcrumb.
        ZillowTelemetryUtil.logBreadcrumb("API Failure - getZIPCodeLocation " + (error != null ? error.getMessage() : null));

        if (mListener != null) {
            ZMMWebServiceClient$RequestResult<MaxError> result = deliverErrorHelper(error);

            // If deliverErrorHelper returns null, the listener gets UnexpectedError rather than a
            // server error code.
            mListener.onGetZIPCodeLocation(new GetZIPCodeLocationOutputAndError(null, result != null ? result.getFailureData().error : ZMMWebServiceClient$ErrorCode.UnexpectedError));
        }
    }

    @Override
    protected GetZIPCodeLocationOutput convertResponse(NetworkResponse response) throws ServerException, Exception {
        // Decodes the body using the charset from the response's Content-Type header.
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

        // Malformed JSON throws a JSONException here, which propagates out of this method.
        JSONObject jsonObjResponse = new JSONObject(jsonString);

        final ZMMWebServiceClient$RequestResult<GetZIPCodeLocationOutput> result =
                new ZMMWebServiceClient$RequestResult<GetZIPCodeLocationOutput>(ZMMWebServiceClient.fromJson(jsonObjResponse.toString(), GetZIPCodeLocationOutput.class), null);

        if (jsonObjResponse == null) {
            ZLog.error(String.format("FAILED to process response stream from getZipCodeLocation(%d) call"));

            throw new ServerException(-1, "FAILED to process response stream from getZipCodeLocation  ");
        }

        // Returns the object that fromJson built from the response text.
        return result.getSuccessData();
    }

    private static final String createUrl() {
        String url = String.format(ZILLOW_MAX_GET_ZIP_CODE_LOCATION_URL_FORMAT,
                ZMMWebServiceClient.getSecureMaxServerHost());

        return url;
    }

    /**
     * Its field names become the keys of the JSON request body.
     */
    public static class GetZIPCodeLocationParameters {
        public String partnerId;
        public LocationReference locationRef;
    }


    public static class LocationReference {
        public String zipCode;
    }

    /**
     * Built by fromJson from the response body, then handed to the listener.
     */
    public static class GetZIPCodeLocationOutput {
        public ZIPCodeLocation location;
        public boolean supportsMortgage;

        public GetZIPCodeLocationOutput(ZIPCodeLocation location, boolean supportsMortgage) {
            this.location = location;
            this.supportsMortgage = supportsMortgage;
        }
    }

    /**
     * Exactly one side is filled: result with a null code on success, or a null result with a code
     * on failure.
     */
    public static class GetZIPCodeLocationOutputAndError {
        public GetZIPCodeLocationOutput result;
        public ZMMWebServiceClient$ErrorCode errorCode;

        public GetZIPCodeLocationOutputAndError(GetZIPCodeLocationOutput result, ZMMWebServiceClient$ErrorCode errorCode) {
            this.result = result;
            this.errorCode = errorCode;
        }
    }
    /**
     * A single callback serves both success and failure, so implementations must check errorCode.
     */
    public interface GetZIPCodeLocationListner {
        public void onGetZIPCodeLocation(final GetZIPCodeLocationOutputAndError response);
    }

    public static class ZIPCodeLocation {
        public double latitude;
        public double longitude;
        public int zipCodeRegionId;
        public String zipCode;
        public int stateRegionId;
        public String stateName;
        public String stateAbbreviation;
        public int countyRegionId;
        public String countyName;
        public String cityName;

        /**
         * The constructor never sets cityName, so it stays null unless it is assigned directly or
         * filled during deserialization.
         */
        public ZIPCodeLocation(double latitude, double longitude, int zipCodeRegionId,
                               String zipCode, int stateRegionId, String stateName,
                               String stateAbbreviation, int countyRegionId, String countyName) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.zipCodeRegionId = zipCodeRegionId;
            this.zipCode = zipCode;
            this.stateRegionId = stateRegionId;
            this.stateName = stateName;
            this.stateAbbreviation = stateAbbreviation;
            this.countyRegionId = countyRegionId;
            this.countyName = countyName;
        }
    }
}
