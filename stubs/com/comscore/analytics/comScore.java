// Stands in for the comScore analytics SDK 2.x/3.x (com.comscore.analytics.comScore), which no
// registry serves: it keeps the app's settings and whether the app is in the foreground, and sends
// nothing.
package com.comscore.analytics;

import android.content.Context;

public class comScore {
    private static Context sAppContext;
    private static String sCustomerC2;
    private static String sPublisherSecret;
    private static String sAppName;
    private static boolean sForeground;

    public static void setAppContext(Context context) {
        sAppContext = context;
    }

    public static void setCustomerC2(String customerC2) {
        sCustomerC2 = customerC2;
    }

    public static void setPublisherSecret(String publisherSecret) {
        sPublisherSecret = publisherSecret;
    }

    public static void setAppName(String appName) {
        sAppName = appName;
    }

    public static void onEnterForeground() {
        sForeground = true;
    }

    public static void onExitForeground() {
        sForeground = false;
    }
}
