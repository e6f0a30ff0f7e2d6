/*
 * Shows a map-and-list screen limited to the signed-in user's confirmed or verified claimed homes,
 * reusing the general real-estate map activity with its filters, map-move updates and most map
 * controls turned off. Data flows one way: updateHomes asks ClaimedHomesManager for its homes, and
 * the manager calls back onSavedHomesReady, which drops unconfirmed items and pushes the rest to
 * the list fragment and the map overlay. resetState rebuilds the left pane from scratch: it clears
 * the back stack, installs a new claimed-homes list, shows the upsell page when there are no
 * claimed homes, and opens details for a pending home. The flags mResetToStartState,
 * mClearHomeToShow and mActivityResumed are shared by the lifecycle methods, the manager callbacks
 * and the login handlers, so rebuilds deferred while paused run on the next onStart or onResume.
 * Login results retry a claim that was blocked by sign-in.
 */
package com.galvedex.android.re.ui.yourhomes;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.galvedex.android.location.ZillowLocationManager;
import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.maps.mapitem.MappableItemID;
import com.galvedex.android.re.ui.NavigationDrawerFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.re.ui.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.re.ui.exception.UserNotLoggedInException;
import com.galvedex.android.re.ui.homes.ClaimedHomesManager;
import com.galvedex.android.re.ui.homes.HomeMapItem;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.re.ui.homes.SavedHomesManager;
import com.galvedex.android.re.ui.homesmapscreen.HomeInfoRetriever;
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.UiUtil;
import com.galvedex.android.ui.search.SuggestedSearchesManager;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

import java.util.Iterator;
import java.util.List;

/**
 * Also drives the address and location search list modes and claim flows, each of which swaps the
 * list pane through mHDPFragmentActivityHelper.
 */
public class YourHomesMapActivity extends RealEstateMapActivity implements YourHomeUpsellFragment.YourHomeUpsellFragmentListener {
    private YourHomeUpsellFragment mYourHomeUpsellFragment;
    private YourHomesListFragment mYourHomesListFragment;
    /**
     * Set only by launchClaimHomesByAddressSearch; the search-view getters and onQueryTextSubmit
     * read it and treat null as "no address search open".
     */
    private YourHomesListFragment mYourHomesAddressSearchListFragment;
    private YourHomesListFragment mYourHomesLocationSearchListFragment;

    /**
     * Home whose details resetState opens and then clears; set by setHomeToShow and by onLoginEnd
     * after a claim.
     */
    private MappableItem mHomeToShow;
    /**
     * Home the user tried to claim before signing in; onLoginEnd retries the claim and always
     * nulls this afterwards.
     */
    private MappableItem mPendingClaimHomeDueToRegWall;


    /**
     * Passed to the overlay builder in onSavedHomesReady; true only until onMapLoaded sets it to
     * false.
     */
    private boolean mUpdateOnStart = true;
    /**
     * When true, the next onStart or onResume calls resetState; login, logout and removals seen
     * while paused set it.
     */
    private boolean mResetToStartState = true;
    /**
     * Gate for resetState: when false, mHomeToShow is kept rather than shown and cleared.
     */
    private boolean mClearHomeToShow = true;
    /**
     * True between onResume and onPause; the added and removed callbacks rebuild the UI only while
     * it is true.
     */
    private boolean mActivityResumed = false;


    private ClaimedHomesManager mClaimedHomesManager;

    /**
     * A null activity makes this a no-op; showUpsell travels under the upsell fragment's extra
     * key.
     */
    public static void launch(Activity activity, boolean showUpsell){
        if (activity != null) {
            final Intent yourHomesIntent = new Intent(activity, YourHomesMapActivity.class);
            yourHomesIntent.putExtra(YourHomeUpsellFragment.EXTRA_SHOW_UPSELL, showUpsell);
            activity.startActivity(yourHomesIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        mClaimedHomesManager = ClaimedHomesManager.getManager();

        // The map shows a fixed set of claimed homes, so filter summaries and reloading homes when
        // the map moves are switched off.
        mMapFragment.setFilterSummaryUpdateEnabled(false);
        mMapFragment.setHomeUpdateOnMapMove(false);
        if (mFilterSaveActions != null) {
            // Only the fourth action button stays visible; on phones it closes this screen, while
            // tablets keep whatever listener the base class set.
            mFilterSaveActions.setButton1Visibility(false);
            mFilterSaveActions.setButton2Visibility(false);
            mFilterSaveActions.setButton3Visibility(false);
            mFilterSaveActions.setButton4Visibility(true);

            if (!UiUtil.isTablet(this)) {
                mFilterSaveActions.setButton4OnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }

        // A user who is not signed in only gets the error logged, so the screen still opens and
        // can show the upsell.
        try {
            ClaimedHomesManager.getManager().synchronizeClaimedHomesFromServer();
        } catch (UserNotLoggedInException ex) {
            ZLog.error(ex);
        }
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it instead of the one that first
        // created the activity.
        setIntent(intent);
    }

    @Override
    protected void setupDrawers() {
        mNavigationDrawerFragment = NavigationDrawerFragment.createInstance(NavigationDrawerFragment.DrawerMenuResourceId.YOUR_HOME);
        mDrawerManager.setLeftDrawerFragment(mNavigationDrawerFragment, this);
    }

    @Override
    protected void addSavedHomesListener() {
        // Registers with the claimed-homes manager, so the onSavedHomes callbacks below report
        // claimed homes rather than saved ones.
        ClaimedHomesManager.getManager().addListener(this);
    }

    @Override
    protected void removeSavedHomesListener() {
        ClaimedHomesManager.getManager().removeListener(this);
    }

    @Override
    protected void onDestroy(){
        // Nulling the manager lets the delayed runnable in showDetailsFragment detect that the
        // activity was destroyed and skip its work.
        mClaimedHomesManager = null;
        mYourHomeUpsellFragment = null;
        mYourHomesListFragment = null;
        mYourHomesAddressSearchListFragment = null;
        mYourHomesLocationSearchListFragment = null;
        mHomeToShow = null;
        mPendingClaimHomeDueToRegWall = null;
        super.onDestroy();
        ZLog.logMethodName();
    }

    @Override
    protected void onStart(){
        super.onStart();

        setupActionBarWithDrawer(true);

        RealEstateAnalytics.trackYourHomesMapPageView();
        if (mResetToStartState) {
            resetState();
        }
    }

    @Override
    public void setupCollections() {
    }

    @Override
    public void onMapLoaded() {
        //disable some elements of the map activity for use on your homes
        mMapFragment.showHomesMapToolbar(false);
        mMapFragment.setMyLocation(false);
        mMapFragment.setShowViewedState(false);
        mMapFragment.showMapViewLayersButton(false);
        mMapFragment.showMapViewDrawButton(false);
        // Once the map exists, later overlay updates are built with false for this option.
        mUpdateOnStart = false;
        if (UiUtil.isTablet(this)) {
            //show the list by default on tablet
            onShowList();

            mListFragment.setupToolbar();
        }
        super.onMapLoaded();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        // The add-more-homes menu item opens the upsell page only on tablets; on phones it falls
        // through to the base class.
        if (item.getItemId() == R.id.menu_add_more_claimed_homes_list && UiUtil.isTablet(this)) {
            showUpsell();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    public void updateHomes(boolean trackHomeUpdate) {
        // Request the claimed homes; onSavedHomesReady shows them in the list and map
        mClaimedHomesManager.requestSavedHomesData();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Title and up indicator depend on which panes are visible, which can change with the
        // configuration.
        reconfigureViews();
    }

    @Override
    public void onShowList() {
        super.onShowList();
        // Opening the list requests fresh claimed homes so it is filled through onSavedHomesReady.
        updateHomes(true);
        reconfigureViews();
    }

    protected void showMappableItemDetails(MappableItem mappableItem, MapDisplayOptionsForHomeData mapDisplayOptionsForHomeData) {
        super.showMappableItemDetails(mappableItem, mapDisplayOptionsForHomeData);
        // Only HomeMapItem entries count as a claimed-home details click for analytics.
        if (mappableItem instanceof HomeMapItem) {
            RealEstateAnalytics.trackYourHomeMapHDPClick();
        }
    }

    @Override
    public void showDetailsFragment(MappableItem mappableItem, MapDisplayOptionsForHomeData mapDisplayOptionsForHomeData){
        super.showDetailsFragment(mappableItem, mapDisplayOptionsForHomeData);

        // Refresh the list and title bar after a short delay
        Handler handler = new Handler();
        // After 400 ms the homes and title bar are refreshed; the null check stops this from
        // running once onDestroy has cleared the manager.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mClaimedHomesManager == null) {
                    return;
                }
                updateHomes(true);
                reconfigureViews();
            }
        }, 400);
    }

    /**
     * With neither the right pane nor the details fragment showing, the title goes back to the
     * home-count title and drawer logo; otherwise the blue up arrow is shown.
     */
    private void reconfigureViews() {
        //Set the back arrow back to blue
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (!isRightPaneVisible() && ! isHdpFragmentShowing()) {
                resetTitleBar();
            } else {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_action_up_blue);
            }
        }
    }

    @Override
    public void onHdpDisplayHomeDetails(final int zpid) {
        ZLog.info("Opening HDP fragment for zpid=" + zpid);

        // Posted to the UI thread; the options keep the user on the map and clear the back stack
        // before the details for this id are fetched.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MapDisplayOptionsForHomeData mapDisplayOptionsForHomeData = new MapDisplayOptionsForHomeData(YourHomesMapActivity.this).setStayOnMap(true).setClearBackStack(true);
                HomeInfoRetriever.getInstance().getHomeData(zpid, mapDisplayOptionsForHomeData);
            }
        });
    }

    private void resetTitleBar() {
        ActionBar actionBar = getSupportActionBar();
        try {
            // Plural title when more than one confirmed or verified home: 2 homes gives the plural
            // string, 0 or 1 the singular. A not-signed-in user leaves the title unchanged and
            // only logs the error.
            boolean moreThanOneHome = mClaimedHomesManager.getConfirmedOrVerifiedHomeCount() > 1;
            actionBar.setTitle(moreThanOneHome ? R.string.navigation_drawer_your_homes_plural : R.string.navigation_drawer_your_home_singular);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_drawer_zlogo);
        } catch (UserNotLoggedInException ex) {
            ZLog.error(ex);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before resetting, so later resumes reuse the current state unless a
        // callback or login sets it again.
        if (mResetToStartState) {
            mResetToStartState = false;
            resetState();
        }
        mActivityResumed = true;
        // Each resume requests the claimed homes again so the list and map catch up with changes
        // made elsewhere.
        updateHomes(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mActivityResumed = false;
    }

    @Override
    public void onBackPressed() {
        // On tablets the title is reset before the details fragment is popped; reconfigureViews
        // then matches the up indicator to what remains.
        if ( UiUtil.isTablet(this) && isHdpFragmentShowing()) {
            resetTitleBar();
        }
        super.onBackPressed();
        reconfigureViews();
    }

    @Override
    public void onSavedHomesAdded(List<MappableItemID> listOfAddedHomes, SavedHomesManager.SavedHomesType savedHomesType) {
        // Ignores other home types and any change arriving while paused. If mHomeToShow is among
        // the added ids it is shown and cleared; if not, the rebuild keeps it for a later call;
        // with no home to show, a pending reset runs once and the flag is cleared.
        if (savedHomesType.equals(ClaimedHomesManager.getManager().getSavedHomesType()) && mActivityResumed) {
            if (mHomeToShow != null) {
                if (listOfAddedHomes.contains(mHomeToShow.getId())) {
                    mResetToStartState = false;
                    mClearHomeToShow = true;
                } else {
                    mClearHomeToShow = false;  //not sure if any other new homes were added to show one. Just refresh the state.
                }
                resetState();
            } else if (mResetToStartState) {
                resetState();
                mResetToStartState = false;
            }
        }
    }

    @Override
    public void onSavedHomesRemoved(List<MappableItemID> listOfRemovedHomes, SavedHomesManager.SavedHomesType savedHomesType) {
        // A removal while resumed rebuilds at once; while paused it defers the rebuild to the next
        // onStart or onResume.
        if (savedHomesType.equals(ClaimedHomesManager.getManager().getSavedHomesType())) {
            if (mActivityResumed) {
                resetState();
            } else {
                mResetToStartState = true;
            }
        }
    }

    @Override
    public void onSavedHomesServerRequestStart(SavedHomesManager.SavedHomesType savedHomesType) {

    }

    @Override
    public void onServerSortOrderChanged() {

    }

    @Override
    public void onHomesUpdateEnd(int errorCode, boolean centerMapOnResults) {

    }

    @Override
    public void onSavedHomesReady(MappableItemContainer savedHomes, SavedHomesManager.SavedHomesType savedHomesType) {
        //update the list and map views with the saved homes
        if(ClaimedHomesManager.getManager().getSavedHomesType().equals(savedHomesType)) {
            //remove any items from the MappableItemContainer that aren't confirmed yet
            if (savedHomes != null) {
                Iterator<MappableItem> iter = savedHomes.iterator();
                while (iter.hasNext()) {
                    MappableItem item = iter.next();
                    if (!item.isConfirmedOrVerifiedClaimed()) {
                        iter.remove();
                    }
                }
            }

            if (mYourHomesListFragment != null) {
                // The list receives the filtered container, or null when none was given.
                mYourHomesListFragment.updateHomes(savedHomes);
            }
            if (mMapFragment != null && mMapFragment.isAdded()) {
                // A null result becomes an empty container so the overlay is still rebuilt,
                // leaving no markers, instead of being skipped.
                if (savedHomes == null) {
                    savedHomes = new MappableItemContainer();
                }

                // Built with no second item set, the current mUpdateOnStart value and the
                // current-location marker suppressed.
                final MappableItemOverlayUpdater mappableItemOverlayUpdater = new MappableItemOverlayUpdater.Builder(savedHomes, null, mUpdateOnStart).suppressCurrentMarker(true).build();
                mBaseMapFragment.updateMappableItemsOverlay(mappableItemOverlayUpdater);
            }
        }
    }

    @Override
    public void onListCommuteTimeClicked() {

    }

    @Override
    public boolean isToolbarAsActionBar() {
        return true;
    }

    @Override
    public String getAnalyticsLabel() {
        return "Your Home";
    }

    @Override
    public HomesListFragment getNewListFragment() {
        // Kept in a field so onSavedHomesReady and resetState update this list.
        mYourHomesListFragment = YourHomesListFragment.createInstance(YourHomesListFragment.YourHomesListDisplayMode.CLAIMED_HOMES);
        return mYourHomesListFragment;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 15 is also the code passed back to the location manager below, so a
            // repeated permission request returns here.
            case 15:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // OK! Permission was granted, continue required action
                    ZGeoPoint currentLocation = ZillowLocationManager.getInstance()
                            .getLastLocationOrRequestNeededPermission(this,
                                    15, true);

                    // The current list fragment is cast to YourHomesListFragment to receive the
                    // homes suggested near the last known location.
                    ClaimedHomesManager.getManager().retrieveSuggestedHomesToClaimByLocation(currentLocation, ((YourHomesListFragment)mListFragment));
                } else {
                    // Permission was not granted
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // User has checked ‘never show again’, so point them to the App Settings
                        Toast.makeText(this, R.string.location_permission_update_settings, Toast.LENGTH_LONG).show();
                    }
                }
                // if request is cancelled, result arrays are empty

                break;
        }
    }

    @Override
    public void launchClaimHomesByLocationSearch(boolean addToBackStack) {
        // Replaces the current list with location-search mode; the caller chooses whether Back
        // returns to the previous pane.
        mListFragment = YourHomesListFragment.createInstance(YourHomesListFragment.YourHomesListDisplayMode.LOCATION_SEARCH);
        mHDPFragmentActivityHelper.setHomesListFragment(mListFragment, addToBackStack);
        mYourHomesLocationSearchListFragment = (YourHomesListFragment) mListFragment;
    }

    @Override
    public void launchClaimHomesByAddressSearch() {
        // Address search always goes on the back stack and is kept for the search-view getters and
        // onQueryTextSubmit.
        mListFragment = YourHomesListFragment.createInstance(YourHomesListFragment.YourHomesListDisplayMode.ADDRESS_SEARCH);
        mHDPFragmentActivityHelper.setHomesListFragment(mListFragment, true);
        mYourHomesAddressSearchListFragment = (YourHomesListFragment) mListFragment;
    }

    @Override
    public void signinToSeeClaimedHomes() {
        // Request code 1009 is matched in onLoginEnd, which rebuilds the screen on success.
        LoginManager.getInstance().launchLogin(this, RegistrationReason.CLAIM_HOME, 1009);
    }

    public void onQueryTextSubmit(String query) {
        // Choosing the current-location entry switches to location search instead of running a
        // text query.
        if (query.equals(getString(R.string.search_view_current_location))) {
            launchClaimHomesByLocationSearch(false);
        } else {
            final SuggestedSearchesManager suggestedSearchesManager = SuggestedSearchesManager.getInstance();
            suggestedSearchesManager.addRecentYourHomeSearch(query);

            // Location is read only when permission is already granted, so submitting a query
            // never triggers a permission prompt.
            ZGeoPoint location = ZillowLocationManager.getInstance().getLastLocationIfPermissionGranted();

            ClaimedHomesManager.getManager().retrieveSuggestedHomeToClaimByQueryString(location, query, mYourHomesAddressSearchListFragment);
        }
    }

    private void resetState() {
        // Popping every back stack entry immediately ensures the new list fragment replaces a
        // clean pane and is not added on top of old search or upsell fragments.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);;
        setLayoutConfiguration(false);

        //check whether the user has any claimed homes
        boolean hasClaimedHomes = false;
        try {
            // A signed-out user short-circuits to false, so the upsell page is shown.
            hasClaimedHomes =LoginManager.getInstance().isUserLoggedIn() && ClaimedHomesManager.getManager().getConfirmedOrVerifiedHomeCount() > 0;
        } catch (UserNotLoggedInException ex) {
            ZLog.error(ex);
        }
        mYourHomesListFragment = (YourHomesListFragment) getNewListFragment();
        // Installed without a back stack entry so Back leaves the screen rather than returning to
        // an older list.
        mHDPFragmentActivityHelper.setHomesListFragment(mYourHomesListFragment, false);
        if (! hasClaimedHomes) {
            // User has no claimed homes, so show the "Your Home" upsell page
            showUpsell();
        }
        if (mHomeToShow != null && mClearHomeToShow) {
            // Commits the list and upsell transactions first so the details fragment is placed
            // after them.
            getSupportFragmentManager().executePendingTransactions();
            showDetailsFragment(mHomeToShow, new MapDisplayOptionsForHomeData(this));
            mHomeToShow = null;
        }
    }

    public void onLoginEnd(int resultCode, int requestCode, Activity resultActivity) {
        // Setting the flag first makes the next onStart or onResume rebuild the screen for the new
        // sign-in state.
        mResetToStartState = true;
        // Request code 14939 with success and a pending home retries the claim; success or an
        // already-claimed home sets mHomeToShow so the next reset opens it, while an unclaimable
        // home is only logged.
        if (requestCode == 14939 && resultCode == Activity.RESULT_OK && mPendingClaimHomeDueToRegWall != null)
        {
            // User logged in from the claim home flow; retry claiming the pending home
            try {
                mClaimedHomesManager.addConfirmedClaimedHome(mPendingClaimHomeDueToRegWall, this);
                mHomeToShow = mPendingClaimHomeDueToRegWall;
            } catch (UserNotLoggedInException ex) {
                // User should be logged in here
            } catch (PropertyAlreadyClaimedException ex) {
                // Property is already claimed
                mHomeToShow = mPendingClaimHomeDueToRegWall;
                ZLog.error(ex.getMessage());
            } catch (PropertyCannotBeClaimedException ex) {
                // Property can not be claimed
                ZLog.error(ex.getMessage());
            }
        } else if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            // A successful sign-in started by signinToSeeClaimedHomes rebuilds immediately.
            resetState();
        } else {
            super.onLoginEnd(resultCode, requestCode, resultActivity);
        }
        mPendingClaimHomeDueToRegWall = null;
    }

    public void onLogoutEnd() {
        super.onLogoutEnd();
        // After sign-out the next onStart or onResume rebuilds, which shows the upsell since no
        // homes count.
        mResetToStartState = true;
    }

    private void showUpsell() {
        mYourHomeUpsellFragment = YourHomeUpsellFragment.createInstance();

        boolean hasClaimedHomes = false;
        try {
            // A sign-in error leaves the count at zero and only prints the stack trace.
            hasClaimedHomes = mClaimedHomesManager.getConfirmedOrVerifiedHomeCount() > 0;
        } catch (UserNotLoggedInException ex) {
            ex.printStackTrace();
        }

        // The upsell joins the back stack only when the user already has homes, so Back returns to
        // the list; otherwise it replaces the list outright.
        mHDPFragmentActivityHelper.setHomesListFragment(mYourHomeUpsellFragment, hasClaimedHomes);

        RealEstateAnalytics.trackClaimHomeUpsellPageView();
    }

    public SearchView getSearchView() {
        SearchView searchView = null;
        // Returns null until an address search fragment has been opened.
        if (mYourHomesAddressSearchListFragment != null) {
            searchView = mYourHomesAddressSearchListFragment.getSearchView();
        }
        return searchView;
    }

    public ListView getSuggestedSearchesList() {
        // Null when no address search fragment exists yet.
        ListView suggestedSearchesList = null;
        if (mYourHomesAddressSearchListFragment != null) {
            suggestedSearchesList = mYourHomesAddressSearchListFragment.getSuggestedSearchesList();
        }
        return suggestedSearchesList;
    }

    public FrameLayout getSuggestedSearchesLayout() {
        // Null when no address search fragment exists yet.
        FrameLayout suggestedSearchesLayout = null;
        if (mYourHomesAddressSearchListFragment != null) {
            suggestedSearchesLayout = mYourHomesAddressSearchListFragment.getSuggestedSearchesLayout();
        }
        return suggestedSearchesLayout;
    }

    public void setHomeToShow(MappableItem mappableItem) {
        // Shown by the next resetState when mClearHomeToShow is true.
        mHomeToShow = mappableItem;
    }

    public boolean isAddressSearchModeOn() {
        // False until an address search fragment has been opened.
        boolean addressSearchModeOn = false;
        if (mYourHomesAddressSearchListFragment != null) {
            addressSearchModeOn = mYourHomesAddressSearchListFragment.isAddressSearchModeOn();
        }
        return addressSearchModeOn;
    }

    public void setPendingClaimHomeDueToRegWall(MappableItem mappableItem) {
        // Read and cleared by onLoginEnd once the login flow returns.
        mPendingClaimHomeDueToRegWall = mappableItem;
    }
}
