package com.galvedex.android.re.ui.notification;

import com.amazon.device.messaging.ADM;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.GooglePlayServicesCompatibility;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.ZillowWebServiceClient.SavedSearchCommand;
import com.galvedex.android.webservices.tasks.SavedSearchPushTask;
import com.galvedex.android.webservices.tasks.SavedSearchPushTask.SavedSearchPushListener;
import com.galvedex.android.webservices.volley.ProNotificationVolleyRequest;
import com.galvedex.android.webservices.volley.ProNotificationVolleyRequest.ProNotificationAction;
import com.galvedex.android.webservices.volley.ProNotificationVolleyRequest.ProNotificationRequestListener;

/**
 * Manages all of the push notification handling that occurs in the app.
 *
 */
public class REPushNotificationManager implements PushRegistrationListener,
        SavedSearchPushListener, ProNotificationRequestListener {

    private static REPushNotificationManager mREPushNotificationManager = null;

    private boolean mZillowPushInitNeeded = false;
    private boolean mIsSavedSearchNotificationEnablePending = false;
    private boolean mIsProNotificationEnabled = false;
    private boolean mIsProNotificationEnablePending = false;
    private boolean mIsPushIdUpdatePending = false;


    /**
     * Created lazily on first use. The constructor may immediately start push registration or
     * deregistration with the provider.
     */
    public static REPushNotificationManager getInstance() {
        if (mREPushNotificationManager == null) {
            mREPushNotificationManager = new REPushNotificationManager();
        }
        return mREPushNotificationManager;
    }


    /**
     * Default constructor.
     */
    private REPushNotificationManager() {
        // Determine if this is a first time run
        // if not a first time run and can get pushId then the push_id for last run already exists
        // if not push_id then request a new one from gcm/adm

        boolean enablePushOnStartup = false;

        // When push or login is unavailable, enablePushOnStartup stays false. The call at the end
        // then disables push, which includes deregistration requests.
        if (REUILibraryApplication.getInstance().isPushMessagingAvailable() &&
                LoginManager.getInstance().isLoginEnabled()) {
            ZLog.debug("Push is available on this device.");

            String registrationId = getRegistrationIdFromPreferences();
            // The first-run preference defaults to true, so a missing key counts as a first run
            // and triggers INIT after registration.
            mZillowPushInitNeeded = PreferenceUtil.getBoolean(R.string.pref_key_first_run, true);

            if (mZillowPushInitNeeded || StringUtil.isEmpty(registrationId)) {
                // first run, or no registration id in our preferences yet,
                // so a new push id must be requested.
                mIsSavedSearchNotificationEnablePending = true;
                // Pro notifications are only queued for enabling when a user is logged in. The
                // saved search enable is queued regardless.
                mIsProNotificationEnablePending = LoginManager.getInstance().isUserLoggedIn();
                enablePushOnStartup = true;
            } else {
                // this is a user that already runs the app (registered for push), so retrieve the push id
                // we got last time from our preferences and set our ZillowWebServiceClient push id
                // so we can start made API calls using that push id.
                setPushId(registrationId);

                boolean isSavedSearchEnabled = PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notifications, false);
                REUILibraryApplication.getInstance().setSavedSearchNotificationEnabled(isSavedSearchEnabled);

                mIsProNotificationEnabled = PreferenceUtil.getBoolean(R.string.pref_key_pro_notifications, false);

                if (isSavedSearchEnabled || mIsProNotificationEnabled) {
                    enablePushOnStartup = true;
                }
            }

            // A stored version of 0 means no version was recorded. That differs from any real
            // version code, so it forces a push id update when Google Play services is available.
            int appVersionRegisteredWith = PreferenceUtil.getInt(R.string.pref_key_push_registration_app_version_code, 0);

            // update the push id on Zillow when the app version changed since registration
            mIsPushIdUpdatePending = appVersionRegisteredWith != REUILibraryApplication.getInstance().getAppVersionCode() &&
                    GooglePlayServicesCompatibility.isGooglePlayServicesAvailable();
            enablePushOnStartup = enablePushOnStartup || mIsPushIdUpdatePending;
        }

        // This runs on every construction, so the provider is told to register or deregister each
        // time the singleton is first created.
        enablePush(enablePushOnStartup);
    }


    /**
     * Enables or disables the options for receiving push notifications about saved searches
     * changes.  If a pushId already exists, this will attempt to register the pushId
     * with Zillow.  If a pushId does not exist, a push id is requested from the push id provider first.
     *
     * @param isEnabled Whether to enable or disable the receiving of push notifications
     */
    public void enableSavedSearchNotifications(boolean isEnabled) {
        String pushId = getPushId();

        if (isEnabled) {
            // With no push id and saved searches off, the enable is deferred. The pending flag is
            // consumed in onRegisteredOrDeregisteredFromPushIdProvider once a push id arrives.
            if (StringUtil.isEmpty(pushId) && !REUILibraryApplication.getInstance().isSavedSearchNotificationEnabled()) {
                mIsSavedSearchNotificationEnablePending = true;
                registerOrDeregisterFromPushIdProvider(true);
            } else {
                ZillowWebServiceClient.SavedSearchCommand mode = ZillowWebServiceClient.SavedSearchCommand.REGISTER;
                SavedSearchPushTask pushTask = new SavedSearchPushTask(mode, pushId, LoginManager.getInstance().isUserLoggedIn(), this);
                pushTask.execute();
            }
        } else if (!StringUtil.isEmpty(pushId) && REUILibraryApplication.getInstance().isSavedSearchNotificationEnabled()) {
            ZillowWebServiceClient.SavedSearchCommand mode = ZillowWebServiceClient.SavedSearchCommand.UNREGISTER;
            SavedSearchPushTask pushTask = new SavedSearchPushTask(mode, pushId, LoginManager.getInstance().isUserLoggedIn(), this);
            pushTask.execute();
        }
    }


    public boolean isSavedSearchEnabled() {
        return REUILibraryApplication.getInstance().isSavedSearchNotificationEnabled();
    }


    public void enableProNotifications(boolean isEnabled) {
        String pushId = getPushId();

        if (isEnabled) {
            // This mirrors the saved search path but goes through enablePush(true). When isEnabled
            // is true, that reduces to a provider registration.
            if (StringUtil.isEmpty(pushId) && !mIsProNotificationEnabled) {
                mIsProNotificationEnablePending = true;
                enablePush(true);
            } else {
                ProNotificationAction action = ProNotificationAction.REGISTER;
                ProNotificationVolleyRequest pnvr = new ProNotificationVolleyRequest(action, pushId, this);
                ZillowWebServiceClient.getVolleyRequestQueue().add(pnvr);
            }
        } else if (!StringUtil.isEmpty(pushId) && mIsProNotificationEnabled) {
            ProNotificationAction action = ProNotificationAction.DEREGISTER;
            ProNotificationVolleyRequest pnvr = new ProNotificationVolleyRequest(action, pushId, this);
            ZillowWebServiceClient.getVolleyRequestQueue().add(pnvr);
        }
    }


    public boolean isProNotificationEnabled() {
        return mIsProNotificationEnabled;
    }


    /**
     * Sets the push id used for api communication and persists it to the Android Shared Preferences.
     *
     * @param pushId The push id to give to ZillowWebServiceClient for push updates.
     */
    public void setPushId(String pushId) {
        // The id is set on the client and also persisted. The persisted copy is what the
        // constructor reads on the next launch.
        ZillowWebServiceClient.setPushId(pushId);
        saveRegistrationIdToPreferences(pushId);
    }


    public String getPushId() {
        return ZillowWebServiceClient.getPushId();
    }


    /**
     * Enables or disables Push Messaging registration with the push provider (GCM or ADM).
     * When disabling, also turns off the saved search and pro notifications from Zillow.
     *
     * @param isEnabled Whether or not to have push notifications enabled.
     */
    public void enablePush(boolean isEnabled) {
        // deregister for Zillow push notifications when we deregister from push provider to ensure
        // consistent state on the UI and in the server-side notification database.
        if (!isEnabled) {
            // The Zillow-side unregistrations run first, while the current push id is still known
            // to the client.
            enableSavedSearchNotifications(false);
            enableProNotifications(false);
        }

        registerOrDeregisterFromPushIdProvider(isEnabled);
    }


    /**
     * Gets called to register or deregister from a push ID provider, such as Google's cloud messaging service (gcm)
     * or Amazon device messaging service (adm).
     *
     * @param isRegister whether to register (true) or unregister (false) from our push id provider.
     */
    private void registerOrDeregisterFromPushIdProvider(boolean isRegister) {
        // ADM takes priority over GCM whenever both are available. If neither is available, the
        // request is only logged.
        if (AndroidCompatibility.isAmazonDeviceMessagingAvailable()) {
            ADM adm = new ADM(REUILibraryApplication.getInstance());

            if (isRegister) {
                ZLog.verbose("Registering for Amazon device messaging (ADM)...");
                adm.startRegister();
            } else {
                adm.startUnregister();
            }
        } else if (GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
            GcmMessaging gcm = new GcmMessaging(REUILibraryApplication.getInstance(), this);

            if (isRegister) {
                ZLog.verbose("Registering for Google cloud messaging (GCM)...");
                gcm.startRegister();
            } else {
                gcm.startUnregister();
            }
        } else {
            ZLog.error("Can't register/deregister for a push id because neither ADM or GCM available!");
        }
    }


    /** Persists the given registrationId and the version code of the app that requested the push id.
     *
     * @param registrationId The registration ID to persist.
     */
    private void saveRegistrationIdToPreferences(String registrationId) {
        PreferenceUtil.setString(R.string.pref_key_push_registration_id, registrationId);

        // The version code saved with the id is compared in the constructor to decide whether
        // UPDATE_PUSH_ID must be sent.
        PreferenceUtil.setInt(
                R.string.pref_key_push_registration_app_version_code,
                REUILibraryApplication.getInstance().getAppVersionCode());
    }


    private String getRegistrationIdFromPreferences() {
        // Returns null when nothing was saved. The constructor handles that through
        // StringUtil.isEmpty.
        return PreferenceUtil.getString(R.string.pref_key_push_registration_id, null);
    }


    /**
     * Gets called when a pro notification web service request has completed.
     *
     * @param success Indicates if the request was successful.
     * @param action The action that just completed.
     */
    @Override
    public void onProNotificationRequestEnd(boolean success, ProNotificationAction action) {
        // On failure the enabled flag and preference are left unchanged. The unused-push check
        // below runs either way.
        if (success) {
            mIsProNotificationEnabled = action.equals(ProNotificationAction.REGISTER);
            PreferenceUtil.setBoolean(R.string.pref_key_pro_notifications, mIsProNotificationEnabled);
        } else {
            ZLog.error("Unable to " + action.toString() + " from the ProNotification API.");
        }

        // Every pro notification response, success or not, may end in enablePush(false) if neither
        // notification type remains enabled.
        deregisterPushIdFromPushProviderIfNotUsed();
    }


    /**
     * If both saved search notifications and pro notifications from Zillow are disabled, this method will
     * disable push and deregister from the push provider (GCM or ADM).
     */
    private void deregisterPushIdFromPushProviderIfNotUsed() {
        // When this condition holds, enablePush(false) issues the Zillow deregistrations and then
        // deregisters from GCM or ADM.
        if (!mIsProNotificationEnabled && !REUILibraryApplication.getInstance().isSavedSearchNotificationEnabled()) {
            enablePush(false);
        }
    }


    /**
     * Gets called when a device registers or unregisters from a push id provider (such as Google Cloud Messaging,
     * or Amazon Device Messaging).  The registrationId parameter is a new push id that should be persisted and used
     * for future push message notification registrations.
     *
     * @param registrationId The push id provided by Google/Amazon.
     */
    @Override
    public void onRegisteredOrDeregisteredFromPushIdProvider(String registrationId) {
        // now that we have a registrationId from GCM or ADM, set it to our
        // ZillowWebServiceClient so it can be used in future web service requests.
        setPushId(registrationId);

        // mZillowPushInitNeeded is cleared before INIT is sent, so a later provider callback does
        // not send INIT again.
        if (mZillowPushInitNeeded) {
            mZillowPushInitNeeded = false;
            ZLog.verbose("Initializing saved search notifications (new app install)");
            // This is the first time running the app after installing, so initialize Zillow's
            // notifications state for this user.
            SavedSearchPushTask pushInit = new SavedSearchPushTask(SavedSearchCommand.INIT, getPushId(), LoginManager.getInstance().isUserLoggedIn(), this);
            pushInit.execute();
        }

        // Each pending flag is cleared before its action runs, so a later callback does not repeat
        // the same request.
        if (mIsSavedSearchNotificationEnablePending) {
            mIsSavedSearchNotificationEnablePending = false;
            enableSavedSearchNotifications(true);
        }

        if (mIsProNotificationEnablePending) {
            mIsProNotificationEnablePending = false;
            enableProNotifications(true);
        }

        // The push id update is sent only after setPushId, so the id sent to Zillow is the newly
        // received one.
        if (mIsPushIdUpdatePending) {
            mIsPushIdUpdatePending = false;
            updatePushIdOnZillow();
        }
    }


    private void updatePushIdOnZillow() {
        SavedSearchPushTask pushTask = new SavedSearchPushTask(SavedSearchCommand.UPDATE_PUSH_ID, getPushId(), LoginManager.getInstance().isUserLoggedIn(), this);
        pushTask.execute();
    }


    @Override
    public void onSavedSearchPushStart(SavedSearchPushTask task) {

    }


    @Override
    public void onSavedSearchPushEnd(SavedSearchPushTask task, boolean result) {
        // Only REGISTER and UNREGISTER change the saved search enabled state. INIT and
        // UPDATE_PUSH_ID results are just logged.
        boolean isProvidingEnabledUpdates = task.getCommand().equals(SavedSearchCommand.REGISTER) ||
                task.getCommand().equals(SavedSearchCommand.UNREGISTER);

        if (result) {
            if (isProvidingEnabledUpdates) {
                boolean isRegistering = task.getCommand().equals(SavedSearchCommand.REGISTER);
                // The in-memory flag and the preference are written together, so the constructor
                // restores the same state on the next launch.
                REUILibraryApplication.getInstance().setSavedSearchNotificationEnabled(isRegistering);
                PreferenceUtil.setBoolean(R.string.pref_key_saved_search_notifications, isRegistering);
            } else {
                ZLog.debug("SavedSearchNotification command " + task.getCommand().toString() + " succeeded");
            }
        } else {
            ZLog.error("Unable to " + task.getCommand().toString() + " from SavedSearchNotifications API.");
        }

        // This runs after every saved search task, including INIT and UPDATE_PUSH_ID. A success
        // that leaves both features off can therefore trigger push deregistration.
        deregisterPushIdFromPushProviderIfNotUsed();
    }
}
