/*
 * Requests preapproval affordability parameters for a zip code with a JSON POST and reports the
 * result to a listener. start places the zip code in a PreapprovalLocation, wraps it with the
 * caller's partner id in the parameters object, and adds the request to the shared Volley queue.
 * There is no start callback. onGetPreApprovalParameterFetch is called once per delivery, with
 * either the parsed result and a null code, or a null result and an error code from
 * deliverErrorHelper, falling back to UnexpectedError.
 */
package com.galvedex.android.mortgage.worker.volley;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestResult;
import com.galvedex.android.mortgage.data.MaxError;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ErrorCode;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PreapprovalAffordabilityParameters;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PreapprovalAffordabilityResult;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PreapprovalLocation;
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

public class GetPreapprovalAffordabilityParametersVolleyRequest extends ZMMVolleyRequest<ZMMWebServiceClient$PreapprovalAffordabilityResult> {
    /**
     * The secure server host fills %s, giving host/getPreapprovalAffordabilityParameters.
     */
    public static final String ZILLOW_MAX_GET_PREAPPROVAL_AFFORDABILITY_PARAMS_URL_FORMAT = "%s/getPreapprovalAffordabilityParameters";

    /**
     * May be null. The request then completes without reporting anything.
     */
    private GetPreApprovalParameterListener mListener;

    public interface GetPreApprovalParameterListener {
        void onGetPreApprovalParameterFetch(ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError result);
    }

    /**
     * URL and body are computed by static helpers because they are super arguments. The body text
     * is fixed at construction.
     */
    public GetPreapprovalAffordabilityParametersVolleyRequest(GetPreApprovalParameterListener listener, ZMMWebServiceClient$PreapprovalAffordabilityParameters postBody) {
        super(Method.POST,
                createUrl(),
                createPostBody(postBody).toString(),
                null,
                null);
        mListener = listener;
        mRequestName = "GetPreapprovalAffordabilityParameters";
    }

    /**
     * toJson output is reparsed into a JSONObject. A JSONException is printed and null returned.
     */
    private static final JSONObject createPostBody(ZMMWebServiceClient$PreapprovalAffordabilityParameters postBody) {
        JSONObject temp = null;
        try {
            temp = new JSONObject(ZMMWebServiceClient.toJson(postBody));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    @Override
    protected void deliverResponse(ZMMWebServiceClient$PreapprovalAffordabilityResult response) {
        if (mListener != null) {
            mListener.onGetPreApprovalParameterFetch(new ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError(response, null));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // Base handling runs first. Analytics and the breadcrumb both use the endpoint name
        // getPreapprovalAffordabilityParameters.
        super.deliverError(error);
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("getPreapprovalAffordabilityParameters");
        ZillowTelemetryUtil.logBreadcrumb("API Failure - getPreapprovalAffordabilityParameters " + (error != null ? error.getMessage() : null));
        if (mListener != null) {
            // The helper runs only with a listener present. A null result maps to UnexpectedError;
            // otherwise the failure data's error code is forwarded.
            ZMMWebServiceClient$RequestResult<MaxError> result = deliverErrorHelper(error);
            mListener.onGetPreApprovalParameterFetch(new ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError(null, result != null ? result.getFailureData().error : ZMMWebServiceClient$ErrorCode.UnexpectedError));
        }
    }

    @Override
    protected ZMMWebServiceClient$PreapprovalAffordabilityResult convertResponse(NetworkResponse response) throws ServerException, Exception {
        // Decodes with the header charset, or ISO-8859-1 when none is declared.
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        // Malformed JSON throws JSONException here, before the typed conversion.
        JSONObject jsonObjResponse = new JSONObject(jsonString);
        // fromJson turns the reparsed text into PreapprovalAffordabilityResult, stored as the
        // wrapper's success data.
        ZMMWebServiceClient$RequestResult<ZMMWebServiceClient$PreapprovalAffordabilityResult> result = new ZMMWebServiceClient$RequestResult<ZMMWebServiceClient$PreapprovalAffordabilityResult>(ZMMWebServiceClient.fromJson(jsonObjResponse.toString(), ZMMWebServiceClient$PreapprovalAffordabilityResult.class), null);

        if (jsonObjResponse == null) {
            ZLog.error(String.format("FAILED to process response stream from getZipCodeLocation(%d) call"));
            throw new ServerException(-1, "FAILED to process response stream from getZipCodeLocation  ");
        }
        return result.getSuccessData();
    }

    /**
     * Unlike the endpoints that read the partner id internally, here the caller supplies it. The
     * zip code becomes the location part of the body.
     */
    public static void start(GetPreApprovalParameterListener listener, String partnerId, String stateAbbriviation, String zipCode) {
        ZMMWebServiceClient$PreapprovalLocation tempBody = new ZMMWebServiceClient$PreapprovalLocation();
        tempBody.zipCode = zipCode;
        ZMMWebServiceClient$PreapprovalAffordabilityParameters inputParams = new ZMMWebServiceClient$PreapprovalAffordabilityParameters(partnerId, tempBody);
        GetPreapprovalAffordabilityParametersVolleyRequest task = new GetPreapprovalAffordabilityParametersVolleyRequest(listener, inputParams);
        ZillowWebServiceClient.getVolleyRequestQueue().add(task);
    }

    /**
     * Builds the endpoint URL from the secure server host.
     */
    private static final String createUrl() {
        return String.format(ZILLOW_MAX_GET_PREAPPROVAL_AFFORDABILITY_PARAMS_URL_FORMAT, ZMMWebServiceClient.getSecureMaxServerHost());
    }
}
