/*
 * Builds Android notifications for incoming Urban Airship pushes by reading the push payload as
 * JSON and choosing a layout from its "push_type" value and the bundles it carries. The library
 * first asks getNextId for the notification id, taking it from a saved search or saved home bundle
 * when one is present. createNotificationResult then runs createNotification on a single
 * background thread and waits a bounded time, turning a timeout into one shared retry before
 * cancelling. createNotification times the build and logs it, while createNotificationHelper drops
 * empty, suppressed or muted pushes by returning null and otherwise hands off to a saved search,
 * saved home, home recommendation or default builder.
 */
package com.galvedex.android.re.ui.urbanairship;

import android.app.Notification;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.ActionsNotificationExtender;
import com.urbanairship.push.notifications.NotificationFactory;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.FavoriteHomesManager;
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters;
import com.galvedex.android.re.ui.notification.NotificationHelper;
import com.galvedex.android.re.ui.notification.NotificationStateManager2;
import com.galvedex.android.ui.base.ZillowBaseApplication;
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

/**
 * Every custom layout passes through customizeNotification, so sound, light and vibrate
 * preferences and action buttons are applied the same way for each push type.
 */
public class ZNotificationFactory extends NotificationFactory {

    /**
     * JSON keys read from the push payload; the two details bundles also decide which id getNextId
     * returns.
     */
    private static String EXTRA_SAVED_SEARCH_DETAILS_BUNDLE = "savedSearchDetails";
    private static String EXTRA_SAVED_HOME_DETAILS_BUNDLE = "favoriteHomeDetails";
    private static String EXTRA_SAVED_SEARCH_ID = "savedSearchId";
    private static String EXTRA_URI = "uri";
    private static String EXTRA_NOTIFICATION_ID = "notificationId";
    /**
     * Id returned by getNextId when a details bundle exists but its notificationId cannot be read.
     */
    private static int NOTIFICATION_ID_PARSE_ERROR = 1;
    /**
     * With a limit of 1 and the counter starting at 0, the first timeout returns retry and the
     * next consecutive timeout returns cancel.
     */
    private static int maxRetryCount = 1;
    private static int retryCount = 0;
    /**
     * One worker thread per factory, so queued builds run one after another, away from the
     * caller's thread.
     */
    ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private ZillowBaseApplication mBaseApp = null;

    /**
     * Small icon, accent color and title id are set on the base factory here; the builders below
     * read them back through getSmallIconId and getTitleId.
     */
    public ZNotificationFactory(ZillowBaseApplication baseApp) {
        super(baseApp);
        setSmallIconId(R.drawable.znotifications_icon);
        setColor(ContextCompat.getColor(baseApp, R.color.zillow_blue));
        setTitleId(R.string.app_name);
        mBaseApp = baseApp;

    }

    /**
     * Blocks the caller until the background build finishes or the wait runs out, and maps each
     * outcome to a library Result.
     */
    @Override
    public Result createNotificationResult(final PushMessage message, final int notificationId, boolean longRunningOperation) {
        Notification notification;
        Future<Notification> future = mExecutor.submit(new Callable<Notification>() {

            @Override
            public Notification call() {
                Notification notification = createNotification(message, notificationId);
                return notification;
            }
        });

        try {
            // A long running operation may wait up to 60 seconds; otherwise the wait is capped at
            // 8 seconds.
            if(longRunningOperation) {
                notification = future.get(60L, TimeUnit.SECONDS);
            } else {
                notification = future.get(8L, TimeUnit.SECONDS);
            }

            // Any build that finishes in time clears the shared timeout count, even when it
            // produced no notification.
            synchronized (ZNotificationFactory.class) {
                retryCount = 0;
            }

            // A null notification means the push was empty, suppressed or muted, so it is
            // cancelled rather than shown.
            if(null != notification) {
                return Result.notification(notification);
            } else {
                return Result.cancel();
            }

        } catch (TimeoutException e) {
            // retryCount is static, so it is shared by every message and every instance. It is
            // reset after a completed build or a cancel, so later timeouts can retry again.
            synchronized (ZNotificationFactory.class) {
                if(retryCount < maxRetryCount) {
                    retryCount++;
                    return Result.retry();
                } else {
                    retryCount = 0;
                    return Result.cancel();
                }
            }
        } catch (InterruptedException e) {
            // An interrupted wait, or an exception thrown inside the build, cancels the push
            // without retrying.
            return Result.cancel();
        } catch (ExecutionException e) {
            return Result.cancel();
        }
    }

    /**
     * Runs on the executor thread, and the telemetry event is logged on both the parsed and the
     * fallback path.
     */
    @Override
    public Notification createNotification(PushMessage message, int notificationId) {
        long beforeTime = System.currentTimeMillis();
        String notificationType = null;
        Notification notification = null;
        try {
            // A payload that cannot be parsed raises JSONException and skips straight to the
            // library's default notification.
            JSONObject payload = PushMessageParsingUtil.getPushMessagePayloadAsJson(message);
            notificationType = getNotificationType(payload);
            notification = createNotificationHelper(message, payload, notificationType, notificationId);
        } catch (JSONException e) {
            ZLog.error("Error parsing the push message payload.");
            ZLog.error(e);
            // The fallback is labelled "Default" so the timing event still carries a type.
            notification = super.createNotification(message, notificationId);
            notificationType = "Default";
        }

        long afterTime = System.currentTimeMillis();
        HashMap<String, Object> customData = new HashMap<>();
        customData.put("NotificationId",notificationId);
        customData.put("NotificationType",notificationType);
        // Elapsed build time in milliseconds, for example 1000 at start and 1150 at the end logs
        // 150.
        customData.put("NotificationCreationTimeMS", afterTime - beforeTime);
        ZillowTelemetryUtil.logEvent("NotificationCreatePerfData", customData);

        return notification;
    }

    /**
     * Checks run in a fixed order: an empty alert, then suppression by local settings, then the
     * branch for the push type, and last the library default. A missing key read with getString
     * throws JSONException, which createNotification turns into the default notification.
     */
    public Notification createNotificationHelper(PushMessage message, JSONObject payload, String notificationType, int notificationId) throws JSONException {
        ZLog.verbose("createNotification " + message + " notification id " + notificationId);

        String alert = message.getAlert();

        // If there's no message content to show, then there's no point showing an empty notification, eh?
        if (StringUtil.isEmpty(alert)) {
            ZLog.debug("Got an empty notification. Notification Id assigned was " + notificationId);
            return null;
        }

        ZLog.verbose("createNotification " + alert + " notification id " + notificationId);

        // Suppression is checked before any layout is built, so a suppressed push costs only an
        // analytics call and a telemetry event.
        if(shouldSuppressNotification(notificationType)) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackSuppressedNotification(notificationType);
            HashMap<String, Object> customData = generateSuppressedNotificationCustomData(notificationId, notificationType);
            ZillowTelemetryUtil.logEvent("SuppressedNotification", customData, true);
            ZLog.debug("The notification needs to be suppressed as locally stored preference shows that the notification should not have arrived.");
            return null;
        }

        // This type is tested before the bundle check below, so an instant saved search push that
        // also carries a saved search bundle takes this branch.
        if(payload != null && notificationType != null && notificationType.equals("SAVED_SEARCH_INSTANT")) {
            String savedSearchId = setupSavedSearchNotification(payload);
            String uri = payload.getString(EXTRA_URI);
            int zpid = -1;
            // The zpid is the text after the last slash: for "a/b/12345" the index is 3 and the
            // substring "12345" parses to 12345. A slash at position 0, a trailing slash, no slash
            // or text that is not a number leaves zpid at -1.
            int index = uri.lastIndexOf("/");

            // Parse out the zpid.
            if((index > 0) && (index < (uri.length() - 1))) {
                String homeIdStr = uri.substring(index + 1);
                try {
                    zpid = Integer.parseInt(homeIdStr);
                } catch (NumberFormatException ex) {
                    ZLog.error("There was an error parsing the zpid from a saved search notification " + ex);
                }
            }

            // Title and subtitle come from the Android specific payload fields instead of the push
            // alert.
            return buildSavedSearchNotification(payload.getString("androidFormattedTitle"),
                    payload.getString("androidSubtitle"), savedSearchId, notificationId, message, zpid);
        } else if(payload != null && payload.has(EXTRA_SAVED_SEARCH_DETAILS_BUNDLE)) {
             // A plain saved search push uses the push title, or the app name when the title is
             // empty, with the alert as body and no zpid.
             String savedSearchId = setupSavedSearchNotification(payload);
             return buildSavedSearchNotification(StringUtil.isEmpty(message.getTitle()) ? getContext().getString(getTitleId()) : message.getTitle(),
                alert, savedSearchId, notificationId, message, -1);
        } else if (payload != null && "SAVED_HOME".equals(notificationType)) {
            // The saved home path may still return null when the home is muted.
            return createSavedHomesNotification(message, notificationId, payload, notificationType);
        } else if (payload != null && "HOME_REC".equals(notificationType)){
            // Without a uri key a home recommendation push falls through to the library default.
            if(payload.has(EXTRA_URI)) {
                String title = payload.getString("androidFormattedTitle");
                String subtitle = payload.getString("androidSubtitle");
                String deeplink = payload.getString(EXTRA_URI);
                String imageUrl = NotificationHelper.extractImageUrl(payload);

                String[] uriArgs = deeplink.split("/");

                // When the last path segment is all digits, the location type key for Zpid is
                // appended, so "x/home/123" becomes "x/home/123_" followed by that key.
                if (uriArgs.length > 0 && TextUtils.isDigitsOnly(uriArgs[uriArgs.length - 1])) {
                    deeplink = deeplink + "_" + ExternalLinkParameters.LocationType.Zpid.getKey();
                }

                // Home recommendations go out on the basic notification channel named in
                // resources.
                return buildNotificationWithDeeplinkUri(message, notificationId,
                        mBaseApp.getResources().getString(R.string.notification_basic_channel_id),
                        title, subtitle, getSmallIconId(), imageUrl, deeplink);
            }
        }

        // Reached for unknown or missing types and for a home recommendation without a uri.
        return super.createNotification(message, notificationId);
    }

    /**
     * Parses the zpid from the uri the same way as the instant saved search branch, then skips the
     * push if that home is muted.
     */
    private Notification createSavedHomesNotification(PushMessage message, int notificationId, JSONObject payload, String notificationType) throws JSONException{
        // Taken before the parsing so the builder receives the time this build started.
        long startTime = System.currentTimeMillis();

        String imageUrl = NotificationHelper.extractImageUrl(payload);
        String uri = payload.getString(EXTRA_URI);
        int zpid = -1;
        int index = uri.lastIndexOf("/");

        // Parse out the zpid for favorite home pushes
        if ((index > 0) && (index < uri.length() - 1)) {
            String homeIdStr = uri.substring(index + 1);

            try {
                zpid = Integer.parseInt(homeIdStr);
            } catch (NumberFormatException ex) {
                ZLog.error("There was an error parsing the zpid from a saved search notification " + ex);
            }
        }

        // The mute check also runs when zpid stayed at -1 after a failed parse.
        if(FavoriteHomesManager.getManager().isMuted(zpid)) {
            // A muted push logs a "MutedNotification" event and returns null, which
            // createNotificationResult turns into a cancel.
            sendSplunkEventForMutedSavedHomeNotification(notificationId, notificationType);
            return null;
        } else {
            // Use the Android specific text.
            String androidFormattedTitle = payload.getString("androidFormattedTitle");
            String androidFormattedMessage = payload.getString("androidSubtitle");

            NotificationCompat.Builder notificationBuilder = NotificationHelper.getSavedHomeNotification(
                    mBaseApp,
                    androidFormattedTitle,
                    getSmallIconId(),
                    androidFormattedMessage,
                    zpid,
                    imageUrl,
                    notificationId,
                    mBaseApp.shouldUseNewTabStuff(),
                    startTime);

            return customizeNotification(message, notificationId, notificationBuilder);
        }
    }

    /**
     * Customize the notification
     * @param message - The Push Message that came in.
     * @param notificationId - The notification id assigned to this notification.
     * @param notification - The notification after it was first initialized
     * @return - The customized notification.
     */
    private Notification customizeNotification(PushMessage message, int notificationId, NotificationCompat.Builder notification) {
        // Defaults are set before the actions extender runs, and build is called only after both
        // have changed the builder.
        addNotificationSoundsVibrateLights(notification);
        
        new ActionsNotificationExtender(getContext(), message, notificationId).extend(notification);

        return notification.build();
    }

    /**
     * Each enabled preference sets one flag bit, so sound and vibrate on with light off gives
     * DEFAULT_SOUND | DEFAULT_VIBRATE, which is 3. All preferences off sets defaults to 0.
     */
    private void addNotificationSoundsVibrateLights(NotificationCompat.Builder notification) {
        int defaults = 0;
        boolean sound = PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_sound, false);
        if (sound) {
            defaults |= NotificationCompat.DEFAULT_SOUND;
        }
        boolean light = PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_light, false);
        if (light) {
            defaults |= NotificationCompat.DEFAULT_LIGHTS;
        }
        boolean vibrate = PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_vibrate, false);
        if (vibrate) {
            defaults |= NotificationCompat.DEFAULT_VIBRATE;
        }
        notification.setDefaults(defaults);
    }

    @Override
    public int getNextId(PushMessage message) {
        // The id from super is kept when the payload is null or has neither bundle. Otherwise a
        // saved search bundle's notificationId wins, then the saved home bundle's.
        int notificationId = super.getNextId(message);

        JSONObject payload = null;
        try {
            // When parsing fails, payload stays null and both bundle checks below are skipped.
            payload = PushMessageParsingUtil.getPushMessagePayloadAsJson(message);
        } catch (JSONException ex) {
            ZLog.error("Formatted payload is invalid. " + ex);
        }

        boolean foundNotificationIdInSavedSearch = false;
        if(payload != null) {
            try {
                JSONObject extras = payload.optJSONObject(EXTRA_SAVED_SEARCH_DETAILS_BUNDLE);
                // A missing bundle gives null here and the id from super is kept. A bundle
                // without a valid notificationId ends with id 1 (NOTIFICATION_ID_PARSE_ERROR).
                if (null != extras) {
                    notificationId = extras.getInt(EXTRA_NOTIFICATION_ID);
                    foundNotificationIdInSavedSearch = true;
                }
            } catch (JSONException ex) {
                ZLog.debug("Error parsing the push message. The push Id couldn't be obtained in the saved search packet. " + ex);
                notificationId = NOTIFICATION_ID_PARSE_ERROR;
            }
        }
        // A saved search bundle whose id failed to parse leaves the flag false, so a valid saved
        // home bundle can still replace the parse error id.
        if((!foundNotificationIdInSavedSearch) && (payload != null)) {
            try {
                JSONObject extras = payload.optJSONObject(EXTRA_SAVED_HOME_DETAILS_BUNDLE);

                if (null != extras) {
                    notificationId = extras.getInt(EXTRA_NOTIFICATION_ID);
                }
            } catch (JSONException ex) {
                ZLog.error("Error parsing the push message.  The push Id couldn't be obtained in saved homes packet. " + ex);
                notificationId = NOTIFICATION_ID_PARSE_ERROR;
            }
        }

        ZLog.debug("NotificationId: " + notificationId);

        return notificationId;
    }

    /**
     * Matching here ignores case. An empty or missing type is never suppressed, and any type
     * outside the four listed ones is always shown.
     */
    private boolean shouldSuppressNotification(String notificationType) {
        if(StringUtil.isEmpty(notificationType)) {
            ZLog.debug("Notification type could not be inferred. Cannot suppress notification.");
            return false;
        } else if("SAVED_SEARCH".equalsIgnoreCase(notificationType) || "SAVED_SEARCH_INSTANT".equalsIgnoreCase(notificationType)) {
            return !NotificationStateManager2.isSavedSearchNotificationsTurnedOnLocally();
        } else if("SAVED_HOME".equalsIgnoreCase(notificationType)) {
            return !NotificationStateManager2.isSavedHomeNotificationsTurnedOnLocally();
        } else if ("HOME_REC".equalsIgnoreCase(notificationType)) {
            // Home recommendations are suppressed when the A/B trial treatment is CONTROL_OFF, or
            // when the local setting for them is off.
            return ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidHomeRecsPushReg) == ABTestManager.ABTestTreatment.CONTROL_OFF || !NotificationStateManager2.isHomeRecommendationNotificationsTurnedOnLocally();
        }

        return false;
    }

    /**
     * Returns null for a null payload, a missing or non-string "push_type", or any other error
     * while reading it.
     */
    private String getNotificationType(JSONObject payload) {
        if(null == payload) {
            ZLog.debug("JSON object is null, no notification type present");
            return null;
        }

        // "push_type" is likely to be one of "SAVED_SEARCH", "SAVED_SEARCH_INSTANT", "SAVED_HOME" or "HOME_REC"
        try {
            return payload.getString("push_type");
        } catch (JSONException ex) {
            ZLog.debug("Error parsing the JSON, cannot retrieve notification type");
            return null;
        } catch (Throwable ex) {
            return null;
        }
    }

    /**
     * Shared by the suppressed and muted telemetry events so both carry the same two fields.
     */
    private HashMap<String,Object> generateSuppressedNotificationCustomData(int notificationId, String notificationType) {
        HashMap<String, Object> customData = new HashMap<>();
        customData.put("NotificationType", notificationType);
        customData.put("NotificationId", notificationId);

        return customData;
    }

    private void sendSplunkEventForMutedSavedHomeNotification(int notificationId, String notificationType) {
        HashMap<String, Object> customData = generateSuppressedNotificationCustomData(notificationId, notificationType);
        ZillowTelemetryUtil.logEvent("MutedNotification", customData);
    }

    /**
     * Reads the saved search id from the details bundle; if the bundle or its id is missing,
     * getJSONObject or getString throws JSONException and the caller falls back to the default
     * notification.
     */
    private String setupSavedSearchNotification(JSONObject payload) throws JSONException{
        String savedSearchId = null;
        JSONObject extras = payload.getJSONObject(EXTRA_SAVED_SEARCH_DETAILS_BUNDLE);

        if (extras != null) {
            savedSearchId = extras.getString(EXTRA_SAVED_SEARCH_ID);
        }

        return savedSearchId;
    }

    /**
     * The image is optional: a parse error is logged and the builder receives a null image url.
     */
    private Notification buildSavedSearchNotification(String title, String subtitle, String savedSearchId, int notificationId, PushMessage message, int zpid) {
        String imageUrl = null;

        try {
            imageUrl = PushMessageParsingUtil.getImageUrl(message);
        } catch (JSONException ex) {
            ZLog.error("Error parsing the image url from a push message.");
            ZLog.error(ex);
        }

        // The timestamp taken here is passed to the helper as the build time.
        NotificationCompat.Builder builder = NotificationHelper.getSavedSearchInstantNotification(getContext(),
                title,
                getSmallIconId(),
                subtitle,
                zpid,
                savedSearchId,
                imageUrl,
                mBaseApp.shouldUseNewTabStuff(),
                System.currentTimeMillis());

        return customizeNotification(message, notificationId, builder);
    }

    private Notification buildNotificationWithDeeplinkUri(PushMessage message, int notificationId, String channelName, String title, String subtitle, int smallIconId, String imageUrl, String deeplink) {
        // The deeplink string becomes the Uri that the helper builder is created with.
        NotificationHelper.Builder builder = new NotificationHelper.Builder(Uri.parse(deeplink));

        NotificationCompat.Builder notification = builder.pushChannel(channelName)
                .title(title)
                .message(subtitle)
                .iconId(smallIconId)
                .imageUrl(imageUrl)
                .build(mBaseApp, System.currentTimeMillis());

        return customizeNotification(message, notificationId, notification);
    }
}
