/*
 * Base type for helpers that receive an activity's lifecycle and menu callbacks. Each hook here
 * does nothing, so subclasses override only the ones they need, and the activity they serve is
 * held until onDestroy.
 */
package com.galvedex.android.activitylifecyclehelper;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

// Class for all methods and structures common to all Activity Lifecycle Helper classes
public class ActivityLifecycleHelper {

    protected FragmentActivity mActivity;

    protected ActivityLifecycleHelper( FragmentActivity activity ) {
        mActivity = activity;
    }

    public void onStart() {

    }


    public void onStop() {

    }

    public void onCreate(Bundle savedInstance) {

    }

    protected void onDestroy() {
        // Any later use of mActivity by a subclass sees null.
        mActivity = null;
    }

    protected void onPause() { }

    protected void onResume() { }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means the base adds no menu items and handles nothing.
        return false;
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return false;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onSaveInstanceState(Bundle saveInstanceState) { }

    public void onBackPressed() {

    }

    public void onActivityResult (int requestCode, int resultCode, Intent data) {

    }
}
