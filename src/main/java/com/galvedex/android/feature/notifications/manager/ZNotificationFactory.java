/*
 * Turns push messages into system notifications, picking the layout and deep link from the
 * payload's push_type and detail bundles. createNotificationResult runs createNotification on a
 * single-thread executor and waits up to 60 s for high-priority messages or 8 s for the rest.
 * After a timeout it asks for one retry, then cancels, with the retry count held in a static
 * shared by all instances. createNotification parses the payload, routes it through
 * createNotificationHelper, falls back to the base factory on JSON errors and logs the build time.
 * The helper drops empty, locally disabled or muted notifications, and every notification it
 * builds itself passes through customizeNotification for default effects and actions.
 */
package com.galvedex.android.feature.notifications.manager;

import android.app.Notification;
import android.net.Uri;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;

import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.ActionsNotificationExtender;
import com.urbanairship.push.notifications.NotificationFactory;
import com.galvedex.android.feature.notifications.R;
import com.galvedex.android.feature.notifications.util.NotificationHelper;
import com.galvedex.android.feature.notifications.util.PushMessageParsingUtil;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class ZNotificationFactory extends NotificationFactory {
    /**
     * JSON keys read from the payload and from its savedSearchDetails and favoriteHomeDetails
     * bundles.
     */
    private static String EXTRA_SAVED_SEARCH_ID =
            "savedSearchId";
    private static String EXTRA_URI = "uri";
    private static String EXTRA_SAVED_SEARCH_DETAILS_BUNDLE = "savedSearchDetails";
    private static String EXTRA_SAVED_HOME_DETAILS_BUNDLE = "favoriteHomeDetails";
    private static String EXTRA_NOTIFICATION_ID = "notificationId";
    /**
     * Used when a details bundle is present but its notificationId cannot be read, so every such
     * notification gets id 1.
     */
    private static int NOTIFICATION_ID_PARSE_ERROR = 1;

    // Variables used to determine how many times to retry creating the notification
    private static int maxRetryCount = 1;
    /**
     * Static, and reset after a completed build or a cancel, so later timeouts can retry again.
     */
    private static int retryCount = 0;

    // Runs the JSON parsing task off the calling thread so that it can be timed out.
    ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    /**
     * Kept to reach the favorite home manager and the resources that the base class's context
     * calls do not cover.
     */
    private ZillowBaseApplication mBaseApp;

    /**
     * The icon, color and title set here are the defaults for the base factory, and they are read
     * back through getSmallIconId and getTitleId.
     */
    public ZNotificationFactory(ZillowBaseApplication application) {
        super(application);
        setSmallIconId(R.drawable.znotifications_icon);
        setColor(ContextCompat.getColor(application, R.color.zillow_blue));
        setTitleId(R.string.app_name);
        mBaseApp = application;
    }

    @Override
    public Result createNotificationResult(final PushMessage message, final int notificationId, boolean isHighPriority) {
        // The build is wrapped in a task so that the wait for it can be bounded by a timeout.
        Future<Notification> future = mExecutor.submit(new Callable<Notification>() {
            @Override
            public Notification call() {
                return createNotification(message, notificationId);
            }
        });

        try {
            Notification notification;
            // High-priority messages get 60 seconds to build, and all other messages get 8.
            if(isHighPriority) {
                notification = future.get(60, TimeUnit.SECONDS);
            } else {
                notification = future.get(8, TimeUnit.SECONDS);
            }

            // The count is reset after any completed build, including one that returned null, so a
            // later timeout gets a fresh retry.
            synchronized (ZNotificationFactory.class) {
                retryCount = 0;
            }

            // A null result, which comes from an empty alert, suppression or a muted home, becomes
            // a cancel.
            if (notification != null) {
                return Result.notification(notification);
            } else {
                return Result.cancel();
            }
        } catch (TimeoutException ex) {
            // Stop the timed-out build, so it does not hold the executor's thread ahead of the retry.
            future.cancel(true);
            // If this task times out, retry up to maxRetryCount times.
            synchronized (ZNotificationFactory.class) {
                // With maxRetryCount at 1, the first timeout raises retryCount from 0 to 1 and
                // retries, and the next timeout finds 1 < 1 false, resets to 0 and cancels;
                // because the count is static, a timeout on another message can use up the retry.
                if (retryCount < maxRetryCount) {
                    retryCount++;
                    return Result.retry();
                } else {
                    retryCount = 0;
                    return Result.cancel();
                }
            }
        } catch (InterruptedException e) {
            // An interrupted wait or an exception thrown inside the build cancels the notification
            // without a retry.
            return Result.cancel();
        } catch (ExecutionException e) {
            return Result.cancel();
        }
    }

    @Override
    public Notification createNotification(PushMessage message, int notificationId) {
        // The timing covers payload parsing and the build, including the fallback path.
        long startTime = System.currentTimeMillis();
        String notificationType = null;
        Notification notification = null;
        try {
            JSONObject payload = PushMessageParsingUtil.getPushMessagePayloadAsJson(message);
            notificationType = getNotificationType(payload);
            notification = createNotificationHelper(message, payload, notificationType, notificationId);
        } catch (JSONException ex) {
            ZLog.error("Error parsing the push message payload.");
            ZLog.error(ex);
            // When the payload cannot be parsed, the telemetry type is recorded as "Default" and
            // the base factory builds a generic notification.
            notificationType = "Default";
            notification = super.createNotification(message, notificationId);
        }

        long currentTime = System.currentTimeMillis();
        HashMap<String, Object> customData = new HashMap<>();
        customData.put("NotificationId", notificationId);
        customData.put("NotificationType", notificationType);
        customData.put("NotificationCreationTimeMS", currentTime - startTime);
        ZillowTelemetryUtil.logEvent("NotificationCreatePerfData", customData);
        return notification;
    }

    public Notification createNotificationHelper(PushMessage message, JSONObject payload, String notificationType, int notificationId) throws JSONException {
        ZLog.verbose("createNotification " + message + " notification id " + notificationId);
        // A null return here becomes Result.cancel in createNotificationResult, so no notification
        // is shown.
        if (StringUtil.isEmpty(message.getAlert())) {
            ZLog.debug("Got an empty notification. Notification Id assigned was " + notificationId);
            return null;
        }

        ZLog.verbose("createNotification " + message.getAlert() + " notification id " + notificationId);

        // Suppression is checked before any type-specific parsing, so a suppressed message is
        // logged and dropped even if its payload is incomplete.
        if (shouldSuppressNotification(notificationType)) {
            ZillowBaseApplication.getInstance().getAnalytics().trackEvent("Notifications", "Suppress", notificationType);
            ZillowTelemetryUtil.logEvent("SuppressedNotification", generateSuppressedNotificationCustomData(notificationId, notificationType), true);
            ZLog.debug("The notification needs to be suppressed as locally stored preference shows that the notification should not have arrived.");
            return null;
        }

        // This branch needs the savedSearchDetails bundle, uri, androidFormattedTitle and
        // androidSubtitle, and a missing field throws JSONException out to createNotification's
        // fallback.
        if (payload != null && notificationType != null && notificationType.equals("SAVED_SEARCH_INSTANT")) {
            final String savedSearchId = setupSavedSearchNotification(payload);
            final String uri = payload.getString(EXTRA_URI);
            // The zpid is whatever follows the last slash: "a/b/123" has its last slash at 3 and
            // parses to 123, while a uri with no slash, a slash only at index 0, a trailing slash
            // or a non-numeric tail leaves -1.
            int indexOfLastSlash = uri.lastIndexOf("/");
            int zpid = -1;
            if(indexOfLastSlash > 0 && indexOfLastSlash < uri.length() - 1) {
                try {
                    zpid = Integer.parseInt(uri.substring(indexOfLastSlash + 1));
                } catch (NumberFormatException ex) {
                    ZLog.error("There was an error parsing the zpid from a saved search notification " + ex);
                }
            }
            return buildSavedSearchNotification(payload.getString("androidFormattedTitle"),
                        payload.getString("androidSubtitle"), savedSearchId, notificationId, message, zpid);
        } else if (payload != null && payload.has(EXTRA_SAVED_SEARCH_DETAILS_BUNDLE)) {
            final String savedSearchId = setupSavedSearchNotification(payload);
            return buildSavedSearchNotification(StringUtil.isEmpty(message.getTitle())
                    ? getContext().getString(getTitleId())
                    : message.getTitle(), message.getAlert(), savedSearchId, notificationId, message, -1);
        } else if (payload != null && "SAVED_HOME".equals(notificationType)) {
            // A SAVED_HOME message reads its uri, title and subtitle from the payload, and any of
            // them missing throws JSONException.
            return createSavedHomesNotification(message, notificationId, payload, notificationType);
        } else if (payload != null && "HOME_REC".equals(notificationType)
                && payload.has(EXTRA_URI)) {
            final String title = payload.getString("androidFormattedTitle");
            final String text = payload.getString("androidSubtitle");
            final String uri = payload.getString(EXTRA_URI);
            final String imageUrl = NotificationHelper.extractImageUrl(payload);

            // Home recommendations use a zpid only deeplink; convert it to a zpid deeplink.
            String deeplinkUri;
            // For "x/homedetails/12345" the last segment is all digits, so the deep link becomes
            // "x/homedetails/12345_zpid"; a uri ending in a non-digit segment is used unchanged.
            String[] uriParts = uri.split("/");
            if(uriParts.length > 0 && TextUtils.isDigitsOnly(uriParts[uriParts.length - 1])) {
                deeplinkUri = uri + "_zpid";
            } else {
                deeplinkUri = uri;
            }

            // Home recommendations are posted on the basic channel id taken from resources.
            return buildNotificationWithDeeplinkUri(message,
                                        notificationId,
                                        mBaseApp.getResources().getString(R.string.notification_basic_channel_id),
                                        title,
                                        text,
                                        getSmallIconId(),
                                        imageUrl,
                                        deeplinkUri);
        } else {
            // Type names are matched exactly here, while shouldSuppressNotification ignores case;
            // a message that matches no branch gets the base factory's default notification.
            return super.createNotification(message, notificationId);
        }
    }

    private Notification createSavedHomesNotification(PushMessage message, int notificationId, JSONObject payload,
                                                      String notificationType) throws JSONException {
        long startTime = System.currentTimeMillis();
        final String imageUrl = NotificationHelper.extractImageUrl(payload);
        final String uri = payload.getString(EXTRA_URI);
        // Uses the same parse as the SAVED_SEARCH_INSTANT branch, so a uri without a numeric last
        // segment gives -1.
        int indexOfLastSlash = uri.lastIndexOf("/");
        int zpid = -1;
        if(indexOfLastSlash > 0 && indexOfLastSlash < uri.length() - 1) {
            try {
                zpid = Integer.parseInt(uri.substring(indexOfLastSlash + 1));
            } catch (NumberFormatException ex) {
                ZLog.error("There was an error parsing the zpid from a saved search notification " + ex);
            }
        }

        FavoriteHomeManagerInterface favoriteHomeManager = mBaseApp.getFavoriteHomeManager();

        // The mute check is skipped when the app has no favorite home manager.
        if (favoriteHomeManager != null && favoriteHomeManager.isMuted(zpid)) {
            sendSplunkEventForMutedSavedHomeNotification(notificationId, notificationType);

            // Cancel the notification since it is muted
            return null;
        }
        final String title = payload.getString("androidFormattedTitle");
        final String text = payload.getString("androidSubtitle");
        NotificationCompat.Builder builder = NotificationHelper.getSavedHomeNotification(mBaseApp,
                title,
                getSmallIconId(),
                text,
                zpid,
                imageUrl,
                notificationId,
                startTime);

        return customizeNotification(message, notificationId, builder);
    }

    private Notification customizeNotification(PushMessage message, int notificationId, NotificationCompat.Builder builder) {
        // Effects are applied before the actions extender runs and before build(), so both end up
        // in the built notification.
        addNotificationSoundsVibrateLights(builder);

        // Pass the builder to ActionsNotificationExtender to add actions to the notification.
        new ActionsNotificationExtender(getContext(), message, notificationId).extend(builder);

        return builder.build();
    }

    private void addNotificationSoundsVibrateLights(NotificationCompat.Builder builder) {
        // The flags start at 0, so with all three preferences off setDefaults(0) adds no default
        // sound, lights or vibration. With sound and vibrate on, the value is DEFAULT_SOUND |
        // DEFAULT_VIBRATE. The saved-search preferences apply to every notification built through
        // customizeNotification, including saved-home and home-recommendation ones.
        int defaultNotificationVal = 0;

        if (PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_sound, false)) {
            defaultNotificationVal |= Notification.DEFAULT_SOUND;
        }

        if (PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_light, false)) {
            defaultNotificationVal |= Notification.DEFAULT_LIGHTS;
        }

        if (PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_vibrate, false)) {
            defaultNotificationVal |= Notification.DEFAULT_VIBRATE;
        }

        builder.setDefaults(defaultNotificationVal);
    }

    @Override
    public int getNextId(PushMessage message) {
        // The default id from the base class is kept when the payload is unreadable or has
        // neither bundle.
        int notificationId = super.getNextId(message);

        JSONObject payload = null;
        try {
            // If parsing fails, payload stays null and the base class id is returned.
            payload = PushMessageParsingUtil.getPushMessagePayloadAsJson(message);
        } catch (JSONException ex) {
            ZLog.error("Formatted payload is invalid. " + ex);
        }

        boolean isNotifIdSet = false;
        if (payload != null) {
            try {
                // optJSONObject returns null when the bundle is absent or is not an object, and in
                // that case the id is left unchanged.
                JSONObject jsonObject = payload.optJSONObject(EXTRA_SAVED_SEARCH_DETAILS_BUNDLE);
                if (jsonObject != null) {
                    // For {"savedSearchDetails":{"notificationId":42}} the id is 42. If
                    // notificationId is missing, getInt throws, the id becomes 1 and isNotifIdSet
                    // stays false, so the saved-home bundle below can still replace it.
                    notificationId = jsonObject.getInt(EXTRA_NOTIFICATION_ID);
                    isNotifIdSet = true;
                }
            } catch (JSONException ex) {
                ZLog.debug("Error parsing the push message. The push Id couldn't be obtained in the saved search packet. " + ex);
                notificationId = NOTIFICATION_ID_PARSE_ERROR;
            }
        }

        // The saved-home bundle is checked only if the saved-search bundle gave no id.
        if (!isNotifIdSet && payload != null) {
            try {
                JSONObject jsonObject = payload.optJSONObject(EXTRA_SAVED_HOME_DETAILS_BUNDLE);

                if (jsonObject != null) {
                    // A readable saved-home id replaces the default id, or the parse-error id left
                    // by the saved-search block.
                    notificationId = jsonObject.getInt(EXTRA_NOTIFICATION_ID);
                }
            } catch (JSONException ex) {
                ZLog.error("Error parsing the push message.  The push Id couldn't be obtained in saved homes packet. " + ex);
                notificationId = NOTIFICATION_ID_PARSE_ERROR;
            }

        }

        ZLog.debug("NotificationId: " + notificationId);
        return notificationId;
    }

    private boolean shouldSuppressNotification(String notificationType) {
        // A message without a type is never suppressed.
        if (StringUtil.isEmpty(notificationType)) {
            ZLog.debug("Notification type could not be inferred. Cannot suppress notification.");
            return false;
        }

        if ("SAVED_SEARCH".equalsIgnoreCase(notificationType) || "SAVED_SEARCH_INSTANT".equalsIgnoreCase(notificationType)) {
            // Both saved-search types depend only on the saved-search setting stored on the
            // device.
            return !NotificationStateManager.isSavedSearchNotificationsTurnedOnLocally();
        } else if ("SAVED_HOME".equalsIgnoreCase(notificationType)) {
            return !NotificationStateManager.isSavedHomeNotificationsTurnedOnLocally();
        } else if ("HOME_REC".equalsIgnoreCase(notificationType)) {
            // A home recommendation is dropped when the AndroidHomeRecsPushReg trial is
            // CONTROL_OFF, or when home recommendations are turned off locally.
            return ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidHomeRecsPushReg) ==
                    ABTestManager.ABTestTreatment.CONTROL_OFF ||
                    !NotificationStateManager.isHomeRecommendationNotificationsTurnedOnLocally();
        }

        // Types not listed above are never suppressed.
        return false;
    }

    /**
     * @param payload The payload of the push message.
     * @return The notification type.
     */
    private String getNotificationType(JSONObject payload) {
        // Returns null when the payload is null or has no push_type; the return sits in finally,
        // so it runs on both paths.
        String notificationType = null;
        if (payload == null) {
            ZLog.debug("JSON object is null, no notification type present");
            return notificationType;
        }

        try {
            notificationType = payload.getString("push_type");
        } catch (JSONException ex) {
            ZLog.debug("Error parsing the JSON, cannot retrieve notification type");
        } finally {
            return notificationType;
        }
    }

    /**
     * The same map shape is used for both the suppressed and the muted telemetry events.
     */
    private HashMap<String, Object> generateSuppressedNotificationCustomData(int notificationId, String notificationType) {
        HashMap<String, Object> customData = new HashMap<>();
        customData.put("NotificationType", notificationType);
        customData.put("NotificationId", notificationId);
        return customData;
    }


    private void sendSplunkEventForMutedSavedHomeNotification(int notificationId, String notificationType) {
        ZillowTelemetryUtil.logEvent("MutedNotification", generateSuppressedNotificationCustomData(notificationId, notificationType));
    }

    private String setupSavedSearchNotification(JSONObject payload) throws JSONException {
        // getJSONObject throws JSONException when the bundle is missing or is not an object, and
        // so does getString for a missing id; either exception propagates to createNotification's
        // fallback.
        final JSONObject jsonObject = payload.getJSONObject(EXTRA_SAVED_SEARCH_DETAILS_BUNDLE);
        if (jsonObject != null) {
            return jsonObject.getString(EXTRA_SAVED_SEARCH_ID);
        } else {
            return null;
        }
    }

    private Notification buildSavedSearchNotification(String title, String text, String savedSearchId,
                                                      int notificationId, PushMessage message,
                                                      int zpid) {

        // A failure to read the image URL is logged and the notification is built without an
        // image.
        String imageUrl = null;
        try {
            imageUrl = PushMessageParsingUtil.getImageUrl(message);
        } catch (JSONException ex) {
            ZLog.error("Error parsing the image url from a push message.");
            ZLog.error(ex);
        }

        // The current time is passed at build time, and the zpid may be -1 when none was parsed.
        final NotificationCompat.Builder builder = NotificationHelper.getSavedSearchInstantNotification(getContext(),
                title,
                getSmallIconId(),
                text,
                zpid,
                savedSearchId,
                imageUrl,
                System.currentTimeMillis());

        return customizeNotification(message, notificationId, builder);
    }

    private Notification buildNotificationWithDeeplinkUri(PushMessage message,
                                                          int notificationId,
                                                          String channelId,
                                                          String title,
                                                          String body,
                                                          int iconId,
                                                          String imageUrl,
                                                          String uri) {

        // The deep link uri is parsed into a Uri, and the channel, title, body, icon and image are
        // set on the helper builder before it is built with the current time.
        NotificationHelper.Builder builder = new NotificationHelper.Builder(Uri.parse(uri)).pushChannel(channelId).title(title).message(body).iconId(iconId).imageUrl(imageUrl);
        final NotificationCompat.Builder notificationBuilder = builder.build(mBaseApp, System.currentTimeMillis());
        return customizeNotification(message, notificationId, notificationBuilder);
    }
}
