package com.galvedex.android.permissions;

import android.Manifest;
import android.app.Activity;

import com.galvedex.android.ui.R;

public class ZillowCameraManager extends PermissionManager {
    private static ZillowCameraManager mZillowCameraManager;

    public static ZillowCameraManager getInstance(){
        if (mZillowCameraManager == null){
            mZillowCameraManager = new ZillowCameraManager();
        }
        return mZillowCameraManager;
    }

    /**
     * Checks for permission and requests the permission if not granted.
     * @param activity given activity context
     * @param requestCode code to evaluate request vs other requests if multiple requests are in one activity
     * @return true if the permission is granted.
     */
    public boolean checkAndRequestCameraPermission(Activity activity, int requestCode){
        boolean isPermissionGranted = true;
        if (!isPermissionGranted(activity, Manifest.permission.CAMERA)){
            requestPermission(activity, Manifest.permission.CAMERA, requestCode, R.string.camera_permission_rational_text);
            isPermissionGranted = false;
        }

        return isPermissionGranted;
    }
}
