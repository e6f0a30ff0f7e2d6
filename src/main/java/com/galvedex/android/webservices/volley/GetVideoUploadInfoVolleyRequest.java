/*
 * Fetches video upload information with a GET to a URL taken from a GetVideoNetworkData holder,
 * for one of two actions: video details or credential renewal. The response bytes go to
 * GetVideoUploadInfoParser together with the local id and the action. A missing response, a
 * nonzero server code or a parse failure becomes a ServerException, and otherwise the parsed
 * payload is returned as VideoUploadData. The listener is held weakly and gets start, success and
 * failure callbacks. Each callback carries the property id and the action, so one listener can
 * follow several requests. Headers from the holder replace the base headers when they are set.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.galvedex.android.data.VideoUploadData;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.GetVideoUploadInfoParser;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.util.Map;

public class GetVideoUploadInfoVolleyRequest extends ZillowVolleyRequest<VideoUploadData> {
    public enum GetVideoUploadInfoAction {
        /**
         * Each constant carries the server action string returned by getAction.
         */
        GET_VIDEO_DETAILS("getvideodetails"),
        RENEW_CREDENTIALS("renewvideocredentials");

        GetVideoUploadInfoAction(final String action) {
            mAction = action;
        }

        private String mAction;

        public String getAction() {
            return mAction;
        }
    }

    /**
     * Copied from the holder's mPropertyId. It is passed both to the parser and to every listener
     * callback as propertyId.
     */
    private int mLocalVideoIdentifier;
    private GetVideoUploadInfoAction mGetVideoUploadInfoAction;
    /**
     * A weak reference lets the listener be garbage collected while the request is in flight.
     * After that, every callback is skipped without any notice.
     */
    private final WeakReference<GetVideoUploadInfoRequestListener> mGetVideoUploadInfoRequestListener;
    private GetVideoNetworkData mGetVideoNetworkData;

    public GetVideoUploadInfoVolleyRequest(final GetVideoNetworkData getVideoNetworkData, final GetVideoUploadInfoRequestListener getVideoUploadInfoRequestListener) {
        // getVideoNetworkData must be non-null, and its URL should already be set, because both
        // are read before any field is assigned.
        super(Request.Method.GET, getVideoNetworkData.mUrl, null);
        mGetVideoNetworkData = getVideoNetworkData;
        mGetVideoUploadInfoAction = getVideoNetworkData.mGetVideoUploadInfoAction;
        mLocalVideoIdentifier = getVideoNetworkData.mPropertyId;
        mGetVideoUploadInfoRequestListener = new WeakReference<GetVideoUploadInfoRequestListener>(getVideoUploadInfoRequestListener);
        mRequestName = "GetVideoUploadInfo";
    }

    @Override
    protected RetryPolicy getRequestRetryPolicy() {
        // Custom policy: 10 second timeout, 3 retries, no backoff growth
        return new DefaultRetryPolicy(10000, 3, 1.0F);
    }

    @Override
    protected VideoUploadData convertResponse(final NetworkResponse response) throws ServerException {
        VideoUploadData result = null;

        ByteArrayInputStream bais = null;
        try {
            // check that the response from server is valid
            if (response == null) {
                // Code -2 marks a missing response and keeps it apart from parse failures, which
                // use -1.
                throw new ServerException(-2, "Response not received!");
            }

            bais = new ByteArrayInputStream(response.data);
            // The parser returns a ZillowError that carries an error code, an error text and the
            // parsed payload together.
            final ZillowError zillowError = GetVideoUploadInfoParser.getVideoDetails(mLocalVideoIdentifier, bais, mGetVideoUploadInfoAction);
            // Code 0 means success. Any other code and its text are copied into the thrown
            // ServerException.
            if (zillowError.getErrorCode() != 0) {
                throw new ServerException(zillowError.getErrorCode(), zillowError.getErrorText());
            }

            // The cast requires the parser to have stored a VideoUploadData as the payload; any
            // other type throws ClassCastException.
            result = (VideoUploadData) zillowError.getData();

        } catch (final ResponseParsingException e) {
            // Parse failures become code -1, with the parsing exception kept as the cause.
            throw new ServerException(-1, e);
        } finally {
            StreamUtil.closeQuietly(bais);
        }

        return result;
    }

    @Override
    public Request<?> setRequestQueue(final RequestQueue requestQueue) {
        final GetVideoUploadInfoRequestListener listener = getListener();
        if (listener != null) {
            listener.onGetVideoUploadInfoRequestStart(mLocalVideoIdentifier, mGetVideoUploadInfoAction);
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected void deliverResponse(final VideoUploadData response) {
        final GetVideoUploadInfoRequestListener listener = getListener();
        if (listener != null) {
            listener.onGetVideoUploadInfoRequestSuccess(mLocalVideoIdentifier, mGetVideoUploadInfoAction, response);
        }
    }

    @Override
    public void deliverError(final VolleyError error) {
        super.deliverError(error);
        final GetVideoUploadInfoRequestListener listener = getListener();
        if (listener != null) {
            // The Volley error is converted to a ServerException by the base class. The holder's
            // URL is passed along so the listener can report or retry it.
            final ServerException se = getServerExceptionFromVolleyError(error);
            listener.onGetVideoUploadInfoRequestFailure(mLocalVideoIdentifier, mGetVideoUploadInfoAction, se, mGetVideoNetworkData.mUrl);
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Non-null holder headers replace the base headers entirely rather than being merged with
        // them. A null holder or null headers fall back to super.getHeaders().
        return (this.mGetVideoNetworkData != null && this.mGetVideoNetworkData.getHeaders() != null) ? this.mGetVideoNetworkData.getHeaders() : super.getHeaders();
    }

    private GetVideoUploadInfoRequestListener getListener() {
        // Returns null once the listener has been garbage collected, and every caller checks for
        // that.
        return mGetVideoUploadInfoRequestListener == null ? null : mGetVideoUploadInfoRequestListener.get();
    }

    public interface GetVideoUploadInfoRequestListener {
        void onGetVideoUploadInfoRequestStart(int propertyId, GetVideoUploadInfoAction getVideoUploadInfoAction);
        void onGetVideoUploadInfoRequestSuccess(int propertyId, GetVideoUploadInfoAction getVideoUploadInfoAction, VideoUploadData videoUploadData);
        void onGetVideoUploadInfoRequestFailure(int propertyId, GetVideoUploadInfoAction getVideoUploadInfoAction, ServerException serverException, String url);
    }

    /**
     * A mutable holder that is filled through its setters before it is passed to the constructor.
     * The request copies the action and the property id at construction time, so later setter
     * calls do not change them.
     */
    public static class GetVideoNetworkData {
        private String mUrl;
        private Map<String, String> mHeaders;
        private int mPropertyId;
        private GetVideoUploadInfoAction mGetVideoUploadInfoAction;

        public void setUrl(String url) {
            this.mUrl = url;
        }

        /**
         * Returns null until headers are assigned, and the request then uses the base class
         * headers.
         */
        public Map<String, String> getHeaders() {
            return mHeaders;
        }

        public void setPropertyId(int propertyId) {
            this.mPropertyId = propertyId;
        }

        public void setGetVideoUploadInfoAction(GetVideoUploadInfoAction getVideoUploadInfoAction) {
            this.mGetVideoUploadInfoAction = getVideoUploadInfoAction;
        }
    }
}
