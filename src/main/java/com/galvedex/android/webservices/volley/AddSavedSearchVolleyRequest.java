package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.SaveSearchNotificationProtoBufParser;
import com.galvedex.android.webservices.urlutil.UrlUtil;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.NameValuePair;

/**
 * Creates a new saved search.
 * 
 */
public class AddSavedSearchVolleyRequest extends ZillowVolleyRequest<String> {
    private Map<String, String> mPostParams;

    
    /**
     * Constructor.
     * 
     * @param filter The search filter to save.
     *
     * @param bypassCount If true the new saved search will not cause a Zillow Error code to be returned
     * if the user reaches the maximum number of saved searches.
     *
     * @param listener The request future to receive the response.
     *
     * @param pushNotificationChannelId The FCM channel ID.
     *
     * @param gcmToken The gcm token, sent as the push parameter.
     */
    public AddSavedSearchVolleyRequest(HomeSearchFilter filter, 
                                        boolean bypassCount,
                                        RequestFuture<String> listener,
                                        String pushNotificationChannelId,
                                        String gcmToken) {

        // The same future is passed as both the success listener and the error listener.
        super(Method.POST, createUrl(filter, bypassCount, pushNotificationChannelId, gcmToken), listener, listener);
        
        // Adding a search changes server state, so a cached reply must never be reused.
        setShouldCache(false);
        mRequestName = "AddSavedSearch";

        List<NameValuePair> paramList = ZillowWebServiceClient.getFilterClipRegionParamList(filter);
        
        // With no clip-region parameters mPostParams stays null, and getParams returns null.
        if (paramList != null) {
            mPostParams = new HashMap<String, String>();
            
            for (NameValuePair np : paramList) {
                // A name that appears more than once keeps only its last value.
                mPostParams.put(np.getName(), np.getValue());
            }
        }
    }
    
    @Override
    protected void deliverResponse(String response) {
        super.deliverResponse(response);
    }

    @Override
    protected String convertResponse(NetworkResponse response) throws ServerException {
        ByteArrayInputStream bais = null;
        
        try {
            bais = new ByteArrayInputStream(response.data);
            ZillowError result = SaveSearchNotificationProtoBufParser.parseSaveSearchResults(bais);

            if (result == null) {
                // A null parse result is treated as code -1.
                throw new ServerException(-1, "UpdateSavedSearchVolleyRequest: Error parsing results.");
            }

            // A nonzero code, for example the saved-search limit when bypassCount is false, is
            // logged and sent to telemetry as a breadcrumb before the throw, so the code and text
            // survive even if the caller drops them.
            if (result.getErrorCode() != 0) {
                String failureMsg = String.format("AddSavedSearch FAILURE: code=%d, text=%s",
                                                  result.getErrorCode(),
                                                  result.getErrorText());
                ZLog.warn(failureMsg);
                ZillowTelemetryUtil.logBreadcrumb(failureMsg);

                throw new ServerException(result.getErrorCode(), result.getErrorText());
            }

            return (String) result.getData();
        }
        finally {
            StreamUtil.closeQuietly(bais);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // Converts the Volley error into the ServerException form before passing it on, so the
        // future fails with it.
        super.deliverError(getServerExceptionFromVolleyError(error));
    }

    /**
     * Get POST parameter list (with HomeSearchFilter parameters if provided.)
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mPostParams;
    }

    /**
     * Produces the SaveSearchNotification Add API URL for the provided filter and default api endpoint URL
     * 
     * @param filter The search filter to save.
     *
     * @param bypassCount If true the new saved search will not cause a Zillow Error code to be returned
     * if the user reaches the maximum number of saved searches.
     *
     * @param channelId The FCM channel ID.
     *
     * @param gcmToken The gcm token.
     * 
     * @return The URL as String.
     */
    static String createUrl(HomeSearchFilter filter,
                            boolean bypassCount,
                            String channelId,
                            String gcmToken) {
        String url = null;
        ZGeoRect bounds = filter.getBounds();
        
        ZLog.debug("Saving search '" + filter.getDescription() + "' with zoom=" + filter.getZoomLevel());

        // The description is user text, so it is URL-encoded; the push token, device name and
        // channel ID are inserted as given.
        String desc = UrlUtil.urlEncode(filter.getDescription());

        try {
            // A null Locale means %f is formatted with no localisation, so the decimal separator
            // is always '.' whatever the device locale; a comma there would break the "lat,lng"
            // pairs. %f keeps six decimals, for example 47.6 becomes 47.600000.
            url = String.format((Locale) null,
                                "%s/web-services/SaveSearchNotification?%s&v=%s&act=add&southWest=%f,%f&northEast=%f,%f&desc=%s&push=%s&deviceName=%s&bypassCount=%s&channelID=%s",
                                ZillowWebServiceClient.getApiHostDomain(),
                                ZillowWebServiceClient.getGlobalParams(),
                                "20",
                                bounds.getSwCorner().getLatitude(),
                                bounds.getSwCorner().getLongitude(),
                                bounds.getNeCorner().getLatitude(),
                                bounds.getNeCorner().getLongitude(),
                                desc,
                                gcmToken,
                                ZillowWebServiceClient.getDeviceName(),
                                bypassCount ? "true" : "false",
                                channelId);
        }
        catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for SaveSearchNotification Add!");
            return null;
        }
        
        // Filter parameters are appended after the fixed query, and only when formatting
        // succeeded.
        url += ZillowWebServiceClient.getFilterParams(filter, false, true, ServerSortOrder.DEFAULT);

        return url;
    } 
}
