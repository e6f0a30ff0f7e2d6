/*
 * Sends a GET to a caller-supplied URL to submit video upload details for one property, and
 * reports the outcome to a listener keyed by that property id. The data holder supplies the URL,
 * optional headers and property id. The URL is read once in the constructor, so it must be set
 * before the request is built. The listener gets a start callback when the request joins a queue.
 * It then gets a success callback once the protocol buffer reply parses with response code 0, or a
 * failure callback for any error, carrying the server exception and the URL.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.mobile.webservices.SubmitVideoUploadDetailsResult;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class SubmitVideoDetailsVolleyRequest extends ZillowVolleyRequest<Boolean> {
    public static class SubmitVideoDetailsData {
        private String mUrl;
        private Map<String, String> mHeaders;
        private int mPropertyId;

        public void setUrl(final String url) {
            mUrl = url;
        }

        public Map<String, String> getHeaders() {
            return mHeaders;
        }

        public void setPropertyId(final int propertyId) {
            mPropertyId = propertyId;
        }
    }
    public interface SubmitVideoDetailsListener {
        void onSubmitVideoStart(int propertyId);
        void onSubmitVideoSuccess(int propertyId);
        void onSubmitVideoFailure(int propertyId, final ServerException serverException, final String url);
    }

    private final SubmitVideoDetailsData mSubmitVideoDetailsData;
    private final SubmitVideoDetailsListener mSubmitVideoDetailsListener;

    public SubmitVideoDetailsVolleyRequest(final SubmitVideoDetailsData submitVideoDetailsData,
                                           final SubmitVideoDetailsListener submitVideoDetailslistener) {
        // This reads mUrl directly, so a null data object throws a NullPointerException here, and
        // a URL set after construction is ignored.
        super(Method.GET, submitVideoDetailsData.mUrl, null);
        mSubmitVideoDetailsData = submitVideoDetailsData;
        mSubmitVideoDetailsListener = submitVideoDetailslistener;
        mRequestName = "SubmitVideoDetails";
    }

    @Override
    protected RetryPolicy getRequestRetryPolicy() {
        // Volley's DefaultRetryPolicy adds timeout times multiplier on each retry, so with 1.0 the
        // 10 s timeout doubles: 10, 20, 40 and 80 s over up to four attempts.
        return new DefaultRetryPolicy(10000, 3, 1.0f);
    }

    @Override
    public Request<?> setRequestQueue(final RequestQueue requestQueue) {
        // Volley calls setRequestQueue when the request is added to a queue, so the start callback
        // fires before any network work begins.
        if (mSubmitVideoDetailsListener != null) {
            mSubmitVideoDetailsListener.onSubmitVideoStart(mSubmitVideoDetailsData.mPropertyId);
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected Boolean convertResponse(NetworkResponse response) throws Exception {
        InputStream is = null;
        try {
            is = new ByteArrayInputStream(response.data);
            SubmitVideoUploadDetailsResult.Result result;
            try {
                result = SubmitVideoUploadDetailsResult.Result.parseFrom(is);
            } catch (IOException e) {
                throw new ServerException(-1, e);
            }

            // Any nonzero code becomes a ServerException carrying the server's code and message;
            // bytes that cannot be parsed become code -1 instead.
            if (result.getResponseCode() != 0) {
                throw new ServerException(result.getResponseCode(), result.getResponseMessage());
            }
        } catch (Throwable e) {
            throw e;
        } finally {
            StreamUtil.closeQuietly(is);
        }
        // Reaching this line means the code was 0; the Boolean carries no other information.
        return true;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Custom headers replace the inherited headers entirely rather than being merged with
        // them.
        if (mSubmitVideoDetailsData != null && mSubmitVideoDetailsData.getHeaders() != null) {
            return mSubmitVideoDetailsData.getHeaders();
        }
        return super.getHeaders();
    }

    @Override
    protected void deliverResponse(Boolean response) {
        if (mSubmitVideoDetailsListener != null) {
            mSubmitVideoDetailsListener.onSubmitVideoSuccess(mSubmitVideoDetailsData.mPropertyId);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // Base error handling runs first; then the listener receives the error converted to a
        // ServerException, along with the URL that was requested.
        super.deliverError(error);
        if (mSubmitVideoDetailsListener != null) {
            ServerException se = getServerExceptionFromVolleyError(error);
            mSubmitVideoDetailsListener.onSubmitVideoFailure(mSubmitVideoDetailsData.mPropertyId, se, mSubmitVideoDetailsData.mUrl);
        }
    }
}
