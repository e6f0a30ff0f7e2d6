package com.galvedex.android.util;

import android.content.Context;
import android.net.Uri;

/**
 * Links to this app's page in the app market: the market's own link and the web link that can be
 * shared.
 */
public class AppMarketUtil {

    public static Uri getAppMarketUri(Context context) {
        return Uri.parse("market://details?id=" + context.getPackageName());
    }

    public static Uri getAppMarketShortUri(Context context) {
        return Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }
}
