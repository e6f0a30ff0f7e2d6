/*
 * Sends a GET to the GetBuildingDetails web service for a map point and an optional lot, then
 * decodes the protobuf reply into a GetBuildingDetailsResult. The URL is fixed in the constructor.
 * Queuing the request fires the listener's start callback. Success and error both end in the
 * listener's single end callback, so the listener receives a result object either way. The
 * listener reference is dropped after the first end callback.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.GetBuildingDetailsResultsProtoBufParser;
import com.galvedex.android.webservices.parser.GetBuildingDetailsResultsProtoBufParser.GetBuildingDetailsResult;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Locale;

public class GetBuildingDetailsVolleyRequest extends ZillowVolleyRequest<GetBuildingDetailsResult> {

    // callbacks
    public interface GetBuildingDetailsVolleyRequestListener {
        void onGetBuildingDetailsVolleyRequestStart();
        void onGetBuildingDetailsVolleyRequestEnd(GetBuildingDetailsVolleyRequest request, GetBuildingDetailsResult result);
    }

    /**
     * County value handed to the protobuf parser along with each response body; it is not part of
     * the URL.
     */
    private String mAdCounty;
    private GetBuildingDetailsVolleyRequestListener mGetBuildingDetailsVolleyRequestListener;

    /**
     * Uses a null locale, so String.format applies no localization and %f always writes a dot and
     * six decimals: lat 47.6 becomes lat=47.600000 whatever the device language. The paging,
     * locale and filter strings are concatenated as returned, with no separator added here.
     */
    private static String produceUrl(PageParams pageParams, double lat, double lng, long lotId, HomeSearchFilter filter, ServerSortOrder sortOrder, int version) {
        String baseTen = ZillowWebServiceClient.getSecureApiHostDomain();
        String globalParams = ZillowWebServiceClient.getGlobalParams();
        String result = String.format(
                (Locale)null,
                "%s/web-services/GetBuildingDetails?%s&v=%d&lat=%f&lng=%f&templatePlatform=android",
                baseTen,
                globalParams,
                version,
                lat,
                lng
            );

        // A lotId of zero or below leaves the parameter out, so 0 means no lot.
        if (lotId > 0) {
            result += "&lotId=" + lotId;
        }

        result +=
                ZillowWebServiceClient.getPagingParams(pageParams) +
                ZillowWebServiceClient.getLocaleParam((Locale)null) +
                ZillowWebServiceClient.getFilterParams(filter, false, false, sortOrder);

        return result;
    }

    public GetBuildingDetailsVolleyRequest(
            double lat,
            double lng,
            long lotId,
            HomeSearchFilter filter,
            ServerSortOrder sortOrder,
            String adCounty,
            GetBuildingDetailsVolleyRequestListener listener,
            int version) {

        // Paging is always page 1 at the client's default page size, so this request cannot ask
        // for later pages.
        super(Request.Method.GET, produceUrl(new PageParams(ZillowWebServiceClient.getDefaultPageSize(), 1), lat, lng, lotId, filter, sortOrder, version), null);

        mAdCounty = adCounty;
        mGetBuildingDetailsVolleyRequestListener = listener;

        mRequestName = "GetBuildingDetails";
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        // Volley calls setRequestQueue when the request is added to a queue, so the start callback
        // fires at enqueue time, before any network work.
        if (mGetBuildingDetailsVolleyRequestListener != null) {
            mGetBuildingDetailsVolleyRequestListener.onGetBuildingDetailsVolleyRequestStart();
        }

        return super.setRequestQueue(requestQueue);
    }

    @Override
    public void deliverError(VolleyError error) {
        // After base handling, the error becomes a result with error code 1 whose text carries the
        // Volley error message. That result goes through deliverResponse, so the listener learns
        // of failure through the same end callback as success.
        super.deliverError(error);

        GetBuildingDetailsResult buildingDetailsResult =
                new GetBuildingDetailsResult(1, "Unable to process request: " + error.getMessage());
        deliverResponse(buildingDetailsResult);
    }

    @Override
    protected void deliverResponse(GetBuildingDetailsResult getBuildingDetailsResult) {
        if (mGetBuildingDetailsVolleyRequestListener != null) {
            mGetBuildingDetailsVolleyRequestListener.onGetBuildingDetailsVolleyRequestEnd(this, getBuildingDetailsResult);
        }

        // Because the listener is cleared here, a second delivery for the same request reaches no
        // one.
        mGetBuildingDetailsVolleyRequestListener = null;  // don't need this anymore, so release the listener
    }

    @Override
    protected GetBuildingDetailsResult convertResponse(NetworkResponse networkResponse) {
        InputStream is = null;
        GetBuildingDetailsResult results = null;
        try {
            is = new ByteArrayInputStream(networkResponse.data);
            results = GetBuildingDetailsResultsProtoBufParser.parseGetBuildingDetailsResult(is, mAdCounty);
            // Only error code 0 is returned. For any other code, e.g. 3, a "code=3" line goes to
            // the warning log and the telemetry breadcrumb trail, and null is returned instead of
            // the result.
            if (results.getErrorCode() == 0) {
                return results;
            } else {
                final String failureMsg = String.format("GetBuildingDetails FAILURE: code=%d, text=%s", results.getErrorCode(), results.getErrorText());
                ZLog.warn(failureMsg);
                ZillowTelemetryUtil.logBreadcrumb(failureMsg);
                results = null;
            }
        } finally {
            StreamUtil.closeQuietly(is);
        }

        return results;
    }

    @Override
    protected long getCacheLifetime() {
        // 5 × 60 × 1000 = 300000 ms.
        return 5 * 60 * 1000; // 5 minutes
    }
}
