/*
 * Base class for the mortgage Volley requests. It passes its constructor arguments to
 * ZillowVolleyRequest, turns off retries for requests that carry a JSON body, and turns Volley
 * errors into MaxError results that subclasses hand to their listeners. Subclasses override
 * convertResponse to parse replies; the default here yields null.
 */
package com.galvedex.android.mortgage.worker.volley;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestResult;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ErrorCode;
import com.galvedex.android.mortgage.data.MaxError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.webservices.volley.ZillowVolleyRequest;

import java.io.UnsupportedEncodingException;

public class ZMMVolleyRequest<T> extends ZillowVolleyRequest<T> {

    public ZMMVolleyRequest(int method, String url, Response.Listener<T> responseListener) {
        super(method, url, responseListener);
    }

    public ZMMVolleyRequest(int method, String url, Response.Listener<T> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
    }

    /**
     * Uses a zero initial timeout and zero retries, so a failed post is not sent again
     * automatically. The other two constructors leave the retry policy as the parent sets it.
     */
    public ZMMVolleyRequest(int method, String url, String jsonRequestBody, Response.Listener<T> responseListener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequestBody, responseListener, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    protected T convertResponse(NetworkResponse response) throws ServerException, Exception {
        // Subclasses that expect a body override this; the bare class parses nothing.
        return null;
    }

    /**
     * Turns a Volley error into a MaxError. An error body is parsed as JSON. A timeout or lost
     * connection with no response becomes NetworkError. Anything else, a body that is not JSON
     * included, or an unsupported charset, returns null. A null error throws a
     * NullPointerException.
     */
    public ZMMWebServiceClient$RequestResult<MaxError> deliverErrorHelper(VolleyError error) {
        try {
            // A response body is checked first, so an error that has one is never treated as a
            // timeout. The class test is exact, so subclasses of TimeoutError or NoConnectionError
            // fall through to null.
            if (error.networkResponse != null) {

                String errorJSONString = new String(error.networkResponse.data,
                        HttpHeaderParser.parseCharset(error.networkResponse.headers));
                MaxError maxError = ZMMWebServiceClient.fromJson(errorJSONString, MaxError.class);
                // If fromJson yields null, control falls through to the null return at the end.
                if (maxError != null)
                    return new ZMMWebServiceClient$RequestResult<MaxError>(null, maxError);
            } else if (error.getClass() == TimeoutError.class || error.getClass() == NoConnectionError.class) {
                // No body exists in this case, so the MaxError is built by hand with only its
                // error code set.
                MaxError timeoutError = new MaxError();
                timeoutError.error = ZMMWebServiceClient$ErrorCode.NetworkError;
                return new ZMMWebServiceClient$RequestResult<MaxError>(null, timeoutError);
            }

        } catch (UnsupportedEncodingException e) {
            // An unknown charset is logged here, and the method then returns null.
            e.printStackTrace();
        }

        return null;

    }
}
