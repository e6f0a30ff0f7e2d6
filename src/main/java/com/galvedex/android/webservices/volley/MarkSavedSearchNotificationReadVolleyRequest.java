/*
 * Marks a saved search's notifications as read through a Volley GET and reports start, success and
 * failure to an optional listener. createUrl puts the search id and an optional ordinal into the
 * query. setRequestQueue fires the start callback when the request is queued. convertResponse
 * parses the body only for its error code and turns a nonzero code or a parse failure into a
 * ServerException, so a conversion that returns always yields true. deliverResponse then calls the
 * success callback, and deliverError calls the end callback with the code taken from the error.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.SaveSearchNotificationProtoBufParser;

import java.io.ByteArrayInputStream;

public class MarkSavedSearchNotificationReadVolleyRequest extends ZillowVolleyRequest<Boolean>
{
    public interface MarkSavedSearchNotificationRequestListener
    {
        void onMarkNotificationRequestStart(String searchId);
        void onMarkNotificationRequestSuccess(String searchId);
        void onMarkNotificationRequestEnd(String searchId, int errorCode);
    }

    private String mSearchId;
    private MarkSavedSearchNotificationRequestListener mListener;

    public MarkSavedSearchNotificationReadVolleyRequest(String searchId, MarkSavedSearchNotificationRequestListener listener)
    {
        // The ordinal defaults to Integer.MAX_VALUE, so the URL carries &ordinal=2147483647; pass
        // -2 to the other constructor to leave it out.
        this(searchId, Integer.MAX_VALUE, listener);
    }

    public MarkSavedSearchNotificationReadVolleyRequest(String searchId, long ordinal,
                                                        MarkSavedSearchNotificationRequestListener listener)
    {
        super(Request.Method.GET, createUrl(searchId, ordinal), null);
        mSearchId = searchId;
        mListener = listener;
        mRequestName = "MarkSavedSearchNotificationRead";
    }

    @Override
    protected Boolean convertResponse(NetworkResponse response) throws ServerException, Exception
    {
        ZillowError result;
        ByteArrayInputStream bais = null;
        try
        {
            bais = new ByteArrayInputStream(response.data);
            result = SaveSearchNotificationProtoBufParser.parseSaveSearchMarkResults(bais);
            if(result.getErrorCode() != 0)
            {
                // A body that parses but carries a nonzero code fails the request with that code
                // and the server's text.
                throw new ServerException(result.getErrorCode(), result.getErrorText());
            }
        }
        catch(ResponseParsingException e)
        {
            // Parse failures become code -1.
            throw new ServerException(-1, e);
        }
        finally
        {
            StreamUtil.closeQuietly(bais);
        }

        // Reaching here means the code was 0; the parsed result is not used any further.
        return true;
    }

    @Override
    protected void deliverResponse(Boolean response)
    {
        if(mListener != null)
        {
            mListener.onMarkNotificationRequestSuccess(mSearchId);
        }
    }

    @Override
    public void deliverError(VolleyError error)
    {
        super.deliverError(error);
        if(mListener != null)
        {
            ServerException se = getServerExceptionFromVolleyError(error);
            // onMarkNotificationRequestEnd is reached only on failure; success goes only to
            // onMarkNotificationRequestSuccess.
            mListener.onMarkNotificationRequestEnd(mSearchId, se.getErrorCode());
        }
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue queue)
    {
        if(mListener != null)
        {
            // Fires when the request is added to a queue, before any network work.
            mListener.onMarkNotificationRequestStart(mSearchId);
        }
        return super.setRequestQueue(queue);
    }

    public static String createUrl(String searchId, long ordinal)
    {
        // The search id is inserted as given, without encoding; createUrl("42", 7) ends with
        // &msid=42&ordinal=7.
        String url = String.format("%s/web-services/SaveSearchNotification?%s&v=%s&act=markread&msid=%s",
                                   ZillowWebServiceClient.getApiHostDomain(),
                                   ZillowWebServiceClient.getGlobalParams(),
                                   "20",
                                   searchId);
        if(ordinal != -2L) // -2 means no ordinal parameter is sent
        {
            url += "&ordinal=" + Long.toString(ordinal);
        }
        return url;
    }
}
