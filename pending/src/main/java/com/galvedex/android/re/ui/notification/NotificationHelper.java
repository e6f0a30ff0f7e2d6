/*
 * Builds and posts system notifications for push messages, saved-search alerts and saved-home
 * alerts. Each builder method sets the title, text and tap intent. When an image URL is supplied,
 * it fetches the image through downloadImageSynchronously with up to three tries and shows it as a
 * big picture. The methods return builders, so a caller can build the Notification and hand it to
 * sendNotification, which adds sound, light and vibration defaults from the user's preferences
 * before posting. For saved-search and saved-home alerts, the tap and action intents open back
 * stacks from getRealEstateMapBasedBackstackBuilder. Every builder method also collects timings
 * into a map and logs them as one telemetry event.
 */
package com.galvedex.android.re.ui.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;

import com.galvedex.android.analytics.GAEvent;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.re.ui.urbanairship.PushMessageParsingUtil;
import com.galvedex.android.re.ui.util.BackStackBuilder;
import com.galvedex.android.re.ui.util.DrawerAppBackstackBuilder;
import com.galvedex.android.re.ui.util.TabNavBackstackBuilder;
import com.galvedex.android.ui.NotificationType;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowImageRequest;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.SharedPreferencesWrapper;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationHelper {

    /**
     * Fluent builder for a notification that opens a given URI in this app. Setters may be called
     * in any order. In build, an unset title or message falls back to a default, and an unset icon
     * or image is simply not applied.
     */
    public static class Builder {
        /**
         * Passed as the channel id to NotificationCompat.Builder, and null if pushChannel was
         * never called.
         */
        private String mPushChannel;
        private Uri mUri;
        private String mTitle;
        private String mMessage;
        /**
         * Boxed so that null marks an icon that was never set; build calls setSmallIcon only when
         * it is non-null.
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
         * Composes the notification and returns the builder without building it. entryTimeMS is
         * the caller's start time, so the first logged duration runs from it to the end of basic
         * composition, and the second covers the optional image download. The telemetry fields
         * NotificationId and NotificationType are fixed to -1 and HOME_REC here.
         */
        public NotificationCompat.Builder build(ZillowBaseApplication applicationContext, long entryTimeMS) {
            HashMap<String, Object> perfLogs = new HashMap<>();

            // Opens the notification's URI within this app.
            Intent openIntent = new Intent(Intent.ACTION_VIEW, mUri);
            // Restricting the intent to this package keeps the VIEW action from resolving to
            // another app's activity.
            openIntent.setPackage(applicationContext.getPackageName());

            // Request code 0 with FLAG_UPDATE_CURRENT means an earlier PendingIntent with a
            // matching intent (same action, URI and package) is reused with its extras replaced,
            // rather than a second one being created.
            PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, 0,
                    openIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // A null title falls back to the app name and a null message to an empty string.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, mPushChannel)
                    .setContentTitle(mTitle != null ? mTitle : applicationContext.getResources().getString(R.string.app_name))
                    .setContentText(mMessage != null ? mMessage : "")
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(applicationContext, R.color.zillow_blue))
                    .setContentIntent(pendingIntent);

            if (mIconId != null) {
                builder.setSmallIcon(mIconId);
            }

            perfLogs.put("NotificationBuilderComposeTimeMS", System.currentTimeMillis() - entryTimeMS);
            long restStartTimeMS = System.currentTimeMillis();

            if (mImageUrl != null && !mImageUrl.isEmpty()) {
                // Set up an ImageRequest for the notification
                ZillowImageRequest imageRequest = new ZillowImageRequest.Builder()
                        .loadUrl(mImageUrl)
                        .placeholderImageResource(R.drawable.photo_download_error_image)
                        .build();
                // homeId is passed as -1 here, so any failure telemetry from the download carries
                // -1 as its zpid.
                Bitmap notificationImage = getZillowImageBitmapWithRetry(mTitle, mMessage, -1, mImageUrl, imageRequest, perfLogs);

                // The helper can still return a null or blank bitmap after all tries, so it is
                // checked again; on failure the notification keeps its plain text layout.
                if (isBitmapValid(notificationImage)) {
                    builder.setLargeIcon(notificationImage);
                    builder.setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(notificationImage)
                            .bigLargeIcon(null)
                            .setSummaryText(mMessage != null ? mMessage : ""));
                }
            }

            long restEndTimeMS = System.currentTimeMillis();


            perfLogs.put("NotificationId", -1);
            perfLogs.put("NotificationType", "HOME_REC");
            perfLogs.put("NotificationImageUrl", mImageUrl);
            perfLogs.put("NotificationBuilderTimeRestMS", restEndTimeMS - restStartTimeMS);
            ZillowTelemetryUtil.logEvent("NotificationCreatePerfData", perfLogs);
            return builder;
        }


    }

    /**
     * Adds the user's saved sound, light and vibration choices to notification.defaults and posts
     * the notification. Each preference is false when absent, and flags are ORed in, so defaults
     * the caller already set stay on. homeId is the notification id, so posting again with the
     * same id replaces the shown notification, and cancelNotification needs that same id to remove
     * it.
     */
    public static void sendNotification(Notification notification, int homeId) {
        REUILibraryApplication applicationContext = REUILibraryApplication.getInstance();
        SharedPreferences prefs = SharedPreferencesWrapper.getDefaultSharedPreferences(applicationContext);
        String soundKey = applicationContext.getString(R.string.pref_key_saved_search_notification_sound);
        String lightKey = applicationContext.getString(R.string.pref_key_saved_search_notification_light);
        String vibrateKey = applicationContext.getString(R.string.pref_key_saved_search_notification_vibrate);

        boolean playSound = prefs.getBoolean(soundKey, false);
        boolean enableLight = prefs.getBoolean(lightKey, false);
        boolean vibrate = prefs.getBoolean(vibrateKey, false);

        if (playSound) {
            notification.defaults |= Notification.DEFAULT_SOUND;
        }

        if (enableLight) {
            notification.defaults |= Notification.DEFAULT_LIGHTS;
        }

        if (vibrate) {
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }

        //notify the user
        NotificationManagerCompat.from(applicationContext).notify(homeId, notification);
    }

    /**
     * Removes a posted notification by the id it was posted with.
     */
    public static void cancelNotification(int notificationId) {
        REUILibraryApplication applicationContext = REUILibraryApplication.getInstance();
        NotificationManagerCompat.from(applicationContext).cancel(notificationId);
    }

    /**
     * Builds a saved-search alert with three PendingIntents: tap, Contact and All Updates. Each
     * back stack adds the saved search list for saveSearchId. A homeId above zero also adds a home
     * details page to the tap stack and a contact screen to the Contact stack; otherwise those two
     * stacks end at the list. The two action buttons are added only when imageUrl is non-empty.
     */
    public static NotificationCompat.Builder getSavedSearchInstantNotification(Context context, String title, int iconResId, String message, int homeId, String saveSearchId, String imageUrl, boolean useSimpleBackstackBuilder, long entryTimeMS) {
        HashMap<String, Object> perfLogs = new HashMap<>();
        // The first timing runs from the caller's entryTimeMS to entry here; the second covers
        // building the three back stacks.
        perfLogs.put("NotificationGetSavedSearchInstantNotificationGetSSFromCacheOrSyncTimeMS1", System.currentTimeMillis() - entryTimeMS);
        long entryBackstackBuilderTimeMS = System.currentTimeMillis();


        //create PendingIntents for saved search stack and home details stack
        BackStackBuilder openBackstack = getRealEstateMapBasedBackstackBuilder(context, useSimpleBackstackBuilder);
        // Each action needs its own builder because each stack ends at a different screen and
        // carries its own analytics event.
        BackStackBuilder contactBackstack = getRealEstateMapBasedBackstackBuilder(context, useSimpleBackstackBuilder);
        BackStackBuilder allUpdatesBackstack = getRealEstateMapBasedBackstackBuilder(context, useSimpleBackstackBuilder);

        GAEvent openEvent = new GAEvent("Notifications", "Open", "Instant Saved Search");
        GAEvent contactEvent = new GAEvent("Notifications", "Contact", "Instant Saved Search");
        GAEvent allUpdatesEvent = new GAEvent("Notifications", "All Updates", "Instant Saved Search");

        openBackstack.addSavedSearchList(saveSearchId);
        contactBackstack.addSavedSearchList(saveSearchId);
        // Unlike the other two stacks, the All Updates list also receives homeId, and it does so
        // even when homeId is zero or negative.
        allUpdatesBackstack.addSavedSearchList(saveSearchId, homeId);
        if (homeId > 0) {
            openBackstack.addHomeDetailsPage(homeId);
            contactBackstack.addHomeDetailsContact(homeId, homeId);
        }

        // Each event is attached before build turns that stack into its PendingIntent.
        PendingIntent openPendingIntent = openBackstack.addGAEventToLastIntent(openEvent).build();
        PendingIntent contactPendingIntent = contactBackstack.addGAEventToLastIntent(contactEvent).build();
        PendingIntent allUpdatesPendingIntent = allUpdatesBackstack.addGAEventToLastIntent(allUpdatesEvent).build();

        perfLogs.put("NotificationGetSavedSearchInstantNotificationBackstackBuildingTimeMS2", System.currentTimeMillis() - entryBackstackBuilderTimeMS);
        long restStartTimeMS = System.currentTimeMillis();

        //create the builder
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context)
                        .setContentText(message)
                        .setContentTitle(title)
                        .setAutoCancel(true)
                        .setSmallIcon(iconResId)
                        .setColor(ContextCompat.getColor(context, R.color.zillow_blue))
                        .setContentIntent(openPendingIntent);

        // The picture and the action buttons are only added when an image url is given.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            ZillowImageRequest imageRequest = new ZillowImageRequest.Builder()
                    .loadUrl(imageUrl)
                    .placeholderImageResource(R.drawable.photo_download_error_image)
                    .build();

            // homeId is passed so that failure telemetry can be tied to the home.
            Bitmap image = getZillowImageBitmapWithRetry(title, message, homeId, imageUrl, imageRequest, perfLogs);

            if (isBitmapValid(image)) {
                builder.setLargeIcon(image);
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(image)
                        .bigLargeIcon(null)
                        .setSummaryText(message));
            }

            // Both actions are added even when the bitmap was invalid, because they sit inside the
            // URL check rather than the bitmap check.
            builder.addAction(R.drawable.ic_contact, context.getString(R.string.saved_search_notification_action_contact), contactPendingIntent);
            builder.addAction(R.drawable.ic_saved_search, context.getString(R.string.saved_search_notification_all_updates), allUpdatesPendingIntent);
        }

        // From Android O every notification needs a channel, and this builder was created without
        // one, so the basic channel id is set here.
        if (AndroidCompatibility.isAndroidOOrNewer()) {
            builder.setChannelId(context.getResources().getString(R.string.notification_basic_channel_id));
        }

        long restEndTimeMS = System.currentTimeMillis();

        // For this type, homeId is logged as the NotificationId.
        perfLogs.put("NotificationId", homeId);
        perfLogs.put("NotificationType", "SAVED_SEARCH_INSTANT");
        perfLogs.put("NotificationImageUrl", imageUrl);
        perfLogs.put("NotificationGetSavedSearchInstantNotificationRestMS3", restEndTimeMS - restStartTimeMS);
        ZillowTelemetryUtil.logEvent("NotificationCreatePerfData", perfLogs);

        return builder;
    }

    /**
     * Builds a saved-home alert. The tap and Contact stacks add the saved home list, plus the home
     * details page or the contact screen when homeId is above zero. When bigImageUrl is non-empty,
     * Contact and Mute actions are added whether or not the image loads. notificationId is used
     * for the contact screen, the mute PendingIntent's request code and the telemetry.
     */
    public static NotificationCompat.Builder getSavedHomeNotification(Context context, String nTitle, int smallIcon, String nMessage, int homeId, String bigImageUrl, int notificationId, boolean useSimpleBackstackBuilder, long entryTimeMS) {
        HashMap<String, Object> perfLogs = new HashMap<>();

        perfLogs.put("NotificationGetSavedHomeNotificationEntryTimeMS1", System.currentTimeMillis() - entryTimeMS);
        long entryBackstackBuilderTimeMS = System.currentTimeMillis();

        //create PendingIntents for saved search stack and home details stack
        BackStackBuilder openBackstack = getRealEstateMapBasedBackstackBuilder(context, useSimpleBackstackBuilder);
        BackStackBuilder contactBackstack = getRealEstateMapBasedBackstackBuilder(context, useSimpleBackstackBuilder);
        BackStackBuilder muteBackstack = getRealEstateMapBasedBackstackBuilder(context, useSimpleBackstackBuilder);

        GAEvent openEvent = new GAEvent("Notifications", "Open", "Instant Saved Homes");
        GAEvent contactEvent = new GAEvent("Notifications", "Contact", "Instant Saved Homes");

        openBackstack.addSavedHomeList();
        contactBackstack.addSavedHomeList();
        muteBackstack.addSavedHomeList();

        if (homeId > 0) {
            openBackstack.addHomeDetailsPage(homeId);
            contactBackstack.addHomeDetailsContact(homeId, notificationId);
        }

        PendingIntent openPendingIntent = openBackstack.addGAEventToLastIntent(openEvent).build();
        PendingIntent contactPendingIntent = contactBackstack.addGAEventToLastIntent(contactEvent).build();

        perfLogs.put("NotificationGetSaveHomeearchInstantNotificationBackstackBuildingTimeMS2", System.currentTimeMillis() - entryBackstackBuilderTimeMS);
        long restStartTimeMS = System.currentTimeMillis();

        //create the builder
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context)
                        .setContentText(nMessage)
                        .setContentTitle(nTitle)
                        .setAutoCancel(true)
                        .setSmallIcon(smallIcon)
                        .setColor(ContextCompat.getColor(context, R.color.zillow_blue))
                        .setContentIntent(openPendingIntent);

        if (!StringUtil.isEmpty(bigImageUrl)) {
            ZillowImageRequest imageRequest = new ZillowImageRequest.Builder()
                    .loadUrl(bigImageUrl)
                    .placeholderImageResource(R.drawable.photo_download_error_image)
                    .build();

            Bitmap image = getZillowImageBitmapWithRetry(nTitle, nMessage, homeId, bigImageUrl, imageRequest, perfLogs);

            if (isBitmapValid(image)) {
                builder.setLargeIcon(image);
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(image)
                        .bigLargeIcon(null)
                        .setSummaryText(nMessage));
            }

            builder.addAction(R.drawable.ic_contact, context.getString(R.string.saved_search_notification_action_contact), contactPendingIntent);

            // SAVED_HOME is a shared constant. Its notification id must be set before
            // getMuteIntent, which reads it for the request code and puts the type in the intent
            // for the service to read back.
            NotificationType notificationType = NotificationType.SAVED_HOME;
            notificationType.setNotificationId(notificationId);

            // The mute PendingIntent starts NotificationMuteIntentService with homeId and the MUTE
            // action.
            PendingIntent pendingMuteIntent = NotificationMuteIntentService.getMuteIntent(context, homeId, NotificationMuteIntentService.MuteAction.MUTE, notificationType);
            builder.addAction(R.drawable.ic_mute, context.getString(R.string.geofence_notification_mute), pendingMuteIntent);
        }

        if (AndroidCompatibility.isAndroidOOrNewer()) {
            builder.setChannelId(context.getResources().getString(R.string.notification_basic_channel_id));
        }

        long restEndTimeMS = System.currentTimeMillis();

        perfLogs.put("NotificationId", notificationId);
        perfLogs.put("NotificationType", "SAVED_HOME");
        perfLogs.put("NotificationImageUrl", bigImageUrl);
        perfLogs.put("NotificationGetSavedHomeNotificationTimeRestMS3", restEndTimeMS - restStartTimeMS);
        ZillowTelemetryUtil.logEvent("NotificationCreatePerfData", perfLogs);

        return builder;
    }

    /**
     * Downloads the image up to three times, stopping at the first bitmap that is non-null and not
     * blank. The counter is decremented before each check, so the remaining count passed for
     * logging is 2, then 1, then 0. Tries equal 3 minus remaining: success on the second try
     * leaves 1 and logs 2 tries. The last bitmap is returned even if every try failed, so callers
     * check it again. Each failed try logs its own event, and a summary event follows when none
     * succeeds.
     */
    private static Bitmap getZillowImageBitmapWithRetry(String title, String message, int homeId, String bigImageUrl, ZillowImageRequest imageRequest, HashMap<String, Object> perfLogs) {
        long startTimeMS = System.currentTimeMillis();
        final int RETRY_COUNT = 3;
        int imageRetryCount = RETRY_COUNT;
        boolean success = false;
        Bitmap locMapImage = null;
        while (imageRetryCount > 0 && !success) {
            locMapImage = ZillowBaseApplication.getInstance().downloadImageSynchronously(imageRequest);
            success = isBitmapValidWithLogging(title, message, locMapImage, bigImageUrl, homeId, --imageRetryCount);
        }
        if (!success) {
            ZLog.error("Notification failed to download image after 3 tries.");
            HashMap<String, Object> parameters = new HashMap<>();
            parameters.put("Reason", "Notification failed to download image after 3 tries.");
            parameters.put("Title", title);
            parameters.put("Message", message);
            parameters.put("DownloadFailed", bigImageUrl);
            parameters.put("zpid", homeId);
            ZillowTelemetryUtil.logEvent("Notification_ImageFailure", parameters);
        }
        long endTimeMS = System.currentTimeMillis();
        perfLogs.put("NotificationImageTries", RETRY_COUNT - imageRetryCount);
        perfLogs.put("NotificationGetZillowImageBitmapWithRetryTimeMS", endTimeMS - startTimeMS);
        return locMapImage;
    }

    /**
     * Returns whether a downloaded bitmap is usable, logging a Notification_ImageFailure event
     * with the reason when it is not. retryCount is the number of tries left after this one.
     */
    private static boolean isBitmapValidWithLogging(String title, String message, Bitmap bitmap, String bigImageUrl, int homeId, int retryCount) {
        if (bitmap == null) {
            ZLog.error("Notification failed to download image ");
            HashMap<String, Object> parameters = new HashMap<>();
            parameters.put("Reason", "null image returned");
            parameters.put("Title", title);
            parameters.put("Message", message);
            parameters.put("RetryCount", retryCount);
            parameters.put("DownloadFailed", bigImageUrl);
            parameters.put("zpid", homeId);
            ZillowTelemetryUtil.logEvent("Notification_ImageFailure", parameters);
            return false;
        }
        // A newly created bitmap of the same size and config has only blank pixels, so sameAs
        // flags a download whose pixels are all blank.
        Bitmap emptyBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        if (bitmap.sameAs(emptyBitmap)) {
            ZLog.error("Notification downloaded empty image");
            HashMap<String, Object> parameters = new HashMap<>();
            parameters.put("Reason", "empty image downloaded");
            parameters.put("Title", title);
            parameters.put("Message", message);
            parameters.put("RetryCount", retryCount);
            parameters.put("DownloadFailed", bigImageUrl);
            parameters.put("zpid", homeId);
            ZillowTelemetryUtil.logEvent("Notification_ImageFailure", parameters);
            return false;
        }
        return true;
    }

    /**
     * Runs the same null and blank checks as isBitmapValidWithLogging without telemetry; the
     * builders apply it to the final bitmap.
     */
    private static boolean isBitmapValid(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        Bitmap emptyBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        if (bitmap.sameAs(emptyBitmap)) {
            return false;
        }
        return true;
    }



    /**
     * Picks the tab-navigation or drawer variant. Every stack in one notification uses the same
     * variant because the flag is passed through unchanged.
     */
    private static BackStackBuilder getRealEstateMapBasedBackstackBuilder(Context context, boolean useSimpleBackstackBuilder) {
        return useSimpleBackstackBuilder ? TabNavBackstackBuilder.getMapBackStackBuilder(context) : DrawerAppBackstackBuilder.getMapBackStackBuilder(context);
    }

    /**
     * Returns a task stack with RealEstateMapActivity first and targetIntent on top, so Back from
     * the target lands on that activity instead of leaving the app.
     */
    public static TaskStackBuilder createBackStackUpHome(Intent targetIntent) {
        REUILibraryApplication applicationContext = REUILibraryApplication.getInstance();
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(applicationContext);
        Intent upIntent = new Intent(applicationContext, RealEstateMapActivity.class);
        taskStackBuilder.addNextIntent(upIntent);
        taskStackBuilder.addNextIntent(targetIntent);
        return taskStackBuilder;
    }

    /**
     * @param message JSON object that contains a payload for a notification.
     * @return The image url defined in the payload or null.
     */
    public static String extractImageUrl(JSONObject message) {
        String imageUrl = null;

        try {
            // getString throws JSONException when the key is absent, so a message without an image
            // url logs an error and returns null.
            imageUrl = message.getString(PushMessageParsingUtil.EXTRA_IMAGE_URL);
        } catch (JSONException je) {
            ZLog.error("Error parsing the image url from a push message. " + je);
        }

        return imageUrl;
    }
}
