/*
 * Checks whether the camera permission is held and, if not, asks the system for it. When the
 * platform says an explanation is due, it first shows an indefinite Snackbar whose action issues
 * the request. checkAndRequestCameraPermission chains isPermissionGranted and requestPermission.
 * The outcome reaches the activity later through its permission-result callback under the same
 * request code. A lazily created shared instance and a static map of the latest rationale flag per
 * permission are kept.
 */
package com.galvedex.android.video.recorder.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.R;

import java.util.HashMap;

/**
 * The singleton class for the {@link CameraPermissionManager}
 */
public class CameraPermissionManager {

    private static CameraPermissionManager sZillowCameraPermissionManager;

    /**
     * Keyed by permission string; each requestPermission call overwrites the entry with the latest
     * rationale flag.
     */
    private static HashMap<String, Boolean> sShouldShowRationalMap = new HashMap<>();

    /**
     * Gets the instance of the {@link CameraPermissionManager}
     *
     * @return The instance of {@link CameraPermissionManager}
     */
    public static CameraPermissionManager getInstance() {
        // The instance is created on the first call and reused afterwards.
        if (sZillowCameraPermissionManager == null) {
            sZillowCameraPermissionManager = new CameraPermissionManager();
        }
        return sZillowCameraPermissionManager;
    }

    public boolean checkAndRequestCameraPermission(Activity activity, int code) {
        boolean isCameraAccessGranted = true;
        // A false return means a request or rationale was just started, not that access was
        // denied; true means nothing was requested.
        if (!isPermissionGranted(activity, Manifest.permission.CAMERA)) {
            requestPermission(activity, Manifest.permission.CAMERA, code,
                R.string.camera_permission_rational_text);
            isCameraAccessGranted = false;
        }
        return isCameraAccessGranted;
    }

    public boolean isPermissionGranted(Context context, String permission) {
        boolean isPermissionGranted = false;
        // A null context gives false instead of throwing.
        if (context == null) {
            ZLog.warn("Activity is null, cannot check for permissions!");
        } else {
            isPermissionGranted = ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
        }
        return isPermissionGranted;
    }

    public void requestPermission(final Activity activity, final String permission,
                                   final int code, Integer rationalMessageId) {
        boolean shouldShowRational = ActivityCompat
            .shouldShowRequestPermissionRationale(activity, permission);
        sShouldShowRationalMap.put(permission, shouldShowRational);
        // A null message id skips the Snackbar and requests directly, even when a rationale is
        // due.
        if (shouldShowRational && rationalMessageId != null) {
            // With LENGTH_INDEFINITE, the request is only sent once the user taps the continue
            // action.
            Snackbar rational = Snackbar.make(activity.findViewById(android.R.id.content),
                rationalMessageId, Snackbar.LENGTH_INDEFINITE);
            rational.setAction(R.string.permission_rational_continue,
                new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityCompat.requestPermissions(activity,
                        new String[] { permission },
                        code);
                    }
                }
            );

            rational.setActionTextColor(ContextCompat
                .getColor(activity, R.color.video_capture_screen_video_capture_permission));
            rational.getView().setBackgroundColor(Color.WHITE);
            rational.show();
        } else {
            ActivityCompat.requestPermissions(
                activity,
                new String[] { permission },
                code
            );
        }
    }

}
