/*
 * Implementation of the helper for platforms before API 11, which have no action bar. Search is
 * shown as the text of a toolbar button that is looked up in onPostCreate. Menu and key callbacks
 * are left to the activity, and the action-bar methods report no bar and a height of zero.
 * Preferences are loaded straight into the activity, which must be a PreferenceActivity.
 */
package com.galvedex.android.zillowmap.util.compatibility;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.ui.controls.ButtonUtil;
import com.galvedex.android.zillowmap.util.ZLog;

public class ActivityHelperPreHoneycomb extends ActivityHelper
{
    /**
     * Stays null if the layout has no toolbar search button, and updateSearchButton then has no
     * effect.
     */
    protected Button mSearchButton;
    
    protected ActivityHelperPreHoneycomb(Activity activity) {
        super(activity);
    }

    /**
     * Runs after onCreate, so the content view is already set and findViewById can find the
     * toolbar button.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) { 
        // Look up the toolbar search button
        mSearchButton = (Button) getActivity().findViewById(R.id.toolbar_search_button); 
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // True lets the activity's own menu be shown unchanged.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // False always leaves item handling to the activity.
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	// Pre-Honeycomb requires no special handling
    }

    @Override
    public void updateSearchButton(String locationString) {
        String location = locationString;
        // A null argument uses the cached last search. If neither value exists, the button text
        // stays as it is.
        if (location == null) {
            // Pull updated location string from app cache
            location = ZillowApplication.getInstance().getLastSearch();
        }
        
        if (mSearchButton != null && location != null) {
            ButtonUtil.updateButtonText(mSearchButton, location);
        }
    }

    @Override
    public boolean hasActionBar() {
        return false;
    }

    @Override
    public int getActionBarHeight() {
        // Zero matches hasActionBar() returning false, so layout code can use it without a
        // platform check.
        return 0;
    }

    @Override
    public void refreshActionBar(Activity activity) {
    	// NOP on pre-Honeycomb since there is no action bar
    }

    @Override
    public void displayPreferences(int preferenceResId) {
        // Cast to a PreferenceActivity, which has the simpler API for pre-Honeycomb devices
        PreferenceActivity preferenceActivity = null;
        // If the activity is not a PreferenceActivity, the failed cast is logged,
        // preferenceActivity stays null and nothing is loaded.
        try {
            preferenceActivity = (PreferenceActivity) getActivity();
        } catch (ClassCastException ex) {
            ZLog.error("ActivityHelper.displayPreferences() can only be called from a PreferenceActivity!");
        }
        
        if (preferenceActivity != null) {
            // Loads the preference resource identified by preferenceResId.
            preferenceActivity.addPreferencesFromResource(preferenceResId);
        }
    }

}
