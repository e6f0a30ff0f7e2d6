package com.galvedex.android.util;

import android.content.Context;
import android.os.Build;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The device facts that the mobile device service records: model, locale and time zone.
 */
public final class MobileDeviceUtil {

    private MobileDeviceUtil() {
    }

    /**
     * The device's model as its maker names it, e.g. "Pixel 8"; "" when the build gives none.
     */
    public static String getDeviceModel() {
        return Build.MODEL != null ? Build.MODEL : "";
    }

    /**
     * The locale the app's resources use, e.g. "en_US".
     */
    public static String getLocal(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return (locale != null ? locale : Locale.getDefault()).toString();
    }

    /**
     * The device's time zone id, e.g. "America/Los_Angeles".
     */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
