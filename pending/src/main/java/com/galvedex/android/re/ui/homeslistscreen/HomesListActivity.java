/*
 * Shows the current home search results as a list and keeps it in step with the shared home update
 * manager and search filter manager singletons. onCreate builds a filter fragment from a deep copy
 * of the shared filter, registers this activity as a home update listener, sets up the bottom
 * button bar and then handles the launching intent. onNewIntent sends later intents through the
 * same processListIntent path. Searches, sort changes, saved-search results and pagination all end
 * in an updateHomesInBackground request built from the shared filter's bounds and zoom level, and
 * the manager's start and end callbacks drive the progress bar, list refresh and deferred
 * page-view tracking. A location search that needs a device fix may first ask for location
 * permission under request code 224, and a grant reruns the remembered query.
 */
package com.galvedex.android.re.ui.homeslistscreen;

import android.Manifest;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ILocationLookupResult;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.maps.HomesUpdateable;
import com.galvedex.android.re.ui.HomesListArrayActivity;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewActivityLifecycleHelper;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.HomesListAdapter;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragment;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragmentListener;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesEditActivity;
import com.galvedex.android.re.ui.util.CustomBottomBarUtil;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

import java.util.List;

/**
 * The main Activity to display the list of homes.
 */
public class HomesListActivity extends HomesListArrayActivity implements
        HomeUpdateManager.HomeUpdateManagerListener,
        HomesListFragment.ListFragmentListener,
        SortOrderUtil.SortOrderListener,
        HomesFilterFragmentListener,
        HomesUpdateable {

    // NOTE: protected class variables are defined here

    // For Filter
    protected CustomButtonBar mFilterSaveActions;

    /**
     * Built in onCreate from a deep copy of the shared filter rather than the shared instance;
     * onHomesLocationSearchSuccess writes the region of a found location into that copy.
     */
    private HomesFilterFragment mHomesFilterFragment;

    /**
     * Assigned only in getActivityLifecycleHelpers, not in onCreate; onBackPressed and
     * onHomesLocationSearchStart use it directly, so they depend on that method having run first.
     */
    private SearchViewActivityLifecycleHelper mSearchViewActivityHelper;

    private View.OnClickListener mOnClickListener;

    // Sort
    private MenuItem mSortMenuItem;

    /**
     * Remembers the query of a suggested-location search whose location callback returned no
     * point, so onRequestPermissionsResult can rerun it after a grant; it stays null until such a
     * search happens.
     */
    private String mLastSearch;

    // ----------------------------------------------------------------------------------
    // Android lifecycle methods
    // ----------------------------------------------------------------------------------

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);

        // Hands the filter screen a deep copy, so edits made there stay separate from the shared
        // filter object held by the search filter manager.
        mHomesFilterFragment = HomesFilterFragment.createInstance(
                                SearchFilterManager.getInstance().getFilterDeepCopy());
        // Keys the activity does not handle itself start a local search through the platform's
        // search framework.
        setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL);

        // Registers for update callbacks before any refresh is requested; onDestroy removes this
        // same listener, so the two calls must stay paired or the singleton keeps calling a
        // destroyed activity.
        HomeUpdateManager.getInstance().addHomeUpdateListener(this);


        // Zoom levels below 6 count as zoomed out: for example, level 5 picks the zoomed-out
        // empty-list text, while level 6 picks the no-match text.
        boolean isZoomedOut = (HomeUpdateManager.getInstance().getZoomLevel() < 6);

        if (mListFrag != null) {
            // Sets the title and message the list shows when it has no homes, with the message
            // chosen by the zoom check above.
            mListFrag.setEmptyListProperties(getString(R.string.homes_list_nodata_title),
                    isZoomedOut ?
                            getString(R.string.homes_list_nodata_zoomed_out_text) :
                            getString(R.string.homes_list_nodata_no_match_text));
            // Populates the list once at creation, before any background update this activity
            // requests; onHomesUpdateEnd repeats the call with true after each update finishes.
            mListFrag.updateHomes(false);
        }

        // The layout must contain this button bar, since the result is used directly and a missing
        // view would fail here.
        mFilterSaveActions = (CustomButtonBar) findViewById(R.id.homeslist_button_bar);
        mFilterSaveActions.setVisibility(View.VISIBLE);
        mFilterSaveActions.setButton1Text(getString(R.string.zillowmap_custom_button_bar_filter_button));
        mFilterSaveActions.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT);
        // Button 1 opens the filter and button 2 saves the current search; onDestroy clears these
        // listeners together with button 3's.
        mFilterSaveActions.setButton1OnClickListener(
                    new CustomBottomBarUtil.HomesFilterClickLister(this));

        mFilterSaveActions.setButton2Text(getString(R.string.zillowmap_custom_button_bar_save_search_button));
        mFilterSaveActions.setButton2OnClickListener(
                    new CustomBottomBarUtil.SaveSearchClickListener(this));
        // Handles the launching intent the same way onNewIntent handles later ones, after the list
        // and button bar are ready.
        processListIntent(getIntent());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        ZLog.verbose("onPostCreate()");
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        ZLog.verbose("onStart()");
        super.onStart();
        // Applies the ad setting for the current orientation on every start;
        // onConfigurationChanged and onHomesUpdateEnd reapply it.
        setNativeAdVisibility(getResources().getConfiguration());
    }

    /**
     * Called each time the view is brought to the foreground.
     */
    @Override
    protected void onResume() {
        ZLog.verbose("onResume()");

        super.onResume();
        // Listens for sort changes only while in the foreground; onPause removes the listener, so
        // the add and remove calls must stay balanced.
        SortOrderUtil.addSortOrderListener(this);

        if (mListFrag != null) {
            // If there are already homes being shown, track the page view now. If the list is
            // empty, we'll track the page view after the update.
            HomesListAdapter adapter = (HomesListAdapter) mListFrag.getListAdapter();
            // Tracks the page view now only when the list already has rows and no tracking is
            // pending; when the flag is set, onHomesUpdateEnd tracks after the update instead, so
            // one view is not counted twice.
            if (adapter != null && adapter.getCount() != 0 && !mListFrag.isTrackPageViewAfterUpdate()) {
                mListFrag.trackPageView();
            } else if (mListFrag.isTrackPageViewAfterUpdate()) {
            }
        }
    }

    @Override
    protected void onPause() {
        ZLog.verbose("onPause()");

        super.onPause();
        // Balances the sort listener added in onResume.
        SortOrderUtil.removeSortOrderListener(this);
    }

    // Called if activity is no longer visible.
    @Override
    protected void onStop() {
        ZLog.verbose("onStop()");
        super.onStop();
    }

    // Called if the Activity will be destroyed.
    @Override
    public void onDestroy() {
        ZLog.verbose("onDestroy( )");
        // Removes the registration made in onCreate, so the update manager singleton stops calling
        // back into this destroyed activity.
        HomeUpdateManager.getInstance().removeHomeUpdateListener(this);
        if (mListFrag != null) {
            mListFrag = null;
        }

        if (mHomesFilterFragment != null) {
            mHomesFilterFragment = null;
        }

        if (mFilterSaveActions != null) {
            // Detaches the click listeners, which hold this activity, before the bar reference is
            // dropped.
            mFilterSaveActions.setButton1OnClickListener(null);
            mFilterSaveActions.setButton2OnClickListener(null);
            mFilterSaveActions.setButton3OnClickListener(null);
        }
        mFilterSaveActions = null;

        if (mSearchViewActivityHelper != null) {
            mSearchViewActivityHelper.setOnSearchClickListener(null);
        }

        mSearchViewActivityHelper = null;
        mOnClickListener = null;
        mSortMenuItem = null;

        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setNativeAdVisibility(newConfig);
    }

    /**
     * Enables native ads in the list only in portrait, passing false in landscape; nothing happens
     * when the list fragment or the application's ad manager is absent.
     */
    private void setNativeAdVisibility(Configuration newConfig) {
        AdManagerInterface ami = ZillowBaseApplication.getInstance().adsManager();
        if (mListFrag != null && ami != null) {
            boolean isPortrait = (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
            mListFrag.setShowNativeAdsOnList(isPortrait, 2);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents delivered to an existing instance arrive here instead of onCreate, so they
        // take the same processing path.
        processListIntent(intent);
    }

    /**
     * Process an Intent that was delivered to the Activity. This method processes Intents
     * that were delivered via onCreate() or onNewIntent().
     *
     * @param intent The Intent to process.
     */
    private void processListIntent(Intent intent) {
        ZLog.info("Intent action=" + intent.getAction() + ", uri=" + intent.getData());

        // The two checks below run independently, so one intent can both start a location search
        // and request a refresh of the current area.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            // A search intent without a query string is ignored.
            String query = intent.getStringExtra(SearchManager.QUERY);
            if (query != null) {
                searchForLocation(query);
            }
        }

        // A boolean extra asks for a refresh of the area stored in the shared filter; nothing is
        // fetched when the filter or its bounds are missing.
        if (intent.getBooleanExtra("com.galvedex.android.zillowmap.RequestHomesUpdate", false)) {
            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
            if (filter != null && filter.getBounds() != null) {
                HomeUpdateManager.getInstance().updateHomesInBackground(
                        filter.getBounds(),
                        filter.getZoomLevel(),
                        false,
                        true,
                        true);
            }
        }
    }

    // Create the options menu.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ZLog.verbose("onCreateOptionsMenu()");

        super.onCreateOptionsMenu(menu);
        if (mSearchViewActivityHelper != null) {
            mSearchViewActivityHelper.setOnSearchClickListener(mOnClickListener);
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false when there is no menu tells the platform not to display it.
        if (menu == null) {
            return false;
        }

        MenuItem item = menu.findItem(R.id.menu_filter);
        if (item != null) {
            // Filter menu option is not enabled in Homes List view
            item.setVisible(false);
        }

        // Keeps a reference to the sort item, so setSortItemVisibility can hide it while the
        // search view is open and show it again on back.
        mSortMenuItem = menu.findItem(R.id.menu_sort);
        if (mSearchViewActivityHelper != null) {
            // The search and sort items are shown only once the search view helper exists.
            mSearchViewActivityHelper.showMenuItem(true);
            if (mSortMenuItem != null) {
                mSortMenuItem.setVisible(true);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    // Called when a menu item is selected.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sort opens the server sort dialog with this activity as listener, and search hides the
        // sort item; any other item goes to the superclass and is logged and reported unhandled
        // only if the superclass also declines it.
        if (item.getItemId() == R.id.menu_sort) {
           SortOrderUtil.showServerSortDialog(getSupportFragmentManager(), this);
        } else if (item.getItemId() == R.id.menu_search) {
            setSortItemVisibility(false);
        } else if (!super.onOptionsItemSelected(item)) {
            ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
            return false;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // While the search view is expanded, back only restores the sort item and does not reach
        // the default handling; otherwise the activity handles back normally.
        if (mSearchViewActivityHelper.isActionViewExpanded()) {
            setSortItemVisibility(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Changes the sort item only when both the search helper and the cached item exist, the same
     * condition under which onPrepareOptionsMenu shows it.
     */
    private void setSortItemVisibility(boolean visibility) {
        if (mSearchViewActivityHelper != null) {
            if (mSortMenuItem != null) {
                mSortMenuItem.setVisible(visibility);
            }
        }
    }

    /**
     * This method is called when an activity we have launched exits.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ZLog.info("onActivityResult - requestCode=" + requestCode +
                ", resultCode=" + resultCode + ", data=" + data);

        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result carrying data from the saved-searches edit screen is handled
        // here; other request codes rely on the superclass call above.
        if (requestCode == SavedSearchesEditActivity.REQUEST_CODE_SAVED_SEARCHES_EDIT_SCREEN) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Got result from save search activity, and retrieved serilizable filter from it.
                HomeSearchFilter updatedFilter = (HomeSearchFilter) data
                        .getSerializableExtra("SAVED_SEARCHES_EDIT_RETURN_FILTER");

                // A filter without limits is ignored; otherwise it becomes the update manager's
                // filter, and a refresh of its bounds starts at its zoom level.
                if (updatedFilter != null && updatedFilter.hasLimits()) {
                    HomeUpdateManager.getInstance().setHomeSearchFilter(updatedFilter);
                    HomeUpdateManager.getInstance().updateHomesInBackground(
                            updatedFilter.getBounds(),
                            updatedFilter.getZoomLevel(),
                            false,
                            true,
                            true);
                }
            }
        }
    }

    /**
     * Update the display of the list of homes based on the search location entered by the user.
     *
     * @param location The location to search.
     */
    protected void searchForLocation(final String location) {
        // Flags the list so the page view is tracked after the coming update rather than now.
        trackPageViewAfterUpdate();

        final HomeUpdateManager hum = HomeUpdateManager.getInstance();

        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        if (filter != null) {
            // Clears the shared filter's clip region before any of the search branches below run.
            filter.setClipRegion(null);
        }

        // Picks one of four paths in order: text containing the suggested-location suffix uses the
        // device location, then the boundary of the loaded items, then the filter's bounds, and
        // finally the last known location if permission is already granted.
        if (location.contains(getResources().getString(R.string.suggested_search_location_suffix))) {
            // Request code 224 is the same code onRequestPermissionsResult checks before rerunning
            // this search after a grant.
            ZillowLocationManager.getInstance().getLastLocationOrRequestNeededPermission(
                    this,
                    224,
                    true,
                    new ZillowLocationManager.LastLocationListener() {
                    @Override
                        public void onGetLastLocationSuccess(ZGeoPoint newLocation) {
                            if (newLocation != null) {
                                ZLog.debug("Moving search area to new location: " + newLocation);
                                final HomeUpdateManager hum = HomeUpdateManager.getInstance();
                                HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
                                ZGeoRect bounds = filter.getBounds();

                                ZGeoRect newBounds;
                                // Without earlier bounds, the new area uses the device location
                                // with a span of 100000 meters for both width and height;
                                // otherwise the previous width and height are kept and only the
                                // location changes.
                                if (bounds == null) {
                                    // Use a default span for the bounds.
                                    int span = 100000; // meters
                                    newBounds = new ZGeoRect(newLocation, span, span);
                                } else {
                                    newBounds = new ZGeoRect(newLocation, bounds.getWidth(), bounds.getHeight());
                                }

                                filter.setBounds(newBounds);
                                filter.setZoomLevel(999);

                                // If location is a special type of search, update filter
                                if (location.equals(getResources().getString(R.string.suggested_search_for_sale))) {
                                    // For Sale homes
                                    filter.resetShowOnlyFilters();
                                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE);

                                } else if (location.equals(getResources().getString(R.string.suggested_search_open_houses))) {
                                    // Open houses
                                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE);
                                    // The show-only options are reset before the open-house flag
                                    // is set, so that flag is the last show-only change applied.
                                    filter.resetShowOnlyFilters();
                                    filter.setIsShowOnlyOpenHouse(true);

                                } else if (location.equals(getResources().getString(R.string.suggested_search_recently_sold))) {
                                    // Recently sold homes
                                    filter.resetShowOnlyFilters();
                                    filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RECENTLY_SOLD);
                                }
                                // Fetches homes for the moved bounds using the filter as adjusted
                                // above.
                                hum.updateHomesInBackground(
                                        filter.getBounds(),
                                        filter.getZoomLevel(),
                                        false,
                                        true,
                                        true);
                            } else {
                                // With no location available, the query is remembered so that a
                                // later permission grant can rerun it.
                                mLastSearch = location;
                            }
                        }
                });
        } else if (hum.getMappableItems() != null && hum.getMappableItems().getBoundary() != null) {
            // Searches for the text near the centre of the boundary of the homes already loaded.
            hum.searchForLocationInBackground(location, HomesListActivity.this,
                    hum.getMappableItems().getBoundary().getCenter());
        } else if (filter != null && filter.getBounds() != null) {
            // With no loaded items, the centre of the filter's bounds serves as the search
            // reference point.
            hum.searchForLocationInBackground(location, HomesListActivity.this, filter.getBounds().getCenter());
        } else {
            // Last resort: uses the last known location only if permission is already granted, and
            // this branch never asks for permission.
            ZillowLocationManager.getInstance().getLastLocationIfPermissionGranted(new ZillowLocationManager.LastLocationListener() {
                @Override
                public void onGetLastLocationSuccess(final ZGeoPoint currentLocation) {
                    // The search runs only when this activity has a parent activity, which is
                    // passed in place of this one.
                    if (HomesListActivity.this.getParent() != null) {
                        hum.searchForLocationInBackground(location, HomesListActivity.this.getParent(), currentLocation);
                    }
                }
            });
        }
    }

    // ----------------------------------------------------------------------------------
    // HomeUpdateManagerListener methods
    // ----------------------------------------------------------------------------------

    /**
     * Listener which is called when a search with a specific locations is initiated.
     */
    @Override
    public void onHomesLocationSearchStart() {
        // Shows progress, clears the search button and flags the list, so the page view is tracked
        // in onHomesUpdateEnd once the search's update finishes.
        if (mListFrag != null) {
            mListFrag.showProgressBar(true);
        }

        mSearchViewActivityHelper.clearSearchButton();

        if (mListFrag != null) {
            mListFrag.setTrackPageViewAfterUpdate(true);
        }
    }

    /**
     * Listener which is called when an location search returns successfully.
     *
     * @param location The ILocationLookupResult result that was retrieved for
     *      the specified location.
     * @param mappableItemContainer The container of homes that were found.
     */
    @Override
    public void onHomesLocationSearchSuccess(ILocationLookupResult location,
                               PropertyInfoContainer mappableItemContainer) {
        // Writes the found region into the filter fragment's copy of the filter; the container of
        // homes passed in is not used here.
        mHomesFilterFragment.getFilter().setRegion(location.getRegionId(), location.getRegionType());
    }

    /**
     * Listener which is called when a update starts.
     */
    @Override
    public void onHomesUpdateStart() {
        if (mListFrag != null) {
            mListFrag.showProgressBar(true);
        }
    }

    /**
     * Listener method which is called when the update of homes for a particular area finishes.
     *
     * @param zoomLevel The zoom level returned from the server.
     * @param updateError If true, an update error occurred.
     */
    @Override
    public void onHomesUpdateEnd(final int zoomLevel, boolean updateError) {
        if (mListFrag != null) {
            mListFrag.showProgressBar(false);
        }

        // Rebuilds the options menu, so onPrepareOptionsMenu runs again and resets item
        // visibility.
        invalidateOptionsMenu();

        // The location-not-found alert appears only when the update failed and the returned zoom
        // level is exactly 1; an error at any other zoom level shows no dialog.
        if (zoomLevel == 1 && updateError) {
            DialogUtil.displayAlertDialog(HomesListActivity.this,
                    R.string.location_not_found_error_title,
                    R.string.location_not_found_error_message);
        }

        if (mListFrag != null) {
            // Refreshes the list, then sends any deferred page view and clears the flag, so the
            // next update does not track again.
            mListFrag.updateHomes(true);
            if (mListFrag.isTrackPageViewAfterUpdate()) {
                mListFrag.trackPageView();
                mListFrag.setTrackPageViewAfterUpdate(false);
            }
        }

        // Reapplies the ad setting after the list has been refreshed.
        setNativeAdVisibility(getResources().getConfiguration());
    }

    @Override
    public void onHomesUpdateClear() {

    }

    /**
     * When the Filter has been updated from the Real Estate Filter screen.
     */
    @Override
    public void onFilterUpdated(HomeSearchFilter filter) {

    }

    // ----------------------------------------------------------------------------------
    // ListFragmentListener methods
    // ----------------------------------------------------------------------------------

    /**
     * Invoked when the user clicks the detail button for a home in the home list. This method
     * receives the home that was clicked, determines whether we need to prompt the user for
     * registration, and then launches the HomeDetailsActivity.
     *
     * @param home The home that was clicked on.
     */
    @Override
    public void onListItemClicked(final MappableItem home) {
        // A null home is logged and ignored.
        if (home == null) {
            ZLog.error("onListItemClicked shouldn't be called with null home!");
            return;
        }

        // Homes without a registration wall open their detail screen at once; the others go
        // through login first and open the same screen from the callback after a successful
        // registration.
        if (!home.hasRegWall()) {
            // Don't have regwall on this home, launch HomeDetailsActivity.
            ZLog.info("Launching HomeDetailsActivity to display home details for id=" + home.getId());
            home.launchDetailActivity(this, false, false);
        } else {
            // This is a pre-foreclosure home, launch the Login screen.
            LoginManager.getInstance().launchLoginForAction(this,
                                                            -1,
                                                            RegistrationReason.CAMO_MAP_LIST,
                                                            -1,
                                                            R.string.login_show_preforeclosure_home_description,
                                                    new Runnable() {
                        @Override
                        public void run() {
                            // Callback if user has successfully registered.
                            home.launchDetailActivity(HomesListActivity.this, false, false);
                        }
                    });
        }
    }

    /**
     * Adds the search view helper to the lifecycle helpers.
     */
    @Override
    public List<ActivityLifecycleHelper> getActivityLifecycleHelpers() {
        // Creates a new search view helper on each call and appends it to the superclass list;
        // this is the only place mSearchViewActivityHelper gets a non-null value.
        List<ActivityLifecycleHelper> help = super.getActivityLifecycleHelpers();
        mSearchViewActivityHelper = new SearchViewActivityLifecycleHelper(this);
        help.add(mSearchViewActivityHelper);
        return help;
    }

    public void trackPageViewAfterUpdate() {
        // Sets the flag that onResume and onHomesUpdateEnd read; mListFrag must be non-null here.
        mListFrag.setTrackPageViewAfterUpdate(true);
    }

    /**
     * When homes are saved, update the list.
     */
    @Override
    public void onSavedHomesAdded(final List<? extends MappableItemID> mappableItemIDList, SaveHomeManagerInterface.SavedHomesType saveType,
                                  SaveHomeManagerInterface.SavedHomeAction saveAction) {
        // Re-renders the loaded items without fetching again, setting a page size of 75 on the
        // page params returned by the manager; nothing happens when no items are loaded.
        MappableItemContainer mappables = HomeUpdateManager.getInstance().getMappableItems();
        if (mappables == null) {
            return;
        }

        if (mListFrag != null) {
            PageParams pageParams = HomeUpdateManager.getInstance().getPageParams();
            pageParams.setPageSize(75);
            mListFrag.updateHomes(mappables, pageParams, true, null);
        }
    }

    // When saved homes get removed, update the list.
    @Override
    public void onSavedHomesRemoved(final List<? extends MappableItemID> mappableItemIDList, SaveHomeManagerInterface.SavedHomesType saveType,
                                    SaveHomeManagerInterface.SavedHomeAction saveAction) {
        // Removal takes the full fetch path through updateHomes with null page params, so no
        // pagination tracking is sent.
        updateHomes(null);
    }

    @Override
    public void onServerSortOrderChanged() {
        // A new server sort order refetches the filter's area; without bounds nothing is
        // requested.
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        if (filter != null && filter.getBounds() != null) {
            HomeUpdateManager.getInstance().updateHomesInBackground(filter.getBounds(), filter.getZoomLevel(), false, true, true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles only the code used by searchForLocation; a grant of either the first or the
        // second requested permission counts.
        if (requestCode == 224) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ||
                    grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Reruns the remembered query, falling back to an empty string when none was
                // saved.
                String locationString = mLastSearch;
                if (locationString == null) {
                    locationString = "";
                }
                searchForLocation(locationString);
            } else {
                //Permission is denied, ask user to make change in Android settings
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // A false rationale result after a denial means the system will not prompt
                    // again, so a toast points the user to the settings instead.
                    Toast.makeText(this, R.string.location_permission_update_settings, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onSaleStatusFilterChanged() {
    }

    @Override
    public void updateHomes(final PageParams pageParams) {
        // Only send a tracking notification if this is from user interaction, not an automatic map update
        if (pageParams != null) {
            // Non-null page params come from the user paging the list; they are tracked with page
            // number, page count and orientation, then stored on the manager before the refetch.
            REUILibraryApplication.getInstance().getREUIAnalytics().trackUserClickingOnPaginationInList(pageParams.getPageNum(),
                    pageParams.getMaxPage(),
                    (getResources().getConfiguration().orientation ==
                            Configuration.ORIENTATION_PORTRAIT));
            HomeUpdateManager.getInstance().setPageParams(pageParams);
        }

        HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();

        // Refetches only when the shared filter has bounds, using the three-argument update call
        // rather than the five-argument form used elsewhere.
        if (homeSearchFilter != null && homeSearchFilter.getBounds() != null) {
            HomeUpdateManager.getInstance().updateHomesInBackground(homeSearchFilter.getBounds(), homeSearchFilter.getZoomLevel(),
                    true);
        }
    }
}
