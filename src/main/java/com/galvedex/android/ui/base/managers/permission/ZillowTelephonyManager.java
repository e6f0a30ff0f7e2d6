/*
 * Reads the device phone number or SIM operator once the phone permission is granted, using one
 * lazily created shared instance. Which permission is needed depends on the platform version, as
 * chosen by permissionStringForPhoneNumber. Both read methods return null when the permission is
 * missing or no TelephonyManager is available.
 */
package com.galvedex.android.ui.base.managers.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class ZillowTelephonyManager extends PermissionManager {
    private static ZillowTelephonyManager mTelephonyManager = null;
    
    public static ZillowTelephonyManager getInstance() {
        if (mTelephonyManager == null) {
            mTelephonyManager = new ZillowTelephonyManager();
        }
        return mTelephonyManager;
    }

    /**
     * Passing a null message id skips the rationale dialog, so the system prompt appears directly.
     * A null result here means a request was started, not that the device has no number.
     */
    public String getPhoneNumberOrRequestPermissionWithNoRational(Activity activity, int requestCode) {
        if (!PermissionManager.isPermissionGranted(activity, permissionStringForPhoneNumber())) {
            requestPermission(activity, permissionStringForPhoneNumber(), requestCode, null);
            return null;
        }

        return getPhoneNumberIfPermissionGranted(activity);
    } 
   
    public String getPhoneNumberIfPermissionGranted(Activity activity) {
        if (PermissionManager.isPermissionGranted(activity, permissionStringForPhoneNumber())) {
            TelephonyManager telephonyMgr = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyMgr != null) {   
                return telephonyMgr.getLine1Number();
            }
        }
        
        return null;
    }    
    
    public String getSimOperatorIfPermissionGranted(Activity activity) {
        if (PermissionManager.isPermissionGranted(activity, permissionStringForPhoneNumber())) { 
            TelephonyManager telephonyMgr = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);      
            if (telephonyMgr != null) {
                return telephonyMgr.getSimOperator();
            }
        }
        
        return null;           
    } 

    /**
     * The check is strictly greater than Q. For example, SDK 29 (Q) needs READ_PHONE_STATE, while
     * SDK 30 and later need READ_PHONE_NUMBERS.
     */
    private String permissionStringForPhoneNumber() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return Manifest.permission.READ_PHONE_NUMBERS;
        } else {
            return Manifest.permission.READ_PHONE_STATE;
        }
    }

    @Override
    public String getPermissionString() {
        return "Phone Number Permission";
    }
}
