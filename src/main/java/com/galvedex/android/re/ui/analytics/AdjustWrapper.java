package com.galvedex.android.re.ui.analytics;

import android.content.Context;
import android.net.Uri;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.galvedex.android.ui.base.util.ApiKeyManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

/**
 * Starts the Adjust SDK on construction and forwards session, event and deep link calls to it.
 */
public class AdjustWrapper {
    public AdjustWrapper(Context context, String appToken, String releaseLevel, boolean isLogEnabled) {
        AdjustConfig config = new AdjustConfig(context, appToken, releaseLevel);

        // secret
        String secretIds = ApiKeyManager.ApiId.ADJUST_SECRET_IDS.getApiKey(ZLog.getLogging());
        if (!StringUtil.isEmpty(secretIds)) {
            String[] secrets = secretIds.split(",");
            // Any count other than five skips the secret entirely and Adjust starts without one.
            if (secrets != null && secrets.length == 5) {
                try {
                    config.setAppSecret(Long.valueOf(secrets[0].trim()), Long.valueOf(secrets[1].trim()),
                                        Long.valueOf(secrets[2].trim()), Long.valueOf(secrets[3].trim()),
                                        Long.valueOf(secrets[4].trim()));
                } catch(Exception ex) {
                    // A number that fails to parse throws only when logging is on; otherwise the
                    // error is swallowed and startup continues without the secret.
                    if (ZLog.getLogging()) {
                        throw new IllegalArgumentException("Invalid numbers provided to setup App secret for Adjust");
                    }
                }
            }
        }


        // Without this flag the SDK keeps its default log level.
        if(isLogEnabled) {
            config.setLogLevel(LogLevel.VERBOSE);
        }

        // Launch Adjust SDK
        Adjust.onCreate(config);
    }

    public void setZuid(String zuid) {
        // Attaches the user id to every later session and event package until removed.
        addSessionCallbackParameter("zuid", zuid);
    }

    public void removeZuid() {
        removeSessionCallbackParameter("zuid");
    }

    /**
     * Adds key-value parameter, that will be sent with every session and event package from the SDK.
     * @param key The key of session callback parameter to add
     * @param value The value of session callback parameter to add
     */
    public void addSessionCallbackParameter(String key, String value) {
        Adjust.addSessionCallbackParameter(key, value);
    }

    /**
     * Removes key-value session callback parameter with specified key.
     * @param key The key of the session callback parameter to remove
     */
    public void removeSessionCallbackParameter(String key) {
        Adjust.removeSessionCallbackParameter(key);
    }

    /**
     * Adjust SDK method to track an event
     * @param event The event object to track
     */
    public void trackEvent(AdjustEvent event) {
        Adjust.trackEvent(event);
    }

    /**
     *  Used to record session lengths and session counts
     */
    public void onResume() {
        Adjust.onResume();
    }

    /**
     *  Used to record session lengths and session counts
     */
    public void onPause() {
        Adjust.onPause();
    }

    public boolean isEnabled() {
        return Adjust.isEnabled();
    }

    public void appWillOpenUrl(Uri data, Context context) {
        Adjust.appWillOpenUrl(data, context);
    }
}
