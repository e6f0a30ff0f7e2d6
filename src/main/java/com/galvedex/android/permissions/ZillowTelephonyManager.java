package com.galvedex.android.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Reads the device's phone number, asking for the phone-number permission when needed.
 */
public class ZillowTelephonyManager extends PermissionManager {
    private static ZillowTelephonyManager mTelephonyManager;

    public static ZillowTelephonyManager getInstance() {
        if (mTelephonyManager == null) {
            mTelephonyManager = new ZillowTelephonyManager();
        }
        return mTelephonyManager;
    }

    /**
     * Returns null and starts the request (without a rationale) when not granted; otherwise the
     * number, which may be null too.
     */
    public String getPhoneNumberOrRequestPermissionWithNoRational(Activity activity, int requestCode) {
        if (!isPermissionGranted(activity, permissionStringForPhoneNumber())) {
            requestPermission(activity, permissionStringForPhoneNumber(), requestCode, null);
            return null;
        }
        return getPhoneNumberIfPermissionGranted(activity);
    }

    /**
     * Null when not granted, when there is no TelephonyManager, or when the SIM reports no number.
     */
    public String getPhoneNumberIfPermissionGranted(Activity activity) {
        if (isPermissionGranted(activity, permissionStringForPhoneNumber())) {
            TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                return telephonyManager.getLine1Number();
            }
        }
        return null;
    }

    /**
     * READ_PHONE_NUMBERS above API 29 (Q), READ_PHONE_STATE up to it.
     */
    private String permissionStringForPhoneNumber() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return Manifest.permission.READ_PHONE_NUMBERS;
        }
        return Manifest.permission.READ_PHONE_STATE;
    }
}
