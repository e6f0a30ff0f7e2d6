/*
 * Base class for runtime-permission helpers, shared by the camera, storage and phone-number
 * managers. Each request method first asks the platform whether a rationale is due. It records
 * that answer per permission in a static map that rationalShownForPermissionRequest reads back. It
 * then either issues the system request straight away or shows a rationale dialog whose positive
 * button issues it. Subclasses supply only the dialog title through getPermissionString. Two
 * static helpers handle notifications: one checks whether notifications are effectively enabled,
 * and the other builds a dialog that passes an app-notification-settings intent to a listener.
 */
package com.galvedex.android.ui.base.managers.permission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.R;
import com.galvedex.android.util.App;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.HashMap;

public abstract class PermissionManager {
    /**
     * Shared by every subclass and instance and keyed by permission name. Each request overwrites
     * the previous entry, so the map reflects only the latest request for that permission.
     */
    protected static HashMap<String, Boolean> sShouldShowRationalMap = new HashMap();
    
    /**
     * The mask keeps the lower 16 bits of the class-name hash, so the code always falls in 0 to
     * 65535.
     */
    public static int REQUEST_CODE_NOTIFICATION = PermissionManager.class.getName().hashCode() & 65535;

    /**
     * The one rationale dialog this instance tracks; each new rationale replaces the reference.
     */
    private AlertDialog mRational;


    /**
     * Returns false for a permission that has never gone through a request method, and for one
     * whose latest request recorded false.
     */
    public static boolean rationalShownForPermissionRequest(String permission) {
        if (sShouldShowRationalMap.get(permission) != null) {
            return Boolean.TRUE.equals(sShouldShowRationalMap.get(permission));
        }
        return false;
    }

    /**
     * A null context reports not granted instead of throwing.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        boolean granted = false;
        if (context == null) {
            ZLog.warn("Activity is null, cannot check for permissions!");
            return false;
        }
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            granted = true;
        }
        return granted;
    }

    /**
     * If no rationale is due, or messageId is null, the system request goes out at once. Otherwise
     * a dialog is shown, and only its positive button issues the request; the negative button
     * dismisses it with no request. The result reaches the activity's permission callback under
     * requestCode.
     */
    public void requestPermission(final Activity activity, final String permission, final int requestCode, Integer messageId) {
        boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        sShouldShowRationalMap.put(permission, Boolean.valueOf(shouldShowRequestPermissionRationale));
        if (!shouldShowRequestPermissionRationale || messageId == null) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            return;
        }
        // Dismissing a visible earlier rationale keeps two dialogs from stacking when requests
        // come in quickly.
        Dialog dialog = this.mRational;
        if (dialog != null && dialog.isShowing()) {
            this.mRational.dismiss();
        }
        this.mRational = getDialog(activity, messageId.intValue(), (dialogInterface, which) -> ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode));
        this.mRational.show();
    }

    /**
     * Results go to the fragment's permission callback. When the fragment has no activity, there
     * is no context for a dialog, so the request is made directly even if a rationale is due.
     */
    public void requestPermission(final Fragment fragment, final String[] permissions, final int requestCode, Integer messageId) {
        // Once one permission needs a rationale, every later one is recorded as needing it too
        boolean anyMatch = false;
        for (String permission : permissions) {
            anyMatch = anyMatch || fragment.shouldShowRequestPermissionRationale(permission);
            sShouldShowRationalMap.put(permission, Boolean.valueOf(anyMatch));
        }

        final FragmentActivity activity = fragment.getActivity();
        if (!anyMatch || messageId == null || activity == null) {
            fragment.requestPermissions(permissions, requestCode);
        } else {
            this.mRational = getDialog(fragment.getActivity(), messageId.intValue(), (dialogInterface, which) -> fragment.requestPermissions(permissions, requestCode));
            this.mRational.show();
        }
    }

    /**
     * Records rationales the same way as the array overload above, but it hands the permissions to
     * the launcher. The results therefore arrive in the launcher's callback rather than in a
     * request-code callback.
     */
    public void requestPermission(final Fragment fragment, final ActivityResultLauncher<String[]> activityResultLauncher, final String[] permissions, Integer messageId) {
        boolean anyMatch = false;
        for (String permission : permissions) {
            anyMatch = anyMatch || fragment.shouldShowRequestPermissionRationale(permission);
            sShouldShowRationalMap.put(permission, Boolean.valueOf(anyMatch));
        }

        final FragmentActivity activity = fragment.getActivity();
        if (!anyMatch || messageId == null || activity == null) {
            activityResultLauncher.launch(permissions);
        } else {
            this.mRational = getDialog(fragment.getActivity(), messageId.intValue(), (dialogInterface, which) -> activityResultLauncher.launch(permissions));
            this.mRational.show();
        }
    }

    /**
     * Builds the dialog but does not show it; the callers call show. The title comes from the
     * subclass, and the negative button only dismisses.
     */
    protected AlertDialog getDialog(Context context, int messageId, DialogInterface.OnClickListener positiveButtonListener) {
        AlertDialog.Builder alertDialogBuilder = DialogUtil.getAlertDialogBuilder(context);
        alertDialogBuilder.setTitle(getPermissionString()).setMessage(messageId);
        alertDialogBuilder.setPositiveButton(R.string.alert_positive_button_label, positiveButtonListener);
        alertDialogBuilder.setNegativeButton(com.galvedex.android.ui.base.R.string.alert_negative_button_label, (dialogInterface, which) -> dialogInterface.dismiss());
        return alertDialogBuilder.create();
    }

    public interface NotificationShowingListener {
        void onNotificationShow(Intent intent);
    }

    @SuppressLint({"NewApi"})
    public static boolean checkNotificationEnabled(Context context) {
        if (!PermissionManagerInjector.get(App.application).getGooglePlayServicesCompatibility().isGooglePlayServicesAvailable()) {
            return false;
        }

        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }

        for (NotificationChannel notificationChannel : ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannels()) {
            if (notificationChannel.getId().equals("Notifications") && notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint({"NewApi"})
    public static DialogFragmentUtil getNotificationEnableDialog(NotificationShowingListener notificationShowingListener, final Context context) {
        DialogUtil.DialogClickListener positiveListener = (dialogInterface, i) -> {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            notificationShowingListener.onNotificationShow(intent);
            dialogInterface.dismiss();
        };

        return DialogFragmentUtil.createDialog(new DialogFragmentUtil.MessageDialogOptions()
            .setNegativeButtonLabelId(com.galvedex.android.ui.base.R.string.not_now)
            .setPositiveButtonLabelId(com.galvedex.android.ui.base.R.string.goto_settings)
            .setTitleId(com.galvedex.android.ui.base.R.string.savedsearches_notification_dialog_title)
            .setMessage(StringUtil.fromHtml(context.getString(com.galvedex.android.ui.base.R.string.savedsearches_notification_above_oreo)).toString())
            .setNegativeListener((dialogInterface, i) -> dialogInterface.dismiss())
            .setPositiveListener(positiveListener)
        );
    }

    public abstract String getPermissionString();
}
