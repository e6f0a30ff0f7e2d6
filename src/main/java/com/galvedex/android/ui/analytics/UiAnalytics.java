package com.galvedex.android.ui.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.galvedex.android.analytics.ApptentiveEventTracker;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.GoogleAnalyticsTracker;
import com.galvedex.android.analytics.UrbanAirshipTracker;
import com.galvedex.android.analytics.ZillowAnalytics;
import com.galvedex.android.analytics.ZillowAnalyticsTraits;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.experimentation.legacy.ABTestManager;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.auth.AuthType;
import com.galvedex.android.webservices.auth.RegistrationReason;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

/**
 * This class defines the custom analytics tracking layer for the Zillow UI packages. It builds on
 * top of the base class in the analytics project to enable easier tracking of Actions, Events,
 * Sessions, Pages, and so on. Setting of custom variables specific to the UI are also done here
 * such as whether a user is a professional or what the A/B test format is.
 */
public class UiAnalytics extends ZillowAnalytics {
    /**
     * Written by the main-thread runnable in getAndroidAdvertisingId and read by
     * setCustomVarForAdId; volatile so a read on any thread sees the latest write. Stays empty
     * until a fetch succeeds, so the device ID variable ends in a bare "/" until then.
     */
    private static volatile String mAdvertisingId = "";

    /**
     * All members are static, so this constructor only satisfies the superclass; it passes null
     * for every argument.
     */
    protected UiAnalytics() {
        super(null, null, null, null, null, null, null, null);
    }

    /**
     * Sets the GUID (install ID) and ZUID as analytics session custom variables, along with the
     * first visit date, user type and sign-in state. This should be called during app start time
     * somewhere, or anytime the user's sign-in status changes.
     * Note: Make sure it happens AFTER {@link com.galvedex.android.util.PreferenceUtil#initialize}
     */
    public static void setGuidAndZuid() {
        // Throws NullPointerException if the install ID preference is unset, because replace runs
        // on the null default. Dashes are stripped, matching the advertising ID format.
        String guidzuidStr = PreferenceUtil.getString(R.string.pref_key_zillow_install_id, null).replace("-", "");
        String zuidStr = PreferenceUtil.getString(R.string.pref_key_zillow_unique_id, null);
        if (zuidStr != null) {
            // Example: install ID "ab-cd" with ZUID "X1" gives "abcd/X1"; with no ZUID the value
            // is just "abcd".
            guidzuidStr = guidzuidStr + '/' + zuidStr;
        }

        HashMap<CustomVariable, String> variablesArray = new HashMap<>();

        variablesArray.put(CustomVariable.ZUID_GUID, guidzuidStr);

        // Set the device ID variable now; it is updated again once the advertising ID is fetched below
        setCustomVarForAdId();

        Date firstRun = PreferenceUtil.getDate(R.string.pref_key_first_run_date, null);
        if (firstRun != null) {
            // Formats in the device's default time zone, so the same stored date can show as a
            // different day across zones.
            String firstVisitDateStr = DateFormat.format("MM/dd/yy", firstRun).toString(); // pref_key_first_run_date
            variablesArray.put(CustomVariable.FIRST_VISIT_DATE, firstVisitDateStr);
        } else {
            // This should NEVER happen but occasionally it does, and it is important to know if it does.
            // Any time the user doesn't have a first visit date, log it!
            ZLog.error("Invalid first visit date!");
        }

        String userType = "Unrecognized";
        if (LoginManager.getInstance().isProfessional()) {
            userType = "ProUser";
        }
        variablesArray.put(CustomVariable.USER_TYPE, userType);

        // Signed-in state is inferred only from a stored ZUID, not from LoginManager.
        boolean isSignedIn = (zuidStr != null);
        variablesArray.put(CustomVariable.CURRENTLY_SIGNED_IN, Boolean.toString(isSignedIn));

        boolean everSignedIn = PreferenceUtil.getBoolean(R.string.pref_key_ever_signed_in, false);
        // The preference is only ever set to true here, never cleared, so "ever signed in"
        // survives sign-out.
        if (!everSignedIn && isSignedIn) {
            everSignedIn = true;
            PreferenceUtil.setBoolean(R.string.pref_key_ever_signed_in, true);
        }
        variablesArray.put(CustomVariable.EVER_SIGNED_IN, Boolean.toString(everSignedIn));

        // The fetch runs asynchronously and may finish after setSessionCustomVariables below; it
        // then updates the device ID variable separately.
        if (GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
            // Get the Android advertising ID in a background thread, and update the device ID
            // custom variable once we have the ID
            getAndroidAdvertisingIdInBackground();
        }

        setSessionCustomVariables(variablesArray);
    }

    /**
     * Version of trackAuthEvent which takes a RegistrationReason enum.
     */
    public static void trackAuthEvent(String action, RegistrationReason reason) {
        // A reason missing from REGISTRATION_EVENT_LABEL, or a null reason, yields a null label.
        trackEvent("Auth", action, UiAnalyticsTraits.REGISTRATION_EVENT_LABEL.get(reason));
    }

    /**
     * Flavor of trackAuthEvent which takes the source of the click to start the registration flow.
     */
    public static void trackAuthEvent(String action, String source) {
        trackEvent("Auth", action, source);
    }

    /**
     * Tracks the completion of a user registration.
     */
    public static void trackRegistration(AuthType authType) {
        // Throws NullPointerException on a null authType. Any type other than Facebook or Google,
        // including future ones, counts as an email registration.
        if (authType.equals(AuthType.FACEBOOK)) {
            trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_REGISTRATION_SUCCESS_FACEBOOK);
        } else if (authType.equals(AuthType.GOOGLE)) {
            trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_REGISTRATION_SUCCESS_GOOGLE);
        } else {
            trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_REGISTRATION_SUCCESS_EMAIL);
        }
    }

    /**
     * Track an add save search event
     */
    public static void trackAddSaveSearchEvent(Activity activityContext) {
        trackEvent("SaveSearch", "saved-search", null);

        UrbanAirshipTracker.trackSavedSearch();
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_SAVED_SEARCH);
        ApptentiveEventTracker.trackSavedSearch(activityContext);
    }

    public static void trackUpdateSaveSearchEvent() {
        trackEvent("SaveSearch", "update-search", null);
    }

    /**
     * Track a delete save search event
     */
    public static void trackDeleteSaveSearchEvent() {
        trackEvent("SaveSearch", "Edit", "Delete");
    }

    /**
     * Track an edit save search name event
     */
    public static void trackEditSaveSearchNameEvent() {
        trackEvent("SaveSearch", "Edit", "Name");
    }

    /**
     * Track an edit save search filter event
     */
    public static void trackEditSaveSearchFilterEvent() {
        trackEvent("SaveSearch", "Edit", "Filter");
    }

    /**
     * Track the user's answer to a permission request. Action is the kind of permission asked
     * (location), and Label is whether or not it was approved.
     */
    public static void trackPermissionsAnswer(String androidPermission, boolean approved) {
        // Permissions not listed in EVENT_PERMISSION, such as coarse location, are reported with
        // the action "Unknown".
        String action = UiAnalyticsTraits.EVENT_PERMISSION.get(androidPermission);
        if (action == null) {
            action = "Unknown";
        }
        trackEvent("Permissions", action, approved ? "Approved" : "Denied");
    }

    /**
     * Track when we automatically deny a user a permission.
     */
    public static void trackPermissionAutoDenied(String androidPermission) {
        String action = UiAnalyticsTraits.EVENT_PERMISSION.get(androidPermission);
        if (action == null) {
            action = "Unknown";
        }
        trackEvent("Permissions", action, "Auto Denied");
    }

    /**
     * Opportunistically process server-side A/B test info, if any is returned, and entering that
     * into analytics session custom variables. Tests without a slot, or whose slot matches no
     * custom variable, are skipped.
     */
    public static void processServerABTestInfo(ABTestManager.ServerABTestInfo[] abTestList) {
        // A null or empty list changes nothing, and no call is made when every test is skipped, so
        // earlier session variables are left as they were.
        if (abTestList != null && abTestList.length != 0) {
            HashMap<CustomVariable, String> variablesArray = new HashMap<>();
            for (ABTestManager.ServerABTestInfo testInfo : abTestList) {
                // A slot of -1 marks a test with no custom variable. If two tests share a slot,
                // the later one in the array wins.
                if (testInfo.mSlot != -1) {
                    CustomVariable customVariable = CustomVariable.findByIndex(testInfo.mSlot);
                    if (customVariable != null) {
                        // Example: trial "SearchV2" with treatment "B" gives "SearchV2.B".
                        String customVarVal = testInfo.mTrialName + "." + testInfo.mTreatmentName;
                        variablesArray.put(customVariable, customVarVal);
                    }
                }
            }

            if (variablesArray.size() > 0) {
                setSessionCustomVariables(variablesArray);
            }
        }
    }

    /**
     * An app will need to initialize comscore.
     * It will need to be called in {@link android.app.Application}
     */
    public static void initializeComScore(ZillowBaseApplication zApplication) {
        // The application context is used so comScore holds no reference to an Activity.
        Context appContext = zApplication.getApplicationContext();
        comScore.setAppContext(appContext);
        comScore.setCustomerC2(zApplication.getComscoreClientId());
        comScore.setPublisherSecret(zApplication.getComscoreHashCode());
        comScore.setAppName(zApplication.getComscoreAppName());
    }

    /**
     * Call this from {@link Activity#onResume()}
     */
    public static void resumedActivity(Activity context) {
        // The context argument is unused; the foreground call is skipped while analytics is
        // disabled.
        if (UiAnalytics.isEnabled()) {
            comScore.onEnterForeground();
        }
    }

    /**
     * Call this from {@link android.app.Activity#onPause()}
     */
    public static void pausedActivity(Activity context) {
        // Kept symmetric with resumedActivity; an enter/exit pair is skipped when analytics is
        // disabled.
        if (UiAnalytics.isEnabled()) {
            comScore.onExitForeground();
        }
    }

    /**
     * Attempts to get the Android Advertising ID (used by Google's Advertising SDK) on a new
     * background thread and update UiAnalytics with this identifier once it is fetched.
     */
    private static void getAndroidAdvertisingIdInBackground() {
        Runnable bgRunner = new Runnable() {
            public void run() {
                getAndroidAdvertisingId();
            }
        };
        // A new unpooled thread starts on every call, so repeated sign-in changes can start
        // several concurrent fetches; the last one to post wins.
        new Thread(bgRunner).start();
    }

    /**
     * Fetches the Android Advertising ID. It only makes sense to call this from the background.
     */
    private static void getAndroidAdvertisingId() {
        try {
            // This method fails if Google Play Services is not installed or is disabled, check
            // GooglePlayServicesCompatibility before calling this method
            final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(ZillowBaseApplication.getInstance());
            if (adInfo != null && adInfo.getId() != null) {
                // Removing dashes for consistency with other identifiers on dashboard
                final String advertisingId = adInfo.getId().replace("-", "");

                // Store the advertising ID in a static member and update the custom variable on the main thread
                ZLog.verbose("advertisingId = " + advertisingId);

                // The field write and variable update run on the main thread, keeping
                // setCustomVariable calls on a single thread.
                Runnable uiRunner = new Runnable() {
                    public void run() {
                        mAdvertisingId = advertisingId;
                        setCustomVarForAdId();

                    }
                };

                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(uiRunner);
            }
        }
        // Google Play Services is checked before this. If these are hit we aren't able to
        // retrieve the Advertising ID, so only log it
        catch (IOException e) {
            ZLog.warn("Unrecoverable error getting Android advertising ID from Google Play Services: " + e);
        }
        catch (GooglePlayServicesRepairableException e) {
            ZLog.warn("Recoverable error getting Android advertising ID from Google Play Services: " + e);
        }
        catch (GooglePlayServicesNotAvailableException e) {
            ZLog.warn("Cannot get Android advertising ID; Google Play Services not available: " + e);
        }
        catch (NullPointerException e) {
            ZLog.warn("Cannot get Android advertising ID; Ad info is null: " + e);
        }
    }

    /**
     * Sets the device ID custom variable to the Android ID together with the Android advertising
     * ID we have fetched so far.
     */
    public static void setCustomVarForAdId() {
        // ANDROID_ID can be null on some devices, which would produce "null/<adId>".
        String androidId = Settings.Secure.getString(ZillowBaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Example: Android ID "1a2b" and advertising ID "ff00" give "1a2b/ff00".
        setCustomVariable(CustomVariable.DEVICE_ID.getGoogleIndex(), androidId + "/" + mAdvertisingId);
    }

    /**
     * Tracks the popup for the Smartlock service informing the user we will store their user credentials.
     */
    public static void trackSmartlockCredentialsPopup() {
        trackEvent("Android Smart Lock", "Dialogue shown", null);
    }

    /**
     * Tracks when the user grants permission to store their credentials in Smartlock.
     */
    public static void trackSmartlockCredentialsSuccessfulSave() {
        trackEvent("Android Smart Lock", "Dialogue answer", "Store permissions");
    }

    /**
     * Tracks when the user declines to store credentials in Smartlock.
     */
    public static void trackSmartlockCredentialsUnsuccessfulSave() {
        trackEvent("Android Smart Lock", "Dialogue answer", "Do not store permissions");
    }

    /**
     * Tracks usage of previously stored credentials in Android Smartlock.
     */
    public static void trackSmartlockSignin() {
        trackEvent("Android Smart Lock", "Stored credentials used", null);
    }

    /**
     * Tracks when the user selects an email address on the Smartlock hints screen.
     */
    public static void trackSmartlockHintPickerSelectedEmail() {
        trackEvent("Android Smart Lock", "Selected Email", null);
    }

    /**
     * Tracks when the user selects no email address on the Smartlock hints screen.
     */
    public static void trackSmartlockHintPickerSelectedNoEmail() {
        trackEvent("Android Smart Lock", "Selected None", null);
    }


    public static void trackApptentiveEmailSubmitAgentFromProfile(Activity activityContext) {
        ApptentiveEventTracker.trackEmailSubmitAgentProfile(activityContext);
    }

    public static void trackClaimedNFSHome(Activity activityContext) {
        ApptentiveEventTracker.trackClaimedNFSHome(activityContext);
    }

    public static void trackEditedHomeFacts(Activity activityContext) {
        ApptentiveEventTracker.trackEditedHomeFacts(activityContext);
    }

    public static void trackAgentSession(Activity activityContext) {
        ApptentiveEventTracker.trackAgentSession(activityContext);
    }

    public static void trackOpenedPricingTool(Activity activityContext) {
        ApptentiveEventTracker.trackUsedPricingTool(activityContext);
    }

    public static void trackClickedUserSettingsHelpCenter() {
        trackEvent("Settings", "HelpCenter", null);
    }

    public static void trackClickedUserSettingsCustomerSupport() {
        trackEvent("Settings", "CustomerSupport", null);
    }

    public static void trackClickedUserSettingsRateThisApp() {
        trackEvent("Settings", "RateThisApp", null);
    }

    public static void trackClickedUserSettingsAppFeaturesTurnOn() {
        trackEvent("Settings", "AppFeatures", "On");
    }

    public static void trackClickedUserSettingsAppFeaturesTurnOff() {
        trackEvent("Settings", "AppFeatures", "Off");
    }

    public static void trackClickedUserSettingsSavedSearchesTurnOff() {
        trackEvent("Settings", "SavedSearches", "Off");
    }

    public static void trackClickedUserSettingsSavedSearchesTurnOn() {
        trackEvent("Settings", "SavedSearches", "On");
    }

    public static void trackClickedUserSettingsNearbySavedHomesTurnOn() {
        trackEvent("Settings", "NearbySavedHomes", "On");
    }

    public static void trackClickedUserSettingsNearbySavedHomesTurnOff() {
        trackEvent("Settings", "NearbySavedHomes", "Off");
    }

    public static void trackClickedUserSettingsNearbyOpenHomesTurnOff() {
        trackEvent("Settings", "NearbyOpenHouses", "Off");
    }

    public static void trackClickedUserSettingsNearbyOpenHomesTurnOn() {
        trackEvent("Settings", "NearbyOpenHouses", "On");
    }

    public static void trackClickedUserSettingsSoundsTurnOn() {
        trackEvent("Settings", "Sounds", "On");
    }

    public static void trackClickedUserSettingsSoundsTurnOff() {
        trackEvent("Settings", "Sounds", "Off");
    }

    public static void trackClickedUserSettingsLightsTurnOff() {
        trackEvent("Settings", "Lights", "Off");
    }

    public static void trackClickedUserSettingsLightsTurnOn() {
        trackEvent("Settings", "Lights", "On");
    }

    public static void trackClickedUserSettingsVibrateTurnOn() {
        trackEvent("Settings", "Vibrate", "On");
    }

    public static void trackClickedUserSettingsVibrateTurnOff() {
        trackEvent("Settings", "Vibrate", "Off");
    }

    public static void trackClickedUserSettingsWearNeighborhoodValuesTurnOff() {
        trackEvent("Settings", "WearNeighborhoodValues", "Off");
    }

    public static void trackClickedUserSettingsWearNeighborhoodValuesTurnOn() {
        trackEvent("Settings", "WearNeighborhoodValues", "On");
    }

    public static void trackClickedUserSettingsPrivacyPolicy() {
        trackEvent("Settings", "PrivacyPolicy", null);
    }

    public static void trackClickedUserSettingsTermsOfUse() {
        trackEvent("Settings", "TermsofUse", null);
    }

    public static void trackClickedUserSettingsMobileChoices() {
        trackEvent("Settings", "MobileChoices", null);
    }

    public static void trackClickedUserSettingsThirdPartyLicenses() {
        trackEvent("Settings", "ThirdPartyLicenses", null);
    }

    public static void trackClickedUserSettingsShareApp() {
        trackEvent("Settings", "ShareApp", null);
    }

    /**
     * Tracks when the user has transitioned to landscape or portrait mode. Groups the event to
     * the last page-view tracked so we can determine whether it is more common for us to land on
     * a given screen in landscape or portrait mode by default.
     */
    public static void trackOrientationChange(boolean isLandscape) {
        String action = isLandscape ? "Landscape" : "Portrait";
        // getLastPageView is called twice; if it changes between the two calls, the label could
        // differ from the value that was null-checked.
        String label = GoogleAnalyticsTracker.getLastPageView() != null ? GoogleAnalyticsTracker.getLastPageView() : "None";
        trackEvent("Orientation Change", action, label);
    }
}
