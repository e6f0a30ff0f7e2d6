package com.galvedex.android.webservices;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galvedex.android.util.ZLog;

import java.util.UUID;

/**
 * Supplies this installation's id: a random UUID made on first use and kept in the app's
 * preferences, so it stays the same until the app's data is cleared. Web services and web pages
 * send it as the device's tracking id.
 */
public class InstallationIdProvider {

    private final Context mContext;
    private String mInstallationId;

    public InstallationIdProvider(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public synchronized String getInstallationId() {
        if (mInstallationId == null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            String key = mContext.getString(R.string.pref_key_zillow_install_id);
            String installationId = preferences.getString(key, null);
            if (installationId == null) {
                ZLog.info("Creating new installation ID...");
                installationId = UUID.randomUUID().toString();
                preferences.edit().putString(key, installationId).apply();
            }
            mInstallationId = installationId;
        }
        return mInstallationId;
    }
}
