package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.ZLog;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request to get the HDP Finder data from the HDP Finder service. This doesn't connect to the
 * standard Zillow API services, but instead to the alternative HDP Finder endpoint
 */
public class HdpFinderVolleyRequest extends ZillowVolleyRequest<String> {

    public interface HdpFinderRequestListener {
        /**
         * Callback to provide the results of the HDP Finder web service
         * @param request the request that was processed
         * @param hdpFinderResult the data from the HDP Finder web service, in JSON format
         */
        void onHdpFinderRequestSuccess(HdpFinderVolleyRequest request, String hdpFinderResult);

        /**
         * Call back to report a failure in the HDP Finder web service request
         * @param request the request that was processed
         * @param hdpFinderResultError if there is any raw data returned, it is passed in here
         */
        void onHdpFinderRequestFailure(HdpFinderVolleyRequest request,
                                       String hdpFinderResultError);
    }

    /**
     * Cache lifetime in milliseconds: 900000 ms is 15 minutes.
     */
    private static final int CACHE_LIFETIME = 900000;

    private HdpFinderRequestListener mListener;
    private String mJsonStringResult;

    private static final String HDP_FINDER_URL = "%s/admin/hdpfinder/find.json";
    private static final String HDP_FINDER_COMMON_VARIANTS_CONFIG_URL = "%s/admin/hdpfinder/get_common_variants_config.json";
    private static final String HDP_FINDER_COMMON_VARIANT_URL = "%s/admin/hdpfinder/get_common_variant.json?type=%s";
    private static final String HDP_FINDER_COMMON_VARIANT_NAMES_URL = "%s/admin/hdpfinder/get_available_common_variants.json";
    private JSONObject mJsonObjectResult;

    public HdpFinderVolleyRequest(String finderType, HdpFinderRequestListener listener) {
        super(Method.GET, produceUrl(finderType), null);
        mListener = listener;
        mRequestName = "HdpFinder";
    }

    @Override
    protected String convertResponse(NetworkResponse response) throws ServerException {
        String responseString = null;


        try {
            if (response != null) {
                // get JSON from response
                mJsonStringResult = new String(response.data, "UTF-8");
                // Both the raw string and the parsed object are kept in fields so that
                // getJsonObjectResult and deliverError can reach them after conversion.
                mJsonObjectResult = new JSONObject(mJsonStringResult);
                // A JSON body with an "error" key is not thrown as a failure; convertResponse
                // returns null and that null reaches the success callback.
                String errorMsg = mJsonObjectResult.optString("error", null);
                if (errorMsg != null) {
                    ZLog.warn("FAILURE in network response: " + mJsonStringResult);
                } else {
                    responseString = mJsonStringResult;
                }
            }
        } catch (UnsupportedEncodingException e) {
            // Both decoding failures are wrapped with code -1 so the base class can report them as
            // a ServerException.
            throw new ServerException(-1, e);
        } catch (JSONException e) {
            throw new ServerException(-1, e);
        }

        return responseString;
    }
    public JSONObject getJsonObjectResult() {
        return mJsonObjectResult;
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        if (mListener != null) {
            // The raw body kept by convertResponse is passed along; it stays null if the failure
            // came before any response was read.
            mListener.onHdpFinderRequestFailure(this, mJsonStringResult);
        }
    }

    @Override
    protected void deliverResponse(String response) {
        if (mListener != null) {
            mListener.onHdpFinderRequestSuccess(this, response);
        }
    }

    @Override
    protected long getCacheLifetime() {
        return CACHE_LIFETIME;
    }

    private static String produceUrl(String type) {
        String hdpFinderHost = "http://hdp-finder.example";
        // A null Locale makes formatting independent of the device locale. The finder type is
        // inserted as given, without URL encoding, and only the common-variant URL is used here.
        String url = String.format((Locale) null, HDP_FINDER_COMMON_VARIANT_URL, hdpFinderHost, type);
        return url;
    }
}
