/*
 * Passes each activity lifecycle and menu callback to a list of helpers, in the order they were
 * added. The owning activity adds helpers and then forwards its callbacks. onDestroy must be the
 * last call: it destroys every helper and drops the list, after which any other method here would
 * fail on the null list. The menu callbacks combine the helpers' results into one boolean.
 */
package com.galvedex.android.activitylifecyclehelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

// Manager class for adding various actionbar and view helper classes.
public class ActivityLifecycleHelperManager {

    /**
     * Kept in insertion order and not filtered for duplicates, so a helper added twice receives
     * every callback twice.
     */
    List<ActivityLifecycleHelper> mActivityLifecycleHelpers;

    public ActivityLifecycleHelperManager() {
        mActivityLifecycleHelpers = new ArrayList<ActivityLifecycleHelper>();
    }

    /**
     * Appends to the helpers already registered rather than replacing them.
     */
    public void addActivityLifecycleHelperList(List<ActivityLifecycleHelper> helpers) {
        mActivityLifecycleHelpers.addAll( helpers );
    }

    public void onStart() {
        for ( ActivityLifecycleHelper helper : mActivityLifecycleHelpers ) {
            helper.onStart();
        }
    }


    public void onStop() {
        for ( ActivityLifecycleHelper helper : mActivityLifecycleHelpers ) {
            helper.onStop();
        }
    }

    public void onPause() {
        for ( ActivityLifecycleHelper helper : mActivityLifecycleHelpers ) {
            helper.onPause();
        }
    }

    public void onResume() {
        for ( ActivityLifecycleHelper helper : mActivityLifecycleHelpers ) {
            helper.onResume();
        }
    }

    public void onCreate(Bundle savedInstance) {
        for ( ActivityLifecycleHelper helper : mActivityLifecycleHelpers ) {
            helper.onCreate( savedInstance );
        }
    }

    public void onDestroy() {
        for ( ActivityLifecycleHelper helper : mActivityLifecycleHelpers ) {
            helper.onDestroy();
        }
        // The list is cleared and then nulled, so the helpers can no longer be reached through
        // this manager.
        mActivityLifecycleHelpers.clear();
        mActivityLifecycleHelpers = null;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        boolean ret = false;
        for ( ActivityLifecycleHelper helper : mActivityLifecycleHelpers ) {
            // Every helper is called so each can add its menu items; ret is true if any helper
            // returns true.
            if ( helper.onCreateOptionsMenu( menu ) || ret ) {
                ret = true;
            }
        }
        return ret;
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean ret = false;
        for ( ActivityLifecycleHelper helper : mActivityLifecycleHelpers ) {
            // Same as onCreateOptionsMenu: every helper is called to update its menu items.
            if ( helper.onPrepareOptionsMenu( menu ) || ret ) {
                ret = true;
            }
        }
        return ret;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        for ( ActivityLifecycleHelper helper : mActivityLifecycleHelpers ) {
            // Unlike create and prepare, ret is tested first, so the first helper returning true
            // ends dispatch. With helpers A, B and C where B returns true, C is never called and
            // the result is true.
            if ( ret || helper.onOptionsItemSelected( item ) ) {
                ret = true;
            }
        }
        return ret;
    }

    public void onSaveInstanceState(Bundle saveInstanceState) {
        for ( ActivityLifecycleHelper helper : mActivityLifecycleHelpers ) {
            // Every helper writes into the same Bundle, so if two helpers use the same key, the
            // later helper's value wins.
            helper.onSaveInstanceState( saveInstanceState );
        }
    }

    public void onBackPressed() {
        for ( ActivityLifecycleHelper helper : mActivityLifecycleHelpers ) {
            helper.onBackPressed();
        }
    }

    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        for ( ActivityLifecycleHelper helper : mActivityLifecycleHelpers ) {
            helper.onActivityResult( requestCode, resultCode, data );
        }
    }
}
