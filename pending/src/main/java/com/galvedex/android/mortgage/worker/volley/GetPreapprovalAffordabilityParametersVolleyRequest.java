package com.galvedex.android.mortgage.worker.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.galvedex.android.mortgage.analytics.MortgageAnalytics;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches preapproval affordability parameters for a location and returns them or an error code
 * through one callback.
 */
public class GetPreapprovalAffordabilityParametersVolleyRequest extends ZMMVolleyRequest<ZMMWebServiceClient.GetPreapprovalAffordabilityParametersOutput> {
    public static final String ZILLOW_MAX_GET_PREAPPROVAL_AFFORDABILITY_PARAMS_URL_FORMAT = "%s/getPreapprovalAffordabilityParameters";

    private GetPreApprovalParameterListener mListener;

    public interface GetPreApprovalParameterListener {
        void onGetPreApprovalParameterFetch(ZMMWebServiceClient.GetPreapprovalAffordabilityParametersOutputAndError result);
    }

    /**
     * No start callback is fired; the listener hears only the final result.
     */
    public GetPreapprovalAffordabilityParametersVolleyRequest(GetPreApprovalParameterListener listener, ZMMWebServiceClient.GetPreapprovalAffordabilityParametersParams postBody) {
        super(Method.POST,
                createUrl(),
                createPostBody(postBody).toString(),
                null,
                null);
        mListener = listener;
        mRequestName = "GetPreapprovalAffordabilityParameters";
    }

    /**
     * Returns null on a JSON error, and the constructor then throws when it calls toString.
     */
    private static final JSONObject createPostBody(ZMMWebServiceClient.GetPreapprovalAffordabilityParametersParams postBody) {
        JSONObject temp = null;
        try {
            temp = new JSONObject(ZMMWebServiceClient.toJson(postBody));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    @Override
    protected void deliverResponse(ZMMWebServiceClient.GetPreapprovalAffordabilityParametersOutput response) {
        if (mListener != null) {
            mListener.onGetPreApprovalParameterFetch(new ZMMWebServiceClient.GetPreapprovalAffordabilityParametersOutputAndError(response, null));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The base handling, analytics and breadcrumb run first, with or without a listener.
        super.deliverError(error);
        MortgageAnalytics.trackLongFormAPIFail("getPreapprovalAffordabilityParameters");
        ZillowTelemetryUtil.logBreadcrumb("API Failure - getPreapprovalAffordabilityParameters " + (error != null ? error.getMessage() : null));
        if (mListener != null) {
            ZMMWebServiceClient.RequestResult<ZMMWebServiceClient.MaxError> result = deliverErrorHelper(error);
            // On failure the wrapper's output is null and only the error code is set.
            mListener.onGetPreApprovalParameterFetch(new ZMMWebServiceClient.GetPreapprovalAffordabilityParametersOutputAndError(null, result.getFailureData().error));
        }
    }

    @Override
    protected ZMMWebServiceClient.GetPreapprovalAffordabilityParametersOutput convertResponse(NetworkResponse response) throws ServerException, Exception {
        // Decodes with the header charset before mapping into the output type.
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        JSONObject jsonObjResponse = new JSONObject(jsonString);
        ZMMWebServiceClient.RequestResult<ZMMWebServiceClient.GetPreapprovalAffordabilityParametersOutput> result = new ZMMWebServiceClient.RequestResult<ZMMWebServiceClient.GetPreapprovalAffordabilityParametersOutput>(ZMMWebServiceClient.parseFrom(jsonObjResponse.toString(), ZMMWebServiceClient.GetPreapprovalAffordabilityParametersOutput.class), null);

        if (jsonObjResponse == null) {
            ZLog.error(String.format("FAILED to process response stream from getZipCodeLocation(%d) call"));
            throw new ServerException(-1, "FAILED to process response stream from getZipCodeLocation  ");
        }
        return result.getSuccessData();
    }

    /**
     * Only zipCode is placed in the location; the state argument is accepted but not sent.
     */
    public static void start(GetPreApprovalParameterListener listener, String partnerId, String stateAbbriviation, String zipCode) {
        ZMMWebServiceClient.GetPreapprovalAffordabilityParamsLocation tempBody = new ZMMWebServiceClient.GetPreapprovalAffordabilityParamsLocation();
        tempBody.zipCode = zipCode;
        // The caller's partnerId is sent as given, unlike the other requests, which read it from
        // the client.
        ZMMWebServiceClient.GetPreapprovalAffordabilityParametersParams inputParams = new ZMMWebServiceClient.GetPreapprovalAffordabilityParametersParams(partnerId, tempBody);
        GetPreapprovalAffordabilityParametersVolleyRequest task = new GetPreapprovalAffordabilityParametersVolleyRequest(listener, inputParams);
        ZillowWebServiceClient.getVolleyRequestQueue().add(task);
    }

    private static final String createUrl() {
        return String.format(ZILLOW_MAX_GET_PREAPPROVAL_AFFORDABILITY_PARAMS_URL_FORMAT, ZMMWebServiceClient.getSecureMaxServerHost());
    }
}
