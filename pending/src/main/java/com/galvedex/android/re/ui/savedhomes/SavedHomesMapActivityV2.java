/*
 * Shows saved homes on a map, with a left navigation drawer and a bottom button bar inherited from
 * the base map activity. onCreate reads two intent extras and subscribes to a saved-homes view
 * model. Once the map reports it has loaded, the activity requests the saved-homes data and, if a
 * zpid extra was given, opens that one home a single time. A view-model flag for action mode hides
 * the bottom bar and locks the drawer while it is true. The login state is checked on every
 * fragment resume, and the data is reloaded after the matching activity results if the user is now
 * logged in.
 */
package com.galvedex.android.re.ui.savedhomes;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.re.ui.NavigationDrawerFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homesmapscreen.HomeInfoRetriever;
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivityV2;
import com.galvedex.android.re.ui.homesmapscreen.SavedHomesMapFragment;
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.arch.ZillowViewModelProviders;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

public class SavedHomesMapActivityV2 extends RealEstateMapActivityV2 {
    public static final String INTENT_EXTRA_ZPID = SavedHomesMapActivity.class.getCanonicalName() + ".home.zpid";
    public static final String INTENT_EXTRA_SHOW_BAL = SavedHomesMapActivity.class.getCanonicalName() + ".show.bal";

    private NavigationDrawerFragment mNavigationDrawerFragment;
    private SavedHomesViewModel mSavedHomesViewModel;
    private CommunicatorViewModel mCommunicatorViewModel;

    /**
     * -1 means there is no home to open; onMapLoaded resets it to -1 after use so a later map load
     * does not open the same home again.
     */
    public int mHomeToLaunchZpid = -1;
    public boolean mShowBal = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        mSavedHomesViewModel = ViewModelProviders.of(this).get(SavedHomesViewModel.class);
        mCommunicatorViewModel = ZillowViewModelProviders.of(this).get(CommunicatorViewModel.class);

        // A missing extra yields the -1 sentinel, so nothing is opened on map load.
        mHomeToLaunchZpid = getIntent().getIntExtra(INTENT_EXTRA_ZPID, -1);
        mShowBal = getIntent().getBooleanExtra(INTENT_EXTRA_SHOW_BAL, false);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
        }

        // mFilterSaveActions comes from the base activity and may be null, so the bar is
        // configured only when it exists.
        if (mFilterSaveActions != null) {
            configureBottomBar(mFilterSaveActions);
        }

        mAnalytics.sendGAEventFromIntent(getIntent());

        // observe ties this observer to the activity's lifecycle, so it is removed when the
        // activity is destroyed; the null check covers a callback that arrives while the drawer
        // fragment is not set.
        mSavedHomesViewModel.markFavoriteNotificationsRead().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (mNavigationDrawerFragment != null) {
                    // The success value is never read, so 0 is passed to the drawer whether the
                    // mark-read call reports true or false.
                    mNavigationDrawerFragment.updateFavoritesGleam(0);
                }
            }
        });

        mSavedHomesViewModel.getSavedHomeActionModeStarted().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isActionModeStarted) {
                // A true value hides the bottom bar and locks the drawer closed; false reverses
                // both.
                setupForActionMode(isActionModeStarted);
            }
        });
    }

    @Override
    public BaseMapFragment getNewMapFragment() {
        return new SavedHomesMapFragment();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Reapplies the title, the up indicator and the button visibility after the base class has
        // handled the configuration change.
        reconfigureViews();
    }

    /**
     * Only button 3 stays active on this screen; it finishes the activity instead of running any
     * filter or save action.
     */
    private void configureBottomBar(CustomButtonBar customButtonBar) {
        ZLog.logMethodName();
        customButtonBar.setButton2Visibility(false);
        customButtonBar.setButton1Visibility(false);
        customButtonBar.setButton3OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZLog.debug("saved homes map onclick");
                finish();
            }
        });
    }

    @Override
    protected void setupDrawers() {
        // The fragment is kept in a field so the mark-read observer can update it, and onDestroy
        // clears it.
        mNavigationDrawerFragment = NavigationDrawerFragment.createInstance(NavigationDrawerFragment.DrawerMenuResourceId.SAVED_HOMES);
        mDrawerManager.setLeftDrawerFragment(mNavigationDrawerFragment, this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesMapPageView();

        setupActionBarWithDrawer(true);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // This runs on each resume of the fragments, so a user who is logged out while away is
        // sent back to log in.
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().reLogin(this, RegistrationReason.SAVE_HOME);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // user may have been prompted to log in, so reload the data if they are logged in
        if (requestCode == 13670 || requestCode == 13671) {
            if (LoginManager.getInstance().isUserLoggedIn()) {
                requestSavedHomesData();
            }
        }
    }

    @Override
    public void onMapLoaded() {
        super.onMapLoaded();

        // The call returns nothing here; the results arrive through the saved-homes view model.
        requestSavedHomesData();

        if (mHomeToLaunchZpid != -1) {
            MapDisplayOptionsForHomeData mapDataOptions = new MapDisplayOptionsForHomeData(this).setFromDeepLink(true).setShowBal(mShowBal);
            // The cast assumes mBaseMapFragment is the SavedHomesMapFragment returned by
            // getNewMapFragment.
            HomeInfoRetriever.getInstance().getHomeData(mHomeToLaunchZpid, mapDataOptions, (SavedHomesMapFragment)mBaseMapFragment);
            mHomeToLaunchZpid = -1;
        }
    }

    private void requestSavedHomesData() {
        mSavedHomesViewModel.getFavoriteHomesData();
    }

    @Override
    public void onDestroy() {
        ZLog.verbose("onDestroy");
        mNavigationDrawerFragment = null;

        // Releases what the custom provider holds for this activity, pairing with the get in
        // onCreate; it runs before super.onDestroy.
        ZillowViewModelProviders.cleanupFor(this);
        super.onDestroy();
    }

    private void setupForActionMode(boolean isActionModeStarted) {
        // The bar is shown exactly when action mode is off; true hides it.
        showBottomBar(!isActionModeStarted);
        if (isActionModeStarted) {
            // hide drawer so that only the ActionMode can be interacted with
            mDrawerManager.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        else {
            mDrawerManager.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    public void onShowList() {
        super.onShowList();

        // Restores this screen's title, indicator and buttons after the base class switches to the
        // list.
        reconfigureViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base back handling may change the action bar, so this screen's settings are
        // reapplied afterward.
        reconfigureViews();
    }

    private void reconfigureViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.saved_homes_map_activity_label);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_drawer_zlogo);

            // Keeps button 1 hidden and button 3 shown, which matches configureBottomBar.
            mFilterSaveActions.setButton1Visibility(false);
            mFilterSaveActions.setButton3Visibility(true);
        }
    }

    private void showBottomBar(boolean shouldShow) {
        if (mFilterSaveActions != null) {
            mFilterSaveActions.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isToolbarAsActionBar() {
        return false;
    }
}
