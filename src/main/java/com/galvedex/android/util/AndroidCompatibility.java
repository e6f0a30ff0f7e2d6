package com.galvedex.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.res.ResourcesCompat;

public class AndroidCompatibility
{
    /**
     * Returns null when context is null rather than throwing.
     */
    public static Drawable getDrawable(Context context, int id)
    {
        return getDrawable(context, id, null);
    }

    private static Drawable getDrawable(Context context, int id, Resources.Theme theme)
    {
        if(context == null)
            return null;
        // Goes through ResourcesCompat so one call works across platform versions.
        return ResourcesCompat.getDrawable(context.getResources(), id, theme);
    }

    /**
     * True on Android 4.1 (Jelly Bean, API 16) and newer.
     */
    public static boolean isAndroidJellyBeanOrNewer()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * True on Android 4.4 (KitKat, API 19) and newer.
     */
    public static boolean isAndroidKitKatOrNewer()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * True on Android 5.0 (Lollipop, API 21) and newer.
     */
    public static boolean isAndroidLollipopOrNewer()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * True on Android 7.0 (Nougat, API 24) and newer.
     */
    public static boolean isAndroidNOrNewer()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * True on Android 8.0 (Oreo, API 26) and newer.
     */
    public static boolean isAndroidOOrNewer()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * True where the VM reports the external (bitmap) heap, before Android 3.0 (Honeycomb).
     */
    public static boolean isVMRuntimeSupported()
    {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * True where the device's accounts can be read (Android 2.0, API 5, and newer).
     */
    public static boolean isAccountManagerSupported()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR;
    }

    /**
     * True on devices with Amazon Device Messaging (its ADM class is present).
     */
    public static boolean isAmazonDeviceMessagingAvailable()
    {
        try {
            Class.forName("com.amazon.device.messaging.ADM");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * True on devices with the Amazon Maps v2 library (its AmazonMap class is present).
     */
    public static boolean isAmazonMapsV2Available()
    {
        try {
            Class.forName("com.amazon.geo.mapsv2.AmazonMap");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
