/*
 * Lists the user's saved searches with a GET to SaveSearchNotification using act=list. It parses
 * the protocol-buffer body with the given Context into a SavedSearchList. The RequestFuture serves
 * as both success and error listener, so a caller can block on it for the outcome. A null parse
 * result or a non-zero error code becomes a ServerException. Each delivered error is first passed
 * through getServerExceptionFromVolleyError.
 */
package com.galvedex.android.webservices.volley;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.SaveSearchNotificationProtoBufParser;

import java.io.ByteArrayInputStream;
import java.util.IllegalFormatException;

public class ListSavedSearchesVolleyRequest extends ZillowVolleyRequest<SavedSearchList> {
    private final Context mContext;

    static String createUrl(boolean isIncludeNewResultCount, SyncSavedSearchesType syncSavedSearchType, String channelId, String pushType) {
        String url = null;
        try {
            // For example, with new-result counts on and push type P, this gives
            // <host>/web-services/SaveSearchNotification?<global
            // params>&v=20&act=list&ic=true&syncSavedSearch=<type>&push=P. The type is written
            // through its toString, and a format failure logs the error and yields null.
            url = String.format("%s/web-services/SaveSearchNotification?" + "%s&v=%s" + "&act=list" + "&ic=%s" + "&syncSavedSearch=%s" + "&push=%s", ZillowWebServiceClient.getApiHostDomain(), ZillowWebServiceClient.getGlobalParams(), "20", isIncludeNewResultCount ? "true" : "false", syncSavedSearchType, pushType);

            // &channelID is appended only when the channel id is non-empty.
            if (!StringUtil.isEmpty(channelId)){
                url += String.format("&channelID=%s", channelId);
            }
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for SaveSearchNotification List!");
            url = null;
        }

        return url;
    }

    public ListSavedSearchesVolleyRequest(Context context, boolean isIncludeNewResultCount, SyncSavedSearchesType syncSavedSearchType, RequestFuture<SavedSearchList> future, String channelId, String pushType) {
        // RequestFuture implements both Volley's Listener and ErrorListener, so it fills both
        // slots.
        super(Method.GET, createUrl(isIncludeNewResultCount, syncSavedSearchType, channelId, pushType), future, future);

        mContext = context;
        mRequestName = "ListSavedSearches";

    }

    @Override
    protected SavedSearchList convertResponse(NetworkResponse response) throws ServerException {
        ByteArrayInputStream bais = null;
        try {
            bais = new ByteArrayInputStream(response.data);
            ZillowError parseResult = SaveSearchNotificationProtoBufParser.parseSaveSearchListResults(bais, mContext);
            // A null wrapper from the parser is treated as a parse failure with code -1.
            if (parseResult == null) {
                throw new ServerException(-1, "UpdateSavedSearchVolleyRequest: Error parsing results.");
            }

            // Service errors are logged and recorded as a breadcrumb, then thrown with the
            // service's own code and text.
            if (parseResult.getErrorCode() != 0) {
                String msg = String.format("AddSavedSearch FAILURE: code=%d, text=%s", parseResult.getErrorCode(), parseResult.getErrorText());
                ZLog.warn(msg);
                ZillowTelemetryUtil.logBreadcrumb(msg);
                throw new ServerException(parseResult.getErrorCode(), parseResult.getErrorText());
            }

            return (SavedSearchList) parseResult.getData();
        } finally {
            StreamUtil.closeQuietly(bais);
        }
    }

    @Override
    protected void deliverResponse(SavedSearchList response) {
        super.deliverResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        // The base class receives the error only after getServerExceptionFromVolleyError has
        // converted it.
        super.deliverError(getServerExceptionFromVolleyError(error));
    }
}
