package com.galvedex.android.video.recorder.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.R;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.adapters.VideoAnalyticsAdapter;
import com.galvedex.android.video.upload.util.VideoUploadManager;

/**
 * Class to validate the device props and the video being recorded by the user
 */
public class VideoValidator {

    /**
     * Checks if the device support video capture with required requirements of the device
     *
     * @param activity activity object
     * @param zpid property id
     * @return returns true if device supports the required video capture
     */
    public static boolean validateVideoProperties(Activity activity, int zpid) {
        // NO_ERROR means the device, storage and upload checks all passed; every failure has
        // already shown a toast or dialog by the time this returns.
        VideoValidatorError error = validateVideo(activity, zpid);
        return error.equals(VideoValidatorError.NO_ERROR);
    }

    /**
     * validates the device with the basic check and current ongoing upload video
     * @param activity activity object
     * @return video validator error type
     */
    public static VideoValidatorError validateVideo(Activity activity, int zpid) {
        VideoValidatorError error;
        VideosManager videosManager = VideosManager.getInstance();
        // The return value is ignored, so this call is kept only for what it does inside
        // VideosManager.
        videosManager.getVideoData(zpid);
        VideoAnalyticsAdapter videoAnalyticsAdapter = videosManager.getVideoAnalyticsAdapter();

        // The checks run in order and stop at the first failure, so the user sees one message at
        // most: device support, then storage, then an ongoing upload.
        if (videosManager.getCamcorderProfile() == null || isTablet(activity)) {
            error = VideoValidatorError.DEVICE_NOT_SUPPORTED;
            showToastForError(activity, error);
            // The analytics adapter may be null, in which case the error is shown but not
            // reported.
            if (videoAnalyticsAdapter != null) {
                videoAnalyticsAdapter.videoNotSupportedError();
            }
        } else if (!videosManager.canAccessExternalStorage()
            || !VideosManager.isEnoughDiskSpaceAvailable()) {
            error = VideoValidatorError.DISK_SPACE_NOT_AVAILABLE;
            VideoValidator.showDialogToSettings(activity, error);
            if (videoAnalyticsAdapter != null) {
                videoAnalyticsAdapter.notEnoughStorageError();
            }
        } else {
            VideoUploadManager videoUploadManager = VideoUploadManager.getInstance();
            // An ongoing upload for the same zpid shows a toast but is not sent to analytics.
            if (videoUploadManager.isUploadGoingOn(zpid)) {
                error = VideoValidatorError.VIDEO_UPLOAD_GOING_ON;
                showToastForError(activity, error);
            } else {
                error = VideoValidatorError.NO_ERROR;
            }
        }
        return error;
    }

    /**
     * Show dialog for having settings when storage space is not sufficient
     *
     * @param activity activity context
     * @param errorType error type
     * @return returns the alert dialog for where user can go ahead and get it free
     */
    public static AlertDialog showDialogToSettings(final Activity activity,
                                                   VideoValidatorError errorType) {
        Resources resources = activity.getResources();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(resources.getString(R.string.video_notification_content_title))
                .setMessage(resources.getString(errorType.getMessage()))
                .setPositiveButton(resources.getString(R.string.video_dialog_button_settings),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
                                // Only starts the settings screen when some activity can handle
                                // the intent, so a missing settings screen does nothing instead of
                                // throwing.
                                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                    activity.startActivity(intent);
                                }

                            }
                        })
                .setNegativeButton(resources.getString(R.string.video_dialog_button_ok),
                    new DialogInterface.OnClickListener() {
                        // Leaving the handler empty just closes the dialog; the activity stays
                        // open.
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                .show();
        return dialog;
    }

    /**
     * Displays an alertDialog.  If isCancelable is set, the dialog will be cancelable and the activity
     * will not be finished when the OK button is pressed.
     * @param activity activity the dialog is shown in
     * @param errorType error type
     * @param isCancelable whether the dialog can be canceled
     * @return the shown alert dialog
     */
    public static AlertDialog showDialogToSettings(
            final Activity activity,
            VideoValidatorError errorType,
            final boolean isCancelable) {

        Resources resources = activity.getResources();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(resources.getString(R.string.video_notification_content_title))
                .setCancelable(isCancelable)
                .setMessage(resources.getString(errorType.getMessage()))
                .setPositiveButton(resources.getString(R.string.video_dialog_button_settings),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
                                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                    activity.startActivity(intent);
                                }

                            }
                        })
                .setNegativeButton(resources.getString(R.string.video_dialog_button_ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // A dialog that cannot be cancelled closes its activity on OK, so the
                            // user cannot go back to a screen that cannot proceed.
                            if (!isCancelable) {
                                activity.finish();
                            }
                        }
                    })
                .show();
        return dialog;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("NewApi")
    public static boolean isLegacyCamera(Activity activity) {
        // Defaults to legacy so that older releases, a missing hardware level or an access failure
        // all count as legacy.
        boolean isLegacyCamera = true;
        if (AndroidCompatibility.isAndroidLollipopOrNewer()) {
            CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
            try {
                // Only the first camera in the list is checked
                String camId = manager.getCameraIdList()[0];
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(camId);
                Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                ZLog.debug("Camera characteristics hardware level : " + hardwareLevel);
                // Any level other than LEGACY, including LIMITED, FULL or LEVEL_3, counts as
                // non-legacy.
                if ((hardwareLevel != null)
                    && (CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY != hardwareLevel
                    .intValue())) {
                    isLegacyCamera = false;
                }
            } catch (CameraAccessException e) {
                ZLog.debug("Camera access exception while trying to access the camera.");
            }
        }
        return isLegacyCamera;
    }

    /**
     * Helper method to show toast
     *
     * @param context    activity context
     * @param errorType error type
     * @return the toast messages
     */
    public static Toast showToastForError(Context context, VideoValidatorError errorType) {
        Toast toast = Toast.makeText(context, context.getResources().getString(errorType.getMessage()),
                Toast.LENGTH_LONG);
        toast.show();
        return toast;
    }

    /**
     * Returns true if the current screen size is that of a tablet, false otherwise.
     *
     * @param context the current view context for picking up the configuration
     * @return true for a tablet
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * enum for defining the errors.
     */
    public enum VideoValidatorError {

        /**
         * -1 is not a string resource, so getMessage() on NO_ERROR must not be passed to
         * getString().
         */
        NO_ERROR(-1),
        DEVICE_NOT_SUPPORTED(R.string.video_device_not_supported),
        DISK_SPACE_NOT_AVAILABLE(R.string.video_device_storage_not_available),
        VIDEO_UPLOAD_GOING_ON(R.string.video_upload_going_on);

        private int mResourceId;

        VideoValidatorError(int resource) {
            mResourceId = resource;
        }

        public int getMessage() {
            return mResourceId;
        }
    }
}
