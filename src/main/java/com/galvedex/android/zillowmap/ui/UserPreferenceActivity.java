/*
 * Shows the user preference screen built from R.xml.user_preferences. Each time the screen stops,
 * it copies the saved-search notification setting from the default shared preferences into the
 * application object. launch chooses this class or the Honeycomb variant by platform version. Both
 * variants call the same static updatePushNotifications, so the setting is applied the same way on
 * either path.
 */
package com.galvedex.android.zillowmap.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.util.compatibility.ActivityHelper;
import com.galvedex.android.zillowmap.util.compatibility.AndroidCompatibility;

/**
 * user preference activity
 */
public class UserPreferenceActivity extends PreferenceActivity {
	protected ActivityHelper mActivityHelper = ActivityHelper.createInstance(this, false);
	
	/*
	 * launch the preference interface
	 */
	public static void launch(Activity activity) {
		// A null activity means nothing is launched.
		if (activity != null) {
			Intent prefIntent = new Intent(activity, UserPreferenceActivity.class);
			// On Honeycomb or newer the intent is replaced, so the fragment-based variant opens
			// instead.
			if (AndroidCompatibility.isAndroidHoneycombOrNewer()) {
				prefIntent = new Intent(activity, UserPreferenceActivityHoneycomb.class);
			}
			activity.startActivity(prefIntent);
		}	
	}
	
	/* (non-Javadoc)
	 * @see android.preference.PreferenceActivity#onCreate(android.os.Bundle)
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        
        mActivityHelper.displayPreferences(R.xml.user_preferences);
    }

	/* (non-Javadoc)
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		ZLog.verbose("onStop()");
		super.onStop();
		// This runs on every stop, so changes made on the screen take effect once the user leaves
		// it.
		updatePushNotifications();
	}
	
	/*
	 * update push notifications
	 */
	protected static void updatePushNotifications() {
		ZillowApplication zillowApp = ZillowApplication.getInstance();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(zillowApp);

		String prefKeySavedSearchNotifications = zillowApp.getString(R.string.pref_key_saved_search_notifications);
		// Defaults to true when the key was never stored, so notifications stay enabled until the
		// user turns them off.
		boolean savedSearchNotificationEnabled = prefs.getBoolean(prefKeySavedSearchNotifications, true);
		
		ZillowApplication.getInstance().setSavedSearchNotificationEnabled(savedSearchNotificationEnabled);
	}
}
