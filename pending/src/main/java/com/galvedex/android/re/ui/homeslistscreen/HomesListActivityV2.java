/*
 * Hosts the homes list screen: a list fragment in the main layout, a navigation drawer on the left
 * and a search-filter drawer on the right. Static launch helpers build intents carrying a search
 * location, a request for a server homes refresh and a deep-link flag. onCreate and onNewIntent
 * both pass the intent to processListIntent, which asks the list fragment to search for the
 * location and can start a background homes update for the shared filter's bounds. The filter
 * drawer receives a deep copy of the shared search filter when it opens. When it closes, it pushes
 * its filter to the homes update manager and invalidates cached home data if the commute setting
 * changed. An observer on the communicator view model opens the filter drawer with drive time
 * expanded whenever commute time is clicked.
 */
package com.galvedex.android.re.ui.homeslistscreen;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.re.ui.NavigationDrawerFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.FavoriteHomesManager;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragment;
import com.galvedex.android.re.ui.recenthomes.RecentHomesManager;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager;
import com.galvedex.android.re.ui.urbanairship.UrbanAirshipClient;
import com.galvedex.android.ui.ZillowDrawerActivity;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.arch.ZillowObserver;
import com.galvedex.android.ui.base.arch.ZillowViewModelProviders;
import com.galvedex.android.ui.base.homes.DisplayHomeListener;
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.util.ZLog;

import java.util.List;

/**
 * Implements an activity to display a list of real estate homes.
 */
public class HomesListActivityV2 extends ZillowDrawerActivity implements
        HomesFilterFragment.HomesFilterFragmentListener, DisplayHomeListener {
    /**
     * getIntentForList writes both extras; in this class processListIntent reads only the update
     * request.
     */
    private static final String EXTRA_REQUEST_HOMES_UPDATE = "com.galvedex.android.zillowmap.RequestHomesUpdate";
    private static final String EXTRA_FROM_DEEPLINK = "com.galvedex.android.zillowmap.FromDeepLink";

    private HomesListFragmentWithUpdater mHomesListFragment;
    private HomesFilterFragment mHomesFilterFragment;
    private NavigationDrawerFragment mNavigationDrawerFragment;

    private CommunicatorViewModel mCommunicatorViewModel;

    /**
     * Launches the homes list activity
     *
     * @param callingActivity
     *            a reference to the calling activity
     * @param flags
     *            value passed as the intent's EXTRA_TEXT
     */
    public static void launch(Activity callingActivity, int flags) {
        if (callingActivity == null) {
            return;
        }

        Intent intent = new Intent(callingActivity, HomesListActivityV2.class);
        intent.putExtra(Intent.EXTRA_TEXT, flags);
        callingActivity.startActivity(intent);
    }

    /**
     * Launches the homeslist activity
     *
     * @param callingActivity        a reference to the calling activity
     * @param requestedHomesUpdate   true if a server update should be ran immediately
     * @param fromDeepLink           true if this is being launched from a deep link
     */
    public static void launch(Activity callingActivity,  boolean requestedHomesUpdate, boolean fromDeepLink) {
        // No location is passed, so the query extra is null and only the optional refresh runs.
        // The caller is finished, so the list replaces it. A null caller yields a null intent and
        // an error log.
        Intent intent = getIntentForList(callingActivity, null, requestedHomesUpdate, fromDeepLink);
        if (intent != null) {
            callingActivity.startActivity(intent);
            callingActivity.finish();
        } else {
            ZLog.error("Invalid intent. Could not start HomesListActivity");
        }
    }

    public static void launch(Activity callingActivity, String location, boolean fromDeepLink) {
        // Unlike the refresh variant, the calling activity stays in place under the list.
        Intent intent = getIntentForList(callingActivity, location, false, fromDeepLink);
        if (intent != null) {
            callingActivity.startActivity(intent);
        } else {
            ZLog.error("Invalid intent. Could not start HomesListActivity");
        }
    }

    /**
     * ACTION_SEARCH makes processListIntent read the query extra. Deep-link launches start a new
     * task and clear the old one, so BACK does not return to screens that were open before the
     * link.
     */
    private static Intent getIntentForList(Activity callingActivity, String location,  boolean requestHomesUpdate, boolean fromDeepLink) {
        if (callingActivity == null) {
            return null;
        }

        Intent intent = new Intent(callingActivity, HomesListActivityV2.class);
        intent.setAction(Intent.ACTION_SEARCH);
        intent.putExtra(SearchManager.QUERY, location);
        intent.putExtra(EXTRA_REQUEST_HOMES_UPDATE,  requestHomesUpdate);
        intent.putExtra(EXTRA_FROM_DEEPLINK, fromDeepLink);
        if (fromDeepLink) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);

        setContentView(R.layout.homes_list_activity_layout);

        mNavigationDrawerFragment = NavigationDrawerFragment.createInstance(NavigationDrawerFragment.DrawerMenuResourceId.REAL_ESTATE_MAP);
        setLeftDrawerFragment(mNavigationDrawerFragment);

        mHomesFilterFragment = HomesFilterFragment.createInstance(SearchFilterManager.getInstance().getFilter());
        setRightDrawerFragment(mHomesFilterFragment);
        setDefaultKeyMode(Activity.DEFAULT_KEYS_SEARCH_LOCAL);

        int zoomLevel = HomeUpdateManager.getInstance().getZoomLevel();
        // Example: zoom level 5 gives true and the zoomed-out empty message; level 6 or more gives
        // the no-match message.
        boolean zoomedOut = zoomLevel < 6;
        String emptyListMessage = zoomedOut ? getString(R.string.homes_list_nodata_zoomed_out_text)
                : getString(R.string.homes_list_nodata_no_match_text);

        // After recreation the fragment manager has restored the list fragment, so the lookup
        // finds it. On a first creation a new fragment is built with empty-list text and added.
        mHomesListFragment = (HomesListFragmentWithUpdater) getSupportFragmentManager()
                .findFragmentById(R.id.homes_list_fragment_layout);
        if (savedInstanceState == null) {
            mHomesListFragment = HomesListFragmentWithUpdater.createInstance(this, -1);
            mHomesListFragment.setEmptyListProperties(getString(R.string.homes_list_nodata_title),
                    emptyListMessage);

            FragmentTransaction listFragmentTransaction = getSupportFragmentManager().beginTransaction();
            listFragmentTransaction.add(R.id.homes_list_fragment_layout, mHomesListFragment);
            listFragmentTransaction.commit();
        }

        // The observer ignores the Boolean value; any emission expands drive time and toggles the
        // right drawer.
        mCommunicatorViewModel = ZillowViewModelProviders.of(this).get(CommunicatorViewModel.class);
        mCommunicatorViewModel.getCommuteTimeClicked().observeForever(this,
                new ZillowObserver<Boolean>() {
            @Override
            public void onChanged(Boolean commuteClicked) {
                if (mHomesFilterFragment != null) {
                    mHomesFilterFragment.setDriveTimeExpanded(true);
                }

                toggleRightDrawer();
            }
        });

        // These instances replace the drawer fragments set earlier in this method. The filter
        // fragment here gets no initial filter; onDrawerOpen copies the shared filter into it each
        // time the right drawer opens.
        mNavigationDrawerFragment = NavigationDrawerFragment.createInstance(NavigationDrawerFragment.DrawerMenuResourceId.REAL_ESTATE_MAP);
        setLeftDrawerFragment(mNavigationDrawerFragment);

        mHomesFilterFragment = HomesFilterFragment.createInstance();
        setRightDrawerFragment(mHomesFilterFragment);
        setDefaultKeyMode(Activity.DEFAULT_KEYS_SEARCH_LOCAL);

        processListIntent(getIntent());
    }

    @Override
    protected void onStart() {
        ZLog.verbose("onStart()");

        super.onStart();

        setupActionBarWithDrawer(false); //we don't want back arrow in the toolbar
    }

    @Override
    public void onDestroy() {
        ZLog.verbose("onDestroy( )");

        if (mHomesFilterFragment != null) {
            mHomesFilterFragment = null;
        }

        mNavigationDrawerFragment = null;
        ZillowViewModelProviders.of(this).cleanup();

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processListIntent(intent);
    }

    /**
     * Example: ACTION_SEARCH with query "Seattle" and the update extra true searches the list for
     * "Seattle", then refreshes homes for the shared filter's bounds and zoom level.
     */
    private void processListIntent(Intent intent) {
        ZLog.info("Intent action=" + intent.getAction() + ", uri=" + intent.getData());

        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String locationSearchString = intent.getStringExtra(SearchManager.QUERY);
            if (locationSearchString != null && mHomesListFragment != null) {
                mHomesListFragment.searchForLocation(locationSearchString);
            }
        }

        //trigger a search update if requested
        boolean requestHomesUpdate = intent.getBooleanExtra(EXTRA_REQUEST_HOMES_UPDATE, false);
        if (requestHomesUpdate) {
            HomeSearchFilter  filter = SearchFilterManager.getInstance().getFilter();
            // Without a shared filter or its bounds there is no area to refresh, so the request is
            // silently skipped.
            if (filter != null && filter.getBounds() != null) {
                HomeUpdateManager.getInstance().updateHomesInBackground(filter.getBounds(), filter.getZoomLevel(), false, true, true);
            }
        }
    }

    @Override
    public List<ActivityLifecycleHelper> getActivityLifecycleHelpers() {
        return super.getActivityLifecycleHelpers();
    }

    @Override
    public void onBackPressed() {
        // BACK is handled by list fragment first
        boolean handled = mHomesListFragment != null ? mHomesListFragment.handleBackPress() : false;
        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isToolbarAsActionBar() {
        return false;
    }

    @Override
    public boolean injectLayoutToBaseLayout() {
        return true;
    }

    //HomesFilterFragmentListener implementation
    @Override
    public void onFilterUpdated(HomeSearchFilter filter) {
        //nothing to do
    }

    @Override
    public void onSaleStatusFilterChanged() {
        if (mHomesFilterFragment != null) {
            mHomesFilterFragment.setupDrawerForSaleStatusFilterChanges(mDrawerManager);
        }
    }

    @Override
    public void onDrawerOpen(boolean isLeft, boolean isRight) {
        super.onDrawerOpen(isLeft, isRight);

        // Copy latest saved filter when drawer is shown (because it could have changed
        // while it is hidden)
        if (isRight && mHomesFilterFragment != null) {
            mHomesFilterFragment.setFilter(SearchFilterManager.getInstance()
                    .getFilterDeepCopy());
        } else if (isLeft && mNavigationDrawerFragment != null) {
            mNavigationDrawerFragment
                    .updateSavedSearchNotificationGleam(SavedSearchManager.getInstance()
                            .getCachedSavedSearchList());
            mNavigationDrawerFragment.updateYourHomeNavItemDisplay();
        }
    }

    @Override
    public void onDrawerClose(boolean isLeft, boolean isRight) {
        super.onDrawerClose(isLeft, isRight);

        if (isRight) {
            if (null != mHomesFilterFragment) {
                // Read before the new filter is applied, so the comparison afterwards can detect a
                // commute-setting change.
                boolean originalCommuteEnabled = SearchFilterManager.getInstance()
                        .commuteEnabled();
                HomeSearchFilter filter = mHomesFilterFragment.getFilter();

                // Update search filter and notify homes update manager
                HomeUpdateManager.getInstance().setHomeSearchFilter(filter);

                if (originalCommuteEnabled != SearchFilterManager.getInstance().commuteEnabled()) {
                    // A commute change invalidates the favorite, claimed and recent home caches.
                    FavoriteHomesManager.getManager().invalidateHomeData();
                    REUILibraryApplication.getInstance().getClaimHomeManager().invalidateClaimedHomeData();
                    RecentHomesManager.getManager().invalidateHomeData();
                }

                // Sale and rental tracking are independent, so a filter that includes both records
                // both searches and adds both tags.
                if (filter != null) {
                    if (filter.isIncludeForSale()) {
                        UrbanAirshipTracker.trackForSaleSearch();
                        // let analytics know, user chosen the saleStatusFilter
                        UrbanAirshipClient.addForSaleSearchTag(true);
                    }
                    if (filter.isIncludeRentals()) {
                        UrbanAirshipTracker.trackRentalSearch();
                        // let analytics know, user chosen the saleStatusFilter
                        UrbanAirshipClient.addRentalsSearchTag(true);
                    }
                }
            }
        }
    }

    @Override
    public void displayHome(MappableItem listItem) {
        if (listItem != null) {
            listItem.launchDetailActivity(this, false, false);
        }
    }
}
