package com.galvedex.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galvedex.android.util.ZLog;

import java.util.HashMap;

/**
 * Base of the permission helpers: checks a permission and requests it, first showing a rationale
 * dialog with the given message when Android says one is due.
 */
public abstract class PermissionManager {
    /**
     * Keyed by permission name; holds whether a rationale was due at the latest request.
     */
    protected static HashMap<String, Boolean> sShouldShowRationalMap = new HashMap<>();

    private AlertDialog mRational;

    /**
     * A permission that was never requested reports false.
     */
    public static boolean rationalShownForPermissionRequest(String permission) {
        return Boolean.TRUE.equals(sShouldShowRationalMap.get(permission));
    }

    /**
     * A null context reports not granted.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        if (context == null) {
            ZLog.warn("Context is null, cannot check for permissions!");
            return false;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks directly when no rationale is due or no message id is given; otherwise shows the
     * rationale and asks only on its positive button.
     */
    public void requestPermission(final Activity activity, final String permission, final int requestCode, Integer rationalMessageId) {
        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        sShouldShowRationalMap.put(permission, shouldShowRationale);
        if (!shouldShowRationale || rationalMessageId == null) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            return;
        }
        if (mRational != null && mRational.isShowing()) {
            mRational.dismiss();
        }
        mRational = new AlertDialog.Builder(activity)
                .setMessage(rationalMessageId)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
        mRational.show();
    }
}
