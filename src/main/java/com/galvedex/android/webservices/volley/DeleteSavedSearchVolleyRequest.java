/*
 * Deletes a saved search by id through a GET to the SaveSearchNotification service and reports the
 * outcome to a RequestFuture. The future serves as both the success and the error listener, so a
 * caller can block on it. The reply is parsed into a ZillowError. Error code 0 yields the search
 * id. A nonzero code is logged, recorded as a telemetry breadcrumb and thrown as a
 * ServerException, and a null parse result is thrown with code -1. Errors are converted to a
 * ServerException before they reach the future.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.SaveSearchNotificationProtoBufParser;

import java.io.ByteArrayInputStream;
import java.util.IllegalFormatException;

public class DeleteSavedSearchVolleyRequest extends ZillowVolleyRequest<String>
{
    private final String mSearchId;

    public DeleteSavedSearchVolleyRequest(String searchId, RequestFuture<String> listener)
    {
        super(Method.GET, createUrl(searchId), listener, listener);
        // Caching is off, so a repeated delete goes to the server instead of being answered from
        // Volley's cache.
        setShouldCache(false);
        mSearchId = searchId;
        mRequestName = "DeleteSavedSearch";
    }

    @Override
    protected String convertResponse(NetworkResponse response) throws ServerException
    {
        ByteArrayInputStream bais = null;
        try
        {
            bais = new ByteArrayInputStream(response.data);
            ZillowError result = SaveSearchNotificationProtoBufParser.parseSaveSearchResults(bais);
            if (result != null)
            {
                if (result.getErrorCode() == 0)
                {
                    // Success returns the id that was requested, not anything read from the
                    // response.
                    return mSearchId;
                }
                else
                {
                    String failureMsg = String.format("DeleteSavedSearch FAILURE: code=%d, text=%s",
                            result.getErrorCode(), result.getErrorText());
                    ZLog.warn(failureMsg);
                    ZillowTelemetryUtil.logBreadcrumb(failureMsg);

                    throw new ServerException(result.getErrorCode(), result.getErrorText());
                }
            }
            else
            {
                // A null parse result is treated as an unreadable reply and reported with code -1.
                throw new ServerException(-1, "UpdateSavedSearchVolleyRequest: Error parsing results.");
            }
        }
        finally
        {
            StreamUtil.closeQuietly(bais);
        }
    }

    @Override
    protected void deliverResponse(String response)
    {
        super.deliverResponse(response);
    }

    @Override
    public void deliverError(VolleyError error)
    {
        // The future receives the ServerException derived from the Volley error, so a caller
        // waiting on it can read the error code.
        super.deliverError(getServerExceptionFromVolleyError(error));
    }

    static String createUrl(String searchId)
    {
        // Stays null if formatting throws; the error is logged and createUrl returns null.
        String deleteSavedSearchUrl = null;
        try
        {
            deleteSavedSearchUrl = String.format("%s/web-services/SaveSearchNotification?%s&v=%s&act=del&msid=%s",
                ZillowWebServiceClient.getApiHostDomain(),
                ZillowWebServiceClient.getGlobalParams(),
                "20",
                searchId);
        }
        catch (IllegalFormatException e)
        {
            ZLog.error("Illegal string format creating URL for SaveSearchNotification Delete!");
        }
        return deleteSavedSearchUrl;
    }
}
