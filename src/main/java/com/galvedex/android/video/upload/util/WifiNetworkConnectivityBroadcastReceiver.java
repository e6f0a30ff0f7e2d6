package com.galvedex.android.video.upload.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;

/**
 * Monitors the state of Wifi connectivity.  Fires off notifications when wifi is connected or
 * disconnected.  Assumes registration/unregistration can be done externally at the convenience
 * managed by calling application (rather than us managing it ourselves).
 */
public class WifiNetworkConnectivityBroadcastReceiver extends BroadcastReceiver {

    public static interface WifiNetworkConnectivityListener {

        void wifiConnected();
        void wifiDisconnected();
    }

    private final WifiNetworkConnectivityListener mWifiNetworkConnectivityListener;
    private boolean mIsWifi = false;
    /**
     * Forces the first broadcast to report its state even when it matches the default "not wifi".
     */
    private boolean mIsFirstTime = true;

    public WifiNetworkConnectivityBroadcastReceiver(@NonNull final WifiNetworkConnectivityListener wifiNetworkConnectivityListener) {
        if (wifiNetworkConnectivityListener == null) {
            throw new IllegalStateException("Wifi connectivity listener cannot be null!");
        }
        mWifiNetworkConnectivityListener = wifiNetworkConnectivityListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        ConnectivityManager conn = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as disconnected.
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();

        boolean isWifi = false;
        // Only an active Wifi network counts as a Wifi connection.
        if (null != networkInfo && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            isWifi = true;
        }

        // if state changed, then inform owner
        if (mIsFirstTime || isWifi != mIsWifi) {
            mIsFirstTime = false;
            mIsWifi = isWifi;
            if (isWifi) {
                mWifiNetworkConnectivityListener.wifiConnected();
            } else {
                mWifiNetworkConnectivityListener.wifiDisconnected();
            }
        }
    }
}
