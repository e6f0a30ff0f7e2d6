/*
 * Fetches neighborhood details for a coordinate with a Volley GET on the secure API host and
 * reports to an optional listener. produceUrl builds the query from lat and lon. The request is
 * tagged so pending ones can be cancelled together. setRequestQueue fires the start callback on
 * queueing, and convertResponse parses the body with no error-code check. Both success and failure
 * end in deliverResponse, so the end callback always receives a result object, with failures
 * wrapped in one built from 1 and the error message.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.NeighborhoodDetailsProtoBufParser;

import java.io.ByteArrayInputStream;

public class NeighborhoodDetailsVolleyRequest extends ZillowVolleyRequest<NeighborhoodDetailsProtoBufParser.GetNeighborhoodDetailsResult>
{
    private NeighborhoodDetailsListener mListener;

    public interface NeighborhoodDetailsListener
    {
        void onNeighborhoodDetailsVolleyRequestStart(NeighborhoodDetailsVolleyRequest request);
        void onNeighborhoodDetailsVolleyRequestEnd(NeighborhoodDetailsVolleyRequest originalRequest,
                                                   NeighborhoodDetailsProtoBufParser.GetNeighborhoodDetailsResult nhoodDetailsResult);
    }

    public NeighborhoodDetailsVolleyRequest(double lat, double lon, NeighborhoodDetailsListener listener)
    {
        super(Request.Method.GET, produceUrl(lat, lon), null);
        // A fixed tag shared by all instances, so cancelAll with this tag drops every pending
        // request of this type.
        setTag("get_neighborhood_details_request_tag");
        mListener = listener;
        mRequestName = "NeighborhoodDetails";
    }

    private static String produceUrl(double lat, double lon)
    {
        String url;
        String apiHostDomain = ZillowWebServiceClient.getSecureApiHostDomain();
        // lat and lon go through %s, so Double.toString sets their text; 47.5 and -122.25 appear
        // as lat=47.5&lng=-122.25. The query uses zws-id rather than the global params.
        url = String.format("%s/web-services/GetNeighborhoodDetails?zws-id=%s&v=%s&lat=%s&lng=%s", apiHostDomain, ZillowWebServiceClient.getZwsid(),
                            "0", lat, lon);
        return url;
    }

    @Override
    protected NeighborhoodDetailsProtoBufParser.GetNeighborhoodDetailsResult convertResponse(NetworkResponse response)
    {
        ByteArrayInputStream bais = null;
        NeighborhoodDetailsProtoBufParser.GetNeighborhoodDetailsResult theData;
        try
        {
            bais = new ByteArrayInputStream(response.data);
            // Parse exceptions are not caught here and propagate out of convertResponse.
            theData = NeighborhoodDetailsProtoBufParser.parseNeighborhoodDetailsResult(bais);
        }
        finally
        {
            StreamUtil.closeQuietly(bais);
        }
        return theData;
    }

    @Override
    protected void deliverResponse(NeighborhoodDetailsProtoBufParser.GetNeighborhoodDetailsResult result)
    {
        if(mListener != null)
        {
            mListener.onNeighborhoodDetailsVolleyRequestEnd(this, result);
        }
    }

    @Override
    public void deliverError(VolleyError error)
    {
        super.deliverError(error);
        // Routes the failure through the same delivery path, so the listener must read the
        // result's fields to tell failure from success; getMessage may return null.
        NeighborhoodDetailsProtoBufParser.GetNeighborhoodDetailsResult parsedData = new NeighborhoodDetailsProtoBufParser.GetNeighborhoodDetailsResult(1, error.getMessage());
        deliverResponse(parsedData);
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue queue)
    {
        if(mListener != null)
        {
            // Passes the request itself so the listener can pair the start with the end callback.
            mListener.onNeighborhoodDetailsVolleyRequestStart(this);
        }
        return super.setRequestQueue(queue);
    }
}
