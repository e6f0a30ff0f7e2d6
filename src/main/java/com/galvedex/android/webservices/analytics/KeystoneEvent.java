/*
 * Analytics event that is fixed once built. Callers set metadata and parameters on
 * KeystoneEventBuilder, build() copies them into a KeystoneEvent, and getJsonRepresentation turns
 * the event into JSON. toString, equals and hashCode all work from the same five fields, so two
 * events built from equal values compare equal.
 */
package com.galvedex.android.webservices.analytics;

import com.galvedex.android.util.ZLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One Keystone analytics event: its name, the app metadata and its key/value parameters. Events
 * are sent to the TrackKeystoneEvents service as JSON (see {@link #getJsonRepresentation()}).
 */
public class KeystoneEvent {

    private static final String KEY_EVENT_NAME = "eventName";
    private static final String KEY_APP_TIMESTAMP = "appTimestamp";
    private static final String KEY_APP_VERSION = "appVersion";
    private static final String KEY_USER_AGENT = "userAgent";
    private static final String KEY_PARAMS = "params";

    private final String mEventName;
    private final long mAppTimestamp;
    private final String mAppVersion;
    private final String mUserAgent;
    private final Map<String, String> mParams;

    private KeystoneEvent(KeystoneEventBuilder builder) {
        mEventName = builder.mEventName;
        mAppTimestamp = builder.mAppTimestamp;
        mAppVersion = builder.mAppVersion;
        mUserAgent = builder.mUserAgent;
        // The copy means later changes to the builder, including reusing it for another event,
        // never reach this event. The LinkedHashMap keeps the order in which parameters were set.
        mParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.mParams));
    }

    public String getEventName() {
        return mEventName;
    }

    public long getAppTimestamp() {
        return mAppTimestamp;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    /**
     * The map is read-only, so put or remove on it throws UnsupportedOperationException.
     */
    public Map<String, String> getParams() {
        return mParams;
    }

    /**
     * The event as the service takes it: metadata at the top level and the parameters in a
     * "params" object. Unset metadata is left out.
     */
    public JSONObject getJsonRepresentation() {
        JSONObject json = new JSONObject();
        try {
            if (mEventName != null) {
                json.put(KEY_EVENT_NAME, mEventName);
            }
            // Zero, the builder's default, counts as unset, and so does any negative timestamp;
            // both are left out.
            if (mAppTimestamp > 0) {
                json.put(KEY_APP_TIMESTAMP, mAppTimestamp);
            }
            if (mAppVersion != null) {
                json.put(KEY_APP_VERSION, mAppVersion);
            }
            if (mUserAgent != null) {
                json.put(KEY_USER_AGENT, mUserAgent);
            }
            // The params object is always written, as {} when no parameters were set.
            JSONObject params = new JSONObject();
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
            json.put(KEY_PARAMS, params);
        } catch (JSONException e) {
            // On failure the error is logged and the object is returned with whatever was put
            // before the failure, so callers never receive null. A null parameter key is one way
            // to reach this.
            ZLog.error("Could not build Keystone event JSON: " + e);
        }
        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeystoneEvent)) return false;
        KeystoneEvent other = (KeystoneEvent) o;
        // Null-safe comparison of each field. Map equality ignores order, so the same parameters
        // set in a different order still compare equal.
        return mAppTimestamp == other.mAppTimestamp
                && equal(mEventName, other.mEventName)
                && equal(mAppVersion, other.mAppVersion)
                && equal(mUserAgent, other.mUserAgent)
                && mParams.equals(other.mParams);
    }

    @Override
    public int hashCode() {
        int result = mEventName != null ? mEventName.hashCode() : 0;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, as
        // Long.hashCode does.
        result = 31 * result + (int) (mAppTimestamp ^ (mAppTimestamp >>> 32));
        result = 31 * result + (mAppVersion != null ? mAppVersion.hashCode() : 0);
        result = 31 * result + (mUserAgent != null ? mUserAgent.hashCode() : 0);
        result = 31 * result + mParams.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // A new JSON object is built on every call.
        return getJsonRepresentation().toString();
    }

    private static boolean equal(Object a, Object b) {
        // Null-safe equality: two nulls are equal, and null never equals a value.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Collects an event's fields; parameters keep the order they were set in, and setting a key
     * again replaces its value.
     */
    public static class KeystoneEventBuilder {
        private String mEventName;
        /**
         * Stays 0 unless set, which getJsonRepresentation treats as no timestamp.
         */
        private long mAppTimestamp;
        private String mAppVersion;
        private String mUserAgent;
        private final Map<String, String> mParams = new LinkedHashMap<>();

        public KeystoneEventBuilder setEventName(String eventName) {
            mEventName = eventName;
            return this;
        }

        public KeystoneEventBuilder setAppTimestamp(long appTimestamp) {
            mAppTimestamp = appTimestamp;
            return this;
        }

        public KeystoneEventBuilder setAppVersion(String appVersion) {
            mAppVersion = appVersion;
            return this;
        }

        public KeystoneEventBuilder setUserAgent(String userAgent) {
            mUserAgent = userAgent;
            return this;
        }

        /**
         * A null value removes the key.
         */
        public KeystoneEventBuilder setParamKeyValue(String key, String value) {
            // Setting a key to null drops it entirely instead of sending a null value, e.g. ("a",
            // "1") then ("a", null) leaves no params.
            if (value == null) {
                mParams.remove(key);
            } else {
                // Putting an existing key again replaces its value but keeps its original position
                // in the order.
                mParams.put(key, value);
            }
            return this;
        }

        /**
         * Each call makes an independent event with its own copy of the parameters.
         */
        public KeystoneEvent build() {
            return new KeystoneEvent(this);
        }
    }
}
