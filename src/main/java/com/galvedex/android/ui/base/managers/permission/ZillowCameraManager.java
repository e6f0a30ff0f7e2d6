/*
 * Camera permission helper with one lazily created shared instance. It checks the camera
 * permission and, when it is missing, starts a request that may first show the camera rationale
 * text.
 */
package com.galvedex.android.ui.base.managers.permission;

import android.Manifest;
import android.app.Activity;

import com.galvedex.android.ui.base.R;

public class ZillowCameraManager extends PermissionManager {
    private static ZillowCameraManager mZillowCameraManager = null;
    
    public static ZillowCameraManager getInstance() {
        if (mZillowCameraManager == null) {
            mZillowCameraManager = new ZillowCameraManager();
        }
        return mZillowCameraManager;
    }

    /**
     * Returns true only when the permission is already granted. A false result means a request is
     * in flight, and its outcome arrives under requestCode.
     */
    public boolean checkAndRequestCameraPermission(Activity activity, int requestCode) {
        boolean res = true;
        if (!PermissionManager.isPermissionGranted(activity, Manifest.permission.CAMERA)) {
            requestPermission(activity, Manifest.permission.CAMERA, requestCode, R.string.camera_permission_rational_text);
            res = false;
        }
        return res;
    }
    @Override
    public String getPermissionString() {
        return "Camera Permission";
    }
}
