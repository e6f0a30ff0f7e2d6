package com.callano.android.touring.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * The contact details a person last sent with a tour or contact form, kept on the device so the
 * next form can fill them in. A value never saved reads as an empty string.
 */
public final class TouringDataStore {
    private static final String PREFERENCES_NAME = "zg_touring_data_store";
    private static final String KEY_NAME = "cached_name";
    private static final String KEY_EMAIL = "cached_email";
    private static final String KEY_PHONE = "cached_phone";

    private final SharedPreferences preferences;

    public TouringDataStore(@NonNull Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @NonNull
    public String getCachedName() {
        return getString(KEY_NAME);
    }

    public void setCachedName(@NonNull String name) {
        putString(KEY_NAME, name);
    }

    @NonNull
    public String getCachedEmail() {
        return getString(KEY_EMAIL);
    }

    public void setCachedEmail(@NonNull String email) {
        putString(KEY_EMAIL, email);
    }

    @NonNull
    public String getCachedPhone() {
        return getString(KEY_PHONE);
    }

    public void setCachedPhone(@NonNull String phone) {
        putString(KEY_PHONE, phone);
    }

    @NonNull
    private String getString(String key) {
        String value = preferences.getString(key, null);
        return value == null ? "" : value;
    }

    private void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
