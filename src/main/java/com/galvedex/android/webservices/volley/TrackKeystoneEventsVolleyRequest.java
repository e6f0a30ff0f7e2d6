/*
 * Posts a batch of analytics events to a tracking endpoint and tells a weakly held listener
 * whether that batch succeeded or failed. The device id and optional user id go into the URL's
 * query string. The events travel as one JSON array in a form parameter, built when the body is
 * requested. The reply is a protocol buffer whose response code must be 0. The original event list
 * is passed back in both callbacks, so the caller can retry or drop exactly that batch. Because
 * the listener is weakly referenced, callbacks are silently skipped once it has been garbage
 * collected.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.analytics.KeystoneEvent;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.mobile.webservices.TrackKeystoneEventsResult;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class TrackKeystoneEventsVolleyRequest extends ZillowVolleyRequest<Boolean> {
    public interface TrackKeystoneEventsListener {
        public void onTrackKeystoneRequestSuccess(List<KeystoneEvent> keystoneEvents);

        public void onTrackKeystoneRequestFailed(List<KeystoneEvent> keystoneEvents,
                ServerException exception);
    }

    private List<KeystoneEvent> mKeystoneEvents;
    /**
     * The weak reference means a pending request does not keep the listener alive.
     */
    private WeakReference<TrackKeystoneEventsListener> mListener;

    public TrackKeystoneEventsVolleyRequest(List<KeystoneEvent> keystoneEvents, String deviceId,
            String userId, final TrackKeystoneEventsListener trackKeystoneEventsListener) {
        // The URL is built before validation because the superclass call must come first. An empty
        // device id therefore still yields a URL with an empty guid before the exception is
        // thrown.
        super(Method.POST, createUrl(deviceId, userId), null);
        // A null or empty event list, or an empty device id, throws IllegalArgumentException; a
        // missing user id is allowed.
        if (StringUtil.isEmpty(deviceId) || keystoneEvents == null || keystoneEvents.isEmpty()) {
            throw new IllegalArgumentException("Invalid arguments being sent to the volley request.");
        }

        mKeystoneEvents = keystoneEvents;
        mListener = new WeakReference<>(trackKeystoneEventsListener);
        mRequestName = "TrackKeystoneEvents";
    }

    public TrackKeystoneEventsVolleyRequest(KeystoneEvent keystoneEvent, String deviceId,
            String userId, final TrackKeystoneEventsListener trackKeystoneEventsListener) {
        // Wraps one event in an immutable single-element list, so both constructors share the same
        // validation.
        this(Collections.singletonList(keystoneEvent), deviceId, userId, trackKeystoneEventsListener);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley form-encodes the returned map as the POST body; for example, two events become
        // the single parameter events=[{...},{...}].
        JSONArray jsonArray = new JSONArray();
        Map<String, String> postParams = new HashMap<String, String>();

        for (KeystoneEvent keystoneEvent : mKeystoneEvents) {
            jsonArray.put(keystoneEvent.getJsonRepresentation());
        }
        postParams.put("events", jsonArray.toString());
        if (ZLog.getLogging()) {
            ZLog.debug("Keystone params : " + postParams.get("events"));
        }
        return postParams;
    }

    @Override
    protected Boolean convertResponse(NetworkResponse response) throws ServerException {
        InputStream is = null;
        try {
            is = new ByteArrayInputStream(response.data);
            TrackKeystoneEventsResult.Result result;
            try {
                result = TrackKeystoneEventsResult.Result.parseFrom(is);
            } catch (IOException e) {
                throw new ServerException(-1, e);
            }

            // Any nonzero code becomes a ServerException with the server's code and message; a
            // reply that fails to parse becomes code -1.
            if (result.getResponseCode() != 0) {
                throw new ServerException(result.getResponseCode(), result.getResponseMessage());
            }
        } catch (Throwable t) {
            throw t;
        } finally {
            StreamUtil.closeQuietly(is);
        }
        return true;
    }

    @Override
    protected void deliverResponse(Boolean response) {
        if (mListener != null) {
            final TrackKeystoneEventsListener listener = mListener.get();
            if (listener != null) {
                // The exact list given at construction is returned, so the caller can match the
                // result to its batch.
                listener.onTrackKeystoneRequestSuccess(mKeystoneEvents);
            }
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // After base handling, the listener gets the error as a ServerException together with the
        // batch that failed.
        super.deliverError(error);
        if (mListener != null) {
            final TrackKeystoneEventsListener listener = mListener.get();
            if (listener != null) {
                final ServerException serverException = getServerExceptionFromVolleyError(error);
                listener.onTrackKeystoneRequestFailed(mKeystoneEvents, serverException);
            }
        }
    }

    private static String createUrl(String deviceId, String userId) {
        StringBuilder stringBuilder = new StringBuilder(ZillowWebServiceClient.getSecureApiHostDomain());
        stringBuilder.append("/web-services/TrackKeystoneEvents?")
                .append(ZillowWebServiceClient.getGlobalParams())
                .append("&").append(String.format("guid=%s", deviceId));
        // For example, deviceId d1 and userId u1 append &guid=d1&uid=u1 after the global params;
        // an empty userId leaves only guid.
        if (!StringUtil.isEmpty(userId)) {
            stringBuilder.append("&").append(String.format("uid=%s", userId));
        }
        return stringBuilder.toString();
    }
}
