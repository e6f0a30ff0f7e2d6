package com.galvedex.android.util;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Set;

/**
 * Manager class that wraps fetch and retrieval of remote configuration keys.
 */
public class RemoteConfigManager {
    /**
     * Bound to the constructing thread's looper, so the periodic fetch runs there; constructing on
     * a thread without a looper throws.
     */
    private Handler mHandler = new Handler();

    /** Holds key-value overrides set locally */
    private HashMap<String, Object> mOverrides = new HashMap<>();
    /** Holds keys that should always return the same value */
    private HashMap<String, Object> mLockedValues = new HashMap<>();

    // Context is saved for writing the file
    private Context mContext = null;
    /**
     * Single SDK instance shared with the rest of the process; defaults and settings applied here
     * affect every caller.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;


    /**
     * Create the instance manager (should only be done once for the lifetime of the app)
     */
    public RemoteConfigManager (Context context, boolean devMode) {
        this(context, devMode, 1000 * 60 * 60); // defaults to 60 minutes
    }

    /**
     * Create the instance manager (should only be done once for the lifetime of the app)
     */
    public RemoteConfigManager (final Context context, final boolean devMode, final int refreshCycleInMs) {
        // sInstance is only set at the end of the constructor, so a constructor that throws leaves
        // no instance and can be retried.
        if (sInstance != null) {
            throw new IllegalStateException("double-construction of RemoteConfigManager");
        }
        // initialize values using the settings and defaults defined in our keys file
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        this.mFirebaseRemoteConfig.setConfigSettings(
            new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(devMode).build()
        );

        mContext = context;
        // Defaults must be registered before any fetch is posted so getters return them until the
        // first fetch is activated.
        initializeDefaults();
        // read overrides
        readOverrideInfo();

        // Schedule the periodic key refresh on the handler
        if (refreshCycleInMs >= 0) { // if refreshCycleInMs is negative, we will never fetch values, even initially
            // Posted rather than run inline, so the first fetch starts after the constructor
            // returns, once sInstance is set.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mFirebaseRemoteConfig
                        .fetch(0) // prefetch value duration -- currently always fetching
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {
                                // Fetched values only become visible to the getters after
                                // activation; without this a successful fetch changes nothing.
                                mFirebaseRemoteConfig.activateFetched();
                                ZLog.verbose("REMOTE: successfully fetched configuration");

                                // update all keys in the telemetry log
                                Set<String> remoteConfigKeys = mFirebaseRemoteConfig.getKeysByPrefix("");
                                StringBuilder rcKeyList = new StringBuilder();

                                // Builds "rc_key:value , " for every key, e.g. "rc_a:1 , rc_b:x ,
                                // ", with a trailing separator.
                                for (String key : remoteConfigKeys) {
                                    // Log remote config keys to telemetry
                                    String rcKey = "rc_" + key;
                                    String rcElio = mFirebaseRemoteConfig.getValue(key).asString();
                                    rcKeyList.append(rcKey);
                                    rcKeyList.append(":");
                                    rcKeyList.append(rcElio);
                                    rcKeyList.append(" , ");
                                }
                                ZillowTelemetryUtil.logCrashKVP("remote-config", rcKeyList.toString());
                            } else {
                                ZLog.warn("REMOTE: FAILED to fetch configuration: " + task.getException());
                            }
                        }
                    });

                    // Reschedules itself whether or not this fetch succeeds, so refreshes keep
                    // coming every refreshCycleInMs; a cycle of 0 re-posts immediately.
                    mHandler.postDelayed(this, refreshCycleInMs);
                }
            });
        }

        // log the default values to the sdk experiments table
        HashMap<String, Object> elios = new HashMap<>();
        // Logs the built-in defaults, not the fetched or overridden values.
        for (RemoteConfigKeys remoteConfigKeys : RemoteConfigKeys.values()) {
            String rcElioId = "rc_" + remoteConfigKeys.getKeyName();
            Object rcElioValue = remoteConfigKeys.getDefaultValue();
            elios.put(rcElioId, rcElioValue);
        }
        ZillowTelemetryUtil.logEvent("AndroidAppRCParams", elios, false);

        // Set last, so getInstance() returns null until construction has fully completed.
        sInstance = this;
    }


    // Holds the static instance of our RemoteConfigManager
    private static RemoteConfigManager sInstance;

    /**
     * Register the default values of all remote config keys
     */
    private void initializeDefaults() {
        HashMap<String, Object> defaultsMap = new HashMap<>();
        for (RemoteConfigKeys key : RemoteConfigKeys.values()) {
            String configKey = key.getKeyName();
            Object defaultValue = key.getDefaultValue();

            // Only these four types are accepted; any other default fails construction. A null
            // default throws NullPointerException while the message is being built.
            boolean isValidValue = (defaultValue instanceof Boolean ||
                defaultValue instanceof Double || defaultValue instanceof String ||
                defaultValue instanceof Long);
            if (!isValidValue) {
                String errMsg = String.format("Expected argument for key %s to be Boolean, Double, String or Long, was %s", configKey, defaultValue.getClass().getName());
                throw new IllegalArgumentException(errMsg);
            }
            defaultsMap.put(configKey, defaultValue);
        }

        mFirebaseRemoteConfig.setDefaults(defaultsMap);
    }


    //
    // Singleton Accessor
    //

    /**
     * Return the current singleton instance of our remote config manager
     */
    public static RemoteConfigManager getInstance() {
        // Null until the first constructor call completes.
        return sInstance;
    }


    // Writes the override information to a file
    private void writeOverrideInfo() {
        // Writes the whole override map each time, replacing the file; failures are logged and the
        // in-memory map is kept.
        ObjectOutputStream os = null;
        FileOutputStream fs = null;
        try {
            if (mContext != null) {
                fs = mContext.openFileOutput("RemoteConfigOverrides", Context.MODE_PRIVATE);
            }
            else {
                // Used when there is no Context, so the file is opened relative to the working
                // directory.
                fs = new FileOutputStream("RemoteConfigOverrides");
            }

            os = new ObjectOutputStream(fs);
        }
        catch (FileNotFoundException ex) {
            ZLog.error("FAILED to open output file RemoteConfigOverrides");
            return;
        }
        catch (IOException ex) {
            ZLog.error("FAILED to open output file RemoteConfigOverrides: " + ex);
            StreamUtil.closeQuietly(fs);
            return;
        }

        try {
            os.writeObject(mOverrides);
        }
        catch (IOException ex) {
            ZLog.error("FAILED to write output: " + ex);
            return;
        } finally {
            StreamUtil.closeQuietly(os);
        }
    }


    // Reads the override information from a file
    public void readOverrideInfo() {
        // Missing or unreadable files leave mOverrides as it was, empty at startup.
        ObjectInputStream is = null;
        FileInputStream fs = null;
        try {
            if (mContext != null) {
                fs = mContext.openFileInput("RemoteConfigOverrides");
            }
            else {
                fs = new FileInputStream("RemoteConfigOverrides");
            }
            is = new ObjectInputStream(fs);
        }
        catch (FileNotFoundException ex) {
            ZLog.warn("Could not find file RemoteConfigOverrides");
            return;
        }
        catch (IOException ex) {
            ZLog.warn("Could not open file RemoteConfigOverrides: " + ex);
            StreamUtil.closeQuietly(fs);
            return;
        }

        try {
            // Unchecked cast: a file holding some other type would only fail later, when an entry
            // is cast in a getter.
            mOverrides = (HashMap<String, Object>)is.readObject();
        }
        catch (IOException ex) {
            ZLog.warn("Could not read object: " + ex);
            return;
        }
        catch (ClassNotFoundException ex) {
            ZLog.warn("Class not found: " + ex);
            return;
        } finally {
            StreamUtil.closeQuietly(is);
        }
    }


    // Test to see if the key is overridden
    public boolean isOverridden(String key) {
        return mOverrides.containsKey(key);
    }


    // Return the value assigned for this key during the most recent firebase fetch
    private String getAssignedString(String key) {
        return mFirebaseRemoteConfig.getString(key);
    }


    /**
     * Return the string value for this remote config
     */
    public String getConfigString(RemoteConfigKeys remoteConfigKeys) {
        String key = remoteConfigKeys.getKeyName();

        // see if we've been overriden
        String localOverride = null;
        if (mOverrides.containsKey(key)) {
            // Overrides may be stored as Long, Double or Boolean, so toString gives e.g. "5" or
            // "true".
            localOverride = mOverrides.get(key).toString();
        }

        String value = mFirebaseRemoteConfig.getString(key);

        // Once locked, a key keeps its first-read value for the life of this instance, even after
        // later fetches or override changes.
        if (remoteConfigKeys.shouldLockOnFirstRead()) {
            // if this is the first time we're accessing this key
            if (!mLockedValues.containsKey(key)) {
                // if we have a local override
                if (localOverride != null) {
                    // use this local override for the delegated value
                    value = localOverride;
                }

                // just in case someone passed in "TRUE" for a string -- make sure we go strictly by the string
                if (value.equalsIgnoreCase("true")) {
                    mLockedValues.put(key, Boolean.TRUE);
                }
                else if (value.equalsIgnoreCase("false")) {
                    mLockedValues.put(key, Boolean.FALSE);
                }
                else {
                    mLockedValues.put(key, value);
                }
            }

            return mLockedValues.get(key).toString();
        }

        // if we have a local override, use it
        if (localOverride != null) {
            return localOverride;
        }

        // fall through and return the last assigned value
        return value;
    }


    /**
     * Return the boolean value for this remote config
     */
    public boolean getConfigBoolean(RemoteConfigKeys remoteConfigKeys) {
        String key = remoteConfigKeys.getKeyName();
        // see if we've been overriden
        Boolean localOverride = null;
        if (mOverrides.get(key) instanceof Boolean) {
            // An override not stored as a Boolean, e.g. "1" stored as a Long, is ignored.
            localOverride = (Boolean)mOverrides.get(key);
        }

        boolean value = mFirebaseRemoteConfig.getBoolean(key);

        if (remoteConfigKeys.shouldLockOnFirstRead()) {
            // if this is the first time we're accessing this key
            if (!mLockedValues.containsKey(key)) {
                // if we have a local override
                if (localOverride != null) {
                    // use this local override for the delegated value
                    value = localOverride;
                }

                mLockedValues.put(key, value);
            }

            // Throws ClassCastException if this key was first locked through another getter with a
            // different type.
            return (Boolean) mLockedValues.get(key);
        }

        // if we have a local override, use it
        if (localOverride != null) {
            return localOverride;
        }

        // fall through and return the last assigned value
        return value;
    }


    /**
     * Return the double value for this remote config
     */
    public double getConfigDouble(RemoteConfigKeys remoteConfigKeys) {
        String key = remoteConfigKeys.getKeyName();
        // see if we've been overriden
        Double localOverride = null;
        // Overrides holding whole numbers are stored as Long by setOverride, e.g. "3" becomes 3L,
        // so the Long case is converted here. Other types leave localOverride null.
        try {
            if (mOverrides.containsKey(key)) {
                localOverride = (Double) mOverrides.get(key);
            }
        }
        catch (Exception ex) {
            try {
                if (mOverrides.containsKey(key)) {
                    localOverride = ((Long) mOverrides.get(key)).doubleValue();
                }
            }
            catch (Exception e2) {
                // do nothing, just give up
            }
        }

        // Stays 0 if neither the double nor the long read succeeds.
        double value = 0;
        try {
            value = mFirebaseRemoteConfig.getDouble(key);
        }
        catch (ClassCastException ex) {
            try {
                value = mFirebaseRemoteConfig.getLong(key);
            }
            catch (Exception e2) {
                // do nothing, just give up
                ZLog.error("Could not convert value.");
            }
        }

        if (remoteConfigKeys.shouldLockOnFirstRead()) {
            // if this is the first time we're accessing this key
            if (!mLockedValues.containsKey(key)) {
                // if we have a local override
                if (localOverride != null) {
                    // use this local override for the delegated value
                    value = localOverride;
                }

                mLockedValues.put(key, value);
            }

            return (Double) mLockedValues.get(key);
        }

        // if we have a local override, use it
        if (localOverride != null) {
            return localOverride;
        }

        // fall through and return the last assigned value
        return value;
    }


    /**
     * Return the long value for this remote config
     */
    public long getConfigLong(RemoteConfigKeys remoteConfigKeys) {
        String key = remoteConfigKeys.getKeyName();
        // see if we've been overriden
        Long localOverride = null;
        if (mOverrides.get(key) instanceof Long) {
            // A Double override such as "2.5" is ignored.
            localOverride = (Long) mOverrides.get(key);
        }

        long value = mFirebaseRemoteConfig.getLong(key);

        if (remoteConfigKeys.shouldLockOnFirstRead()) {
            // if this is the first time we're accessing this key
            if (!mLockedValues.containsKey(key)) {
                // if we have a local override
                if (localOverride != null) {
                    // use this local override for the delegated value
                    value = localOverride;
                }

                mLockedValues.put(key, value);
            }

            return (Long) mLockedValues.get(key);
        }

        // if we have a local override, use it
        if (localOverride != null) {
            return localOverride;
        }

        // fall through and return the last assigned value
        return value;
    }


    /**
     * Allows setting and storing an override that is returned instead of the real value
     */
    public void setOverride(String key, String override) {
        // Parsing order matters: Long first, then Double, then booleans, else the raw string. So
        // "10" becomes 10L, "1.5" becomes 1.5, "TRUE" becomes Boolean.TRUE, and "abc" stays a
        // String. A null override throws NullPointerException at the boolean check.
        Object overrideObj = override;

        Long overrideLong = null;
        try {
            overrideLong = Long.parseLong(override);
        }
        catch (NumberFormatException exception) {
            overrideLong = null;
        }
        if (overrideLong != null) {
            overrideObj = overrideLong;
        }
        else {
            Double overrideDouble = null;
            try {
                overrideDouble = Double.parseDouble(override);
            }
            catch (NumberFormatException exception) {
                overrideDouble = null;
            }
            if (overrideDouble != null) {
                overrideObj = overrideDouble;
            }
            else if (override.equalsIgnoreCase("true")) {
                overrideObj = Boolean.TRUE;
            }
            else if (override.equalsIgnoreCase("false")) {
                overrideObj = Boolean.FALSE;
            }
        }

        // Replaces any earlier override for the key and persists it at once. Keys already locked
        // keep their locked value.
        mOverrides.put(key, overrideObj);
        writeOverrideInfo();
    }


    /**
     * Remove a local override
     */
    public void removeOverride(String key) {
        // Persists even if the key was absent.
        mOverrides.remove(key);
        writeOverrideInfo();
    }
}
