// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): only the API that this tree calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for com.google.firebase:firebase-config (not served). There is no remote
 * service: every key answers from the defaults the app registers with {@link #setDefaults(Map)},
 * stored as strings the way the SDK stores them, and a fetch completes at once with nothing new,
 * so {@link #activateFetched()} changes nothing.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static FirebaseRemoteConfig sInstance;

    private final Map<String, String> mDefaults = new HashMap<>();
    private FirebaseRemoteConfigSettings mSettings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig();
        }
        return sInstance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        mSettings = settings;
    }

    public FirebaseRemoteConfigSettings getInfo() {
        return mSettings;
    }

    /** Replaces the defaults; values are kept as their string form. */
    public synchronized void setDefaults(Map<String, Object> defaults) {
        mDefaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            mDefaults.put(entry.getKey(), value == null ? null : String.valueOf(value));
        }
    }

    /** Completes successfully at once: there is no server, so nothing new is fetched. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forResult(null);
    }

    /** @return false, since a fetch never brings values to activate */
    public boolean activateFetched() {
        return false;
    }

    public synchronized Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : mDefaults.keySet()) {
            if (prefix == null || key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return Collections.unmodifiableSet(keys);
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        String value = mDefaults.get(key);
        return value == null
            ? new FirebaseRemoteConfigValue(DEFAULT_VALUE_FOR_STRING, FirebaseRemoteConfigValue.VALUE_SOURCE_STATIC)
            : new FirebaseRemoteConfigValue(value, FirebaseRemoteConfigValue.VALUE_SOURCE_DEFAULT);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    /** "1", "true", "t", "yes", "y", "on" read as true; anything else as false, as the SDK does. */
    public boolean getBoolean(String key) {
        FirebaseRemoteConfigValue value = getValue(key);
        if (value.getSource() == FirebaseRemoteConfigValue.VALUE_SOURCE_STATIC) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
        return value.asBoolean();
    }

    /** A missing or non-numeric value reads as 0. */
    public double getDouble(String key) {
        try {
            return Double.parseDouble(getValue(key).asString().trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }

    /** A missing or non-integer value reads as 0. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getValue(key).asString().trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }
}
