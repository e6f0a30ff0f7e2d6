/*
 * Posts a caller-built lender reviews query as JSON and returns the parsed reviews output to a
 * listener. start wraps the given parameters in a new request and adds it to the shared Volley
 * queue. There is no start callback, only onGetLenderReviews, which is called once per delivery.
 * On success it receives the parsed output with a null code. On failure it receives a null output
 * with the code from deliverErrorHelper, falling back to UnexpectedError when the helper returns
 * null.
 */
package com.galvedex.android.mortgage.worker.volley;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestResult;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$GetLenderReviewsParameters;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$GetLenderReviewsOutputAndError;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$GetLenderReviewsOutput;
import com.galvedex.android.mortgage.data.MaxError;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ErrorCode;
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

public class GetLenderReviewsVolleyRequest extends ZMMVolleyRequest<ZMMWebServiceClient$GetLenderReviewsOutput> {
    /**
     * The secure server host replaces %s, giving host/getLenderReviews.
     */
    public static final String ZILLOW_MAX_GET_LENDER_REVIEWS_URL_FORMAT = "%s/getLenderReviews";

    /**
     * May be null. Responses and errors are then still processed but never reported.
     */
    private GetLendersReviewsListener mListener;
    protected ZMMWebServiceClient$GetLenderReviewsOutputAndError mResult;

    public interface GetLendersReviewsListener {
        void onGetLenderReviews(ZMMWebServiceClient$GetLenderReviewsOutputAndError result);
    }

    /**
     * URL and body come from static helpers because they run as super arguments. The body text is
     * fixed here, at construction.
     */
    public GetLenderReviewsVolleyRequest(GetLendersReviewsListener listener, ZMMWebServiceClient$GetLenderReviewsParameters postBody) {
        super(Method.POST,
                createUrl(),
                createPostBody(postBody).toString(),
                null,
                null);
        mListener = listener;
        mRequestName = "GetLenderReviews";
    }

    /**
     * Converts the parameters to JSON text with toJson and reparses it. A JSONException prints its
     * trace and yields null.
     */
    private static final JSONObject createPostBody(ZMMWebServiceClient$GetLenderReviewsParameters postBody) {
        JSONObject temp = null;
        try {
            temp = new JSONObject(ZMMWebServiceClient.toJson(postBody));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    @Override
    protected void deliverResponse(ZMMWebServiceClient$GetLenderReviewsOutput response) {
        if (mListener != null) {
            mListener.onGetLenderReviews(new ZMMWebServiceClient$GetLenderReviewsOutputAndError(response, null));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // Base handling first, then an analytics failure event and a breadcrumb carrying the error
        // message.
        super.deliverError(error);
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("getLenderReviews");
        ZillowTelemetryUtil.logBreadcrumb("API Failure - getLenderReviews " + (error != null ? error.getMessage() : null));
        if (mListener != null) {
            // A null helper result becomes UnexpectedError; otherwise the failure data's error
            // code is sent with a null output.
            ZMMWebServiceClient$RequestResult<MaxError> result = deliverErrorHelper(error);
            mListener.onGetLenderReviews(new ZMMWebServiceClient$GetLenderReviewsOutputAndError(null, result != null ? result.getFailureData().error : ZMMWebServiceClient$ErrorCode.UnexpectedError));
        }
    }

    @Override
    protected ZMMWebServiceClient$GetLenderReviewsOutput convertResponse(NetworkResponse response) throws ServerException, Exception {
        // The charset comes from the response headers, defaulting to ISO-8859-1 in
        // HttpHeaderParser.
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        // Invalid JSON fails here with JSONException, before fromJson is reached.
        JSONObject jsonObjResponse = new JSONObject(jsonString);
        ZMMWebServiceClient$RequestResult<ZMMWebServiceClient$GetLenderReviewsOutput> result = new ZMMWebServiceClient$RequestResult<ZMMWebServiceClient$GetLenderReviewsOutput>(ZMMWebServiceClient.fromJson(jsonObjResponse.toString(), ZMMWebServiceClient$GetLenderReviewsOutput.class), null);

        if (jsonObjResponse == null) {
            ZLog.error(String.format("FAILED to process response stream from getLenderReviews(%d) call"));
            throw new ServerException(-1, "FAILED to process response stream from getLenderReviews  ");
        }
        return result.getSuccessData();
    }

    /**
     * The parameters are serialized inside the constructor, so changing the object after this call
     * does not alter the queued request.
     */
    public static void start(GetLendersReviewsListener listener, ZMMWebServiceClient$GetLenderReviewsParameters params) {
        GetLenderReviewsVolleyRequest task = new GetLenderReviewsVolleyRequest(listener, params);
        ZillowWebServiceClient.getVolleyRequestQueue().add(task);
    }

    private static final String createUrl() {
        return String.format(ZILLOW_MAX_GET_LENDER_REVIEWS_URL_FORMAT, ZMMWebServiceClient.getSecureMaxServerHost());
    }
}
