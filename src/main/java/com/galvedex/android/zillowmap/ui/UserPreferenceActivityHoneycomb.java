/*
 * Fragment-based counterpart of UserPreferenceActivity, opened by its launch method on Android 3.0
 * and later; it shows the same preference XML through its activity helper.
 */
package com.galvedex.android.zillowmap.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.util.compatibility.ActivityHelper;

/**
 * user preference activity appropriate for Android 3.0 and later
 */
public class UserPreferenceActivityHoneycomb extends FragmentActivity {
	protected ActivityHelper mActivityHelper = ActivityHelper.createInstance(this, false);
	
	/* (non-Javadoc)
	 * @see android.support.v4.app.FragmentActivity#onCreate(android.os.Bundle)
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	ZLog.verbose("onCreate()");
    	super.onCreate(savedInstanceState);
    	
    	mActivityHelper.displayPreferences(R.xml.user_preferences);
    }

	/* (non-Javadoc)
	 * @see android.support.v4.app.FragmentActivity#onStop()
	 */
	@Override
	protected void onStop() {
		ZLog.verbose("onStop()");
		super.onStop();
		// Reuses the shared static update, so the notification setting is applied on stop just as
		// in the older screen.
		UserPreferenceActivity.updatePushNotifications();
	}
}
