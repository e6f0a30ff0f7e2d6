package com.galvedex.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class NetworkUtil {

    /** Names of the web (www) domain cookies that are copied to the mobile API (zm) domain. */
    private static final Set<String> COOKIE_COPY_WHITELIST = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "ZILLOW_SID", "ZILLOW_SSID", "loginmemento", "userid", "zguid", "zgsession", "JSESSIONID")));

    /** Names of the copied cookies whose zm domain value is checked against the www one. */
    private static final Set<String> COOKIES_TO_VERIFY_FOR_CONSISTENCY = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "ZILLOW_SID", "ZILLOW_SSID", "loginmemento")));

    private NetworkUtil() {
    }

    public static Set<String> getCookieCopyWhitelist() {
        return COOKIE_COPY_WHITELIST;
    }

    public static Set<String> getCookiesToVerifyForConsistency() {
        return COOKIES_TO_VERIFY_FOR_CONSISTENCY;
    }

    /**
     * Whether the device has a network that reaches the internet.
     */
    public static boolean isNetworkActive(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Whether the device's active network is Wi-Fi.
     */
    public static boolean isWifiActive(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
