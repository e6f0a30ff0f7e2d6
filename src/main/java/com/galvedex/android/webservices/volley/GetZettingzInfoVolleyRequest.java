package com.galvedex.android.webservices.volley;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galvedex.android.util.ZLog;

/**
 * Fetches a URL and returns the body as a UTF-8 string, or null on any failure.
 */
public class GetZettingzInfoVolleyRequest extends ZillowVolleyRequest<String> {

    /**
     * Make a GET request and return the response body as a String.
     *
     * @param url URL of the request to make
     * @param listener Listener to receive the String response
     */
    public GetZettingzInfoVolleyRequest(
            final String url,
            final Response.Listener<String> listener) {

        super(Method.GET, url, listener);

        // A short 5 second timeout with one retry keeps this lookup from stalling for long.
        setRetryPolicy(
                new DefaultRetryPolicy(
                        5000,
                        1,
                        1.0F));

        mRequestName = "GetZettingzInfo";
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);

        // Errors reach the listener as a null response, so callers must treat null as a failure.
        super.deliverResponse(null);
    }

    @Override
    protected String convertResponse(final NetworkResponse response) {

        String result = null;
        try
        {
            result = new String(
                    response.data,
                    "UTF-8");
        }
        catch (Exception e)
        {
            // Decoding failures are logged and yield null, the same as a network error.
            ZLog.error(e.toString());
            result = null;
        }
        return result;
    }

    @Override
    protected long getCacheLifetime() {
        // Never cached; each call goes to the network.
        return 0;
    }
}
