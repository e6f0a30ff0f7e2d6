/*
 * Builds the User-Agent string once per provider, on its first request, from the app name
 * constant, the installed package's version name, the Android release and the device's brand and
 * model. Later calls return the same cached string. The method is synchronized, so threads making
 * the first call together build it only once.
 */
package com.galvedex.android.webservices;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.galvedex.android.util.ZLog;

/**
 * Supplies the User-Agent string that names this app, its version, the Android release and the
 * device, e.g. "ZillowMap/12.3.0 (Android 15, google Pixel 8)".
 */
public class UserAgentProvider {

    private static final String USER_AGENT_APP = "ZillowMap";

    private final Context mContext;
    private String mUserAgent;

    public UserAgentProvider(Context context) {
        // Keeps the application context when there is one and falls back to the given context
        // otherwise.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public synchronized String getUserAgent() {
        if (mUserAgent == null) {
            String versionName = "";
            try {
                versionName = mContext.getPackageManager()
                        .getPackageInfo(mContext.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is only logged: the string is still built, with nothing
                // between the slash and the opening parenthesis.
                ZLog.error("Package info not found for " + mContext.getPackageName());
            }
            // PackageInfo.versionName may be null, and null is turned into an empty version here
            // as well.
            mUserAgent = USER_AGENT_APP + "/" + (versionName != null ? versionName : "")
                    + " (Android " + Build.VERSION.RELEASE + ", " + Build.BRAND + " " + Build.MODEL + ")";
        }
        return mUserAgent;
    }
}
