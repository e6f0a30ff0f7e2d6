/*
 * Turns Volley network responses into typed results through each subclass's convertResponse, and
 * records timing, payload size and cache use for network metering. setRequestQueue stamps the
 * queue time and turns caching off unless getCacheLifetime returns a nonzero value.
 * parseNetworkResponse stamps the return time, counts the payload bytes, converts the response,
 * builds a cache entry and, in its finally block, reports the request to NetworkMonitor. Failures
 * are wrapped in ServerException with one of the negative error codes, and
 * getServerExceptionFromVolleyError maps Volley's error types onto those codes.
 */
package com.galvedex.android.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.MeteredNetworkRequest;
import com.galvedex.android.util.NetworkMonitor;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public abstract class ZillowVolleyRequest<T> extends Request<T> implements MeteredNetworkRequest {

    public final static int RESPONSE_PARSE_ERROR = -1;  // not used in this code, defined here as the base of the hierarchy
    public final static int RUNTIME_ERROR = -2;         // Our code is failing?
    public final static int TIMEOUT_ERROR = -3;         // TCP connection-related error
    public final static int PARSE_ERROR = -4;           // Response->Object conversion error
    public final static int SERVER_ERROR = -5;         // Server returned an error

    private static final int VOLLEY_CONNECTION_TIMEOUT_MS = 10000;

    protected Response.Listener<T> mResponseListener;
    protected String mJsonRequestBody;
    /**
     * Both timestamps start at -1 and are set in setRequestQueue and parseNetworkResponse
     * respectively.
     */
    private long mQueueTimestamp = -1;
    private long mReturnTimestamp = -1;
    private int mPayloadBytes = -1;
    private boolean mFromCache = true;

    /**
     * getRequestRetryPolicy runs here, during construction, so an override must not depend on
     * subclass fields being initialized.
     */
    public ZillowVolleyRequest(int verb, String uri, String jsonRequestBody, Response.Listener<T> success, Response.ErrorListener failure) {
        super(verb, uri, failure);
        mJsonRequestBody = jsonRequestBody;
        mResponseListener = success;
        setRetryPolicy(getRequestRetryPolicy());
        ZLog.info("Creating volley request for: " + uri);
    }

    public ZillowVolleyRequest(int verb, String uri, Response.Listener<T> success)
    {
        this(verb, uri, null /* postDataJson */, success, null);
    }

    public ZillowVolleyRequest(int verb, String uri, Response.Listener<T> success, Response.ErrorListener failure)
    {
        this(verb, uri, null, success, failure);
    }

    protected RetryPolicy getRequestRetryPolicy()
    {
        // DefaultRetryPolicy adds the timeout multiplied by the backoff multiplier on each retry.
        // The first attempt therefore waits 10000 ms and the single retry waits 20000 ms.
        return new DefaultRetryPolicy(VOLLEY_CONNECTION_TIMEOUT_MS, 1 /* numRetries */, 1 /* backoffMultiplier */);
    }

    /**
     * Subclasses return the parsed value, return null to signal failure, or throw. A
     * ServerException passes through unchanged; any other exception becomes RUNTIME_ERROR.
     */
    abstract protected T convertResponse(NetworkResponse response) throws ServerException, Exception;

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse networkResponse)
    {
        Response methodResult = null;
        // Stamped before conversion, so the latency measured here excludes parsing time.
        mReturnTimestamp = System.currentTimeMillis();
        if (networkResponse != null && networkResponse.data != null)
        {
            mPayloadBytes = networkResponse.data.length;
        }

        try
        {
            T convResponse = convertResponse(networkResponse);
            // A null result becomes a plain VolleyError rather than a ServerException;
            // getServerExceptionFromVolleyError would map it to RUNTIME_ERROR.
            if (convResponse == null)
            {
                VolleyError volleyError = new VolleyError("Request failed -- convertResponse returned null");
                methodResult =  Response.error(volleyError);
            }
            else {
                methodResult = Response.success(convResponse, createCacheEntry(networkResponse));
            }
        }
        catch (ServerException e) {
            ZLog.error("FAILED to parse response: " + e);
            methodResult = Response.error(e);
        }
        catch (Exception e) {
            ZLog.error("Exception during server call: "+ e);
            methodResult = Response.error(new ServerException(RUNTIME_ERROR, e));
        }
        finally {
            NetworkMonitor.getInstance().recordRequest(this);
        }

        return methodResult;
    }

    @Override
    protected void deliverResponse(T response)
    {
        if (mResponseListener != null)
            mResponseListener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error)
    {
        super.deliverError(error);
        String errorMessage =
                String.format("Volley FAILURE(%s): %s", getUrl(), error.getMessage());
        ZillowTelemetryUtil.logBreadcrumb(errorMessage);
        ZLog.warn(errorMessage);
    }

    /**
     * The default of 0 makes setRequestQueue disable caching. Subclasses enable caching by
     * returning a lifetime in milliseconds, which is added to the current time.
     */
    protected long getCacheLifetime() {
        return 0;
    }

    /**
     * Returns null when shouldCache is false. Example: a lifetime of 60000 at now=T sets both
     * softTtl and ttl to T+60000, so the soft and hard expiry coincide. serverDate stays 0 when
     * the response has no Date header.
     */
    protected Cache.Entry createCacheEntry(NetworkResponse networkResponse) {
        Cache.Entry entry = null;

        if (shouldCache()) {
            ZLog.debug("Creating Cache Entry");

            long now = System.currentTimeMillis();

            Map<String, String> headers = networkResponse.headers;

            long serverDate = 0;
            long softExpire;
            String serverEtag = null;
            String headerValue;

            headerValue = headers.get("Date");
            if (headerValue != null) {
                serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }

            serverEtag = headers.get("ETag");

            softExpire = now + getCacheLifetime();

            entry = new Cache.Entry();
            entry.data = networkResponse.data;
            entry.etag = serverEtag;
            entry.softTtl = softExpire;
            entry.ttl = entry.softTtl;
            entry.serverDate = serverDate;
            entry.responseHeaders = headers;
        }

        return entry;
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        ZillowTelemetryUtil.logBreadcrumb("Volley:" + getUrl());
        // RequestQueue.add calls this, so this moment is the start point for getRequestLatency.
        mQueueTimestamp = System.currentTimeMillis();

        // If we don't have a cache duration set (0 is the default return), do NOT cache
        if (getCacheLifetime() == 0) {
            setShouldCache(false);
        }

        return super.setRequestQueue(requestQueue);
    }

    /**
     * Rethrows the error so that catch order picks the most specific type. A ServerException is
     * returned unchanged; timeout, server and parse errors get their own codes; any other
     * VolleyError becomes RUNTIME_ERROR.
     */
    protected ServerException getServerExceptionFromVolleyError(VolleyError error) {
        ServerException serverException = null;
        try {
            throw error;
        }
        catch (ServerException e) {
            serverException = e;
        }
        catch (TimeoutError e) {
            serverException = new ServerException(TIMEOUT_ERROR, e);
        }
        catch (ServerError e) {
            serverException = new ServerException(SERVER_ERROR, e);
        }
        catch (ParseError e) {
            serverException = new ServerException(PARSE_ERROR, e);
        }
        catch (VolleyError e) {
            serverException = new ServerException(RUNTIME_ERROR, e);
        }
        return serverException;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        // With no JSON body, Volley's default body is used, which it builds from getParams.
        if (mJsonRequestBody != null) {
            try {
                if (mJsonRequestBody != null) {
                    body = mJsonRequestBody.getBytes("utf-8");
                }
            }
            catch(UnsupportedEncodingException e) {
                VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                        mJsonRequestBody, "utf-8");
            }
        }
        else {
            body = super.getBody();
        }
        return body;
    }

    /**
     * Example: a request queued at 1000 and returned at 1350 gives 350 ms. Before a response
     * arrives, mReturnTimestamp is still -1, so the value is negative.
     */
    public long getRequestLatency() {
        return mReturnTimestamp - mQueueTimestamp;
    }

    public int getResponseSize() {
        return mPayloadBytes;
    }

    /**
     * Volley's cache dispatcher adds cache-queue-take when it picks up the request and cache-miss
     * when no usable entry exists. Whichever of the two markers came last decides mFromCache.
     */
    @Override
    public void addMarker(String value) {
        if (value.equals("cache-miss")) {
            mFromCache = false;
        }
        else if (value.equals("cache-queue-take")) {
            mFromCache = true;
        }
        super.addMarker(value);
    }

    /**
     * True only when caching is enabled and no cache-miss followed the last cache-queue-take. A
     * request with caching off reports false even though mFromCache starts true.
     */
    public boolean isFromCache()
    {
        return shouldCache() && mFromCache;
    }
}
