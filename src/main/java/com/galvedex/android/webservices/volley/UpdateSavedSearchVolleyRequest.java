/*
 * Updates an existing saved search on the server with a new filter and reports the result through
 * a RequestFuture, so the caller can wait on the returned string. The URL carries the search id,
 * map bounds, description, notification token, channel and flags, followed by the filter's own
 * query parameters. The filter's clip region goes in the POST body. The protocol buffer reply must
 * have error code 0. Otherwise the failure is logged and surfaced as a ServerException through the
 * future.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.SaveSearchNotificationProtoBufParser;
import com.galvedex.android.webservices.urlutil.UrlUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.NameValuePair;

public class UpdateSavedSearchVolleyRequest extends ZillowVolleyRequest<String> {
    /**
     * This is null when the filter yields no clip region parameters, and Volley then sends no
     * body.
     */
    private Map<String, String> mPostParams;

    public UpdateSavedSearchVolleyRequest(final String searchId, final String instanceId, final String channelId,
                                          final HomeSearchFilter newFilter, final boolean bypassCountCheck,
                                          final RequestFuture<String> future) {
        // The future serves as both the success listener and the error listener. The constructor
        // passes instanceId into createUrl's gcmToken slot, so it is sent as push=.
        super(Method.POST, createUrl(searchId, newFilter, bypassCountCheck, instanceId, channelId), future, future);
        // Caching is turned off so that every update reaches the server.
        setShouldCache(false);

        final List<NameValuePair> postParamList = ZillowWebServiceClient.getFilterClipRegionParamList(newFilter);

        if (postParamList != null) {
            mPostParams = new HashMap<String, String>();
            for (NameValuePair nvp : postParamList) {
                // If a name appears more than once in the list, only its last value is kept.
                mPostParams.put(nvp.getName(), nvp.getValue());
            }
        }
        mRequestName = "UpdateSavedSearch";
    }

    @Override
    protected String convertResponse(final NetworkResponse response) throws ServerException {
        ZillowError result;
        InputStream is = null;

        try {
            is = new ByteArrayInputStream(response.data);
            result = SaveSearchNotificationProtoBufParser.parseSaveSearchResults(is);
        } finally {
            StreamUtil.closeQuietly(is);
        }

        // A null parse result is treated as a failure with code -1.
        if (result == null) {
            throw new ServerException(-1, "UpdateSavedSearchVolleyRequest: Error parsing results.");
        }

        // Failures are logged and recorded as a breadcrumb before the throw, so they leave a trace
        // even if the caller ignores the future.
        if (result.getErrorCode() != 0) {
            String failureMsg = String.format("AddSavedSearch FAILURE: code=%d, text=%s", result.getErrorCode(), result.getErrorText());
            ZLog.warn(failureMsg);
            ZillowTelemetryUtil.logBreadcrumb(failureMsg);
            throw new ServerException(result.getErrorCode(), result.getErrorText());
        }

        return (String) result.getData();
    }

    @Override
    protected void deliverResponse(String response) {
        super.deliverResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        // The error is converted to a ServerException before it reaches the base class, so whoever
        // waits on the future sees that type.
        super.deliverError(getServerExceptionFromVolleyError(error));
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mPostParams;
    }

    public static String createUrl(final String subscriptionId, final HomeSearchFilter filter,
                            final boolean bypassCountCheck, final String gcmToken, final String channelId) {
        // A null id logs an error and returns a null URL, which the constructor passes straight to
        // the superclass.
        if (subscriptionId == null) {
            ZLog.error("Invalid search ID passed to updateSavedSearch()");
            return null;
        }

        ZAssert.assertTrue(filter != null && filter.getDescription() != null);

        final ZGeoRect rect = filter.getBounds();
        // The description is URL-encoded before it is inserted into the query.
        final String desc = UrlUtil.urlEncode(filter.getDescription());
        String url;

        // With a null locale, String.format applies no localization, so %f uses '.' and six
        // decimals. For example, a south-west corner at 47.5, -122.4 gives
        // southWest=47.500000,-122.400000.
        Locale localeUS = null;
        try {
            url = String.format(localeUS,
                    "%s/web-services/SaveSearchNotification?%s&v=%s&act=updsrch&msid=%s&southWest=%f,%f&northEast=%f,%f&desc=%s&push=%s&channelID=%s&deviceName=%s&bypassCount=%s&overwrite=%s",
                    ZillowWebServiceClient.getApiHostDomain(),
                    ZillowWebServiceClient.getGlobalParams(),
                    "20",
                    subscriptionId,
                    rect.getSwCorner().getLatitude(),
                    rect.getSwCorner().getLongitude(),
                    rect.getNeCorner().getLatitude(),
                    rect.getNeCorner().getLongitude(),
                    desc,
                    gcmToken,
                    channelId,
                    ZillowWebServiceClient.getDeviceName(),
                    (bypassCountCheck ? "true" : "false"),
                    "false"); // overwrite
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for SaveSearchNotification Update!");
            return null;
        }

        // The filter's own parameters go after the fixed query, built with the default server sort
        // order.
        url += ZillowWebServiceClient.getFilterParams(filter, false, true, ServerSortOrder.DEFAULT);
        return url;
    }
}
