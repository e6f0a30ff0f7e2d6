/*
 * Wraps Firebase Remote Config with typed defaults, overrides stored in a local file, and values
 * that can lock on first read. The constructor registers the defaults from RemoteConfigKeys, loads
 * the override map from disk, and then schedules a repeating fetch that activates new values and
 * reports them to telemetry. Each typed getter returns the override if one applies, otherwise the
 * active Firebase value. For keys that lock on first read, the getter keeps that first answer in
 * memory, so later fetches and overrides no longer change it. setOverride and removeOverride
 * change the map and rewrite the whole file each time.
 */
package com.galvedex.android.experimentation.legacy;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.galvedex.android.experimentation.legacy.di.RemoteConfigInjector;
import com.galvedex.android.experimentation.legacy.di.RemoteConfigManagerInjector;
import com.galvedex.android.util.RemoteConfigKeys;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RemoteConfigManager {
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Created during construction, so it posts to the Looper of the constructing thread, and the
     * fetch loop runs on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Maps each key name to a typed override (Long, Double, Boolean or String, as parsed by
     * setOverride); readOverrideInfo replaces the whole map.
     */
    private HashMap<String, Object> mOverrides = new HashMap<>();
    /**
     * Holds the first value returned for each lock-on-first-read key, in memory only. All three
     * getters share it, so whichever getter reads a key first fixes its value.
     */
    private HashMap<String, Object> mLockedValues = new HashMap<>();
    /**
     * When null, the override file is opened by its bare name, relative to the process working
     * directory, instead of in app-private storage.
     */
    private Context mContext = null;

    public RemoteConfigManager(Application app) {
        // 3600000 ms is one hour between fetches.
        this(app, 3600000);
    }

    private RemoteConfigManager(Context context,
                                int refreshCycleInMs) {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(false)
            .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);

        mContext = context;
        // Defaults are registered before anything reads a value, so the getters return the
        // RemoteConfigKeys defaults until a fetch is activated.
        initializeDefaults();
        readOverrideInfo();

        // A negative cycle skips scheduling, so no fetch is made and only defaults and overrides
        // apply.
        if (refreshCycleInMs >= 0) {
            // Posted rather than run inline, so the first fetch starts only when the Handler's
            // Looper processes it, after the constructor returns.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Fetch with no cache expiration, then reschedule for the next cycle
                    mFirebaseRemoteConfig.fetch(0)
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                if (task.isSuccessful()) {
                                    // Fetched values stay inactive until this call; without it the
                                    // getters would keep returning the defaults or the previous
                                    // activation.
                                    mFirebaseRemoteConfig.activateFetched();
                                    ZLog.verbose("REMOTE: successfully fetched configuration");

                                    // Report all fetched values as a global telemetry attribute
                                    Set<String> keys = mFirebaseRemoteConfig.getKeysByPrefix("");
                                    StringBuilder sb = new StringBuilder();
                                    for (String key : keys) {
                                        String keyName = "rc_" + key;
                                        String value = mFirebaseRemoteConfig.getValue(key).asString();
                                        sb.append(keyName + ":" + value + " , ");
                                    }

                                    RemoteConfigManagerInjector.get(context).telemetry()
                                        .addKeyValueGlobalAttribute("remote-config", sb.toString());
                                }
                                else {
                                    ZLog.warn("REMOTE: FAILED to fetch configuration: " + task.getException());
                                }
                            }
                        });

                    // Rescheduled as soon as the fetch starts, not when it completes, so cycles
                    // are spaced from fetch start whether or not the fetch succeeds; this refers
                    // to the Runnable itself.
                    mHandler.postDelayed(this, refreshCycleInMs);
                }
            });
        }

        // Log the default remote config values
        final Map<String, Object> telemetryAttrs = new HashMap<>();
        for (RemoteConfigKeys key : RemoteConfigKeys.values()) {
            final String keyName = "rc_" + key.getKeyName();
            telemetryAttrs.put(keyName, key.getDefaultValue());
        }
        // Sent once per construction, and it carries only the compiled-in defaults, never fetched
        // values.
        ZillowTelemetryUtil.logEvent("AndroidAppRCParams", telemetryAttrs, false);
    }

    /**
     * Throws IllegalArgumentException for any default that is not Boolean, Double, String or Long,
     * which aborts construction. Accepted defaults reach Firebase in a single setDefaults call.
     */
    private void initializeDefaults() {
        final Map<String, Object> defaults = new HashMap<>();
        for (RemoteConfigKeys key : RemoteConfigKeys.values()) {
            final String keyName = key.getKeyName();
            final Object defaultValue = key.getDefaultValue();
            if (!(defaultValue instanceof Boolean || defaultValue instanceof Double || defaultValue instanceof String || defaultValue instanceof Long)) {
                throw new IllegalArgumentException(
                    String.format("Expected argument for key %s to be Boolean, Double, String or Long, was %s", keyName, defaultValue.getClass().getName()));
            }

            defaults.put(keyName, defaultValue);
        }
        mFirebaseRemoteConfig.setDefaults(defaults);
    }

    public static RemoteConfigManager getInstance() {
        return RemoteConfigInjector.get();
    }

    /**
     * Uses Java serialization to write the entire override map into "RemoteConfigOverrides",
     * replacing the previous contents. Failures are only logged and leave the in-memory map as it
     * is.
     */
    private void writeOverrideInfo() {
        ObjectOutputStream os = null;
        FileOutputStream fout = null;
        try {
            if (mContext != null) {
                fout = mContext.openFileOutput("RemoteConfigOverrides", Context.MODE_PRIVATE);
            }
            else {
                fout = new FileOutputStream("RemoteConfigOverrides");
            }
            os = new ObjectOutputStream(fout);
        } catch (FileNotFoundException e) {
            ZLog.error("FAILED to open output file RemoteConfigOverrides");
            return;
        } catch (IOException e) {
            ZLog.error("FAILED to open output file RemoteConfigOverrides: " + e);
            StreamUtil.closeQuietly(fout);
            return;
        }

        try {
            os.writeObject(mOverrides);
        } catch (IOException e) {
            ZLog.error("FAILED to write output: " + e);
        } finally {
            StreamUtil.closeQuietly(os);
        }
    }

    @SuppressWarnings("unchecked")
    public void readOverrideInfo() {
        ObjectInputStream oin = null;
        FileInputStream streamIn = null;
        try {
            if (mContext != null) {
                streamIn = mContext.openFileInput("RemoteConfigOverrides");
            }
            else {
                streamIn = new FileInputStream("RemoteConfigOverrides");
            }
            oin = new ObjectInputStream(streamIn);
        } catch (FileNotFoundException e) {
            ZLog.warn("Could not find file RemoteConfigOverrides");
            return;
        } catch (IOException e) {
            ZLog.warn("Could not open file RemoteConfigOverrides: " + e);
            StreamUtil.closeQuietly(streamIn);
            return;
        }

        try {
            // Unchecked cast that relies on the file holding the HashMap written by
            // writeOverrideInfo.
            mOverrides = (HashMap<String, Object>) oin.readObject();
        } catch (IOException e) {
            ZLog.warn("Could not read object: " + e);
            return;
        } catch (ClassNotFoundException e) {
            ZLog.warn("Class not found: " + e);
            return;
        } finally {
            StreamUtil.closeQuietly(oin);
        }
    }

    private String getAssignedString(String key) {
        return mFirebaseRemoteConfig.getString(key);
    }

    /**
     * An override of any stored type is used, through toString: Long 5 gives "5", Double 5.0 gives
     * "5.0", and a Boolean gives "true" or "false".
     */
    public String getConfigString(final RemoteConfigKeys key) {
        final String keyName = key.getKeyName();

        String overrideValue = null;
        if (mOverrides.containsKey(keyName)) {
            overrideValue = mOverrides.get(keyName).toString();
        }

        // Read even when an override exists, because it is the fallback for both the locked and
        // unlocked paths.
        final String toReturn = getAssignedString(keyName);
        // On the first read of a locking key the chosen text is stored, with "true" or "false" in
        // any case stored as a Boolean. For example, a Firebase value of "TRUE" locks Boolean
        // true, so this call and every later one return "true".
        if (key.shouldLockOnFirstRead()) {
            if (!mLockedValues.containsKey(keyName)) {
                String value = (overrideValue != null) ? overrideValue : toReturn;
                if (value.equalsIgnoreCase("true")) {
                    mLockedValues.put(keyName, true);
                } else if (value.equalsIgnoreCase("false")) {
                    mLockedValues.put(keyName, false);
                }
                else {
                    mLockedValues.put(keyName, value);
                }
            }

            return mLockedValues.get(keyName).toString();
        }

        return (overrideValue != null) ? overrideValue : toReturn;
    }

    /**
     * Only an override stored as a Boolean applies; setOverride stores one for "true" or "false"
     * in any case.
     */
    public boolean getConfigBoolean(final RemoteConfigKeys key) {
        final String keyName = key.getKeyName();

        Boolean overrideValue = null;
        if (mOverrides.get(keyName) instanceof Boolean) {
            // An override for this key stored as a non-Boolean, for example the text "yes", is
            // ignored.
            overrideValue = (Boolean) mOverrides.get(keyName);
        }
        boolean toReturn = mFirebaseRemoteConfig.getBoolean(keyName);

        if (key.shouldLockOnFirstRead()) {
            if (!mLockedValues.containsKey(keyName)) {
                boolean value = (overrideValue != null) ? overrideValue : toReturn;
                mLockedValues.put(keyName, value);
            }
            // Returns the value locked by whichever getter first read this key.
            return (Boolean) mLockedValues.get(keyName);
        }

        return (overrideValue != null) ? overrideValue : toReturn;
    }

    /**
     * Only an override stored as a Long applies. For example, setOverride("k", "42") stores Long
     * 42, which this returns ahead of the Firebase value.
     */
    public long getConfigLong(final RemoteConfigKeys key) {
        final String keyName = key.getKeyName();

        Long overrideValue = null;
        if (mOverrides.get(keyName) instanceof Long) {
            // An override like "5.0" is stored as a Double, so it is ignored here.
            overrideValue = (Long) mOverrides.get(keyName);
        }
        long toReturn = mFirebaseRemoteConfig.getLong(keyName);

        if (key.shouldLockOnFirstRead()) {
            if (!mLockedValues.containsKey(keyName)) {
                long value = (overrideValue != null) ? overrideValue : toReturn;
                mLockedValues.put(keyName, value);
            }
            return (Long) mLockedValues.get(keyName);
        }

        return (overrideValue != null) ? overrideValue : toReturn;
    }

    /**
     * Parses the text as Long, then Double, then Boolean, and otherwise keeps it as a String. So
     * "10" becomes Long 10, "1e3" Double 1000.0, "NaN" Double NaN, "False" Boolean false, and
     * "abc" stays a String.
     */
    public void setOverride(String keyName, String newValue) {
        Object value = null;

        // First check if the value should be parsed as a number
        try {
            long number = Long.parseLong(newValue);
            value = number;
        } catch (NumberFormatException e1) {
        }

        if (value == null) {
            try {
                double number = Double.parseDouble(newValue);
                value = number;
            } catch (NumberFormatException e1) {
            }
        }

        if (value == null) {
            if (newValue.equalsIgnoreCase("true")) {
                value = true;
            }
            else if (newValue.equalsIgnoreCase("false")) {
                value = false;
            }
        }

        if (value == null) {
            value = newValue;
        }

        mOverrides.put(keyName, value);
        // Written to disk at once so the override survives restarts; values already locked in this
        // process are not affected.
        writeOverrideInfo();
    }

    public void removeOverride(String keyName) {
        mOverrides.remove(keyName);
        writeOverrideInfo();
    }

    /**
     * True for any stored override, including one that a typed getter ignores because of its type.
     */
    public boolean isOverridden(String keyName) {
        return mOverrides.containsKey(keyName);
    }
}
