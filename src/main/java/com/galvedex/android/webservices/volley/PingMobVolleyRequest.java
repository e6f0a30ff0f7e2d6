/*
 * Pings the monitor endpoint on the API host with a Volley GET and reports the outcome to an
 * optional listener. convertResponse reads the whole body as a string and parses it as a JSON
 * object. deliverResponse runs the base delivery before the success callback, and deliverError
 * passes the raw VolleyError to the failure callback.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.io.ByteArrayInputStream;

import org.json.JSONObject;

public class PingMobVolleyRequest extends ZillowVolleyRequest<JSONObject>
{
    public interface PingMobVolleyRequestListener
    {
        void onPingSuccessful(JSONObject object);
        void onPingFailed(VolleyError error);
    }

    private PingMobVolleyRequestListener mListener;

    public PingMobVolleyRequest(PingMobVolleyRequestListener listener)
    {
        super(Request.Method.GET, createUrl(), null);
        mListener = listener;
        mRequestName = "PingMob";
    }

    private static String createUrl()
    {
        // No global params or version are added; the URL is the host plus /monitor/ping.
        return String.format("%s/monitor/ping", ZillowWebServiceClient.getApiHostDomain());
    }

    @Override
    protected JSONObject convertResponse(NetworkResponse response) throws ServerException, Exception
    {
        ByteArrayInputStream bais = null;
        JSONObject result;
        try
        {
            bais = new ByteArrayInputStream(response.data);
            String json = StreamUtil.readStringFromStream(bais);
            // A body that is not a JSON object makes the JSONObject constructor throw
            // JSONException, which propagates out.
            result = new JSONObject(json);
        }
        finally
        {
            StreamUtil.closeQuietly(bais);
        }
        return result;
    }

    @Override
    protected void deliverResponse(JSONObject response)
    {
        // Unlike the other requests in this package, the base delivery runs before the listener.
        super.deliverResponse(response);
        if(mListener != null)
        {
            mListener.onPingSuccessful(response);
        }
    }

    @Override
    public void deliverError(VolleyError error)
    {
       super.deliverError(error);
        if(mListener != null)
        {
            // Hands over the VolleyError itself rather than an extracted code.
            mListener.onPingFailed(error);
        }
    }
}
