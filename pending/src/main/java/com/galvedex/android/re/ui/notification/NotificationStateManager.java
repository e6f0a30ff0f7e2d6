/*
 * Keeps the device's push registration in step across Urban Airship, the app's shared preferences
 * and the web service, and tracks whether saved-search and saved-home alerts are on. A single
 * instance is built by initialize, which starts the Urban Airship client, moves a push ID kept
 * under a legacy preference key, and sends a first-run registration when a channel and push ID are
 * known. Registration is a chain of Volley requests: an INIT save of the push ID, then a register
 * call whose success sets the registered flag. Each request reports back to this object through
 * its listener callbacks. Channel ID, push ID, the registered flag and both alert toggles live in
 * preferences, so the static and instance methods share the same state.
 */
package com.galvedex.android.re.ui.notification;

import com.urbanairship.UAirship;
import com.galvedex.android.notifications.NotificationStateListener;
import com.galvedex.android.notifications.PushNotificationAdapter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.urbanairship.UrbanAirshipClient;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.PushRegistrationVolleyRequest;
import com.galvedex.android.webservices.volley.PushRegistrationVolleyRequest2;
import com.galvedex.android.webservices.volley.SavePushIdVolleyRequest;
import com.galvedex.android.webservices.volley.SavedSearchPushNotificationVolleyRequest;
import com.galvedex.android.webservices.volley.ZillowVolleyRequest;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

/**
 * Implements the listener interface of every request type it queues, so each web call it starts
 * reports back to this same object.
 */
public final class NotificationStateManager implements UAirship.OnReadyCallback,
        PushNotificationAdapter,
        ZillowUrbanAirshipReadyListener,
        PushRegistrationVolleyRequest.PushRegistrationVolleyRequestListener,
        PushRegistrationVolleyRequest2.PushRegistrationVolleyRequestListener2,
        SavePushIdVolleyRequest.SavePushIdRequestListener,
        SavedSearchPushNotificationVolleyRequest.SavedSearchNotificationRequestListener {

    /**
     * Holds the caller waiting on the latest alert toggle; it is weak so the long-lived singleton
     * does not keep that caller from being collected. There is one slot, so a second toggle sent
     * before the first finishes replaces the first caller. It is read and cleared in
     * onSavedSearchNotificationRequestEnd.
     */
    private WeakReference<NotificationStateListener> mNotificationStateListenerWeakReference;

    /**
     * Set once by initialize; nothing in this class resets it.
     */
    private static NotificationStateManager sNotificationStateManager = null;

    /**
     * Initializes Push Notification Manager with a valid ZillowBaseApplication
     * @param zillowRealEstateLibraryApplication A ZillowBaseApplication object
     */
    public static synchronized void initialize(final ZillowBaseApplication zillowRealEstateLibraryApplication) {
        // A second call throws, so the migration and first-run check below run at most once per
        // instance.
        if (sNotificationStateManager != null) {
            throw new IllegalStateException("Push notification manager has already been initialized.");
        }

        if (zillowRealEstateLibraryApplication == null) {
            throw new IllegalStateException("Push notification manager needs a valid application context");
        }

        // The constructor runs UrbanAirshipClient.initialize before the next two calls, and both
        // of them read the live channel ID through UAirship.shared(). The migration runs before
        // the check, so a push ID moved from the legacy key already counts as the stored
        // registration ID.
        sNotificationStateManager = new NotificationStateManager(zillowRealEstateLibraryApplication);
        sNotificationStateManager.moveOldPushRegistrationId();
        sNotificationStateManager.checkAndConfigureDeviceForNotifications();

    }

    /**
     * Throws instead of returning null when initialize has not run, so callers must never reach
     * this before application setup.
     */
    public static synchronized NotificationStateManager getInstance() {
        if (sNotificationStateManager != null) {
            return  sNotificationStateManager;
        }

        throw new IllegalArgumentException("Push notification manager has not been initialized." +
                " Please call 'init' first");
    }

    /**
     * Private, so initialize is the only way to build the singleton. It passes this object to the
     * Urban Airship client as its callback.
     */
    private NotificationStateManager(ZillowBaseApplication zillowBaseApplication) {
        UrbanAirshipClient.initialize(zillowBaseApplication, this);
    }

    /**
     * Picks one of two first-run paths. If Urban Airship has both IDs but preferences lack one, it
     * registers with the live IDs. Otherwise, if the device is not flagged as registered and
     * preferences hold both IDs, it registers with the stored pair. Example: the flag is false,
     * the live channel is empty, and the stored values are c1 and p1, so the second path sends c1
     * and p1. When the flag is true and both IDs are stored, nothing is sent.
     */
    private void checkAndConfigureDeviceForNotifications() {
        String urbanAirshipChannelId = UAirship.shared().getPushManager().getChannelId();
        String urbanAirshipRegistrationId = UrbanAirshipClient.getUrbanAirshipRegistrationId();
        // getChannelId() prefers the live channel and only falls back to preferences when Urban
        // Airship has none. So whenever the live channel is non-empty this value is non-empty too,
        // and the first branch then hinges on the stored registration ID alone.
        String storedChannelId = getChannelId();
        String storedRegistrationId = getStoredNotificationRegistrationId();
        if (!StringUtil.isEmpty(urbanAirshipChannelId) && !StringUtil.isEmpty(urbanAirshipRegistrationId) && (StringUtil.isEmpty(storedChannelId) || StringUtil.isEmpty(storedRegistrationId))) {
            // Example: the live IDs are c2 and p2 and no registration ID is stored yet, so
            // configureFirstRunUrbanAirship stores p2, saves c2 and queues an INIT request.
            configureFirstRunUrbanAirship(urbanAirshipChannelId, urbanAirshipRegistrationId);
        }
        else if (!isDeviceRegisteredForNotifications() && !StringUtil.isEmpty(storedChannelId) && !StringUtil.isEmpty(storedRegistrationId)) {
            // Reached when the live IDs are incomplete, or when both live and stored values are
            // present but the device has not been confirmed as registered.
            configureFirstRunUrbanAirship(storedChannelId, storedRegistrationId);
        }
    }

    @Override
    public void onSavePushIdRequestStart(SavePushIdVolleyRequest.SavePushIdAction act, String pushId, String channelId) {
        ZLog.debug("Push Registration start with " + act + " push id : " + pushId + " channel id : " + channelId);
    }

    @Override
    public void onSavePushIdRequestSuccess(SavePushIdVolleyRequest.SavePushIdAction act, String pushId, String channelId) {
        // INIT success only means the push ID was saved. The channel and push pair is then
        // registered, and onPushRegistrationSuccess sets the registered flag. Any other action
        // re-applies the current local state of both notification types.
        if (act.equals(SavePushIdVolleyRequest.SavePushIdAction.INIT)) {
            ZLog.debug("Push Registration success with INIT  push id : " + pushId + " channel id : " + channelId);
            // The INIT save has been accepted, so the same pair is now registered. The registered
            // flag is set only when that register call succeeds.
            registerChannelIdAndPushId(pushId, channelId);

        } else {
            ZLog.debug("Push Registration success with UPDATE  push id : " + pushId + " channel id : " + channelId);
            // Writing both toggles again refreshes the preferences and the Urban Airship alert
            // settings from the values already stored. The toggle values themselves do not change.
            setSavedSearchNotificationsEnabled(isSavedSearchNotificationsTurnedOn());
            setSavedHomeNotificationsEnabled(isSavedHomeNotificationsTurnedOn());

        }
    }

    /**
     * Queues the register call for the pair. Its result arrives at onPushRegistrationSuccess or
     * onPushRegistrationFailure with the REGISTER action.
     */
    private void registerChannelIdAndPushId(String pushId, String channelId) {
        PushRegistrationVolleyRequest pushNotificationVolleyRequest = PushRegistrationVolleyRequest.registerChannelIdAndPushId(pushId, channelId, this);
        ZillowWebServiceClient.getVolleyRequestQueue().add(pushNotificationVolleyRequest);
    }

    @Override
    public void onSavePushIdRequestFail(SavePushIdVolleyRequest.SavePushIdAction act, String pushId, int errCode, String channelId) {
        // Only the failure is logged. The preferences stay as they were, so after a failed INIT
        // the registered flag remains unset and a later initialize takes the stored-pair path in
        // checkAndConfigureDeviceForNotifications.
        ZLog.error("SaveSearchNotification, act=" + act.toString() + " Failed. Error code: " + errCode);
        if (act.equals(SavePushIdVolleyRequest.SavePushIdAction.INIT)) {

        } else if (act.equals(SavePushIdVolleyRequest.SavePushIdAction.UPDATE)) {

        }
    }

    @Override
    public void onPushRegistrationSuccess(final PushRegistrationVolleyRequest.PushRegistrationAction act, final String channelId) {
        ZLog.debug("Push Registration success with " + act.getServerParamValue() + " channel id : " + channelId);
        // Only this branch and configureForTestServerChanges clear the stored channel and push ID.
        // Any other action, such as UPDATE_PREFERENCES, leaves every preference untouched here.
        if (act.equals(PushRegistrationVolleyRequest.PushRegistrationAction.REMOVE)) {

            // Reset flag for notification enablement.
            setChannelId("", true);
            // Passing true lets the empty string get past both the write-once check and the
            // non-empty check in storeRegistrationId.
            storeRegistrationId("", true);
            setDeviceRegisteredForNotifications(false);
        } else if (act.equals(PushRegistrationVolleyRequest.PushRegistrationAction.REGISTER) || act.equals(PushRegistrationVolleyRequest.PushRegistrationAction.UPDATE)){
            // After this flag is set, updateRegistrationParams sends UPDATE requests instead of
            // repeating the first-run INIT.
            setDeviceRegisteredForNotifications(true);
        }

    }

    @Override
    public void urbanAirshipChannelSetupDone() {
    }

    @Override
    public void onPushRegistrationFailure(final PushRegistrationVolleyRequest.PushRegistrationAction act, final String message, final String channelId) {
        ZLog.error("PushRegistration, act=" + act.toString() + " Failed. Message: " + message);
        // A failed REGISTER or UPDATE clears the flag, so the next updateRegistrationParams call
        // goes through configureFirstRunUrbanAirship again. A failed REMOVE keeps the current
        // flag.
        if (PushRegistrationVolleyRequest.PushRegistrationAction.REGISTER.equals(act) ||
                PushRegistrationVolleyRequest.PushRegistrationAction.UPDATE.equals(act)) {
            setDeviceRegisteredForNotifications(false);
        }
    }

    @Override
    public void enableSavedSearchNotifications(boolean enable, NotificationStateListener savedSearchNotificationListener) {
        // A null listener, as passed by moveOldPushRegistrationId, keeps whatever listener was
        // stored earlier instead of clearing it.
        if(savedSearchNotificationListener != null) {
            mNotificationStateListenerWeakReference = new WeakReference<NotificationStateListener>(savedSearchNotificationListener);
        }

        // The saved-search request is queued even when this is null or empty. The local toggle is
        // not written here; it changes in onSavedSearchNotificationRequestEnd only after the
        // server reports success.
        String pushId = getStoredNotificationRegistrationId();
        if (enable) {
            // The enable request also carries the app's sync type for saved searches and whether a
            // user is signed in.
            SavedSearchPushNotificationVolleyRequest enableSavedSearchPushNotificationVolleyRequest = SavedSearchPushNotificationVolleyRequest.createEnableNotificationRequest(pushId, REUILibraryApplication.getInstance().getSyncSavedSearchesType(), this, getChannelId(), LoginManager.getInstance().isUserLoggedIn());
            ZillowWebServiceClient.getVolleyRequestQueue().add(enableSavedSearchPushNotificationVolleyRequest);
        } else {
            SavedSearchPushNotificationVolleyRequest disableSavedSearchPushNotificationVolleyRequest = SavedSearchPushNotificationVolleyRequest.createDisableNotificationRequest(pushId, this, getChannelId(), LoginManager.getInstance().isUserLoggedIn());
            ZillowWebServiceClient.getVolleyRequestQueue().add(disableSavedSearchPushNotificationVolleyRequest);
        }
    }

    @Override
    public void enableSavedHomeNotifications(boolean enable, NotificationStateListener notificationStateListener) {
        // The listener is replaced on every call, even when the argument is null.
        mNotificationStateListenerWeakReference = new WeakReference<NotificationStateListener>(notificationStateListener);

        String pushId = getStoredNotificationRegistrationId();
        // With no stored push ID, no request is queued, so the listener is never called back. Its
        // reference stays set until some other request ends.
        if (StringUtil.isEmpty(pushId)) {
            ZLog.warn("Notification registration id is empty or null, we cannot notifications : " + enable);
            return;
        }
        if (enable) {
            // Tagging the request SAVED_HOME makes the end callback update only the saved-home
            // toggle and notify through onSavedHomeNotificationStateUpdated.
            SavedSearchPushNotificationVolleyRequest enableSavedSearchPushNotificationVolleyRequest = SavedSearchPushNotificationVolleyRequest.createEnableNotificationRequest(pushId, REUILibraryApplication.getInstance().getSyncSavedSearchesType(), this, getChannelId(), LoginManager.getInstance().isUserLoggedIn(), PushRegistrationVolleyRequest.SavedSearchRegistrationType.SAVED_HOME);
            ZillowWebServiceClient.getVolleyRequestQueue().add(enableSavedSearchPushNotificationVolleyRequest);
        } else {
            SavedSearchPushNotificationVolleyRequest disableSavedSearchPushNotificationVolleyRequest = SavedSearchPushNotificationVolleyRequest.createDisableNotificationRequest(pushId, this, getChannelId(), LoginManager.getInstance().isUserLoggedIn(), PushRegistrationVolleyRequest.SavedSearchRegistrationType.SAVED_HOME);
            ZillowWebServiceClient.getVolleyRequestQueue().add(disableSavedSearchPushNotificationVolleyRequest);
        }
    }

    @Override
    public void onSavedSearchNotificationRequestStart(SavedSearchPushNotificationVolleyRequest.SavedSearchPushNotificationAction act, final String pushId, String channelId, PushRegistrationVolleyRequest.SavedSearchRegistrationType savedSearchRegistrationType) {
        if (act.equals(SavedSearchPushNotificationVolleyRequest.SavedSearchPushNotificationAction.ENABLE)) {
            ZLog.debug("Save search notification start with ENABLE  push id : " + pushId + " channel id : " + channelId + " regType " + savedSearchRegistrationType.getRegTypeLabel());
        } else {
            ZLog.debug("Save search notification start with DISABLE push id : " + pushId + " channel id : " + channelId + " regType : "  +  savedSearchRegistrationType.getRegTypeLabel());
        }
    }

    @Override
    public void onSavedSearchNotificationRequestEnd(SavedSearchPushNotificationVolleyRequest.SavedSearchPushNotificationAction act, final String pushId, String channelId, boolean result, PushRegistrationVolleyRequest.SavedSearchRegistrationType savedSearchRegistrationType) {
        if (act.equals(SavedSearchPushNotificationVolleyRequest.SavedSearchPushNotificationAction.ENABLE)) {
            ZLog.debug("Save search notification end with ENABLE push id : " + pushId + " channel id : " + channelId + " result : " + result + " regType " + savedSearchRegistrationType.getRegTypeLabel());
        } else {
            ZLog.debug("Save search notification end with DISABLE push id : " + pushId + " channel id : " + channelId + " result : " + result + " regType " + savedSearchRegistrationType.getRegTypeLabel());
        }

        // The new toggle value comes from the action alone: ENABLE gives true and DISABLE gives
        // false.
        boolean enabled = SavedSearchPushNotificationVolleyRequest.SavedSearchPushNotificationAction.ENABLE.equals(act);

        // A failed request leaves both toggles as they were. Example: DISABLE for SAVED_SEARCH
        // returns false, so the saved-search preference stays true and the listener below is told
        // true.
        if (result == true) {
            // Store the new state for the registration types covered by the request
            if (savedSearchRegistrationType.equals(PushRegistrationVolleyRequest.SavedSearchRegistrationType.ALL)) {
                // ALL writes both toggles, but neither branch below matches ALL, so no listener is
                // called and its reference is kept.
                setSavedSearchNotificationsEnabled(enabled);
                setSavedHomeNotificationsEnabled(enabled);
            } else if (savedSearchRegistrationType.equals(PushRegistrationVolleyRequest.SavedSearchRegistrationType.SAVED_HOME)) {
                setSavedHomeNotificationsEnabled(enabled);
            } else if (savedSearchRegistrationType.equals(PushRegistrationVolleyRequest.SavedSearchRegistrationType.SAVED_SEARCH)) {
                setSavedSearchNotificationsEnabled(enabled);
            }
        }
        if (savedSearchRegistrationType != null) {
            if (savedSearchRegistrationType.equals(PushRegistrationVolleyRequest.SavedSearchRegistrationType.SAVED_HOME)) {
                if (mNotificationStateListenerWeakReference != null) {
                    NotificationStateListener notificationStateListener = mNotificationStateListenerWeakReference.get();
                    if (notificationStateListener != null) {
                        // This reports the stored value, not enabled, so the listener sees the
                        // real state whether or not the request succeeded.
                        notificationStateListener.onSavedHomeNotificationStateUpdated(isSavedHomeNotificationsTurnedOn());
                    }
                }
                // Clearing the reference makes each toggle answer its listener at most once.
                mNotificationStateListenerWeakReference = null;
            } else if (savedSearchRegistrationType.equals(PushRegistrationVolleyRequest.SavedSearchRegistrationType.SAVED_SEARCH)) {
                if (mNotificationStateListenerWeakReference != null) {
                    NotificationStateListener notificationStateListener = mNotificationStateListenerWeakReference.get();
                    if (notificationStateListener != null) {
                        notificationStateListener.onSavedSearchNotificationStateUpdated(isSavedSearchNotificationsTurnedOn());
                    }
                }
                mNotificationStateListenerWeakReference = null;
            }
        }
    }

    @Override
    public void configureFirstRunUrbanAirship(String channelId, String pushId) {
        // Stores the push ID only when none is stored, because the one-argument
        // storeRegistrationId throws if a value already exists. The channel ID is always
        // overwritten and must not be empty, or setChannelId throws. With nothing stored and an
        // empty pushId, storeRegistrationId throws IllegalStateException before any request is
        // queued.
        ZLog.verbose("configureFirstRunUrbanAirship channelId " + channelId + " Registration Id " + pushId);

        if (StringUtil.isEmpty(getStoredNotificationRegistrationId())) {
            storeRegistrationId(pushId);
        }

        setChannelId(channelId);

        ZillowVolleyRequest syncChannelIdVolleyRequest =
                SavePushIdVolleyRequest.createInitPushIdRequest(pushId, this, channelId, LoginManager.getInstance().isUserLoggedIn());
        // The INIT result comes back to onSavePushIdRequestSuccess, which then queues the register
        // call.
        ZillowWebServiceClient.getVolleyRequestQueue().add(syncChannelIdVolleyRequest);
    }

    @Override
    public void updateRegistrationParams(String channelId, String pushId) {
        ZLog.verbose("configureForNewChannelId channelId " + channelId);

        // Save this channelId to SharedPreferences
        setChannelId(channelId);
        // Once registered, the UPDATE request sends the stored push ID rather than the pushId
        // argument. Example: stored p1, argument p2 and new channel c3 sends p1 with c3. When not
        // yet registered, both arguments go to the first-run path instead.
        if (isDeviceRegisteredForNotifications()) {
            ZillowVolleyRequest syncChannelIdVolleyRequest = SavePushIdVolleyRequest.createUpdatePushIdRequest(getStoredNotificationRegistrationId(), this, channelId, LoginManager.getInstance().isUserLoggedIn());
            ZillowWebServiceClient.getVolleyRequestQueue().add(syncChannelIdVolleyRequest);
        } else {
            configureFirstRunUrbanAirship(channelId, pushId);
        }
    }

    /**
     * Write-once form: it throws if an ID is already stored or if the new one is empty.
     */
    private void storeRegistrationId(String registrationId) {
        storeRegistrationId(registrationId, false);
    }

    /**
     * forceWrite skips both checks. Example: with p1 stored, storeRegistrationId("p2") throws,
     * while storeRegistrationId("p2", true) overwrites p1. The force form is also the only way to
     * store an empty value.
     */
    private void storeRegistrationId(String registrationId, boolean forceWrite) {
       final String existingId = getStoredNotificationRegistrationId();
        if (!forceWrite && !StringUtil.isEmpty(existingId)) {
            throw new IllegalStateException("Registration Id should be configured only once!");
        }

        if (!forceWrite && StringUtil.isEmpty(registrationId)) {
            throw new IllegalStateException("Registration Id cannot be empty or null!");
        }

        PreferenceUtil.setString(R.string.pref_key_device_registration_id, registrationId);
    }

    public static boolean isDeviceRegisteredForNotifications() {
        // Defaults to false when the flag has never been written.
        return PreferenceUtil.getBoolean(R.string.pref_key_push_enabled, false);
    }

    public static void setDeviceRegisteredForNotifications(boolean pushRegistrationDone) {
        ZLog.debug("Writing to preferences push registration : " + pushRegistrationDone);
        // Public and static so other code can set the flag. userLoggedIn sets it to true without
        // any server call.
        PreferenceUtil.setBoolean(R.string.pref_key_push_enabled, pushRegistrationDone);
    }

    /**
     * Writes the preference first and then applies the same value to the Urban Airship client, so
     * the local state and the push settings stay aligned.
     */
    private static void setSavedSearchNotificationsEnabled(boolean savedSearchNotificationEnable) {
        ZLog.debug("Writing to preferences saved search notification registration : " + savedSearchNotificationEnable);
        PreferenceUtil.setBoolean(R.string.pref_key_saved_search_notifications, savedSearchNotificationEnable);
        UrbanAirshipClient.enableSavedSearchNotification(savedSearchNotificationEnable);
    }

    /**
     * Works the same way as the saved-search setter, but for saved-home alerts.
     */
    private static void setSavedHomeNotificationsEnabled(boolean savedHomeNotificationsEnable) {
        ZLog.debug("Writing to preferences saved home notification registration : " + savedHomeNotificationsEnable);
        PreferenceUtil.setBoolean(R.string.pref_key_saved_home_notifications, savedHomeNotificationsEnable);
        UrbanAirshipClient.enableSavedHomeNotification(savedHomeNotificationsEnable);
    }

    public String getChannelId() {
        // Live channel first, with the preference value as the fallback.
        return getChannelId(false);
    }

    /**
     * Passing true returns the preference value alone, which may be null. Passing false returns
     * the live Urban Airship channel unless it is empty. Example: the preference holds c1 and the
     * live value is empty, so both forms return c1. If the live value is c2, false gives c2 and
     * true gives c1.
     */
    public String getChannelId(boolean onDevicePrefs) {
        String channelId = PreferenceUtil.getString(R.string.pref_key_uairship_channel_id, null);
        if(onDevicePrefs == false) {
            String storedChannelId = channelId;
            channelId = UAirship.shared().getPushManager().getChannelId();
            if (StringUtil.isEmpty(channelId)) {
                ZLog.warn("Channel id is not present in Urban Airship; checking preferences : " + storedChannelId);
                channelId = storedChannelId;
            }
        }

        return channelId;
    }

    public void setChannelId(String channelId) {
        setChannelId(channelId, false);
    }

    public void setChannelId(String channelId, boolean skipNullCheck) {
        // skipNullCheck exists so the REMOVE and test-server paths can clear the stored channel
        // with an empty string.
        if (!skipNullCheck && StringUtil.isEmpty(channelId)) {
            throw new IllegalArgumentException("Channel Id cannot be null or empty!");
        }

        PreferenceUtil.setString(R.string.pref_key_uairship_channel_id, channelId);
    }

    /**
     * Moves a push ID kept under the legacy key into the current key. If a channel is known, it
     * either re-enables saved-search alerts, when a user is signed in and they are on, or
     * registers the pair. The legacy key is removed in every case, including when it held nothing.
     */
    private void moveOldPushRegistrationId() {
        String oldPushId = getOldPushId();
        if (!StringUtil.isEmpty(oldPushId)) {
            // Force is needed because a current ID may already be stored, and the legacy value
            // replaces it.
            storeRegistrationId(oldPushId, true);
            String channelId = getChannelId();
            if (!StringUtil.isEmpty(channelId)) {
                if (LoginManager.getInstance().isUserLoggedIn() && isSavedSearchNotificationsTurnedOn()) {
                    // This path queues only the saved-search enable request and does not send a
                    // register call.
                    enableSavedSearchNotifications(true,null);
                }
                else  {
                    registerChannelIdAndPushId(oldPushId, channelId);
                }
            }
        }

        // Remove old push Id registration
        removeOldPushId();
    }

    /**
     * Reads the push ID under the legacy key, or null when none was saved there.
     */
    @Deprecated
    private String getOldPushId() {
        return PreferenceUtil.getString(R.string.pref_key_push_registration_id, null);
    }

    @Deprecated
    private void removeOldPushId() {
        // Deletes the legacy key so the migration finds nothing on later runs.
        PreferenceUtil.removePrefKey(R.string.pref_key_push_registration_id);
    }

    @Override
    public boolean isSavedSearchNotificationsTurnedOn() {
        // Delegates to the static preference read, which has no side effects.
        return isSavedSearchNotificationsTurnedOnLocally();
    }

    @Override
    public boolean isSavedHomeNotificationsTurnedOn() {
        return isSavedHomeNotificationsTurnedOnLocally();
    }

    public static boolean isSavedSearchNotificationsTurnedOnLocally() {
        // Defaults to true, so alerts count as on until a value is written.
        return PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notifications, true);
    }

    public static boolean isSavedHomeNotificationsTurnedOnLocally() {
        // Also defaults to true when no value has been written.
        return PreferenceUtil.getBoolean(R.string.pref_key_saved_home_notifications, true);
    }

    /**
     * Returns null when both toggles are off, or when formatting throws. Otherwise it returns a
     * query fragment that begins with an ampersand and ends with the channel ID. Example: with
     * only saved-home on, regType is the SAVED_HOME label.
     */
    @Override
    public String getSavedSearchRegistrationParams() {
        String gcmPushRegistrationParams = null;
        if(isSavedSearchNotificationsTurnedOn() || isSavedHomeNotificationsTurnedOn()) {
            try {
                gcmPushRegistrationParams = String.format("&device=%s&deviceType=%s&push=%s&deviceName=%s&regType=%s&channelID=%s",
                        ZillowWebServiceClient.getInstallationId(),
                        ZillowWebServiceClient.getPushType(),
                        getStoredNotificationRegistrationId(),
                        ZillowWebServiceClient.getDeviceName(),
                        getRegistrationType(),
                        getChannelId());
            } catch (IllegalFormatException ife) {
                ZLog.error("Illegal string format creating URL for SaveSearchNotification registration params! " + ife);
            }
        }
        return gcmPushRegistrationParams;
    }

    /**
     * Maps the two toggles to a label. Both on gives ALL, one on gives that type, and both off
     * gives an empty string. getSavedSearchRegistrationParams never asks for the label when both
     * are off.
     */
    private String getRegistrationType() {
        boolean isSavedSearchOn = isSavedSearchNotificationsTurnedOn();
        boolean isSavedHomesOn = isSavedHomeNotificationsTurnedOn();
        return isSavedHomesOn && isSavedSearchOn ? PushRegistrationVolleyRequest.SavedSearchRegistrationType.ALL.getRegTypeLabel() :
                isSavedSearchOn ? PushRegistrationVolleyRequest.SavedSearchRegistrationType.SAVED_SEARCH.getRegTypeLabel() :
                        isSavedHomesOn ? PushRegistrationVolleyRequest.SavedSearchRegistrationType.SAVED_HOME.getRegTypeLabel() :
                        "";
    }

    @Override
    public void configureForTestServerChanges() {
        // Does nothing unless the device is flagged as registered.
        if (isDeviceRegisteredForNotifications()) {
            // Notify server to remove push id
            final PushRegistrationVolleyRequest pushNotificationVolleyRequest = PushRegistrationVolleyRequest.removeChannelIdAndPushId(getStoredNotificationRegistrationId(), getChannelId(), this);
            ZillowWebServiceClient.getVolleyRequestQueue().add(pushNotificationVolleyRequest);

            // Reset flag for notification enablement.
            setChannelId("", true);
            storeRegistrationId("", true);
            setDeviceRegisteredForNotifications(false);
        }
    }

    @Override
    public String getStoredNotificationRegistrationId() {
        // Returns null when nothing has been stored.
        return PreferenceUtil.getString(R.string.pref_key_device_registration_id, null);
    }

    @Override
    public String getStoredUrbanAirshipChannelId() {
        // This is the live channel when available, not strictly the stored one.
        return getChannelId();
    }

    @Override
    public void onAirshipReady(UAirship uAirship) {
        // The alert toggles and the signed-in tags are applied only when push messaging is
        // available. The first-open tag below is set either way.
        if(REUILibraryApplication.getInstance().isPushMessagingAvailable()) {

            boolean savedSearchNotifications = isSavedSearchNotificationsTurnedOn();
            boolean savedHomeNotifications = isSavedHomeNotificationsTurnedOn();
            UrbanAirshipClient.enableSavedSearchNotification(savedSearchNotifications);
            UrbanAirshipClient.enableSavedHomeNotification(savedHomeNotifications);
            UrbanAirshipClient.addAgentSignedInTag( LoginManager.getInstance().isProfessional());
            UrbanAirshipClient.addSignedInUserTag(LoginManager.getInstance().isUserLoggedIn());

        }

        // Set the first time open tag.
        boolean isFirstRun = PreferenceUtil.getBoolean(R.string.pref_key_first_run, true);
        // The first-run preference defaults to true, and nothing in this class writes it.
        UrbanAirshipClient.addFirstOpenTag(isFirstRun);

        // Perform one time notification preference upgrade.
        if(isDeviceRegisteredForNotifications() && !isOneTimePreferenceUpdateDone()) {
            // perform one time server update
            if(ABTestManager.getInstance().doOneTimeNotificationsUpgrade()) {
                // The done flag is set only in onPushRegistrationSuccess for UPDATE_PREFERENCES.
                // If the upgrade fails or is skipped, it is tried again on the next ready callback
                // while the device stays registered.
                updatePreferences();
            }
        }
    }

    /**
     * Updates the push notification preferences
     */
    @Deprecated
    public void updatePreferences() {
        // Sends the current local toggles to the server together with the stored push ID and the
        // channel, with the live channel preferred.
        String pushId = getStoredNotificationRegistrationId();
        String channelId = getStoredUrbanAirshipChannelId();
        Map<PushRegistrationVolleyRequest2.PushRegistrationType, PushRegistrationVolleyRequest2.PushOption> pushOptionMap = generatePushParamsMap();
        updatePreferences(pushId, channelId, pushOptionMap);
    }

    /**
     * Updates the preferences
     */
    private void updatePreferences(String pushId, String channelId,  Map<PushRegistrationVolleyRequest2.PushRegistrationType, PushRegistrationVolleyRequest2.PushOption> pushOptionMap) {

        // Both IDs must be non-empty. Otherwise only a warning is logged and the one-time done
        // flag stays unset.
        if (!StringUtil.isEmpty(pushId) && !StringUtil.isEmpty(channelId) ) {
            PushRegistrationVolleyRequest2 updatePreferencesVolleyRequest = PushRegistrationVolleyRequest2.updatePreferences(pushId, channelId, pushOptionMap, this);
            ZillowWebServiceClient.getVolleyRequestQueue().add(updatePreferencesVolleyRequest);
        }else {
            ZLog.warn("Trying to update preferences with an empty registrationId/channelId");
        }
    }

    private Map<PushRegistrationVolleyRequest2.PushRegistrationType, PushRegistrationVolleyRequest2.PushOption> generatePushParamsMap() {
        // The map always has two entries, one per alert type, each set to ENABLED or DISABLED from
        // the local preference.
        PushRegistrationVolleyRequest2.PushOption savedSearchOption = isSavedSearchNotificationsTurnedOn() ? PushRegistrationVolleyRequest2.PushOption.ENABLED : PushRegistrationVolleyRequest2.PushOption.DISABLED;
        PushRegistrationVolleyRequest2.PushOption savedHomeOption = isSavedHomeNotificationsTurnedOn() ?  PushRegistrationVolleyRequest2.PushOption.ENABLED : PushRegistrationVolleyRequest2.PushOption.DISABLED;
        // Preference update for Save home and SaveSearch

        Map<PushRegistrationVolleyRequest2.PushRegistrationType, PushRegistrationVolleyRequest2.PushOption> result = new HashMap<PushRegistrationVolleyRequest2.PushRegistrationType, PushRegistrationVolleyRequest2.PushOption>(2);
        result.put(PushRegistrationVolleyRequest2.PushRegistrationType.SAVED_HOME, savedHomeOption);
        result.put(PushRegistrationVolleyRequest2.PushRegistrationType.SAVED_SEARCH, savedSearchOption);
        return result;
    }

    public void setOneTimePreferenceUpdateDone() {
        // Written only after the server confirms an UPDATE_PREFERENCES request.
        PreferenceUtil.setBoolean(R.string.pref_key_one_time_notification_preference_update,true);
    }

    public boolean isOneTimePreferenceUpdateDone() {
        // Defaults to false, so the upgrade is due on a registered device until the flag is
        // written.
        return PreferenceUtil.getBoolean(R.string.pref_key_one_time_notification_preference_update,false);
    }

    @Override
    public void userLoggedIn() {
        setDeviceRegisteredForNotifications(true);
    }

    /**
     * Catches the onPushRegistrationSuccess
     * Called from update prefs.
     */
    @Override
    public void onPushRegistrationSuccess(PushRegistrationVolleyRequest.PushRegistrationAction act, final String channelId, final String pushId, Map<PushRegistrationVolleyRequest2.PushRegistrationType, PushRegistrationVolleyRequest2.PushOption> pushRegistrationOptionMap) {
        // Only UPDATE_PREFERENCES results that carry a map are applied. A missing entry, or one
        // that is neither ENABLED nor DISABLED, leaves that toggle unchanged.
        if(act.equals(PushRegistrationVolleyRequest.PushRegistrationAction.UPDATE_PREFERENCES) && pushRegistrationOptionMap != null ) {
            // Pick out the push registration and update the model

            PushRegistrationVolleyRequest2.PushOption pushOption = pushRegistrationOptionMap.get(PushRegistrationVolleyRequest2.PushRegistrationType.SAVED_SEARCH);
            if(pushOption != null) {
                if(pushOption == PushRegistrationVolleyRequest2.PushOption.ENABLED) {
                    setSavedSearchNotificationsEnabled(true);
                }
                else if(pushOption == PushRegistrationVolleyRequest2.PushOption.DISABLED) {
                    setSavedSearchNotificationsEnabled(false);
                }
            }

            pushOption = pushRegistrationOptionMap.get(PushRegistrationVolleyRequest2.PushRegistrationType.SAVED_HOME);
            if(pushOption != null) {
                if(pushOption == PushRegistrationVolleyRequest2.PushOption.ENABLED) {
                    setSavedHomeNotificationsEnabled(true);
                }
                else if(pushOption == PushRegistrationVolleyRequest2.PushOption.DISABLED) {
                    setSavedHomeNotificationsEnabled(false);
                }
            }

            // Set even when the map held neither entry, which ends the one-time upgrade for good.
            setOneTimePreferenceUpdateDone();
        }
    }

    /**
     * Failures of the preferences update change nothing, so the done flag stays unset.
     */
    @Override
    public void onPushRegistrationFailure(PushRegistrationVolleyRequest.PushRegistrationAction act, final String message, final String channelId, final String pushId, Map<PushRegistrationVolleyRequest2.PushRegistrationType, PushRegistrationVolleyRequest2.PushOption> mapPushRegistrationMap) {

    }

}
