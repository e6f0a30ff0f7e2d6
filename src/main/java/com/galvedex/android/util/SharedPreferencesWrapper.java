package com.galvedex.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.preference.PreferenceManager;

/**
 * Opens the app's default SharedPreferences. The first open reads the file from disk, which is
 * allowed here even where StrictMode forbids disk reads on the calling (main) thread.
 */
public final class SharedPreferencesWrapper {

    private SharedPreferencesWrapper() {
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            return PreferenceManager.getDefaultSharedPreferences(context);
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }
}
