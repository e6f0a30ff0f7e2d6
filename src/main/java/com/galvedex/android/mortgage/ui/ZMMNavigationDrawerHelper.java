package com.galvedex.android.mortgage.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

/**
 * The navigation of a mortgage app screen: the action bar's home button opens the app's menu (the
 * home screen with its drawer entries).
 */
public class ZMMNavigationDrawerHelper {
    private final Activity mActivity;

    public ZMMNavigationDrawerHelper(Activity activity, ActionBar actionBar) {
        mActivity = activity;
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /** The menu keeps all its items; returns whether the screen's own items are to be skipped. */
    public boolean onPrepareOptionsMenu(Menu menu) {
        return false;
    }

    /** The home button opens the menu; other items are left to the screen. */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && !(mActivity instanceof HomeActivity)) {
            Intent intent = new Intent(mActivity, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mActivity.startActivity(intent);
            return true;
        }
        return false;
    }
}
