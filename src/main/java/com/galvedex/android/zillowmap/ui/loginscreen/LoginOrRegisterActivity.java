/*
 * Hosts the sign-in and register screens as two tabs: LoginActivity at index 0 and
 * RegisterActivity at index 1. Callers start it through launch or getIntent with a tab index in an
 * extra. When that index is neither 0 nor 1, onCreate falls back to the tab stored in the default
 * shared preferences, which onStop rewrites every time the activity stops. A close button, when
 * the layout has one, finishes the activity.
 */
package com.galvedex.android.zillowmap.ui.loginscreen;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TabHost;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.util.compatibility.AndroidCompatibility;

public class LoginOrRegisterActivity extends TabActivity {

	/**
	 * Intent extra key that holds the index of the tab to open.
	 */
	public static final String INTENT_EXTRA_SELECTED_TAB = "com.galvedex.android.zillowmap.SelectedTab";

	/** The request code used to show the login or register screen */
	public static final int REQUEST_CODE_SHOW_LOGIN_OR_REGISTER_SCREEN = LoginOrRegisterActivity.class.getName().hashCode() & 0xFFFF;

	/**
	 * Launch the tabbed Activity containing the Login form or the Register form.
	 */
	public static void launch(final Activity activity, final int selectedTabIndex) {
		// A null activity makes the call do nothing.
		if (activity != null) {
			Intent intent = LoginOrRegisterActivity.getIntent(activity, selectedTabIndex);
			// The outcome comes back to the caller's onActivityResult under this request code;
			// masking the class-name hash with 0xFFFF keeps it within 0..65535, so it is never
			// negative.
			activity.startActivityForResult(intent, REQUEST_CODE_SHOW_LOGIN_OR_REGISTER_SCREEN);
		}
	}

	/**
	 * Get the intent for starting this Login form or the Register form.
	 */
	public static Intent getIntent(final Context context, final int selectedTabIndex) {
		Intent intent = new Intent(context, LoginOrRegisterActivity.class);
		intent.putExtra(INTENT_EXTRA_SELECTED_TAB, selectedTabIndex);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// set Window themes
		if (AndroidCompatibility.isAndroidDonutOrOlder()) {
			// Applied before super.onCreate and setContentView so the window is created with this
			// theme on old platforms.
			setTheme(android.R.style.Theme_Black_NoTitleBar);
		}

		ZLog.verbose("onCreate()");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_register_tab_layout);

		Intent intent = getIntent();
		// Defaults to -1 when the extra is missing, which sends onCreate down the stored-tab path
		// below.
		int selectedTab = intent.getIntExtra(INTENT_EXTRA_SELECTED_TAB, -1);

		Resources res = getResources();
		final TabHost tabHost = getTabHost();

		// The caller's intent has already been read, so the variable is reused for the tab content
		// intents.
		intent = new Intent(this, LoginActivity.class);
		TabHost.TabSpec tabSpec = tabHost.newTabSpec("sign-in");
		tabSpec.setIndicator(res.getString(R.string.sign_in_tab));
		tabSpec.setContent(intent);
		tabHost.addTab(tabSpec);

		intent = new Intent(this, RegisterActivity.class);
		tabSpec = tabHost.newTabSpec("register_tab");
		tabSpec.setIndicator(res.getString(R.string.register_tab));
		tabSpec.setContent(intent);
		tabHost.addTab(tabSpec);

		ImageButton closeButton = (ImageButton) findViewById(R.id.login_close_button);
		// Guarded because the close button is looked up by id and the listener is attached only
		// when it exists.
		if (closeButton != null) {
			closeButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					finish();
				}
			});
		}
		
		// Recover tab selection from persistent storage
		if (selectedTab != 0 && selectedTab != 1) {
			// For example, an extra of 1 opens the register tab, while -1 or 5 opens the stored
			// index, and 0 (sign-in) when nothing is stored yet.
			String prefKeyLoginRegisterTab = getString(R.string.pref_key_login_register_tab);
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			int tabIndex = prefs.getInt(prefKeyLoginRegisterTab, 0);
			tabHost.setCurrentTab(tabIndex);
		} else {
			tabHost.setCurrentTab(selectedTab);
		}
	}

	@Override
	protected void onStart() {
		ZLog.verbose("onStart()");
		super.onStart();
	}

	@Override
	protected void onStop() {
		ZLog.verbose("onStop()");
		super.onStop();

		// Persist currently selected tab
		int tabIndex = getTabHost().getCurrentTab();
		// Saved on every stop and written with commit, so the next onCreate without a valid extra
		// reopens the tab the user left.
		String prefKeyLoginRegisterTab = getString(R.string.pref_key_login_register_tab);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putInt(prefKeyLoginRegisterTab, tabIndex);
		prefsEditor.commit();
	}
}
