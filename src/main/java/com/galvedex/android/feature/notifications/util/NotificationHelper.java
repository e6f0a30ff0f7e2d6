/*
 * Builds, but does not post, the notifications for pushes that carry the app's payload. Link
 * notifications come from the nested Builder, which opens a URI inside this app. Saved-search and
 * saved-home notifications both pass through createTabNotification, which opens MainTabActivity on
 * a chosen tab. Every path ends in addPicture, which waits on downloadImageSynchronously before
 * adding a big picture, so the callers return only after that download. Posting and cancelling are
 * left to the caller; cancelNotification only removes an already posted id.
 */
package com.galvedex.android.feature.notifications.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.feature.notifications.R;
import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.re.ui.controller.TabLayoutController;
import com.galvedex.android.re.ui.notification.NotificationMuteIntentService;
import com.galvedex.android.re.ui.notification.NotificationType;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the notifications of pushes that carry the app's payload: a saved search's new home, a
 * saved home's update, and a notification that opens a link in the app.
 */
public class NotificationHelper {

    /** The payload's key of the picture to show. */
    public static final String EXTRA_IMAGE_URL = "imageURL";

    /** MainTabActivity reads the tab to open under this key. */
    private static final String EXTRA_STARTING_TAB = "starting-tab-index";

    /**
     * A notification that opens a link (a deep link) in this app.
     */
    public static class Builder {
        /**
         * The channel id handed to NotificationCompat.Builder; if pushChannel is never called it
         * stays null.
         */
        private String mPushChannel;
        private final Uri mUri;
        private String mTitle;
        private String mMessage;
        /**
         * Boxed so that "not set" can be told apart from any id; build sets a small icon only when
         * this is non-null.
         */
        private Integer mIconId;
        private String mImageUrl;

        public Builder(Uri intentUri) {
            mUri = intentUri;
        }

        public Builder pushChannel(String pushChannel) {
            mPushChannel = pushChannel;
            return this;
        }

        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        public Builder message(String message) {
            mMessage = message;
            return this;
        }

        public Builder iconId(int iconId) {
            mIconId = iconId;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            mImageUrl = imageUrl;
            return this;
        }

        /**
         * Blocks on the picture's download, so it must not run on the main thread.
         */
        public NotificationCompat.Builder build(ZillowBaseApplication application, long entryTimeMS) {
            // setPackage limits the VIEW intent to activities of this app, so the link is never
            // resolved by another app.
            Intent openIntent = new Intent(Intent.ACTION_VIEW, mUri).setPackage(application.getPackageName());
            // Request code 0 is shared by every link notification, so two with the same URI share
            // one PendingIntent (FLAG_UPDATE_CURRENT refreshes it), while different URIs get
            // separate ones because the data takes part in the match.
            PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, openIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // A missing title falls back to the app name and a missing message to an empty string,
            // so the notification never shows "null".
            NotificationCompat.Builder builder = new NotificationCompat.Builder(application, mPushChannel)
                    .setContentTitle(mTitle != null ? mTitle : application.getString(R.string.app_name))
                    .setContentText(mMessage != null ? mMessage : "")
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(application, R.color.zillow_blue))
                    .setContentIntent(pendingIntent);
            if (mIconId != null) {
                builder.setSmallIcon(mIconId);
            }
            // The message doubles as the picture's summary text when the notification is expanded.
            addPicture(builder, mImageUrl, mMessage);
            // Elapsed time since the push arrived; for example, an entryTimeMS of 1000 with a
            // current time of 1350 logs 350 ms.
            ZLog.debug("Link notification built in " + (System.currentTimeMillis() - entryTimeMS) + " ms");
            return builder;
        }
    }

    /**
     * A new home of a saved search; opening it shows the Updates tab.
     */
    public static NotificationCompat.Builder getSavedSearchInstantNotification(Context context, String title, int iconResId,
                                                                               String message, int homeId, String saveSearchId,
                                                                               String imageUrl, long entryTimeMS) {
        ZLog.debug("Saved search " + saveSearchId + " notification for home " + homeId);
        // homeId is the PendingIntent request code, so each home gets its own intent instead of
        // overwriting the intent of another saved-search notification.
        NotificationCompat.Builder builder = createTabNotification(context, title, iconResId, message,
                TabLayoutController.Tab.SAVED_SEARCH, homeId);
        addPicture(builder, imageUrl, message);
        ZLog.debug("Saved search notification built in " + (System.currentTimeMillis() - entryTimeMS) + " ms");
        return builder;
    }

    /**
     * An update of a saved home; opening it shows the Saved Homes tab. With a picture, it also
     * offers to mute the home's notifications.
     */
    public static NotificationCompat.Builder getSavedHomeNotification(Context context, String title, int smallIcon,
                                                                      String message, int homeId, String bigImageUrl,
                                                                      int notificationId, long entryTimeMS) {
        NotificationCompat.Builder builder = createTabNotification(context, title, smallIcon, message,
                TabLayoutController.Tab.SAVED_HOME, notificationId);
        addPicture(builder, bigImageUrl, message);
        // The mute action depends only on the URL being non-empty, so it is added even when the
        // download failed and no picture is shown.
        if (!StringUtil.isEmpty(bigImageUrl)) {
            NotificationType notificationType = NotificationType.SAVED_HOME;
            // Records the notification id on NotificationType.SAVED_HOME before that value is
            // handed to the mute intent, so the id travels with the mute request.
            notificationType.setNotificationId(notificationId);
            builder.addAction(R.drawable.ic_mute, context.getString(R.string.geofence_notification_mute),
                    NotificationMuteIntentService.getMuteIntent(context, homeId, NotificationMuteIntentService.MuteAction.MUTE, notificationType));
        }
        ZLog.debug("Saved home " + homeId + " notification built in " + (System.currentTimeMillis() - entryTimeMS) + " ms");
        return builder;
    }

    public static void cancelNotification(int notificationId) {
        NotificationManagerCompat.from(ZillowBaseApplication.getInstance()).cancel(notificationId);
    }

    /**
     * @return The image url of the payload, or null.
     */
    public static String extractImageUrl(JSONObject payload) {
        try {
            // A missing key makes getString throw JSONException, which is turned into a null
            // return.
            return payload.getString(EXTRA_IMAGE_URL);
        } catch (JSONException ex) {
            ZLog.debug("The push payload has no image url. " + ex);
            return null;
        }
    }

    private static NotificationCompat.Builder createTabNotification(Context context, String title, int iconResId,
                                                                   String message, TabLayoutController.Tab tab,
                                                                   int requestCode) {
        // NEW_TASK lets a non-activity context start the activity; CLEAR_TOP with SINGLE_TOP
        // reuses an existing MainTabActivity, clearing anything above it, instead of stacking a
        // new one.
        Intent openIntent = new Intent(context, MainTabActivity.class)
                .putExtra(EXTRA_STARTING_TAB, tab)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent openPendingIntent = PendingIntent.getActivity(context, requestCode, openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Unlike the link Builder, these notifications always use the basic channel from
        // resources, whatever the push's channel.
        return new NotificationCompat.Builder(context, context.getString(R.string.notification_basic_channel_id))
                .setContentText(message)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setSmallIcon(iconResId)
                .setColor(ContextCompat.getColor(context, R.color.zillow_blue))
                .setContentIntent(openPendingIntent);
    }

    /**
     * Shows the picture at the url, when there is one and it downloads.
     */
    private static void addPicture(NotificationCompat.Builder builder, String imageUrl, String message) {
        // With no URL the notification keeps its plain text style.
        if (StringUtil.isEmpty(imageUrl)) {
            return;
        }
        Bitmap image = ZillowBaseApplication.getInstance().downloadImageSynchronously(
                new ZillowImageRequest.Builder().loadUrl(imageUrl).build());
        // On a failed download the builder is left unchanged, so the notification is still shown,
        // without a picture.
        if (image == null) {
            ZLog.error("Notification failed to download image " + imageUrl);
            return;
        }
        builder.setLargeIcon(image);
        builder.setStyle(new NotificationCompat.BigPictureStyle()
                .bigPicture(image)
                .bigLargeIcon((Bitmap) null)
                .setSummaryText(message != null ? message : ""));
    }
}
