package com.galvedex.android.analytics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.model.GraphUser;
import com.nanigans.android.sdk.NanigansEventManager;
import com.nanigans.android.sdk.NanigansEventParameter;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.facebook.FacebookClient;
import com.galvedex.android.ui.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.TimeUtil;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;

import java.util.Locale;

/**
 * Handles the Nanigans Facebook Advertising SDK and
 * tracking of various events
 */
public class NanigansAnalytics {

    // Nanigans app id
    private static int NANIGANS_APP_ID = 0;

    // strings that Nanigans expects
    private static String EVENT_INSTALL = "install";
    private static String EVENT_MAIN = "main";
    private static String EVENT_VISIT = "visit";
    private static String EVENT_CLICK = "click";
    private static String EVENT_DAU = "dau";
    private static String KEY_USER_ID = "user_id";
    private static String KEY_UNIQUE = "unique";
    private static String KEY_UT1 = "ut1";
    private static String KEY_TYPE = "type";
    private static String KEY_NAME = "name";
    public static String KEY_NAN_PID = "nan_pid";

    // possible events that we can track
    public enum EventType {
        VIEW,
        SUBMIT
    }

    /**
     * Obtained once when the class is initialized and shared by every static method, so all
     * tracking goes through the same SDK instance.
     */
    private static NanigansEventManager mNanigans = NanigansEventManager.getInstance();

    /**
     * Tracks when a user views or submits on a home
     * @param home HomeDetails in question
     * @param context Context we are in
     * @param event EventType e.g. VIEW or SUBMIT
     */
    public static void trackHomeEvent(HomeInfo home, EventType event, Context context) {
        // we only track events the user is logged in to Facebook, has an facebook email address,
        // and has granted us permissions in the past
        if (home != null
                && PreferenceUtil.getBoolean(R.string.pref_key_facebook_user, false)
                && FacebookClient.loginWithoutUi(context)
                && FacebookClient.getUserEmail() != null)
        {
            // The Facebook graph lookup runs on a background task; the event itself is sent from
            // onPostExecute.
            new NanigansFacebookTask(home, event).execute();
        }
    }

    /**
     * Handles asynchronous call to get Facebook information
     */
    private static class NanigansFacebookTask extends ZAsyncTask<Void, Void, Void> {
        private GraphUser mGraphUser;
        private HomeInfo mHome;
        private EventType mEventType;

        private NanigansFacebookTask(HomeInfo home, EventType event) {
            mHome = home;
            mEventType = event;
        }

        @Override
        protected Void doInBackground(Void... params) {
            mGraphUser = FacebookClient.getMeGraph();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Nothing is tracked when the user is null.
            if (mGraphUser == null) {
                ZLog.error("Failed to get Facebook user when attempting to track Nanigans event!");
                return;
            }
            // Homes with any sale status other than FOR_SALE or RENTAL are not tracked at all.
            if (mHome.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE) {
                NanigansAnalytics.trackEvent(
                        FacebookClient.getUserId(mGraphUser),
                        FacebookClient.getEmail(mGraphUser),
                        mEventType == EventType.SUBMIT ? NanigansType.SALE_SUBMIT : NanigansType.SALE_VIEW);
            }

            else if (mHome.getSaleStatus() == HomeInfo.SaleStatus.RENTAL) {
                NanigansAnalytics.trackEvent(
                        FacebookClient.getUserId(mGraphUser),
                        FacebookClient.getEmail(mGraphUser),
                        mEventType == EventType.SUBMIT ? NanigansType.RENT_SUBMIT : NanigansType.RENT_VIEW);
            }
        }
    }

    /**
     * Track an event to Nanigans
     * @param fbUserId Facebook user id
     * @param fbUserEmail email of the user
     * @param type Event type convert into a Nanigans string
     */
    private static void trackEvent(String fbUserId, String fbUserEmail, NanigansType type) {
        // All home events are sent as PURCHASE events, and the enum text ("sale_view" and so on)
        // serves as the event name. The user id and the email are MD5 hashed before they are sent.
        mNanigans.trackNanigansEvent(NanigansEventManager.TYPE.PURCHASE, type.toString(),
                new NanigansEventParameter(KEY_USER_ID, getUserIdHash(fbUserId),
                new NanigansEventParameter(KEY_UNIQUE, getUniqueId()),
                new NanigansEventParameter(KEY_UT1, getUt1Hash(fbUserEmail))));
    }

    // Types of app launches
    public enum AppLaunchType {
        APP_INSTALL,
        APP_RE_ENGAGE,
        APP_PERIODIC,
    }

    /**
     * Tracks an app launch
     * @param type Type of the app launch
     */
    public static void trackAppLaunch(AppLaunchType type) {
        // A launch without a deep link passes a null URL to the SDK.
        trackAppLaunch(type, null);
    }

    /**
     * Track an app launch from a deep link
     * @param type Type of the app load
     */
    public static void trackAppLaunch(AppLaunchType type, String deepLinkUrl) {

        switch (type) {
        case APP_INSTALL:
            mNanigans.trackAppLaunch(deepLinkUrl, new NanigansEventParameter(KEY_TYPE, EVENT_INSTALL),
                    new NanigansEventParameter(KEY_NAME, EVENT_MAIN));
            break;
        case APP_PERIODIC:
            // Once a day
            final long timestampLastNotificationTrack = PreferenceUtil.getLong(R.string.pref_key_nanigans_app_launch, 0);
            final long now = System.currentTimeMillis();
            // 86400000 ms is 24 hours. The timestamp is saved only when an event is sent, so at
            // most one "visit/dau" event goes out per 24-hour window.
            if (!TimeUtil.withinInterval(timestampLastNotificationTrack, now, 86400000L)) {
                mNanigans.trackAppLaunch(deepLinkUrl, new NanigansEventParameter(KEY_TYPE, EVENT_VISIT),
                        new NanigansEventParameter(KEY_NAME, EVENT_DAU));
                PreferenceUtil.setLong(R.string.pref_key_nanigans_app_launch, now);
            }
            break;
        case APP_RE_ENGAGE:
            mNanigans.trackAppLaunch(deepLinkUrl, new NanigansEventParameter(KEY_TYPE, EVENT_VISIT),
                    new NanigansEventParameter(KEY_NAME, EVENT_CLICK));
            break;
        // The three cases above cover every AppLaunchType, so this branch runs only if a new
        // constant is added without a case here.
        default:
            ZLog.error("Unexpected case");
        }

    }
    
    /**
     * This will call the Nanigans SDK which will track an event for the "New User Registration"
     * @param userId uniquely identified ID per user
     */
    public static void trackRegistration(String userId) {
        // The raw id is never sent; only its MD5 is.
        mNanigans.trackUserRegistration(StringUtil.computeMd5(userId));
    }

    /**
     * Called when the Activity is created
     */
    public static void onCreate(Context context) {
    	
        // Tracking is enabled before onApplicationCreate so that events raised during SDK setup
        // are not dropped.
        mNanigans.setTrackingEnabled(true);
        mNanigans.onApplicationCreate(context, FacebookClient.getFacebookAppId(context), NANIGANS_APP_ID);
        
		// the user id is set on a background task
		if(FacebookClient.isLoggedIn()) {
        	new NanigansUserIdTask().execute();
		}
        
        // Debug mode follows the application's debugging flag and is set after the SDK is
        // initialized.
        mNanigans.setDebug(ZillowBaseApplication.getInstance().getDebugging());
        
    }
	
	private static class NanigansUserIdTask extends ZAsyncTask < Void, Void, Void > {
		@Override
        protected Void doInBackground(Void... params) {
			// The user id is fetched off the main thread and set on the SDK from the background
			// thread.
			mNanigans.setUserId(FacebookClient.getUserId());
            return null;
        }		
	}
    
	/**
	 * Needs to be called when the app exits.
	 */
    public static void onDestroy() {
        mNanigans.onDestroy();
    }

    /**
     * Computes the MD5 hash of a Facebook user email address,
     * trimmed and lowercased first
     * @param email of the Facebook user
     * @return hash of the email address
     */
    private static String getUt1Hash(String email) {
        // The email is trimmed and lowercased with Locale.US so that the same address always gives
        // the same hash, whatever the device locale or stray whitespace. A null email throws here.
        String emailEncoded = email.trim().toLowerCase(Locale.US);
        return StringUtil.computeMd5(emailEncoded);
    }

    /**
     * Computes the MD5 hash of a user ID
     * @param userId of the user
     * @return Hashed user ID
     */
    private static String getUserIdHash(String userId) {
        return StringUtil.computeMd5(userId);
    }

    /**
     * Returns whether or not the intent that started an activity should
     * be tracked as a Nanigans "visit" event
     * @param intent The intent that started the activity
     * @return True if this is a Nanigans intent
     */
    public static boolean isNanigansIntent(Intent intent) { 	
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null && uri.getPath() != null) {
            	// This matches "nan_pid" anywhere in the URI path. The query string is not
            	// checked.
            	if (uri.getPath().contains(KEY_NAN_PID)) {
            		return true;
            	}
            }
        }
        return false;
    }

    /**
     * Helper to create the 'unique' value needed for the Nanigans SDK
     * from the current time in milliseconds
     * @return Unique value
     */
    private static long getUniqueId() {
        // Calls within the same millisecond return the same value.
        return System.currentTimeMillis();
    }

    /**
     * Types of events that we can track
     */
    private static enum NanigansType {
        RENT_VIEW("rent_view"),
        RENT_SUBMIT("rent_submit"),
        SALE_VIEW("sale_view"),
        SALE_SUBMIT("sale_submit");

        private final String text;

        private NanigansType(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
