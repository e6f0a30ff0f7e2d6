/*
 * Hosts the saved homes list in a drawer screen whose left drawer is a navigation fragment for
 * saved homes. onCreate builds the drawer, reads a one-shot refresh flag from the intent, adds the
 * list fragment and starts marking favorite notifications read, clearing the drawer's favorites
 * gleam when that result arrives. Later lifecycle steps use that state: onResume runs the pending
 * favorites refresh, onResumeFragments asks a logged-out user to log in again, and onDestroy
 * detaches the forever observer.
 */
package com.galvedex.android.re.ui.savedhomes;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.galvedex.android.re.ui.NavigationDrawerFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.FavoriteHomesManager;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager;
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.ZillowDrawerActivity;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

public class SavedHomesActivityV2 extends ZillowDrawerActivity {

    /**
     * The key is the canonical class name plus ".refresh.homes"; launch() never sets it, so only
     * callers building their own intent can request the refresh.
     */
    public static final String INTENT_EXTRA_REFRESH_HOMES =
        SavedHomesActivityV2.class.getCanonicalName() + ".refresh.homes";
    private SavedHomesViewModel mSavedHomesViewModel;
    /**
     * Because onCreate reads this from the intent on every create, a recreated activity whose
     * intent carries true refreshes again on its next resume.
     */
    private boolean mRefreshSavedHomes = false;
    private NavigationDrawerFragment mNavigationDrawerFragment;
    /**
     * Both are kept as fields so onDestroy can remove the same observer instance from the same
     * LiveData.
     */
    private LiveData<Boolean> mMarkReadLiveData;
    private Observer<Boolean> mMarkReadObserver;

    public static void launch(Activity activity) {
        // A null activity makes the call a no-op; otherwise the screen starts with no extras, so
        // the refresh flag stays false.
        if (activity == null) return;

        activity.startActivity(new Intent(activity, SavedHomesActivityV2.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.savedhomes_v2);
        mNavigationDrawerFragment = NavigationDrawerFragment
            .createInstance(NavigationDrawerFragment.DrawerMenuResourceId.SAVED_HOMES);
        mDrawerManager.setLeftDrawerFragment(mNavigationDrawerFragment, this);

        mRefreshSavedHomes =
            getIntent().getBooleanExtra(INTENT_EXTRA_REFRESH_HOMES, false);

        getSupportActionBar().setElevation(0);

        // Scoped to this activity, so the same view model is handed back after a configuration
        // change, though markFavoriteNotificationsRead is still called again on each create.
        mSavedHomesViewModel = ViewModelProviders.of(this).get(SavedHomesViewModel.class);

        // Added only on a fresh create; after recreation the restored instance of the
        // fragment already sits in the container.
        if (savedInstanceState == null) {
            SavedHomesListFragmentV2 listFragment = SavedHomesListFragmentV2.createInstance();
            getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.saved_homes_layout, listFragment)
                .commit();
        }

        // observeForever is not tied to this activity's lifecycle, so the observer is removed in
        // onDestroy; the null check below covers the cleared drawer field.
        mMarkReadLiveData = mSavedHomesViewModel.markFavoriteNotificationsRead();
        mMarkReadObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean read) {
                // The emitted Boolean is ignored, so any value, true, false or null, resets the
                // favorites gleam to zero.
                if (mNavigationDrawerFragment != null) {
                    mNavigationDrawerFragment.updateFavoritesGleam(0);
                }
            }
        };
        mMarkReadLiveData.observeForever(mMarkReadObserver);
    }

    @Override
    protected void onResume() {
        ZLog.verbose("onResume()");
        super.onResume();
        if (mRefreshSavedHomes) {
            FavoriteHomesManager.getManager().updateFavoriteHomes(null);
            // Cleared after the first refresh so later resumes of the same instance do not repeat
            // it.
            mRefreshSavedHomes = false;
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // Runs on every fragment resume, so a user who comes back still logged out is prompted
        // again.
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().reLogin(this, RegistrationReason.SAVE_HOME);
        }
    }

    @Override
    protected void onStart() {
        ZLog.verbose("onStart()");
        super.onStart();

        // The analytics event fires on each start while the intent counts as an external launch,
        // not just the first.
        if (REUILibraryApplication.isExternalAppLaunch(getIntent())) {
            REUILibraryApplication.getInstance().getREUIAnalytics()
                .trackFavoriteHomesActivityLaunchFromFavoritesGeofenceNotification();
        }

        // Redone on every start, after the analytics check.
        setupActionBarWithDrawer(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ZLog.verbose("onCreateOptionsMenu()");
        getMenuInflater().inflate(R.menu.saved_homes_list_options_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        if (item.getItemId() == R.id.menu_sort) {
            SortOrderUtil.showServerSortDialog(getSupportFragmentManager(), this);
            handled = true;
        }

        // The short-circuit keeps the superclass from also handling the sort item; all other items
        // go to the superclass.
        return handled || super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Cleared first so a late drawer callback skips the fragment during teardown.
        mNavigationDrawerFragment = null;
        if (mMarkReadLiveData != null && mMarkReadObserver != null) {
            mMarkReadLiveData.removeObserver(mMarkReadObserver);
        }
        ZLog.verbose("onDestroy()");
        super.onDestroy();
    }

    @Override
    public void onDrawerOpen(boolean drawerOpen, boolean isSuggestionsDrawer) {
        super.onDrawerOpen(drawerOpen, isSuggestionsDrawer);
        // Only an opening drawer triggers the refresh; closing does nothing here, and a null field
        // after onDestroy skips it.
        if (drawerOpen && mNavigationDrawerFragment != null) {
            // Refresh the drawer's saved search gleam from the cached list.
            mNavigationDrawerFragment.updateSavedSearchNotificationGleam(
                SavedSearchManager.getInstance().getCachedSavedSearchList());

            mNavigationDrawerFragment.updateYourHomeNavItemDisplay();
        }
    }
}
