/*
 * Keeps the device's push-notification registration with the backend in step with the live Urban
 * Airship ids, the OS notification permission and three per-type switches: saved search, saved
 * home and home recommendation. Several entry points decide whether to send a first registration
 * (INIT), a channel/push-id update, a preference update or a removal through the push registration
 * API: the Urban Airship ready hooks, UI toggle calls, login and the server-change switch. Ids,
 * per-type flags, the recorded OS state, a one-time-update marker and a pending server-change
 * action are all kept in PreferenceUtil, so these decisions survive restarts. Asynchronous
 * callbacks write those preferences only on success and report per-type state to a single weakly
 * held listener. initialize must run once before getInstance is used.
 */
package com.galvedex.android.re.ui.notification;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.urbanairship.UAirship;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.urbanairship.UrbanAirshipClient;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.notifications.NotificationStateListener;
import com.galvedex.android.ui.base.notifications.PushNotificationAdapter;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.auth.SignInApi;
import com.galvedex.android.webservices.push.PushRegistrationApi;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A singleton that serves as the Firebase token listener, the Urban Airship ready callback and the
 * adapter that UI code calls. Its own NotificationStateListener methods do nothing, so results
 * reach callers only through the listener stored in mNotificationStateListener.
 */
public final class NotificationStateManager2  implements OnSuccessListener<InstanceIdResult>, UAirship.OnReadyCallback, ZillowUrbanAirshipReadyListener,
                                                        NotificationStateListener, PushNotificationAdapter {

    // we store this variable in attempt to avoid duplicate and overlapping api invocations for the same
    // parameter set.
    private PushRegistrationApi.PushRegistrationApiInput mLastInput = null;

    /**
     * Held weakly so a screen passed to a configure method is not kept alive by this long-lived
     * singleton. Result handlers that use it set the field to null afterwards, so a listener is
     * not called again for a later request unless a configure call stores it again.
     */
    private WeakReference<NotificationStateListener> mNotificationStateListener;

    /**
     * The application context, kept for the Adjust push-token call in onSuccess.
     */
    private Application mApp;

    /**
     * Private so the only instance comes from initialize. mApp is assigned before either
     * asynchronous hook is started, so onSuccess always finds it set.
     */
    private NotificationStateManager2(final REUILibraryApplication app) {
        mApp = app;
        // wait for UrbanAirship to setup
        UrbanAirshipClient.initialize(app, this);
        // The instance-id lookup is asynchronous; its token arrives later in onSuccess and is not
        // used for backend registration.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this);
    }

    // this is a singleton class and will be used as a kind of communication channel for push notifications
    private static NotificationStateManager2 sNotificationStateManager;

    /**
     * Synchronized on the class, together with getInstance, so two threads cannot both create the
     * instance. A second call throws even with a different app. A null app also throws before any
     * instance is built, and the field stays null.
     */
    public synchronized static void initialize(final REUILibraryApplication app) {
        if (sNotificationStateManager != null) {
            throw new IllegalStateException("Push notification manager has already been initialized.");
        }
        if (app == null) {
            throw new IllegalStateException("Push notification manager needs a valid application context");
        }
        // The constructor starts the Urban Airship and Firebase hooks, so callbacks into this
        // object may follow soon after this line.
        sNotificationStateManager = new NotificationStateManager2(app);
    }

    /**
     * get the singleton instance
     */
    public synchronized static NotificationStateManager2 getInstance() {
        // Throws IllegalArgumentException, not IllegalStateException, when initialize has not run
        // yet, so every caller depends on initialize having completed earlier in startup.
        if (sNotificationStateManager == null) {
            throw new IllegalArgumentException("Push notification manager has not been initialized. Please call 'init' first");
        }
        return sNotificationStateManager;
    }

    // --------------- Firebase hooks -----------------------------//

    @Override
    public void onSuccess(InstanceIdResult instanceIdResult) {
        // The Firebase token goes only to Adjust here. Backend push registration uses the Urban
        // Airship registration id instead, as getPushId shows.
        String builtInPushToken = instanceIdResult.getToken();
        ZLog.debug( " Sending device token to adjust to track uninstall and reinstall tracking. : " + builtInPushToken);
        Adjust.setPushToken(builtInPushToken, mApp );
    }

    // ---------------- end firebase hooks ------------------------//

    public void getPushNotificationPushPreferences(final PushRegistrationApi.IPushRegistrationPushPreferencesApiCallback callback) {
        // Built from the live Urban Airship ids (getPushId and getUrbanAirshipChannelId), not the
        // stored ones, and with no preference map, because this request only reads the server's
        // settings.
        PushRegistrationApi.PushRegistrationApiInput input = new PushRegistrationApi.PushRegistrationApiInput(getPushId(), getUrbanAirshipChannelId(), null);
        // The wrapper callback forwards both events to the caller before changing anything
        // locally. Inside the caller's onApiCallEnd the local flags therefore still hold their old
        // values; they are updated from the server map right after.
        ZillowWebServiceClient.getInstance().getPushRegistrationApi().getPushPrefs(input, new PushRegistrationApi.IPushRegistrationPushPreferencesApiCallback() {
            @Override
            public void onApiCallStart(PushRegistrationApi.PushRegistrationApiInput input) {
                callback.onApiCallStart(input);
            }

            @Override
            public void onApiCallEnd(PushRegistrationApi.PushRegistrationApiInput input, ApiResponse<Map<PushRegistrationApi.PushRegistrationType, ? extends PushRegistrationApi.PushOption>, PushRegistrationApi.PushRegistrationApiError> response) {
                callback.onApiCallEnd(input, response);
                // Only a response with no error and a non-null map updates the local flags. A
                // failed read leaves every flag unchanged.
                if (response.getError() == null && response.getResponse() != null) {
                    setLocalPrefs(response.getResponse());
                }
            }
        });
    }

    /**
     * Copies the server's per-type options into the local flags and into the Urban Airship
     * settings. Only the three known types are handled; any other key falls through the switch
     * untouched. When a setter runs, the flag becomes true only for ENABLED, so any other option
     * turns that type off. Example: {SAVED_HOME: ENABLED, SAVED_SEARCH: DISABLED} turns saved home
     * on and saved search off when both setters run.
     */
    private void setLocalPrefs(Map<PushRegistrationApi.PushRegistrationType, ? extends PushRegistrationApi.PushOption> result) {
        Set<PushRegistrationApi.PushRegistrationType> typeSet = result.keySet();
        for (PushRegistrationApi.PushRegistrationType type : typeSet) {
            switch (type) {
                case SAVED_SEARCH:
                    if(!result.get(PushRegistrationApi.PushRegistrationType.SAVED_SEARCH)
                            .equals(NotificationStateManager2.isSavedSearchNotificationsTurnedOnLocally())) {
                        setSavedSearchNotificationsEnabled(result.get(PushRegistrationApi.PushRegistrationType.SAVED_SEARCH)
                                == PushRegistrationApi.PushOption.ENABLED);
                    }
                    break;
                case SAVED_HOME:
                    if(!result.get(PushRegistrationApi.PushRegistrationType.SAVED_HOME)
                            .equals(NotificationStateManager2.isSavedHomeNotificationsTurnedOnLocally())) {
                        setSavedHomeNotificationsEnabled(result.get(PushRegistrationApi.PushRegistrationType.SAVED_HOME)
                                == PushRegistrationApi.PushOption.ENABLED);
                    }
                    break;
                case HOME_RECOMMENDATION:
                    if(!result.get(PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION)
                            .equals(NotificationStateManager2.isHomeRecommendationNotificationsTurnedOnLocally())) {
                        setHomeRecommendationNotificationsEnabled(result.get(PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION)
                                == PushRegistrationApi.PushOption.ENABLED);
                    }
                    break;
            }
        }
    }

    // the channelId and the registrationId will both need to be stored locally so that we
    // use them anywhere an asnc call to push reg is required.

    /**
     * ACT=INIT for the new push registration
     * @param registrationId
     * @param channelId
     * @param params
     */
    private void registerChannelIdAndPushId(final String registrationId,
                                            final String channelId, final Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption> params) {
        // Sends the INIT request that first registers the pair of ids with the backend. The
        // logging check comes first so the message string is built only when logging is on.
        if (ZLog.getLogging()) {
            ZLog.verbose("registerChannelIdAndPushId registrationId : " + registrationId + " channelId : " + channelId);
        }

        // If either id is empty the method only logs a warning: no request is sent, no state
        // changes and mLastInput stays as it is. While the device stays unregistered, a later
        // onAirshipReady or urbanAirshipChannelSetupDone takes the first-run path again.
        if (StringUtil.isEmpty(registrationId) || StringUtil.isEmpty(channelId)) {
            ZLog.warn("Registration Id is empty/null OR channelId is empty/null.");
            return;
        }

        // mLastInput is set before the request is sent, so an identical call that arrives while
        // this one is in flight is skipped by verifyUniquePushRegistrationRequest.
        if (verifyUniquePushRegistrationRequest(registrationId,channelId,params)) {
            mLastInput = new PushRegistrationApi.PushRegistrationApiInput(registrationId, channelId, params);
            // The callback captures registrationId and channelId. They were checked non-empty
            // above, so the one-argument setters on success cannot throw.
            ZillowWebServiceClient.getInstance().getPushRegistrationApi().init(mLastInput, new PushRegistrationApi.IPushRegistrationApiCallback() {
                @Override
                public void onApiCallStart(PushRegistrationApi.PushRegistrationApiInput input) {

                }

                @Override
                public void onApiCallEnd(PushRegistrationApi.PushRegistrationApiInput input, ApiResponse<Void,
                        PushRegistrationApi.PushRegistrationApiError> response) {
                    // we got to update the channel id locally and also notify the UI about the state
                    // of saved notifications and saved home notifications
                    if (response != null && response.getError() == null) {
                        if (ZLog.getLogging()) {
                            ZLog.debug("Push Registration success with action=INIT channel id : " + channelId);
                        }

                        // On success the steps run in this order: mark the device registered,
                        // store both ids, and record the OS state so
                        // didCurrentOSNotificationStateChange starts from now. Then the one-time
                        // update is marked done and any pending server-change action is cleared.
                        // Clearing mLastInput last lets the same parameters be sent again later.
                        setDeviceRegisteredForNotifications(true);
                        setChannelId(channelId);
                        storeRegistrationId(registrationId);
                        setCurrentOSNotificationState(REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS());
                        setOneTimePreferenceUpdateDone();
                        setZettingzServerChangeState(null);
                        mLastInput = null;
                    } else {
                        // On failure (an error or a null response) the local flags stay as they
                        // were. The listener hears the current effective state only for types
                        // whose requested option disagrees with it, so the UI can show the state
                        // that still holds. Example: SAVED_HOME requested ENABLED while saved home
                        // is effectively off calls onSavedHomeNotificationStateUpdated(false).
                        if (mNotificationStateListener != null) {
                            NotificationStateListener listener = mNotificationStateListener.get();
                            if (listener != null) {
                                NotificationStateListener notificationStateListener = listener;
                                // A type missing from the request map is skipped, so a
                                // single-toggle request reports at most that one type here.
                                PushRegistrationApi.PushOption pushOption = input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_HOME);
                                if (pushOption != null) {
                                    boolean turnedOn = isSavedHomeNotificationsTurnedOn();

                                    if ((pushOption == PushRegistrationApi.PushOption.ENABLED && !turnedOn) ||
                                            (pushOption == PushRegistrationApi.PushOption.DISABLED && turnedOn)) {
                                        notificationStateListener.onSavedHomeNotificationStateUpdated(turnedOn);
                                    }
                                }
                                    PushRegistrationApi.PushOption savedSearchPushOption = input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_SEARCH);
                                    if(savedSearchPushOption != null){
                                        boolean savedSearchTurnedOn = isSavedSearchNotificationsTurnedOn();

                                        if ((savedSearchPushOption == PushRegistrationApi.PushOption.ENABLED && !savedSearchTurnedOn) ||
                                                (savedSearchPushOption == PushRegistrationApi.PushOption.DISABLED && isSavedSearchNotificationsTurnedOn())) {
                                            notificationStateListener.onSavedSearchNotificationStateUpdated(savedSearchTurnedOn);
                                        }
                                    }
                                    PushRegistrationApi.PushOption pushRecommendationOption = input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION);
                                    if(pushRecommendationOption != null){
                                        boolean recommendationTurnedOn = isHomeRecommendationNotificationsTurnedOn();

                                        if ((pushRecommendationOption == PushRegistrationApi.PushOption.ENABLED && !recommendationTurnedOn) ||
                                                (pushRecommendationOption == PushRegistrationApi.PushOption.DISABLED && recommendationTurnedOn)) {
                                            notificationStateListener.onHomeRecommendationNotificationStateUpdated(recommendationTurnedOn);
                                        }
                                    }
                                mNotificationStateListener = null;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns true when the request should be sent. It counts as a duplicate only when mLastInput
     * exists and matches the channel id, the push id, the map size and every entry's option; any
     * difference, or no mLastInput at all, allows the call. Example: last {SAVED_HOME: ENABLED,
     * SAVED_SEARCH: ENABLED} and an identical new map gives false, while switching SAVED_SEARCH to
     * DISABLED gives true. The comparison runs under this instance's lock.
     */
    private synchronized boolean verifyUniquePushRegistrationRequest(
            String registrationId, String channelId,
            Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption> newPushRegParams) {
        boolean duplicate = false;
        if (mLastInput != null) {
            if (mLastInput.getChannelId().equals(channelId) &&
                  mLastInput.getPushId().equals(registrationId) &&
                  newPushRegParams.size() == mLastInput.getPushRegMap().size()) {
                duplicate = true;
                Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption> preferencesParamsMap = mLastInput.getPushRegMap();
                for (PushRegistrationApi.PushRegistrationType pushRegistrationType : newPushRegParams.keySet()) {
                    if (!newPushRegParams.get(pushRegistrationType).
                            equals(preferencesParamsMap.get(pushRegistrationType))) {
                        duplicate = false;
                        break;
                    }
                }
            }

            if (duplicate) {
                ZLog.debug("Current pushId registration call is the same. No need to proceed with this call.");
            }
        }
        return !duplicate;
    }

    /**
     * Public entry point that re-sends all current effective settings as a SET_PREFERENCES
     * request. It pairs the stored registration id with the live Urban Airship channel id. When
     * trackAnalytics is true, the OS state is reported under operating_system as 1 (allowed) or 0
     * (blocked). That report is sent right away, not after the request finishes.
     */
    public void updatePreferences(boolean trackAnalytics) {
        updatePreferences(getStoredNotificationRegistrationId(),getUrbanAirshipChannelId(),generatePushParamsMap());
        if(trackAnalytics) {
            boolean isNotificationEnabledInOS = REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS();
            REUILibraryApplication.getInstance().getREUIAnalytics().trackPushRegistrationToggle("operating_system", isNotificationEnabledInOS ? 1 : 0);
        }
    }

    /**
     * PushRegistration api act=SET_PREFERENCES API (note the difference between this and
     * update )
     * @param registrationId
     * @param channelId
     */
    private void updatePreferences(final String registrationId,
                                          final String channelId, final Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption> params) {
        // If either id is empty the request is skipped with a warning; nothing is stored and the
        // listener is not called.
        if (StringUtil.isEmpty(registrationId) || StringUtil.isEmpty(channelId)) {
            ZLog.warn("Trying to update preferences with an empty registrationId/channelId");
            return;
        }

        // Unlike the INIT and channel-update paths, this request is neither checked against nor
        // stored in mLastInput, so repeated toggles each send their own request.
        PushRegistrationApi.PushRegistrationApiInput input = new PushRegistrationApi.PushRegistrationApiInput(registrationId, channelId, params);
        ZillowWebServiceClient.getInstance().getPushRegistrationApi().setPushPrefs(input, new PushRegistrationApi.IPushRegistrationApiCallback() {
            @Override
            public void onApiCallStart(PushRegistrationApi.PushRegistrationApiInput input) {

            }

            @Override
            public void onApiCallEnd(PushRegistrationApi.PushRegistrationApiInput input, ApiResponse<Void, PushRegistrationApi.PushRegistrationApiError> response) {
                // Success needs a non-null response with no error; a null response takes the
                // failure branch below.
                if (response != null && response.getError() == null) {
                    if (ZLog.getLogging()) {
                        ZLog.debug("Push Registration success with UPDATE channel id : " + input.getChannelId());
                    }

                    // After a successful update, each type in the request is written to the local
                    // flag and to Urban Airship, except an off sent while the OS blocks
                    // notifications, which may be the OS setting rather than the user's choice. The
                    // listener then receives the effective state, which is also off when the OS
                    // blocks notifications.
                    if (input.getPushRegMap() != null) {
                        if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_SEARCH) != null) {
                            if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_SEARCH) == PushRegistrationApi.PushOption.ENABLED) {
                                setSavedSearchNotificationsEnabled(true);
                            } else if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_SEARCH) == PushRegistrationApi.PushOption.DISABLED
                                    && REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS()) {
                                setSavedSearchNotificationsEnabled(false);
                            }
                        }

                        // The listener hears the effective state of all three types, including
                        // types absent from the request map. Each state is read after the writes
                        // above, so a blocked OS setting reports false.
                        if (mNotificationStateListener != null) {
                            NotificationStateListener listener = mNotificationStateListener.get();
                            if (listener != null) {
                                listener.onSavedSearchNotificationStateUpdated(isSavedSearchNotificationsTurnedOn());
                            }
                        }

                        if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_HOME) != null) {
                            if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_HOME) == PushRegistrationApi.PushOption.ENABLED) {
                                setSavedHomeNotificationsEnabled(true);
                            } else if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_HOME) == PushRegistrationApi.PushOption.DISABLED
                                    && REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS()) {
                                setSavedHomeNotificationsEnabled(false);
                            }
                        }

                        if (mNotificationStateListener != null) {
                            NotificationStateListener listener = mNotificationStateListener.get();
                            if (listener != null) {
                                listener.onSavedHomeNotificationStateUpdated(isSavedHomeNotificationsTurnedOn());
                            }
                        }

                        if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION) != null) {
                            if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION) == PushRegistrationApi.PushOption.ENABLED) {
                                setHomeRecommendationNotificationsEnabled(true);
                            } else if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION) == PushRegistrationApi.PushOption.DISABLED
                                    && REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS()) {
                                setHomeRecommendationNotificationsEnabled(false);
                            }
                        }

                        if (mNotificationStateListener != null) {
                            NotificationStateListener listener = mNotificationStateListener.get();
                            if (listener != null) {
                                listener.onHomeRecommendationNotificationStateUpdated(isHomeRecommendationNotificationsTurnedOn());
                            }
                        }

                        // The listener is dropped after the three reports. The OS state, the
                        // one-time marker and the cleared server-change state are written only
                        // when the request carried a map.
                        mNotificationStateListener = null;

                        // Recording the OS state here means the next ready hook sees no OS change,
                        // unless the user changes the setting in between.
                        setCurrentOSNotificationState(REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS());
                        setOneTimePreferenceUpdateDone();
                        setZettingzServerChangeState(null);
                    }
                    // Cleared on every successful response, including one without a map, so a
                    // pending INIT or channel-update record no longer blocks an identical request.
                    mLastInput = null;
                } else {
                    // This is the same reconciliation as on INIT failure. Only types whose
                    // requested option disagrees with the current effective state are reported,
                    // and no local flag changes. The reference is dropped whenever it was set,
                    // even if its referent has already been collected.
                    if (mNotificationStateListener != null) {
                        NotificationStateListener listener = mNotificationStateListener.get();
                        if (listener != null) {
                            NotificationStateListener notificationsStateListener = listener;
                            PushRegistrationApi.PushOption pushOption = input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_HOME);
                            if (pushOption != null) {
                                boolean turnedOn = isSavedHomeNotificationsTurnedOn();
                                if ((pushOption == PushRegistrationApi.PushOption.ENABLED && !turnedOn) ||
                                        (pushOption == PushRegistrationApi.PushOption.DISABLED && turnedOn)) {
                                    notificationsStateListener.onSavedHomeNotificationStateUpdated(turnedOn);
                                }
                            }

                            PushRegistrationApi.PushOption savedSearchPushOption = input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_SEARCH);
                            if (savedSearchPushOption != null) {
                                boolean turnedOn = isSavedSearchNotificationsTurnedOn();
                                if ((savedSearchPushOption == PushRegistrationApi.PushOption.ENABLED && !turnedOn) ||
                                        (savedSearchPushOption == PushRegistrationApi.PushOption.DISABLED && isSavedSearchNotificationsTurnedOn())) {
                                    notificationsStateListener.onSavedSearchNotificationStateUpdated(turnedOn);
                                }
                            }

                            PushRegistrationApi.PushOption homeRecommendationPushOption = input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION);
                            if (homeRecommendationPushOption != null) {
                                boolean turnedOn = isHomeRecommendationNotificationsTurnedOn();
                                if ((homeRecommendationPushOption == PushRegistrationApi.PushOption.ENABLED && !turnedOn) ||
                                        (homeRecommendationPushOption == PushRegistrationApi.PushOption.DISABLED && turnedOn)) {
                                    notificationsStateListener.onHomeRecommendationNotificationStateUpdated(turnedOn);
                                }
                            }
                        }
                        mNotificationStateListener = null;
                    }
                }
            }

        });
    }


    /**
     * Builds the push registration params from the current notification settings.
     */
    private Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption> generatePushParamsMap() {
        // Values come from the effective state, so while the OS blocks notifications every type is
        // sent as DISABLED even if its local flag is on.
        boolean isSavedSearchNotificationFlagOn = isSavedSearchNotificationsTurnedOn();
        PushRegistrationApi.PushOption searchNotificationValue = isSavedSearchNotificationFlagOn ? PushRegistrationApi.PushOption.ENABLED
                : PushRegistrationApi.PushOption.DISABLED;

        boolean isSavedHomeNotificationFlagOn = isSavedHomeNotificationsTurnedOn();
        PushRegistrationApi.PushOption homeNotificationValue = isSavedHomeNotificationFlagOn ? PushRegistrationApi.PushOption.ENABLED
                : PushRegistrationApi.PushOption.DISABLED;

        // Starts with capacity 2 for the two types that are always present. HOME_RECOMMENDATION is
        // added only while isHomeRecommendationPushRegABTurnedOn is true, so the map holds two or
        // three entries.
        Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption> params
                = new HashMap<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption>(2);
        params.put(PushRegistrationApi.PushRegistrationType.SAVED_HOME, homeNotificationValue);
        params.put(PushRegistrationApi.PushRegistrationType.SAVED_SEARCH, searchNotificationValue);
        if(REUILibraryApplication.getInstance().isHomeRecommendationPushRegABTurnedOn()) {
            boolean isHomeRecommendationNotificationFlagOn = isHomeRecommendationNotificationsTurnedOn();
            PushRegistrationApi.PushOption recommendationNotificationValue = isHomeRecommendationNotificationFlagOn ? PushRegistrationApi.PushOption.ENABLED
                    : PushRegistrationApi.PushOption.DISABLED;
            params.put(PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION, recommendationNotificationValue);
        }
        return params;
    }


    /**
     * Handles a saved-search toggle: it tracks the toggle for analytics, builds a one-entry map
     * and routes it by registration state. A null listener keeps whatever listener was stored
     * before, whereas the two sibling methods always replace the reference.
     */
    @Override
    public void configureSavedSearchNotifications(final boolean value, final NotificationStateListener notificationsStateListener) {
        if(notificationsStateListener != null) {
            mNotificationStateListener = new WeakReference<NotificationStateListener>(notificationsStateListener);
        }

        REUILibraryApplication.getInstance().getREUIAnalytics().trackPushRegistrationToggle("saved_search", value ? 1 : 0);
        Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption> pushRegMap =
                getPushRegistrationPreferenceMap(PushRegistrationApi.PushRegistrationType.SAVED_SEARCH, value ? PushRegistrationApi.PushOption.ENABLED : PushRegistrationApi.PushOption.DISABLED);
        registerDeviceForNotificationOrUpdatePreferences(getUrbanAirshipChannelId(), getStoredUrbanAirshipChannelId(), pushRegMap);
    }


    /**
     * Handles a saved-home toggle in the same way. The listener reference is replaced even when
     * the argument is null, which clears any earlier listener. Both channel ids are read before
     * the analytics event and are then passed on for routing.
     */
    @Override
    public void configureSavedHomeNotifications(final boolean value, final NotificationStateListener notificationsStateListener) {
        mNotificationStateListener = new WeakReference<NotificationStateListener>(notificationsStateListener);
        String channelId = getUrbanAirshipChannelId();
        String storedChannelId = getStoredUrbanAirshipChannelId();

        REUILibraryApplication.getInstance().getREUIAnalytics().trackPushRegistrationToggle("saved_home", value ? 1 : 0);
        Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption> pushRegMap = getPushRegistrationPreferenceMap(PushRegistrationApi.PushRegistrationType.SAVED_HOME, value ? PushRegistrationApi.PushOption.ENABLED : PushRegistrationApi.PushOption.DISABLED);
        registerDeviceForNotificationOrUpdatePreferences(channelId, storedChannelId, pushRegMap);
    }

    /**
     * Handles a home-recommendation toggle. It follows configureSavedHomeNotifications step for
     * step, using the home_recommendation analytics label.
     */
    @Override
    public void configureHomeRecommendationNotifications(final boolean value, final NotificationStateListener notificationsStateListener) {
        mNotificationStateListener = new WeakReference<NotificationStateListener>(notificationsStateListener);

        String channelId = getUrbanAirshipChannelId();
        String storedChannelId = getStoredUrbanAirshipChannelId();

        REUILibraryApplication.getInstance().getREUIAnalytics().trackPushRegistrationToggle("home_recommendation", value ? 1 : 0);
        Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption> pushRegMap = getPushRegistrationPreferenceMap(PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION, value ? PushRegistrationApi.PushOption.ENABLED : PushRegistrationApi.PushOption.DISABLED);
        registerDeviceForNotificationOrUpdatePreferences(channelId, storedChannelId, pushRegMap);
    }

    /**
     * Builds a new mutable map holding only the type the user toggled, so toggle requests carry a
     * single entry instead of the full settings.
     */
    private Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption> getPushRegistrationPreferenceMap(
            PushRegistrationApi.PushRegistrationType pushRegistrationType, PushRegistrationApi.PushOption pushOption) {

        Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption> pushRegMap = new HashMap<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption>();
        pushRegMap.put(pushRegistrationType,pushOption);
        return pushRegMap;
    }

    /**
     * Picks the request for a toggle. An unregistered device sends INIT with the toggle map. A
     * registered device sends SET_PREFERENCES with the stored ids when isChannelUpdated is true,
     * meaning the live ids match the stored ones or a live id is empty. If the ids differ, the
     * device goes through updateRegistrationParams, which builds its own map from current settings
     * instead of using pushRegMap.
     */
    private void registerDeviceForNotificationOrUpdatePreferences(String channelId,
                                                                  String storedChannelId,
                                                                  Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption> pushRegMap) {
        if (isDeviceRegisteredForNotifications()) {
            if (isChannelUpdated()) {
                updatePreferences(getStoredNotificationRegistrationId(), storedChannelId, pushRegMap);
            } else {
                updateRegistrationParams(channelId, UrbanAirshipClient.getUrbanAirshipRegistrationId());
            }
        } else {
            registerChannelIdAndPushId(UrbanAirshipClient.getUrbanAirshipRegistrationId(), channelId, pushRegMap);
        }
    }

    @Override
    public void configureFirstRunUrbanAirship(String channelId, String registrationId) {
        // Either retries a pending removal or performs the first registration. A removal is
        // pending when the stored server-change state maps to REMOVE and a failed-remove input was
        // saved.
        PushRegistrationApi.PushRegistrationAction savedAction = PushRegistrationApi.PushRegistrationAction.Companion.getPushRegistrationAction(getZettingzServerChangeState());
        PushRegistrationApi.PushRegistrationApiInput failedNotificationDeviceRemove = getFailedRemoveNotificationInput();

        // The saved input is read above and cleared here, before the check, so each saved removal
        // is attempted at most once by this method.
        storeFailedRemoveNotificationUrl(null);
        if (savedAction != null && PushRegistrationApi.PushRegistrationAction.REMOVE.equals(savedAction) &&
                failedNotificationDeviceRemove != null){
            // If the removal succeeds, the local registration is cleared; if the state still reads
            // REMOVE, it is set to INIT and this method runs again. The rerun finds INIT and no
            // saved input, so it takes the registration branch with the live Urban Airship ids.
            ZillowWebServiceClient.getInstance().getPushRegistrationApi().remove(failedNotificationDeviceRemove, new PushRegistrationApi.IPushRegistrationApiCallback() {
                @Override
                public void onApiCallStart(PushRegistrationApi.PushRegistrationApiInput input) {

                }

                @Override
                public void onApiCallEnd(PushRegistrationApi.PushRegistrationApiInput input, ApiResponse<Void, PushRegistrationApi.PushRegistrationApiError> response) {
                    if (response != null && response.getError() == null) {
                        if (ZLog.getLogging()) {
                            ZLog.debug("Push Registration success with act=REMOVE channel id : " + input.getChannelId());
                        }

                        NotificationStateManager2.setDeviceRegisteredForNotifications(false);
                        // The two-argument setters accept the empty string that clears the stored
                        // ids; the one-argument versions would throw here.
                        setChannelId("", true);
                        storeRegistrationId("", true);
                        storeFailedRemoveNotificationUrl(null);

                        PushRegistrationApi.PushRegistrationAction remainingAction = PushRegistrationApi.PushRegistrationAction.Companion.getPushRegistrationAction(getZettingzServerChangeState());
                        if ( remainingAction != null && PushRegistrationApi.PushRegistrationAction.REMOVE.equals(remainingAction)){
                            setZettingzServerChangeState(PushRegistrationApi.PushRegistrationAction.INIT.getServerParam());
                            ZLog.debug("We have failed before so we need to configure the urban airship.");
                            configureFirstRunUrbanAirship(getUrbanAirshipChannelId(), UrbanAirshipClient.getUrbanAirshipRegistrationId());
                        }
                        mLastInput = null;
                    } else {
                        // A failed retry only logs the error and reconciles the listener. The
                        // saved input was already cleared above, so this removal is not retried
                        // from it, while the REMOVE state stays stored.
                        ZLog.error("PushRegistration, act=REMOVE Failed. Message: " + ((response != null && response.getError() != null) ? response.getError().mErrorMsg : null));
                        if (mNotificationStateListener != null) {
                            NotificationStateListener listener = mNotificationStateListener.get();
                            if (listener != null) {
                                NotificationStateListener notificationsStateListener = listener; //object to avoid any possible race conditions;
                                PushRegistrationApi.PushOption pushOption = input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_HOME);
                                if (pushOption != null) {
                                    boolean turnedOn = isSavedHomeNotificationsTurnedOn();
                                    if ((pushOption == PushRegistrationApi.PushOption.ENABLED && !turnedOn) ||
                                            (pushOption == PushRegistrationApi.PushOption.DISABLED && turnedOn)) {
                                        notificationsStateListener.onSavedHomeNotificationStateUpdated(turnedOn);
                                    }
                                }
                                PushRegistrationApi.PushOption savedSearchPushOption = input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_SEARCH);
                                if (savedSearchPushOption != null) {
                                    boolean turnedOn = isSavedSearchNotificationsTurnedOn();
                                    if ((savedSearchPushOption == PushRegistrationApi.PushOption.ENABLED && !turnedOn) ||
                                            (savedSearchPushOption == PushRegistrationApi.PushOption.DISABLED && isSavedSearchNotificationsTurnedOn())) {
                                        notificationsStateListener.onSavedSearchNotificationStateUpdated(turnedOn);
                                    }
                                }
                                PushRegistrationApi.PushOption pushRecommendationOption = input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION);
                                if (pushRecommendationOption != null) {
                                    boolean turnedOn = isHomeRecommendationNotificationsTurnedOn();
                                    if ((pushRecommendationOption == PushRegistrationApi.PushOption.ENABLED && !turnedOn) ||
                                            (pushRecommendationOption == PushRegistrationApi.PushOption.DISABLED && turnedOn)) {
                                        notificationsStateListener.onHomeRecommendationNotificationStateUpdated(turnedOn);
                                    }
                                }
                            }
                            mNotificationStateListener = null;
                        }
                    }
                }

            });
        } else {
            // An empty channel id falls back to the live Urban Airship value, in the same way as
            // the registration id below.
            if (StringUtil.isEmpty(channelId)) {
                channelId = getUrbanAirshipChannelId();
            }

            // fall back to the registration id currently known to the Urban Airship client
            if (StringUtil.isEmpty(registrationId)) {
                registrationId = UrbanAirshipClient.getUrbanAirshipRegistrationId();
            }

            // The first registration sends the full settings map. registerChannelIdAndPushId still
            // drops the call if either id is empty after these fallbacks.
            registerChannelIdAndPushId(registrationId, channelId, generatePushParamsMap());
        }
        // Logged after either branch; in the removal branch these are the arguments as passed in,
        // not the ids the removal used.
        if (ZLog.getLogging()) {
            ZLog.verbose("configureFirstRunUrbanAirship channelId " + channelId + " Registration Id " + registrationId);
        }
    }

    /**
     * Re-registers the device under new channel and push ids with the full current settings.
     * Deduplication against mLastInput comes first. An unregistered device is handed to
     * configureFirstRunUrbanAirship, which builds its own INIT map. Otherwise both ids must be
     * non-empty before UPDATE_CHANNEL_PUSH_ID is sent.
     */
    @Override
    public void updateRegistrationParams(final String channelId, String registrationId) {
        if (ZLog.getLogging()) {
            ZLog.verbose("updateRegistrationParams channelId " + channelId);
        }

        final Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption> newPushRegParams = generatePushParamsMap();
        if (verifyUniquePushRegistrationRequest(registrationId, channelId, newPushRegParams)) {
            if (isDeviceRegisteredForNotifications()) {
                if (StringUtil.isEmpty(registrationId) || StringUtil.isEmpty(channelId)) {
                    ZLog.warn("Trying to update channelid and pushId with an empty registrationId/channelId");
                    return;
                }

                // Stored before sending, so an identical call made while this request is pending
                // is skipped.
                mLastInput = new PushRegistrationApi.PushRegistrationApiInput(registrationId, channelId, newPushRegParams);
                ZillowWebServiceClient.getInstance().getPushRegistrationApi().updateChannelIdAndPushId(mLastInput,
                        new PushRegistrationApi.IPushRegistrationApiCallback() {
                            @Override
                            public void onApiCallStart(PushRegistrationApi.PushRegistrationApiInput input) {

                            }

                            @Override
                            public void onApiCallEnd(PushRegistrationApi.PushRegistrationApiInput input, ApiResponse<Void, PushRegistrationApi.PushRegistrationApiError> response) {
                                if (response != null && response.getError() == null) {
                                    if (ZLog.getLogging()) {
                                        ZLog.debug("Push Registration success with act=UPDATE_CHANNEL_PUSH_ID channel id : " + channelId);
                                    }

                                    // The per-type writes and listener reports mirror the
                                    // SET_PREFERENCES success path: an off value is written only
                                    // while the OS allows notifications.
                                    if (input.getPushRegMap() != null) {
                                        if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_SEARCH) != null) {
                                            if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_SEARCH) == PushRegistrationApi.PushOption.ENABLED) {
                                                setSavedSearchNotificationsEnabled(true);
                                            } else if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_SEARCH) == PushRegistrationApi.PushOption.DISABLED
                                                    && REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS()) {
                                                setSavedSearchNotificationsEnabled(false);
                                            }
                                        }

                                        if (mNotificationStateListener != null) {
                                            NotificationStateListener listener = mNotificationStateListener.get();
                                            if (listener != null) {
                                                listener.onSavedSearchNotificationStateUpdated(isSavedSearchNotificationsTurnedOn());
                                            }
                                        }

                                        if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_HOME) != null) {
                                            if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_HOME) == PushRegistrationApi.PushOption.ENABLED) {
                                                setSavedHomeNotificationsEnabled(true);
                                            } else if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_HOME) == PushRegistrationApi.PushOption.DISABLED
                                                    && REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS()) {
                                                setSavedHomeNotificationsEnabled(false);
                                            }
                                        }

                                        if (mNotificationStateListener != null) {
                                            NotificationStateListener listener = mNotificationStateListener.get();
                                            if (listener != null) {
                                                listener.onSavedHomeNotificationStateUpdated(isSavedHomeNotificationsTurnedOn());
                                            }
                                        }

                                        if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION) != null) {
                                            if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION) == PushRegistrationApi.PushOption.ENABLED) {
                                                setHomeRecommendationNotificationsEnabled(true);
                                            } else if (input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION) == PushRegistrationApi.PushOption.DISABLED
                                                    && REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS()) {
                                                setHomeRecommendationNotificationsEnabled(false);
                                            }
                                        }

                                        if (mNotificationStateListener != null) {
                                            NotificationStateListener listener = mNotificationStateListener.get();
                                            if (listener != null) {
                                                listener.onHomeRecommendationNotificationStateUpdated(isHomeRecommendationNotificationsTurnedOn());
                                            }
                                        }

                                        mNotificationStateListener = null;
                                        setCurrentOSNotificationState(REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS());
                                        setOneTimePreferenceUpdateDone();
                                        setZettingzServerChangeState(null);
                                    }

                                    // After the settings, the new ids are stored with empty values
                                    // allowed and the device is marked registered. These steps run
                                    // even when the request carried no map, and clearing
                                    // mLastInput lets the same parameters be sent again.
                                    mLastInput = null;
                                    setChannelId(input.getChannelId(), true);
                                    storeRegistrationId(input.getPushId(), true);
                                    setDeviceRegisteredForNotifications(true);
                                } else {
                                    // On failure the ids, the flags and mLastInput all stay
                                    // unchanged, so an identical retry is skipped until a
                                    // successful request clears mLastInput.
                                    ZLog.error("PushRegistration, act=SET_PREFERENCES Failed. Message: " + ((response != null && response.getError() != null) ? response.getError().mErrorMsg : null));
                                    if (mNotificationStateListener != null) {
                                        NotificationStateListener listener = mNotificationStateListener.get();
                                        if (listener != null) {
                                            NotificationStateListener notificationsStateListener = listener;
                                            PushRegistrationApi.PushOption pushOption = input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_HOME);
                                            if (pushOption != null) {
                                                boolean turnedOn = isSavedHomeNotificationsTurnedOn();
                                                if ((pushOption == PushRegistrationApi.PushOption.ENABLED && !turnedOn) ||
                                                        (pushOption == PushRegistrationApi.PushOption.DISABLED && turnedOn)) {
                                                    notificationsStateListener.onSavedHomeNotificationStateUpdated(turnedOn);
                                                }
                                            }

                                            PushRegistrationApi.PushOption savedSearchPushOption = input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_SEARCH);
                                            if (savedSearchPushOption != null) {
                                                boolean turnedOn = isSavedSearchNotificationsTurnedOn();
                                                if ((savedSearchPushOption == PushRegistrationApi.PushOption.ENABLED && !turnedOn) ||
                                                        (savedSearchPushOption == PushRegistrationApi.PushOption.DISABLED && isSavedSearchNotificationsTurnedOn())) {
                                                    notificationsStateListener.onSavedSearchNotificationStateUpdated(turnedOn);
                                                }
                                            }

                                            PushRegistrationApi.PushOption homeRecommendationPushOption = input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION);
                                            if (homeRecommendationPushOption != null) {
                                                boolean turnedOn = isHomeRecommendationNotificationsTurnedOn();
                                                if ((homeRecommendationPushOption == PushRegistrationApi.PushOption.ENABLED && !turnedOn) ||
                                                        (homeRecommendationPushOption == PushRegistrationApi.PushOption.DISABLED && turnedOn)) {
                                                    notificationsStateListener.onHomeRecommendationNotificationStateUpdated(turnedOn);
                                                }
                                            }
                                        }
                                        mNotificationStateListener = null;
                                    }
                                }
                            }
                        });
            } else {
                // An unregistered device takes the first-run path instead, which may retry a
                // pending removal before registering.
                configureFirstRunUrbanAirship(channelId, registrationId);
            }
        }
    }


    /**
     * Called when Urban Airship finishes channel setup. An unregistered device takes the first-run
     * path. A registered device re-sends the full settings with the stored ids when the one-time
     * update is pending or the OS setting differs from the recorded one; otherwise nothing is
     * sent. Unlike onAirshipReady, this method never compares the live ids with the stored ones.
     */
    @Override
    public void urbanAirshipChannelSetupDone() {
        ZLog.verbose("urbanAirshipChannelSetupDone");
        if (!isDeviceRegisteredForNotifications()) {
            configureFirstRunUrbanAirship(getUrbanAirshipChannelId(), UrbanAirshipClient.getUrbanAirshipRegistrationId());
        } else {
            if (!isOneTimePreferenceUpdateDone()) {
                // do an update of the preferences.
                updatePreferences(getStoredNotificationRegistrationId(), getStoredUrbanAirshipChannelId(), generatePushParamsMap());
            } else if (didCurrentOSNotificationStateChange()) {
                // notify the backend
                updatePreferences(getStoredNotificationRegistrationId(), getStoredUrbanAirshipChannelId(), generatePushParamsMap());
            } else {
                // i.e do nothing because the config has already been done
                ZLog.debug("All configuration done successfully.");
            }
        }
    }

    /**
     * Rejects an empty id by throwing IllegalStateException. It is used after INIT success, where
     * the id was already checked non-empty.
     */
    private void storeRegistrationId(String registrationId) {
        storeRegistrationId(registrationId, false);
    }

    /**
     * isNullAllowed lets callers write null or an empty string to clear the stored id, as removal
     * and login do.
     */
    private void storeRegistrationId(String registrationId, boolean isNullAllowed) {
        if(isNullAllowed || !StringUtil.isEmpty(registrationId)) {
            PreferenceUtil.setString(R.string.pref_key_device_registration_id, registrationId);
        } else {
            throw new IllegalStateException("Registration Id cannot be empty or null!");
        }
    }

    /**
     * Defaults to false, so a fresh install counts as unregistered and takes the first-run path.
     */
    public static boolean isDeviceRegisteredForNotifications() {
        return PreferenceUtil.getBoolean(R.string.pref_key_push_enabled, false);
    }

    /**
     * Writes only the local flag; the backend is not contacted.
     */
    private static void setDeviceRegisteredForNotifications(boolean state) {
        ZLog.debug("Writing to preferences pushId registration : " + state);
        PreferenceUtil.setBoolean(R.string.pref_key_push_enabled, state);
    }

    /**
     * Keeps the local flag and the Urban Airship setting in step; every local write of this flag
     * in this class goes through this method.
     */
    private static void setSavedSearchNotificationsEnabled(boolean value) {
        ZLog.debug("Writing to preferences saved search notification registration : " + value);
        PreferenceUtil.setBoolean(R.string.pref_key_saved_search_notifications, value);
        UrbanAirshipClient.enableSavedSearchNotification(value);
    }

    /**
     * Same pairing of local flag and Urban Airship setting, for saved homes.
     */
    private static void setSavedHomeNotificationsEnabled(boolean value) {
        ZLog.debug("Writing to preferences saved home notification registration : " + value);
        PreferenceUtil.setBoolean(R.string.pref_key_saved_home_notifications, value);
        UrbanAirshipClient.enableSavedHomeNotification(value);
    }

    /**
     * Same pairing of local flag and Urban Airship setting, for home recommendations.
     */
    private static void setHomeRecommendationNotificationsEnabled(boolean value) {
        ZLog.debug("Writing to preferences home recommendation notification registration : " + value);
        PreferenceUtil.setBoolean(R.string.pref_key_home_recommendation_notifications, value);
        UrbanAirshipClient.enableHomeRecommendationNotification(value);
    }

    /**
     * Gets the channelId from UAirship.
     */
    private String getUrbanAirshipChannelId() {
        // Reads the live channel id from the shared UAirship instance. It can differ from the
        // stored id, and isChannelUpdated compares the two.
        UAirship uAirship = UAirship.shared();
        return uAirship.getPushManager().getChannelId();
    }

    /**
     * set the channelID to our preference store
     *
     * @param channelId
     */
    private void setChannelId(String channelId) {
        // Rejects an empty id through the two-argument form, which throws
        // IllegalArgumentException.
        setChannelId(channelId, false);
    }

    private void setChannelId(String channelId, boolean isNullAllowed) {
        if(isNullAllowed || !StringUtil.isEmpty(channelId)) {
            PreferenceUtil.setString(R.string.pref_key_uairship_channel_id, channelId);
        } else  {
            throw new IllegalArgumentException("Channel Id cannot be null or empty!");
        }
    }

    /**
     * Effective state: the local flag alone is not enough, because blocked OS notifications make
     * this false. Example: flag true with the OS off gives false, so generatePushParamsMap sends
     * DISABLED.
     */
    @Override
    public boolean isSavedSearchNotificationsTurnedOn() {
        return isSavedSearchNotificationsTurnedOnLocally() && REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS();
    }

    @Override
    public boolean isSavedHomeNotificationsTurnedOn() {
        return isSavedHomeNotificationsTurnedOnLocally() && REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS();
    }

    /**
     * All three must hold: the local flag, the isHomeRecommendationPushRegABTurnedOn switch and OS
     * permission.
     */
    @Override
    public boolean isHomeRecommendationNotificationsTurnedOn() {
        return isHomeRecommendationNotificationsTurnedOnLocally() && REUILibraryApplication.getInstance().isHomeRecommendationPushRegABTurnedOn() && REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS();
    }


    /**
     * The recorded value is the baseline for didCurrentOSNotificationStateChange. It is written
     * after successful syncs that carried a map and before a server-change removal.
     */
    public void setCurrentOSNotificationState(boolean state) {
        ZLog.debug("Setting current notification state : " + state);
        PreferenceUtil.setBoolean(R.string.pref_key_os_notification_state, state);
    }

    /**
     * Compares the recorded OS state with the current one. When nothing is recorded, the default
     * is the current state, so the result is no change. Example: recorded true and OS now false
     * gives true, which makes the ready hooks send a preference update.
     */
    public boolean didCurrentOSNotificationStateChange() {
        boolean notificationStateChanged = PreferenceUtil.getBoolean(R.string.pref_key_os_notification_state,
                REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS()) !=
                REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS();
        ZLog.debug("Current OS notification state has changed : " + notificationStateChanged);
        return notificationStateChanged;
    }

    /**
     * Local flags default to true, so a type the user never toggled counts as on, provided the OS
     * allows notifications.
     */
    public static boolean isSavedSearchNotificationsTurnedOnLocally() {
        return PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notifications, true);
    }

    public static boolean isSavedHomeNotificationsTurnedOnLocally() {
        return PreferenceUtil.getBoolean(R.string.pref_key_saved_home_notifications, true);
    }

    public static boolean isHomeRecommendationNotificationsTurnedOnLocally() {
        return PreferenceUtil.getBoolean(R.string.pref_key_home_recommendation_notifications, true);
    }


    // this is the real first run
    public void setOneTimePreferenceUpdateDone() {
        // Set after a successful INIT, a successful channel update or a successful preference
        // update that carried a map. Once it is true, the ready hooks send preferences only when
        // the OS setting changes.
        PreferenceUtil.setBoolean(R.string.pref_key_one_time_notification_preference_update, true);
    }

    public boolean isOneTimePreferenceUpdateDone() {
        // False until the first such success, so the ready hooks keep re-sending the full settings
        // until one succeeds.
        return PreferenceUtil.getBoolean(R.string.pref_key_one_time_notification_preference_update, false);
    }

    public String getZettingzServerChangeState() {
        // Holds the pending server-change action as its server parameter string, or null when none
        // is pending. configureForTestServerChanges sets REMOVE and successful syncs clear it.
        return PreferenceUtil.getString(R.string.zettingz_server_change_state,null);
    }

    public void setZettingzServerChangeState(String state) {
        // A null or empty value removes the key, so the getter returns its null default rather
        // than an empty string.
        if(StringUtil.isEmpty(state)) {
            PreferenceUtil.removePrefKey(R.string.zettingz_server_change_state);
        } else {
            PreferenceUtil.setString(R.string.zettingz_server_change_state, state);
        }
    }


    public void storeFailedRemoveNotificationUrl(PushRegistrationApi.PushRegistrationApiInput data)  {
        // Saves the removal input as JSON in preferences, so configureFirstRunUrbanAirship can
        // still retry it after a restart.
        String jsonInput =  new Gson().toJson(data);
        if (StringUtil.isEmpty(jsonInput)) {
            PreferenceUtil.removePrefKey(R.string.zettingz_server_notification_remove_device_input);
        } else {
            PreferenceUtil.setString(R.string.zettingz_server_notification_remove_device_input,jsonInput);
        }
    }

    public PushRegistrationApi.PushRegistrationApiInput getFailedRemoveNotificationInput() {

        // Returns null when the key is absent, because Gson returns null for null JSON input.
        String jsonInput = PreferenceUtil.getString(R.string.zettingz_server_notification_remove_device_input,null);
        return new Gson().fromJson(jsonInput, PushRegistrationApi.PushRegistrationApiInput.class);
    }

    /**
     * Returns true when the live Urban Airship ids equal the stored ones, and also when either
     * live id is empty, so missing ids never trigger an id update. Example: stored channel A and
     * live channel B give false, and callers then send updateRegistrationParams.
     */
    public boolean isChannelUpdated() {
        boolean result = true;
        String newUrbanAirshipRegistrationId = UrbanAirshipClient.getUrbanAirshipRegistrationId();
        String newChannelId = getUrbanAirshipChannelId();
        String storedRegistrationId = getStoredNotificationRegistrationId();
        String storedChannelId = getStoredUrbanAirshipChannelId();

        //if there is any null then lets not make the call
        if (!StringUtil.isEmpty(newUrbanAirshipRegistrationId) && !StringUtil.isEmpty(newChannelId)) {
            result = newChannelId.equals(storedChannelId) && newUrbanAirshipRegistrationId.equals(storedRegistrationId);
        } else {
            ZLog.warn("The urban airship registration id or the channel Id should not be invalid");
        }
        return result;
    }

    /**
     * Combines the effective saved-search and saved-home states into one label. Both on gives ALL,
     * one on gives that type, and neither on gives an empty string. Home recommendations are not
     * considered.
     */
    private String getRegistrationType() {
        boolean isSavedSearchOn = isSavedSearchNotificationsTurnedOn();
        boolean isSavedHomeOn = isSavedHomeNotificationsTurnedOn();
        String registrationType = "";
        if (isSavedHomeOn && isSavedSearchOn) {
            registrationType = com.galvedex.android.feature.notifications.SavedSearchRegistrationType.ALL.getRegTypeLabel();
        } else if (isSavedSearchOn) {
            registrationType = com.galvedex.android.feature.notifications.SavedSearchRegistrationType.SAVED_SEARCH.getRegTypeLabel();
        } else if (isSavedHomeOn) {
            registrationType = com.galvedex.android.feature.notifications.SavedSearchRegistrationType.SAVED_HOME.getRegTypeLabel();
        }
        return registrationType;
    }

    @Override
    public void configureForTestServerChanges() {
        if (ZLog.getLogging()) {
            ZLog.verbose("configureForTestServerChanges");
        }
        if(isDeviceRegisteredForNotifications()) {
            setZettingzServerChangeState(PushRegistrationApi.PushRegistrationAction.REMOVE.getServerParam());
            final PushRegistrationApi.PushRegistrationApiInput input = new PushRegistrationApi.PushRegistrationApiInput(getStoredNotificationRegistrationId(),
                getStoredUrbanAirshipChannelId(), generatePushParamsMap());
            ZillowWebServiceClient.getInstance().getPushRegistrationApi().remove(input, new PushRegistrationApi.IPushRegistrationApiCallback() {
                @Override
                public void onApiCallStart(PushRegistrationApi.PushRegistrationApiInput input) {

                }

                @Override
                public void onApiCallEnd(PushRegistrationApi.PushRegistrationApiInput input, ApiResponse<Void, PushRegistrationApi.PushRegistrationApiError> response) {
                    if (response != null && response.getError() == null) {
                        if (ZLog.getLogging()) {
                            ZLog.debug("Push Registration success with act=REMOVE channel id : " + input.getChannelId());
                        }
                        NotificationStateManager2.setDeviceRegisteredForNotifications(false);
                        setChannelId("", true);
                        storeRegistrationId("", true);
                        // On success the input is still saved, but the pending state moves from
                        // REMOVE to INIT. configureFirstRunUrbanAirship then registers instead of
                        // retrying the removal, and clears the saved input.
                        storeFailedRemoveNotificationUrl(input);
                        PushRegistrationApi.PushRegistrationAction failedUrbanAction = PushRegistrationApi.PushRegistrationAction.Companion.getPushRegistrationAction(getZettingzServerChangeState());
                        if (failedUrbanAction != null && PushRegistrationApi.PushRegistrationAction.REMOVE.equals(failedUrbanAction)) {
                            setZettingzServerChangeState(PushRegistrationApi.PushRegistrationAction.INIT.getServerParam());
                        }
                        mLastInput = null;
                    } else {
                        ZLog.error("PushRegistration, act=REMOVE Failed. Message: " + ((response != null && response.getError() != null) ? response.getError().mErrorMsg : null));
                        // On failure REMOVE stays pending along with the saved input, so the next
                        // configureFirstRunUrbanAirship retries the removal before registering.
                        storeFailedRemoveNotificationUrl(input);
                        if (mNotificationStateListener != null) {
                            NotificationStateListener listener = mNotificationStateListener.get();
                            if (listener != null) {
                                NotificationStateListener notificationsStateListener = listener; //object to avoid any possible race conditions;
                                PushRegistrationApi.PushOption pushOption = input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_HOME);
                                if (pushOption != null) {
                                    boolean turnedOn = isSavedHomeNotificationsTurnedOn();
                                    if ((pushOption == PushRegistrationApi.PushOption.ENABLED && !turnedOn) ||
                                            (pushOption == PushRegistrationApi.PushOption.DISABLED && turnedOn)) {
                                        notificationsStateListener.onSavedHomeNotificationStateUpdated(turnedOn);
                                    }
                                }
                                PushRegistrationApi.PushOption savedSearchPushOption = input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.SAVED_SEARCH);
                                if (savedSearchPushOption != null) {
                                    boolean turnedOn = isSavedSearchNotificationsTurnedOn();
                                    if ((savedSearchPushOption == PushRegistrationApi.PushOption.ENABLED && !turnedOn) ||
                                            (savedSearchPushOption == PushRegistrationApi.PushOption.DISABLED && isSavedSearchNotificationsTurnedOn())) {
                                        notificationsStateListener.onSavedSearchNotificationStateUpdated(turnedOn);
                                    }
                                }
                                PushRegistrationApi.PushOption pushRecommendationOption = input.getPushRegMap().get(PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION);
                                if (pushRecommendationOption != null) {
                                    boolean turnedOn = isHomeRecommendationNotificationsTurnedOn();
                                    if ((pushRecommendationOption == PushRegistrationApi.PushOption.ENABLED && !turnedOn) ||
                                            (pushRecommendationOption == PushRegistrationApi.PushOption.DISABLED && turnedOn)) {
                                        notificationsStateListener.onHomeRecommendationNotificationStateUpdated(turnedOn);
                                    }
                                }
                            }
                            mNotificationStateListener = null;
                        }
                    }
                }
            });
            // These run right after sending, before the callback, so the device counts as
            // unregistered at once and the next ready hook takes the first-run path.
            setDeviceRegisteredForNotifications(false);
            setChannelId("", true);
            storeRegistrationId("", true);

            // we do this to set the state before our one time preference updates take place
            setCurrentOSNotificationState(REUILibraryApplication.getInstance().areNotificationsEnabledInTheOS());
        }
    }

    @Override
    public String getStoredNotificationRegistrationId() {
        // Stored after INIT success, a channel update or login. It is null when never stored and
        // empty after a removal.
        return PreferenceUtil.getString(R.string.pref_key_device_registration_id, null);
    }

    @Override
    public String getStoredUrbanAirshipChannelId() {
        // Same life cycle as the stored registration id; it is the channel id used for
        // SET_PREFERENCES when the live ids are unchanged.
        return PreferenceUtil.getString(R.string.pref_key_uairship_channel_id, null);
    }

    // ----------------------------------------- urban airship hooks ------------------------------------------//

    @Override
    public void onAirshipReady(UAirship uAirship) {
        // Runs once UAirship is ready. It first syncs the Urban Airship settings, then picks one
        // backend action. An unregistered device takes the first-run path, and live ids that
        // differ from the stored ones lead to an id update. Otherwise a full preference update is
        // sent when the OS setting changed or the one-time update is pending.
        if (ZLog.getLogging()) {
            ZLog.verbose("onAirshipReady");
        }

        // The Urban Airship settings use the effective states and the login status, and are
        // applied only when push messaging is available; the backend sync below runs either way.
        if (REUILibraryApplication.getInstance().isPushMessagingAvailable()) {
            boolean isSavedSearchOn = isSavedSearchNotificationsTurnedOn();
            boolean isSavedHomeOn = isSavedHomeNotificationsTurnedOn();
            boolean isHomeRecommendationOn = isHomeRecommendationNotificationsTurnedOn();
            UrbanAirshipClient.enableSavedSearchNotification(isSavedSearchOn);
            UrbanAirshipClient.enableSavedHomeNotification(isSavedHomeOn);
            UrbanAirshipClient.enableHomeRecommendationNotification(isHomeRecommendationOn);
            UrbanAirshipClient.addAgentSignedInTag(LoginManager.getInstance().isProfessional());
            UrbanAirshipClient.addSignedInUserTag(LoginManager.getInstance().isUserLoggedIn());
        }
        if (!isDeviceRegisteredForNotifications()) {
            configureFirstRunUrbanAirship(getUrbanAirshipChannelId(), UrbanAirshipClient.getUrbanAirshipRegistrationId());
        } else {
            if (!isChannelUpdated()) {
                updateRegistrationParams(getUrbanAirshipChannelId(), UrbanAirshipClient.getUrbanAirshipRegistrationId());
            } else if (isDeviceRegisteredForNotifications() &&
                    (didCurrentOSNotificationStateChange() || !isOneTimePreferenceUpdateDone())) {
                // The analytics flag is whether the OS setting changed. Example: recorded true and
                // now false gives updatePreferences(true), which sends every type as DISABLED and
                // tracks operating_system as 0.
                updatePreferences(didCurrentOSNotificationStateChange());
            }
        }
        // The first-open tag reads pref_key_first_run with a default of true, so a missing value
        // is tagged as a first open.
        UrbanAirshipClient.addFirstOpenTag(PreferenceUtil.getBoolean(R.string.pref_key_first_run, true));
    }

    /**
     * called when the user logs in; stores the channel id and push id of the sign in input
     * and marks the device as registered
     */
    @Override
    public void userLoggedIn(SignInApi.SignInApiInput input) {
        // Adopts the channel id and push id carried by the sign-in input and marks the device
        // registered, without calling the push registration API. Empty values are accepted, and a
        // null input changes nothing.
        if (ZLog.getLogging()) {
            ZLog.verbose("userLoggedIn");
        }
        if (input != null) {
            setChannelId(input.channelId, true);
            storeRegistrationId(input.pushId, true);
            setDeviceRegisteredForNotifications(true);
        }
    }


    /**
     * These listener methods do nothing; results go to the stored listener instead.
     */
    @Override
    public void onSavedSearchNotificationStateUpdated(boolean turnedOn) {

    }

    @Override
    public void onSavedHomeNotificationStateUpdated(boolean turnedOn) {

    }
    @Override
    public void onHomeRecommendationNotificationStateUpdated(boolean turnedOn) {

    }

    @Override
    public String getPushId() {
        // The adapter getters return the live Urban Airship ids, not the stored ones.
        return UrbanAirshipClient.getUrbanAirshipRegistrationId();
    }

    @Override
    public String getUAChannelId() {
        return getUrbanAirshipChannelId();
    }

    @Override
    public String getRegType() {
        // Returns the label built by getRegistrationType from the effective saved-search and
        // saved-home states.
        return getRegistrationType();
    }

}
