/*
 * Gives each activity one object that hides how menus, the search control, the action bar and
 * preferences differ between older and newer platforms. The static factory checks the platform
 * once and returns either the action-bar variant or the toolbar variant, then records whether the
 * activity is the home screen. The activity is meant to forward its lifecycle, key and menu
 * callbacks to the matching methods here, and the home flag decides the Up and menu-layout
 * behaviour in the subclasses.
 */
package com.galvedex.android.zillowmap.util.compatibility;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Wrapper class that encapsulates activity housekeeping functionality that differs between older Android OS
 * versions and newer Android OS versions, so that the UI can hide those differences.
 */
public abstract class ActivityHelper
{
    /**
     * The activity this helper serves, fixed at construction; subclasses reach it only through
     * getActivity().
     */
    private Activity mActivity;
    private boolean mIsHomeActivity = false;

    protected ActivityHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * Picks the subclass from the platform check, so callers never touch action-bar classes on
     * platforms that lack them.
     */
    public static ActivityHelper createInstance(Activity activity, boolean isHomeActivity) {
        ActivityHelper activityHelper;
        if (AndroidCompatibility.isAndroidHoneycombOrNewer()) {
            activityHelper = new ActivityHelperHoneycomb(activity);
        } else {
            activityHelper = new ActivityHelperPreHoneycomb(activity);
        }
        // Set after construction, so the flag is not yet set inside either subclass constructor.
        activityHelper.setIsHomeActivity(isHomeActivity);
        return activityHelper;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public boolean isHomeActivity() {
        return mIsHomeActivity;
    }

    public void setIsHomeActivity(boolean isHomeActivity) {
        mIsHomeActivity = isHomeActivity;
    }

    public abstract void onPostCreate(Bundle savedInstanceState);

    public abstract boolean onKeyDown(int keyCode, KeyEvent event);

    public abstract boolean onKeyLongPress(int keyCode, KeyEvent event);

    public abstract boolean onCreateOptionsMenu(Menu menu);

    public abstract boolean onPrepareOptionsMenu(Menu menu);

    public abstract boolean onOptionsItemSelected(MenuItem item);

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void updateSearchButton(String locationString);

    public abstract boolean hasActionBar();

    public abstract int getActionBarHeight();

    public abstract void refreshActionBar(Activity activity);

    public abstract void displayPreferences(int preferencesResId);

}
