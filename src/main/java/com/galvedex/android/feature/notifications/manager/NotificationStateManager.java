/*
 * Keeps the server's push registration and the device's notification choices in step. The flow
 * starts in the constructor's takeoff and continues in onAirshipReady, which picks one of three
 * actions: INIT for a first run, UPDATE_CHANNEL_PUSH_ID when Airship's ids differ from the stored
 * ones, or SET_PREFERENCES when the ids match. Every action goes through sendRegistration. On
 * success, onRegistrationSuccess stores the ids, writes the choices and tags, records the system
 * setting and sets the one-time flag. The shared state lives in PreferenceUtil keys: the
 * registered flag, the stored channel and push ids, one boolean per type, the last system state
 * and the one-time flag. A user toggle reaches the server before it is written locally.
 */
package com.galvedex.android.feature.notifications.manager;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.urbanairship.UAirship;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface;
import com.galvedex.android.feature.notifications.R;
import com.galvedex.android.feature.notifications.SavedSearchRegistrationType;
import com.galvedex.android.feature.notifications.urbanairship.UrbanAirshipClientManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.notifications.NotificationManagerInterface;
import com.galvedex.android.notifications.NotificationPreferences;
import com.galvedex.android.notifications.NotificationStateListener;
import com.galvedex.android.notifications.UrbanAirshipClient;
import com.galvedex.android.notifications.UrbanAirshipTags;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.auth.SignInApi;
import com.galvedex.android.webservices.push.PushRegistrationApi;
import com.galvedex.android.webservices.push.PushRegistrationApi.PushOption;
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationType;

import java.lang.ref.WeakReference;
import java.util.EnumMap;
import java.util.Map;

/**
 * The app's notification manager: keeps the user's notification choices on the device, registers
 * the device (its Urban Airship channel and push id) with the push registration service and keeps
 * the server's preferences in step with the local ones, mirrors the choices into Urban Airship
 * tags, and posts local notifications through {@link ZNotificationProvider}.
 * <p>
 * The app's component creates the one instance; {@link #getInstance()} hands it to the classes the
 * component does not reach (receivers).
 */
public final class NotificationStateManager implements NotificationManagerInterface, UAirship.OnReadyCallback {

    /**
     * Written by the constructor and read by the static synchronized getInstance; both hold the
     * class monitor, so a reader sees the latest write. A later instance replaces an earlier one.
     */
    private static NotificationStateManager sInstance;

    private final Application mApp;
    private final BuildInfo mBuildInfo;
    private final UrbanAirshipClientManager mUrbanAirshipClientManager;
    private final BackStackBuilderInterface mBackStackBuilder;
    private final MobileDeviceServiceInterface mMobileDeviceService;
    private final NotificationPreferences mNotificationPreferences;
    private final GooglePlayServicesCompatibility mGooglePlayServicesCompatibility;
    private final LoginManagerInterface mLoginManager;
    private final ZillowAnalyticsInterface mAnalytics;
    private final PushRegistrationApi mPushRegistrationApi;
    private final ZNotificationProvider mNotificationProvider;

    /**
     * One listener at a time, held weakly so a pending request does not keep a screen alive; it is
     * told the outcome of the latest configure call once and then dropped.
     */
    private WeakReference<NotificationStateListener> mNotificationStateListener;

    /**
     * Every field is assigned before takeOff receives this object as its ready callback, because
     * onAirshipReady reads them.
     */
    public NotificationStateManager(Application application,
                                    BuildInfo buildInfo,
                                    UrbanAirshipClientManager urbanAirshipClientManager,
                                    BackStackBuilderInterface backStackBuilder,
                                    MobileDeviceServiceInterface mobileDeviceService,
                                    NotificationPreferences notificationPreferences,
                                    GooglePlayServicesCompatibility googlePlayServicesCompatibility,
                                    LoginManagerInterface loginManager,
                                    ZillowAnalyticsInterface analytics,
                                    PushRegistrationApi pushRegistrationApi,
                                    ZNotificationProvider notificationProvider) {
        mApp = application;
        mBuildInfo = buildInfo;
        mUrbanAirshipClientManager = urbanAirshipClientManager;
        mBackStackBuilder = backStackBuilder;
        mMobileDeviceService = mobileDeviceService;
        mNotificationPreferences = notificationPreferences;
        mGooglePlayServicesCompatibility = googlePlayServicesCompatibility;
        mLoginManager = loginManager;
        mAnalytics = analytics;
        mPushRegistrationApi = pushRegistrationApi;
        mNotificationProvider = notificationProvider;
        // Locks the class object, the same monitor that the static synchronized getInstance uses.
        synchronized (NotificationStateManager.class) {
            sInstance = this;
        }

        // Channels are created before anything can post through the provider.
        mNotificationProvider.createNotificationChannels();
        // Registration with the server starts once Airship has a channel (onAirshipReady).
        mUrbanAirshipClientManager.takeOff(this);
    }

    /**
     * The instance the app's component created; throws before it has been created.
     */
    public static synchronized NotificationStateManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("NotificationStateManager has not been created by the app's component yet.");
        }
        return sInstance;
    }

    //////////////////////////////
    // Startup

    @Override
    public void verifyAndHandlePlayServicesError(Activity activity) {
        // Nothing is shown while Play Services is usable.
        if (mGooglePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
            return;
        }
        // Push needs Play Services; the user is offered the fix when there is one.
        if (!mGooglePlayServicesCompatibility.showResolutionDialogIfResolvable(activity)) {
            // Reached only when no resolution dialog could be shown.
            ZLog.warn("Google Play Services unavailable (code "
                    + mGooglePlayServicesCompatibility.getGooglePlayServicesConnectionResultCode()
                    + "); push notifications will not arrive.");
        }
    }

    /**
     * The server changed (test builds): the device is removed from the old server and registered
     * anew with the current one.
     */
    @Override
    public void configureForTestServerChanges() {
        // An unregistered device has nothing on the server to remove.
        if (!isDeviceRegisteredForNotifications()) {
            return;
        }
        // The input is built before the stored ids are cleared below, so the removal names the old
        // registration.
        PushRegistrationApi.PushRegistrationApiInput input = new PushRegistrationApi.PushRegistrationApiInput(
                getStoredNotificationRegistrationId(), getStoredUrbanAirshipChannelId(), generatePushParamsMap());
        // Local registration is cleared at once, so any Airship callback meanwhile registers anew.
        setDeviceRegisteredForNotifications(false);
        PreferenceUtil.setString(R.string.pref_key_uairship_channel_id, null);
        PreferenceUtil.setString(R.string.pref_key_device_registration_id, null);
        mPushRegistrationApi.remove(input, new PushRegistrationApi.IPushRegistrationApiCallback() {
            @Override
            public void onApiCallStart(PushRegistrationApi.PushRegistrationApiInput input) {
            }

            @Override
            public void onApiCallEnd(PushRegistrationApi.PushRegistrationApiInput input, ApiResponse<Void, PushRegistrationApi.PushRegistrationApiError> response) {
                if (response.getError() != null) {
                    ZLog.error("Push registration act=REMOVE failed: " + response.getError());
                }
                // Runs whether or not the removal failed, and uses Airship's live ids.
                // registerDevice sends nothing if either id is empty.
                registerDevice(getUAChannelId(), getPushId());
            }
        });
    }

    //////////////////////////////
    // User management

    /**
     * Sign-in sends the device's channel and push ids, so the server holds the registration for
     * them; they are stored as this device's registration.
     */
    @Override
    public void userLoggedIn(SignInApi.SignInApiInput input, boolean forceInstallRegistration) {
        // Ids are stored only when both are present; a null input or an empty id leaves the stored
        // registration as it was.
        if (input != null && !StringUtil.isEmpty(input.channelId) && !StringUtil.isEmpty(input.pushId)) {
            storeRegistration(input.channelId, input.pushId);
        }
        // When Airship is not flying yet, onAirshipReady sets this tag once the channel is ready.
        if (UAirship.isFlying()) {
            mUrbanAirshipClientManager.setTag(UrbanAirshipTags.AGENT_SIGNED_IN, mLoginManager.isProfessional());
        }
        if (forceInstallRegistration) {
            // Forces an INIT with the current choices, even for a device already registered.
            registerDevice(getUAChannelId(), getPushId());
        }
    }

    //////////////////////////////
    // App management

    @Override
    public NotificationPreferences notificationPreferences() {
        return mNotificationPreferences;
    }

    @Override
    public void launchOSNotificationSettings(Context context, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(createOSNotificationSettingsIntent(context));
    }

    @Override
    public void launchOSNotificationSettings(Context context) {
        Intent intent = createOSNotificationSettingsIntent(context);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private Intent createOSNotificationSettingsIntent(Context context) {
        // On Android 8.0 and later this opens the app's notification page; earlier versions get
        // the app details page through a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    @Override
    public String getRegType() {
        // Both inputs include the system check, so while notifications are blocked the label is
        // built from two offs.
        return SavedSearchRegistrationType.getRegistrationType(
                isSavedSearchNotificationsTurnedOn(), isSavedHomeNotificationsTurnedOn()).getRegTypeLabel();
    }

    @Override
    public boolean areNotificationsEnabledInTheOS() {
        // isTurnedOn and generatePushParamsMap rely on this answer, so while the system blocks
        // notifications every type reads as off and is sent as DISABLED.
        return mNotificationPreferences.isAppFeaturesAndNotificationsTurnedOn();
    }

    //////////////////////////////
    // Server Communication

    /**
     * Asks the server for this device's preferences; the types it reports overwrite the local
     * choices, and the caller gets the server's answer.
     */
    @Override
    public void getPushNotificationPushPreferences(final PushRegistrationApi.IPushRegistrationPushPreferencesApiCallback callback) {
        // A read needs only the stored ids, so the preference map is null.
        PushRegistrationApi.PushRegistrationApiInput input = new PushRegistrationApi.PushRegistrationApiInput(
                getStoredNotificationRegistrationId(), getStoredUrbanAirshipChannelId(), null);
        mPushRegistrationApi.getPushPrefs(input, new PushRegistrationApi.IPushRegistrationPushPreferencesApiCallback() {
            @Override
            public void onApiCallStart(PushRegistrationApi.PushRegistrationApiInput input) {
                callback.onApiCallStart(input);
            }

            @Override
            public void onApiCallEnd(PushRegistrationApi.PushRegistrationApiInput input,
                                     ApiResponse<Map<PushRegistrationType, ? extends PushOption>, PushRegistrationApi.PushRegistrationApiError> response) {
                // Only a successful reply with a body is written. Unlike onRegistrationSuccess, a
                // reported off is written even while the system blocks notifications.
                if (response.getError() == null && response.getResponse() != null) {
                    for (Map.Entry<PushRegistrationType, ? extends PushOption> entry : response.getResponse().entrySet()) {
                        setNotificationsEnabledLocally(entry.getKey(), entry.getValue().isEnabled());
                    }
                }
                // The caller hears the reply after the local write, errors included.
                callback.onApiCallEnd(input, response);
            }
        });
    }

    //////////////////////////////
    // Notification Preferences

    @Override
    public void configureRentalMessagesNotifications(boolean enabled, @Nullable NotificationStateListener listener) {
        configureNotifications(PushRegistrationType.RENTAL_MESSAGES, enabled, listener);
    }

    @Override
    public void configureSavedSearchNotifications(boolean enabled) {
        // With no listener, any listener left by an earlier configure call is dropped too.
        configureNotifications(PushRegistrationType.SAVED_SEARCH, enabled, null);
    }

    @Override
    public void configureSavedSearchNotifications(boolean enabled, @Nullable NotificationStateListener listener) {
        configureNotifications(PushRegistrationType.SAVED_SEARCH, enabled, listener);
    }

    @Override
    public void configureHomeRecommendationNotifications(boolean enabled, @Nullable NotificationStateListener listener) {
        configureNotifications(PushRegistrationType.HOME_RECOMMENDATION, enabled, listener);
    }

    @Override
    public void configureSavedHomeNotifications(boolean enabled, @Nullable NotificationStateListener listener) {
        configureNotifications(PushRegistrationType.SAVED_HOME, enabled, listener);
    }

    @Override
    public void configureRentalApplicationsNotifications(boolean enabled, @Nullable NotificationStateListener listener) {
        configureNotifications(PushRegistrationType.RENTAL_APPLICATIONS, enabled, listener);
    }

    @Override
    public void configureRenterInsuranceNotifications(boolean enabled, @Nullable NotificationStateListener listener) {
        configureNotifications(PushRegistrationType.RENTER_INSURANCE, enabled, listener);
    }

    /**
     * The choice is sent to the server first and kept locally once the server has it; the listener
     * hears the resulting state, or of the failure (the local choice then stays as it was).
     */
    private void configureNotifications(PushRegistrationType type, boolean enabled, @Nullable NotificationStateListener listener) {
        // This replaces any earlier listener. That listener hears nothing, even if its request is
        // still in flight.
        mNotificationStateListener = listener != null ? new WeakReference<>(listener) : null;
        // The event value is 1 when the type is turned on and 0 when it is turned off.
        mAnalytics.trackEvent("Notifications", "PushRegistrationToggle", type.getPushParam(), enabled ? 1L : 0L);

        Map<PushRegistrationType, PushOption> pushRegMap = new EnumMap<>(PushRegistrationType.class);
        pushRegMap.put(type, enabled ? PushOption.ENABLED : PushOption.DISABLED);

        // These are Airship's live ids, not the stored ones.
        String channelId = getUAChannelId();
        String pushId = getPushId();
        if (StringUtil.isEmpty(channelId) || StringUtil.isEmpty(pushId)) {
            ZLog.warn("No Urban Airship channel yet; notification preference for " + type + " not sent.");
            // The local choice is left as it was.
            notifyListenerOfFailure();
            return;
        }

        // Example: the first toggle after install turns SAVED_HOME off. INIT then carries every
        // type at its current isTurnedOn value, with SAVED_HOME overwritten to DISABLED.
        if (!isDeviceRegisteredForNotifications()) {
            // First registration carries every type; the toggled one with its new value.
            Map<PushRegistrationType, PushOption> fullMap = generatePushParamsMap();
            fullMap.putAll(pushRegMap);
            sendRegistration(PushRegistrationApi.PushRegistrationAction.INIT,
                    new PushRegistrationApi.PushRegistrationApiInput(pushId, channelId, fullMap));
        } else if (!isChannelUpdated()) {
            Map<PushRegistrationType, PushOption> fullMap = generatePushParamsMap();
            fullMap.putAll(pushRegMap);
            sendRegistration(PushRegistrationApi.PushRegistrationAction.UPDATE_CHANNEL_PUSH_ID,
                    new PushRegistrationApi.PushRegistrationApiInput(pushId, channelId, fullMap));
        } else {
            // The ids match, so only the toggled type is sent, under the stored ids.
            sendRegistration(PushRegistrationApi.PushRegistrationAction.SET_PREFERENCES,
                    new PushRegistrationApi.PushRegistrationApiInput(getStoredNotificationRegistrationId(),
                            getStoredUrbanAirshipChannelId(), pushRegMap));
        }
    }

    @Override
    public boolean isRentalMessagesNotificationsTurnedOn() {
        // This and the checks below report off while the system blocks notifications, whatever the
        // user chose.
        return isTurnedOn(PushRegistrationType.RENTAL_MESSAGES);
    }

    @Override
    public boolean isSavedSearchNotificationsTurnedOn() {
        return isTurnedOn(PushRegistrationType.SAVED_SEARCH);
    }

    @Override
    public boolean isHomeRecommendationNotificationsTurnedOn() {
        return isTurnedOn(PushRegistrationType.HOME_RECOMMENDATION);
    }

    @Override
    public boolean isSavedHomeNotificationsTurnedOn() {
        return isTurnedOn(PushRegistrationType.SAVED_HOME);
    }

    @Override
    public boolean isRentalApplicationsNotificationsTurnedOn() {
        return isTurnedOn(PushRegistrationType.RENTAL_APPLICATIONS);
    }

    @Override
    public boolean isRenterInsuranceNotificationsTurnedOn() {
        return isTurnedOn(PushRegistrationType.RENTER_INSURANCE);
    }

    /**
     * A type is on when the user has it on and the system lets the app show notifications.
     */
    private boolean isTurnedOn(PushRegistrationType type) {
        // Example: the user has saved search on, but the system blocks notifications; the result
        // is false.
        return isTurnedOnLocally(type) && areNotificationsEnabledInTheOS();
    }

    /**
     * These static variants ignore the system setting and need no instance.
     */
    public static boolean isSavedSearchNotificationsTurnedOnLocally() {
        return isTurnedOnLocally(PushRegistrationType.SAVED_SEARCH);
    }

    public static boolean isSavedHomeNotificationsTurnedOnLocally() {
        return isTurnedOnLocally(PushRegistrationType.SAVED_HOME);
    }

    public static boolean isHomeRecommendationNotificationsTurnedOnLocally() {
        return isTurnedOnLocally(PushRegistrationType.HOME_RECOMMENDATION);
    }

    /**
     * Each type counts as on until the user or the server turns it off.
     */
    private static boolean isTurnedOnLocally(PushRegistrationType type) {
        // A type whose key has never been written reads as on.
        return PreferenceUtil.getBoolean(prefKeyOf(type), true);
    }

    /**
     * PROPERTY_ALERT shares the saved-search key, so writing one writes the other.
     * RENTER_INSURANCE and any type not listed share the renter-insurance key.
     */
    private static int prefKeyOf(PushRegistrationType type) {
        switch (type) {
            case SAVED_SEARCH:
            case PROPERTY_ALERT:
                return R.string.pref_key_saved_search_notifications;
            case SAVED_HOME:
                return R.string.pref_key_saved_home_notifications;
            case HOME_RECOMMENDATION:
                return R.string.pref_key_home_recommendation_notifications;
            case RENTAL_MESSAGES:
                return R.string.pref_key_rental_messages_notifications;
            case RENTAL_APPLICATIONS:
                return R.string.pref_key_rental_applications_notifications;
            case RENTER_INSURANCE:
            default:
                return R.string.pref_key_renter_insurance_notifications;
        }
    }

    @Nullable
    private static UrbanAirshipTags tagOf(PushRegistrationType type) {
        switch (type) {
            case SAVED_SEARCH:
                return UrbanAirshipTags.SAVED_SEARCH_ON;
            case SAVED_HOME:
                return UrbanAirshipTags.SAVED_HOME_ON;
            case HOME_RECOMMENDATION:
                return UrbanAirshipTags.HOME_RECOMMENDAION_ON;
            case RENTAL_MESSAGES:
                return UrbanAirshipTags.RENTAL_MESSAGES;
            case RENTAL_APPLICATIONS:
                return UrbanAirshipTags.RENTAL_APPLICATIONS;
            case RENTER_INSURANCE:
                return UrbanAirshipTags.RENTER_INSURANCE;
            default:
                return null;
        }
    }

    /**
     * Writes the local choice and mirrors it into the channel's Urban Airship tag.
     */
    private void setNotificationsEnabledLocally(PushRegistrationType type, boolean enabled) {
        ZLog.debug("Writing " + type + " notifications enabled: " + enabled);
        // The key is written even when no tag matches the type.
        PreferenceUtil.setBoolean(prefKeyOf(type), enabled);
        UrbanAirshipTags tag = tagOf(type);
        if (tag != null) {
            mUrbanAirshipClientManager.setTag(tag, enabled);
        }
    }

    @Override
    public String getStoredUrbanAirshipChannelId() {
        // Null before the first registration is stored, and after configureForTestServerChanges
        // clears it.
        return PreferenceUtil.getString(R.string.pref_key_uairship_channel_id, null);
    }

    /**
     * The push id that Urban Airship has now for this device.
     */
    @Override
    public String getPushId() {
        // Read from Airship on every call, so it can differ from
        // getStoredNotificationRegistrationId.
        return UrbanAirshipClientManager.getUrbanAirshipRegistrationId();
    }

    @Override
    public String getStoredNotificationRegistrationId() {
        // Holds the push id; storeRegistration writes it here.
        return PreferenceUtil.getString(R.string.pref_key_device_registration_id, null);
    }

    //////////////////////////////
    // Notification Censor

    @Override
    public UrbanAirshipClient getUrbanAirshipClient() {
        return mUrbanAirshipClientManager;
    }

    //////////////////////////////
    // Testing

    @Override
    public void generateFakeNotification(String title, int notificationId, String message, String imageId, String endPoint) {
        // The image is not fetched: the notification shows its title and text.
        PendingIntent contentIntent = StringUtil.isEmpty(endPoint) ? null : createContentIntent(mApp, notificationId, Uri.parse(endPoint));
        // With an empty endpoint the notification has no content intent.
        mNotificationProvider.notify(notificationId,
                mNotificationProvider.createNotification(ZNotificationProvider.Channel.GENERAL, title, message, contentIntent));
    }

    @Override
    public void generateFakeSavedSearchInstantNotification(Activity activity, int notificationId, String title, String message, Uri url) {
        // As a pushed one would be, the notification is dropped while the user has the type off.
        if (!isSavedSearchNotificationsTurnedOnLocally()) {
            // The check ignores the system setting, so a notification can still be posted while
            // the system blocks them.
            ZLog.warn("Saved search notifications are turned off; notification " + notificationId + " suppressed.");
            return;
        }
        mNotificationProvider.notify(notificationId, mNotificationProvider.createNotification(
                ZNotificationProvider.Channel.SAVED_SEARCH, title, message, createContentIntent(activity, notificationId, url)));
    }

    @Override
    public void generateFakeSavedHomeNotification(Activity activity, int notificationId, String title, String message, Uri url) {
        if (!isSavedHomeNotificationsTurnedOnLocally()) {
            ZLog.warn("Saved home notifications are turned off; notification " + notificationId + " suppressed.");
            return;
        }
        mNotificationProvider.notify(notificationId, mNotificationProvider.createNotification(
                ZNotificationProvider.Channel.SAVED_HOME, title, message, createContentIntent(activity, notificationId, url)));
    }

    @Nullable
    private PendingIntent createContentIntent(Context context, int requestCode, @Nullable Uri uri) {
        if (uri == null) {
            return null;
        }
        // PendingIntent.getActivities starts the whole array, with the last intent on top, so the
        // target opens with the built screens behind it.
        Intent[] intents = mBackStackBuilder.getBackStackIntents(context, uri);
        // The request code is the notification id, so each id keeps its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes the extras of one already made for that id. Android 12 and
        // later demand an explicit mutability flag.
        return PendingIntent.getActivities(context, requestCode, intents,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void cancelNotification(int notificationId) {
        mNotificationProvider.cancel(notificationId);
    }

    /**
     * Release builds talk to Urban Airship's production push environment.
     */
    @Override
    public boolean isProductionModeEnabled() {
        // Debuggable builds use the development environment.
        return !mBuildInfo.isDebuggable();
    }

    @Override
    public String getUAChannelId() {
        return mUrbanAirshipClientManager.getChannelId();
    }

    //////////////////////////////
    // Urban Airship and the push registration service

    /**
     * The channel is ready: its tags get the current choices, and the server learns of the device
     * (first run), of new ids, or of a change in the system's notification setting.
     */
    @Override
    public void onAirshipReady(UAirship airship) {
        // Tags take isTurnedOn, so a type the system blocks is tagged off.
        for (PushRegistrationType type : PushRegistrationType.values()) {
            UrbanAirshipTags tag = tagOf(type);
            if (tag != null) {
                mUrbanAirshipClientManager.setTag(tag, isTurnedOn(type));
            }
        }
        mUrbanAirshipClientManager.setTag(UrbanAirshipTags.AGENT_SIGNED_IN, mLoginManager.isProfessional());

        String channelId = getUAChannelId();
        String pushId = getPushId();
        // Example: Airship's channel "c2" differs from the stored "c1" on a registered device, so
        // the middle branch sends UPDATE_CHANNEL_PUSH_ID.
        if (!isDeviceRegisteredForNotifications()) {
            configureFirstRunUrbanAirship(channelId, pushId);
        } else if (!isChannelUpdated()) {
            updateRegistrationParams(channelId, pushId);
        } else {
            urbanAirshipChannelSetupDone();
        }
    }

    /**
     * First registration of this device's channel and push id with the server.
     */
    public void configureFirstRunUrbanAirship(String channelId, String registrationId) {
        // An empty argument falls back to Airship's live id.
        registerDevice(StringUtil.isEmpty(channelId) ? getUAChannelId() : channelId,
                StringUtil.isEmpty(registrationId) ? getPushId() : registrationId);
    }

    /**
     * Airship has new ids for a registered device: the server gets them with the current choices.
     */
    public void updateRegistrationParams(String channelId, String registrationId) {
        // This guard covers callers that reach the method directly and not through onAirshipReady.
        if (!isDeviceRegisteredForNotifications()) {
            configureFirstRunUrbanAirship(channelId, registrationId);
            return;
        }
        sendRegistration(PushRegistrationApi.PushRegistrationAction.UPDATE_CHANNEL_PUSH_ID,
                new PushRegistrationApi.PushRegistrationApiInput(registrationId, channelId, generatePushParamsMap()));
    }

    /**
     * The ids are unchanged: the server hears the choices again only once after install, or when
     * the system's notification setting has changed since it last heard them.
     */
    public void urbanAirshipChannelSetupDone() {
        // The one-time flag stays false until a registration first succeeds (see
        // onRegistrationSuccess). Until then each ready callback sends the full choices again.
        if (!isDeviceRegisteredForNotifications()) {
            configureFirstRunUrbanAirship(getUAChannelId(), getPushId());
        } else if (didCurrentOSNotificationStateChange() || !isOneTimePreferenceUpdateDone()) {
            sendRegistration(PushRegistrationApi.PushRegistrationAction.SET_PREFERENCES,
                    new PushRegistrationApi.PushRegistrationApiInput(getStoredNotificationRegistrationId(),
                            getStoredUrbanAirshipChannelId(), generatePushParamsMap()));
        } else {
            ZLog.debug("Push registration is up to date.");
        }
    }

    private void registerDevice(String channelId, String pushId) {
        // An empty id sends nothing and does not touch the listener.
        if (StringUtil.isEmpty(channelId) || StringUtil.isEmpty(pushId)) {
            ZLog.warn("Push registration needs a channel id and a push id.");
            return;
        }
        sendRegistration(PushRegistrationApi.PushRegistrationAction.INIT,
                new PushRegistrationApi.PushRegistrationApiInput(pushId, channelId, generatePushParamsMap()));
    }

    private void sendRegistration(final PushRegistrationApi.PushRegistrationAction action,
                                  PushRegistrationApi.PushRegistrationApiInput input) {
        // This check also covers SET_PREFERENCES sent under stored ids that are null, and then
        // tells any waiting listener of the failure.
        if (StringUtil.isEmpty(input.getPushId()) || StringUtil.isEmpty(input.getChannelId())) {
            ZLog.warn("Push registration act=" + action.getServerParam() + " needs a channel id and a push id.");
            notifyListenerOfFailure();
            return;
        }
        PushRegistrationApi.IPushRegistrationApiCallback callback = new PushRegistrationApi.IPushRegistrationApiCallback() {
            @Override
            public void onApiCallStart(PushRegistrationApi.PushRegistrationApiInput input) {
            }

            @Override
            public void onApiCallEnd(PushRegistrationApi.PushRegistrationApiInput input, ApiResponse<Void, PushRegistrationApi.PushRegistrationApiError> response) {
                // On failure no local state changes: not the ids, the choices, the system state
                // nor the one-time flag.
                if (response.getError() != null) {
                    ZLog.error("Push registration act=" + action.getServerParam() + " failed: " + response.getError());
                    notifyListenerOfFailure();
                    return;
                }
                ZLog.debug("Push registration act=" + action.getServerParam() + " done for channel " + input.getChannelId());
                onRegistrationSuccess(action, input);
            }
        };
        // SET_PREFERENCES and any other action go to setPushPrefs.
        switch (action) {
            case INIT:
                mPushRegistrationApi.init(input, callback);
                break;
            case UPDATE_CHANNEL_PUSH_ID:
                mPushRegistrationApi.updateChannelIdAndPushId(input, callback);
                break;
            default:
                mPushRegistrationApi.setPushPrefs(input, callback);
                break;
        }
    }

    private void onRegistrationSuccess(PushRegistrationApi.PushRegistrationAction action,
                                       PushRegistrationApi.PushRegistrationApiInput input) {
        // INIT and UPDATE_CHANNEL_PUSH_ID store the ids and mark the device registered;
        // SET_PREFERENCES keeps the stored ids.
        if (action != PushRegistrationApi.PushRegistrationAction.SET_PREFERENCES) {
            storeRegistration(input.getChannelId(), input.getPushId());
            // The device service reports the device with its new push registration.
            mMobileDeviceService.sendMobileDeviceInfo();
        }
        Map<PushRegistrationType, PushOption> pushRegMap = input.getPushRegMap();
        if (pushRegMap != null) {
            for (Map.Entry<PushRegistrationType, PushOption> entry : pushRegMap.entrySet()) {
                // While the system blocks notifications, a sent "off" may be the system setting, not the user's choice.
                if (entry.getValue().isEnabled() || areNotificationsEnabledInTheOS()) {
                    // Example: a map built while the system blocks notifications has every type
                    // DISABLED. The guard keeps the user's earlier local choices, while an enabled
                    // entry is still written.
                    setNotificationsEnabledLocally(entry.getKey(), entry.getValue().isEnabled());
                }
            }
        }
        // Stored so urbanAirshipChannelSetupDone resends only when this setting changes.
        setCurrentOSNotificationState(areNotificationsEnabledInTheOS());
        PreferenceUtil.setBoolean(R.string.pref_key_one_time_notification_preference_update, true);

        // Taking the listener clears it, so it is told once.
        NotificationStateListener listener = takeListener();
        if (listener != null && pushRegMap != null) {
            // After INIT or UPDATE the map holds every type, so the listener hears each of them.
            // After SET_PREFERENCES it hears only the toggled type.
            for (PushRegistrationType type : pushRegMap.keySet()) {
                notifyListenerOfState(listener, type);
            }
        }
    }

    private void notifyListenerOfState(@NonNull NotificationStateListener listener, PushRegistrationType type) {
        // This reads isTurnedOn, so a type just enabled is reported off while the system blocks
        // notifications.
        boolean turnedOn = isTurnedOn(type);
        switch (type) {
            case SAVED_SEARCH:
                listener.onSavedSearchNotificationStateUpdated(turnedOn);
                break;
            case SAVED_HOME:
                listener.onSavedHomeNotificationStateUpdated(turnedOn);
                break;
            case HOME_RECOMMENDATION:
                listener.onHomeRecommendationNotificationStateUpdated(turnedOn);
                break;
            case RENTAL_MESSAGES:
                listener.onRentalMessagesNotificationStateUpdated(turnedOn);
                break;
            case RENTAL_APPLICATIONS:
                listener.onRentalApplicationsNotificationStateUpdated(turnedOn);
                break;
            case RENTER_INSURANCE:
                listener.onRenterInsuranceNotificationStateUpdated(turnedOn);
                break;
            // PROPERTY_ALERT and any type not listed have no callback.
            default:
                break;
        }
    }

    private void notifyListenerOfFailure() {
        NotificationStateListener listener = takeListener();
        if (listener != null) {
            listener.onNotificationStateUpdateFailed();
        }
    }

    @Nullable
    private NotificationStateListener takeListener() {
        WeakReference<NotificationStateListener> reference = mNotificationStateListener;
        // Cleared before the referent is read, so a listener already collected yields null and is
        // still dropped.
        mNotificationStateListener = null;
        return reference != null ? reference.get() : null;
    }

    /**
     * The local choices of every type, as the server takes them.
     */
    private Map<PushRegistrationType, PushOption> generatePushParamsMap() {
        Map<PushRegistrationType, PushOption> map = new EnumMap<>(PushRegistrationType.class);
        for (PushRegistrationType type : PushRegistrationType.values()) {
            // PROPERTY_ALERT is left out; every other type is sent at its isTurnedOn value.
            if (type != PushRegistrationType.PROPERTY_ALERT) {
                map.put(type, isTurnedOn(type) ? PushOption.ENABLED : PushOption.DISABLED);
            }
        }
        return map;
    }

    private void storeRegistration(String channelId, String pushId) {
        PreferenceUtil.setString(R.string.pref_key_uairship_channel_id, channelId);
        PreferenceUtil.setString(R.string.pref_key_device_registration_id, pushId);
        // Setting the flag makes later ready callbacks compare ids instead of running INIT again.
        setDeviceRegisteredForNotifications(true);
    }

    /**
     * True while the ids Airship has now are the ones the server was given (or Airship has none).
     */
    private boolean isChannelUpdated() {
        String channelId = getUAChannelId();
        String pushId = getPushId();
        // No live ids counts as up to date, so no caller sends UPDATE_CHANNEL_PUSH_ID with empty
        // ids.
        if (StringUtil.isEmpty(channelId) || StringUtil.isEmpty(pushId)) {
            return true;
        }
        // When the stored ids are null the comparison is false, and a registered device gets an
        // update.
        return channelId.equals(getStoredUrbanAirshipChannelId()) && pushId.equals(getStoredNotificationRegistrationId());
    }

    private static boolean isDeviceRegisteredForNotifications() {
        // False until the first successful INIT or UPDATE, or a sign-in that carries both ids.
        return PreferenceUtil.getBoolean(R.string.pref_key_push_enabled, false);
    }

    private static void setDeviceRegisteredForNotifications(boolean registered) {
        PreferenceUtil.setBoolean(R.string.pref_key_push_enabled, registered);
    }

    private void setCurrentOSNotificationState(boolean enabled) {
        PreferenceUtil.setBoolean(R.string.pref_key_os_notification_state, enabled);
    }

    private boolean didCurrentOSNotificationStateChange() {
        boolean enabled = areNotificationsEnabledInTheOS();
        // Without a stored value the default is the current state, so nothing counts as changed.
        // Example: stored true and now false gives true.
        return PreferenceUtil.getBoolean(R.string.pref_key_os_notification_state, enabled) != enabled;
    }

    private boolean isOneTimePreferenceUpdateDone() {
        // Set after the first successful registration of any action.
        return PreferenceUtil.getBoolean(R.string.pref_key_one_time_notification_preference_update, false);
    }
}
