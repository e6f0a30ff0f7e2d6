package com.galvedex.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads and writes the app's default shared preferences. Keys are given either as string
 * resource ids (the key is the resource's text) or as plain strings.
 *
 * The static methods use the Context passed to {@link #initialize(Context)}, or
 * {@link App#application} when nothing was passed yet. The instance methods do the same and exist
 * for code that gets a PreferenceUtil injected.
 */
public class PreferenceUtil {

    private static Context sContext;

    public PreferenceUtil() {
    }

    /**
     * Keeps the application context for all later preference access. Call once as the
     * application starts.
     */
    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static Context getContext() {
        Context context = sContext;
        if (context == null) {
            context = App.getApplication();
        }
        if (context == null) {
            throw new IllegalStateException("PreferenceUtil used before PreferenceUtil.initialize() and before App.application was set");
        }
        return context;
    }

    private static SharedPreferences getPrefs() {
        Context context = getContext();
        // Same file as PreferenceManager.getDefaultSharedPreferences(context).
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private static String key(@StringRes int prefKeyResId) {
        return getContext().getString(prefKeyResId);
    }

    // boolean

    public static boolean getBoolean(@StringRes int prefKeyResId, boolean defaultValue) {
        return getPrefs().getBoolean(key(prefKeyResId), defaultValue);
    }

    public static void setBoolean(@StringRes int prefKeyResId, boolean value) {
        getPrefs().edit().putBoolean(key(prefKeyResId), value).apply();
    }

    public boolean getBooleanFromInstance(@StringRes int prefKeyResId, boolean defaultValue) {
        return getBoolean(prefKeyResId, defaultValue);
    }

    public void setBooleanFromInstance(@StringRes int prefKeyResId, boolean value) {
        setBoolean(prefKeyResId, value);
    }

    // String

    @Nullable
    public static String getString(@StringRes int prefKeyResId, @Nullable String defaultValue) {
        return getPrefs().getString(key(prefKeyResId), defaultValue);
    }

    public static void setString(@StringRes int prefKeyResId, @Nullable String value) {
        getPrefs().edit().putString(key(prefKeyResId), value).apply();
    }

    // String set

    @Nullable
    public static Set<String> getStringSet(@StringRes int prefKeyResId, @Nullable Set<String> defaultValue) {
        Set<String> stored = getPrefs().getStringSet(key(prefKeyResId), null);
        // SharedPreferences must not see its own set modified, so callers get a copy.
        return stored != null ? new HashSet<>(stored) : defaultValue;
    }

    public static void setStringSet(@StringRes int prefKeyResId, @Nullable Set<String> value) {
        getPrefs().edit().putStringSet(key(prefKeyResId), value != null ? new HashSet<>(value) : null).apply();
    }

    // int

    public static int getInt(@StringRes int prefKeyResId, int defaultValue) {
        return getPrefs().getInt(key(prefKeyResId), defaultValue);
    }

    public static void setInt(@StringRes int prefKeyResId, int value) {
        getPrefs().edit().putInt(key(prefKeyResId), value).apply();
    }

    // long

    public static long getLong(@StringRes int prefKeyResId, long defaultValue) {
        return getLong(key(prefKeyResId), defaultValue);
    }

    public static long getLong(String prefKey, long defaultValue) {
        return getPrefs().getLong(prefKey, defaultValue);
    }

    public static void setLong(@StringRes int prefKeyResId, long value) {
        setLong(key(prefKeyResId), value);
    }

    public static void setLong(String prefKey, long value) {
        getPrefs().edit().putLong(prefKey, value).apply();
    }

    // float

    public static void setFloat(@StringRes int prefKeyResId, float value) {
        getPrefs().edit().putFloat(key(prefKeyResId), value).apply();
    }

    // Date, stored as milliseconds since the epoch

    @Nullable
    public static Date getDate(@StringRes int prefKeyResId, @Nullable Date defaultValue) {
        String prefKey = key(prefKeyResId);
        SharedPreferences prefs = getPrefs();
        if (!prefs.contains(prefKey)) {
            return defaultValue;
        }
        return new Date(prefs.getLong(prefKey, 0L));
    }

    public static void setDate(@StringRes int prefKeyResId, @Nullable Date value) {
        if (value == null) {
            removePrefKey(prefKeyResId);
        } else {
            getPrefs().edit().putLong(key(prefKeyResId), value.getTime()).apply();
        }
    }

    // removal

    public static void removePrefKey(@StringRes int prefKeyResId) {
        getPrefs().edit().remove(key(prefKeyResId)).apply();
    }
}
