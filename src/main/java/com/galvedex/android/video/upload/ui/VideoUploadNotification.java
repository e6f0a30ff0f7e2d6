/*
 * Keeps one system notification in step with a single property's video upload. It posts the
 * notification with an empty progress bar as soon as the object is built, then rewrites that same
 * notification as VideoUploadManager reports progress, success or failure. setupNotification sets
 * the builder and manager once, and every callback reuses them. Resources are held only weakly:
 * when they are gone, callbacks skip text changes and the failure path posts nothing.
 */
package com.galvedex.android.video.upload.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.R;
import com.galvedex.android.video.upload.util.CurrentVideoUploadStatus;
import com.galvedex.android.video.upload.util.VideoUploadManager;

import java.lang.ref.WeakReference;

/**
 * Displays the notification when there is a video being uploaded
 */
public class VideoUploadNotification implements VideoUploadManager.VideoUploadTransferListener {

    /**
     * Intent extra key carrying the property id of the uploading video.
     */
    public static final String VIDEO_NOTIFICATION_PROPERTY_DATA = VideoUploadNotification.class.getCanonicalName() + ".property.id";

    /**
     * Created once in setupNotification and changed by each callback, so the title, large icon and
     * content intent carry over to later posts unless a callback overwrites them.
     */
    private NotificationCompat.Builder mNotificationBuilder;

    private NotificationManagerCompat mNotificationManager;

    /**
     * Passed to every notify call, so each post replaces the one shown before instead of adding
     * another.
     */
    private final int mNotificationId;

    /**
     * Held weakly so this registered listener does not pin the resources; getResources returns
     * null once they have been collected.
     */
    private WeakReference<Resources> mResourcesWeakReference;

    public VideoUploadNotification(final int notificationId, @NonNull final Context context,
                                   final int propertyId) {
        mNotificationId = notificationId;
        mResourcesWeakReference = new WeakReference<Resources>(context.getResources());
        // The notification is built and posted before registering, so the builder and manager are
        // already set when the first upload callback arrives.
        setupNotification(context, propertyId);
        VideoUploadManager.getInstance().addTransferListenerIfUploadGoingOn(propertyId, this);
    }

    private void setupNotification(final Context context, final int propertyId) {
        mNotificationManager = NotificationManagerCompat.from(context);
        mNotificationBuilder = new NotificationCompat.Builder(context);

        mNotificationBuilder
                .setSmallIcon(getSmallNotificationIconResourceId())
                .setContentTitle(context.getResources().getString(R.string.video_notification_content_title))
                .setContentText(context.getResources().getString(R.string.video_notification_content_text_in_progress))
                .setProgress(100, 0, false);

        // set large image
        final int largeIcon = getLargeNotificationIconResourceId();
        // -1 means no large icon; otherwise the bitmap is decoded once here and kept on the
        // builder for every later post.
        if (-1 != largeIcon) {
            final Bitmap largeIconBitmap = BitmapFactory.decodeResource(context.getResources(),
                    largeIcon);
            mNotificationBuilder.setLargeIcon(largeIconBitmap);
        }

        final int smallIconBg = getSmallNotificationBackgroundResourceId();
        // The default override returns -1, so the accent colour is applied only when a subclass
        // returns something else; the returned id itself is never used, only whether it differs
        // from -1.
        if (-1 != smallIconBg) {
            final int color = ContextCompat.getColor(context,
                    R.color.zillow_blue);
            mNotificationBuilder.setColor(color);
        }

        mNotificationBuilder.setShowWhen(true);
        mNotificationBuilder.setWhen(System.currentTimeMillis());

        final Intent notificationIntent = new Intent(getVideoProgressNotificationAction(context));
        notificationIntent.putExtra(VIDEO_NOTIFICATION_PROPERTY_DATA, propertyId);
        // The property id is the request code and FLAG_UPDATE_CURRENT refreshes the extras, so
        // each property gets its own broadcast PendingIntent carrying its own id.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, propertyId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotificationBuilder.setContentIntent(pendingIntent);

        mNotificationManager.notify(mNotificationId, mNotificationBuilder.build());
    }

    /**
     * The action is the package name plus a fixed suffix, and a null context gives the suffix
     * alone, so a receiver must build its filter the same way to match.
     */
    public static String getVideoProgressNotificationAction(final Context context) {
        final StringBuilder sb = new StringBuilder();
        if (context != null) {
            sb.append(context.getPackageName());
        }
        sb.append(".video.notification.CLICK");
        return sb.toString();
    }

    private Resources getResources() {
        Resources r = null;
        if (null != mResourcesWeakReference) {
            r = mResourcesWeakReference.get();
        }
        return r;
    }

    public int getSmallNotificationIconResourceId() {
        return R.drawable.video_notification_small_icon;
    }

    public int getLargeNotificationIconResourceId() {
        return R.drawable.video_notification_large_icon;
    }

    public int getSmallNotificationBackgroundResourceId() {
        return -1;
    }

    public int getErrorNotificationIconResourceId() { return R.drawable.ic_action_error; }

    @Override
    public void onVideoUploadStarted(int propertyId) {

    }

    @Override
    public void onVideoUploadFinished(int propertyId) {
        // Unregistering first stops later progress callbacks from overwriting the final bar and
        // text.
        VideoUploadManager.getInstance().removeTransferListener(propertyId, this);

        // Set when and title/content information on the builder
        mNotificationBuilder.setWhen(System.currentTimeMillis());
        // A full 100-of-100 bar marks completion even if the last progress report was below 100.
        mNotificationBuilder.setProgress(100, 100, false);
        final Resources r = getResources();
        if (null != r) {
            mNotificationBuilder.setContentText(r.getString(R.string.video_notification_content_text_successful_upload));
        }

        Notification notificationToShow = mNotificationBuilder.build();
        // The auto cancel flag must be turned in order to make the notification cancelable
        notificationToShow.flags = Notification.FLAG_AUTO_CANCEL;

        mNotificationManager.notify(mNotificationId, notificationToShow);
    }

    @Override
    public void onVideoUploadProgress(CurrentVideoUploadStatus currentVideoUploadStatus) {
        final Resources r = getResources();
        if (null != r) {
            // Two spaces separate the status text from the speed; for example, 1536 bytes per
            // second appends 1.50 and the kilobytes label.
            mNotificationBuilder.setContentText(r.getString(R.string.video_notification_content_text_in_progress) + "  " + convertBytesForBetterPresentation(currentVideoUploadStatus.getCurrentSpeedInBytesPerSecond()));
        }

        mNotificationBuilder.setWhen(System.currentTimeMillis());
        mNotificationBuilder.setProgress(100, currentVideoUploadStatus.getPercentFinished(), false);

        mNotificationManager.notify(mNotificationId, mNotificationBuilder.build());
    }

    /**
     * Convert bytes per second metric in order to be more suitable for presentation.
     * @param bytesPerSecond Speed of the current connection.
     * @return A presentation-friendly results regarding speed.
     */
    private String convertBytesForBetterPresentation(double bytesPerSecond) {
        // Uses the largest unit that keeps the number at least 1, dividing by 1024 for each step.
        // For example, 500 stays 500.00 bytes, 1536 becomes 1.50 kilobytes and 3145728 becomes
        // 3.00 megabytes. Megabytes is the largest unit.
        double unitInBytes = bytesPerSecond;

        // string format to add in order to display the correctness of the conversion
        int stringResMetric = R.string.connection_speed_bytes_per_second;
        if (bytesPerSecond <= 0) {
            // non-positive speeds are shown as zero
            unitInBytes = 0;
        } else if (bytesPerSecond < 1024.0) {
            // do nothing
        } else {
            double value = bytesPerSecond / 1024.0;

            if (value < 1.0) {
                // do nothing
            } else if (value >= 1.0 && value < 1024.0) {
                unitInBytes = value;
                stringResMetric = R.string.connection_speed_kilobytes_per_second;
            } else {
                unitInBytes = value / 1024.0; // convert to megabytes / second
                stringResMetric = R.string.connection_speed_megabytes_per_second;
            }
        }

        String convertedBandwidth;
        final Resources r = getResources();
        if (null != r && stringResMetric > 0) {
            // Two decimals in the default locale, so the separator may be a comma on some devices;
            // without resources only the number and a trailing space are returned.
            convertedBandwidth = String.format("%.2f %s", unitInBytes, r.getString(stringResMetric));
        } else {
            convertedBandwidth = String.format("%.2f ", unitInBytes);
        }
        return convertedBandwidth;
    }


    @Override
    public void onVideoUploadFailed(int propertyId) {
        VideoUploadManager.getInstance().removeTransferListener(propertyId, this);

        final Resources r = getResources();

        // With no resources nothing is posted, so the last progress notification stays up, without
        // auto-cancel, after the listener has been removed.
        if (null == r) {
            ZLog.warn("Resources is null; we cannot format the response properly");
        } else {
            // Set when and title/content information on the builder
            mNotificationBuilder.setWhen(System.currentTimeMillis());
            mNotificationBuilder
                    .setProgress(0, 0, false)
                    .setContentTitle(r.getString(R.string.video_notification_content_title))
                    .setContentText(r.getString(R.string.video_notification_content_text_failed_upload));

            int errorResourceId = getErrorNotificationIconResourceId();
            // The default returns a real drawable, so the fallback to the normal small icon runs
            // only if an override returns -1.
            if (errorResourceId != -1) {
                mNotificationBuilder.setSmallIcon(errorResourceId);
            } else {
                mNotificationBuilder.setSmallIcon(getSmallNotificationIconResourceId());
            }

            final Notification notification = mNotificationBuilder.build();

            // The auto cancel flag must be turned in order to make the notification cancelable
            notification.flags = Notification.FLAG_AUTO_CANCEL;

            mNotificationManager.notify(mNotificationId, notification);
        }
    }
}
