/*
 * Hosts the screen for a user's claimed homes. onResume picks either a claimed-homes list fragment
 * or an upsell fragment, and location or address search fragments are stacked on top through the
 * fragment back stack. Login events and claimed-home notifications are registered in onCreate and
 * removed in onDestroy. A home whose claim was interrupted by sign-in waits in
 * mPendingClaimHomeDueToRegWall until onLoginEnd, onResume or onSavedHomesAdded finishes it.
 * mClearBackStack and mActivityIsResumed coordinate these paths: events that arrive while the
 * activity is not resumed only set mClearBackStack, so onStart wipes the fragments and onResume
 * rebuilds them.
 */
package com.galvedex.android.re.ui.yourhomes;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.widget.Toast;

import com.galvedex.android.location.ZillowLocationManager;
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
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.re.ui.homes.SavedHomesManager;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.ZillowDrawerActivity;
import com.galvedex.android.ui.search.SuggestedSearchesManager;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

import java.util.List;

public class YourHomesActivity extends ZillowDrawerActivity
        implements HomesListFragment.ListFragmentListener, SavedHomesManager.SavedHomesListener, YourHomeUpsellFragment.YourHomeUpsellFragmentListener, LoginManager.LoginListener {
    private NavigationDrawerFragment mNavigationDrawerFragment;
    /**
     * The same fragment class serves three roles, the claimed list and two search modes. Each
     * field is created lazily on first use and nulled by clearAllBackStack and onDestroy, so the
     * next use builds a fresh instance.
     */
    private YourHomesListFragment mYourHomeListFragment;
    private YourHomesListFragment mYourHomeLocationSearchFragment;
    private YourHomesListFragment mYourHomeAddressSearchFragment;

    private YourHomeUpsellFragment mYourHomeUpsellFragment;

    /**
     * Set through setPendingClaimHomeDueToRegWall before sign-in. Null means there is no claim to
     * resume.
     */
    private MappableItem mPendingClaimHomeDueToRegWall;

    // after end login, we need to clear back stack
    private boolean mClearBackStack = true;

    /**
     * True only from the end of onResume until onPause. Callbacks check it to decide whether they
     * may change fragments now or must leave the work to onResume.
     */
    private boolean mActivityIsResumed = false; // activity is visible, onResume has been finished

    /**
     * Does nothing for a null activity. Passing true forces the upsell even for a signed-in user
     * with verified homes; onResume removes the extra once the upsell is shown.
     */
    public static void launch(Activity activity, boolean showUpsell) {
        if (null != activity) {
            final Intent yourHomesIntent = new Intent(activity, YourHomesActivity.class);
            yourHomesIntent.putExtra(YourHomeUpsellFragment.EXTRA_SHOW_UPSELL, showUpsell);
            activity.startActivity(yourHomesIntent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that onResume reads the upsell extra from the newest
        // launch rather than the first one.
        setIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yourhomes);

        mNavigationDrawerFragment = NavigationDrawerFragment.createInstance(NavigationDrawerFragment.DrawerMenuResourceId.YOUR_HOME);
        mDrawerManager.setLeftDrawerFragment(mNavigationDrawerFragment, this);

        // Both listener registrations are undone in onDestroy; without that the singletons would
        // keep calling a destroyed activity.
        LoginManager.getInstance().addListener(this);

        // Register for notifications when claims get changed/synced up
        ClaimedHomesManager.getManager().addListener(this);

        // Ensure claims are synced up with server
        try {
            ClaimedHomesManager.getManager().synchronizeClaimedHomesFromServer();
        } catch (UserNotLoggedInException e) {
            // For a signed-out user only the error is logged; onResume then falls through to the
            // upsell because the home count stays 0.
            ZLog.error(e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        this.setTitle(R.string.your_homes_activity_label);
        setupActionBarWithDrawer(true);

        // When the back stack is kept, the existing list fragment is shown again and needs its own
        // page view, because showYourHomesList tracks one only when it creates the fragment.
        if (mYourHomeListFragment != null) {
            mYourHomeListFragment.trackPageView();
        }

        // The flag starts true and is set again after login, logout or claim changes. All
        // fragments are then popped and their references dropped, so onResume rebuilds the screen
        // from the current state.
        if (mClearBackStack) {
            clearAllBackStack();
        }
    }

    @Override
    protected void onResume() {
        ZLog.verbose("onResume()");
        super.onResume();

        // Stays 0 when the user is signed out, which sends them to the upsell.
        int confirmedOrVerifiedHomeCount = 0;
        try {
            confirmedOrVerifiedHomeCount = ClaimedHomesManager.getManager().getConfirmedOrVerifiedHomeCount();
        } catch (UserNotLoggedInException e) {
            ZLog.debug("User is not logged in, cannot calculate confirmed or verified home count");
        }
        boolean isUserLoggedIn = LoginManager.getInstance().isUserLoggedIn();

        Intent intent = getIntent();
        boolean upsellRequested =
                intent.getBooleanExtra(YourHomeUpsellFragment.EXTRA_SHOW_UPSELL, false);

        // Show the claimed homes list only if the user is logged in, did not request
        // the upsell page specifically and has at least 1 confirmed or verified home
        if (!upsellRequested && isUserLoggedIn && confirmedOrVerifiedHomeCount > 0 ) {
            // Example: signed in, 2 verified homes, no extra gives the list. The same user
            // launched with showUpsell true sees the upsell once, and the extra is removed so the
            // next resume shows the list.
            showYourHomesList();
        } else {
            // Show the upsell fragment
            showUpsell();

            // So that the extra param is cleared in case onResume gets called again
            intent.removeExtra(YourHomeUpsellFragment.EXTRA_SHOW_UPSELL);
        }

        // Reset so that an ordinary stop and start keeps the current fragment stack.
        mClearBackStack = false;

        // now resumed
        mActivityIsResumed = true;

        // after login, we should do
        // 1) if home is already confirmed claimed, go to detail page.
        // 2) if home is not claimed yet, claim it.
        if (mPendingClaimHomeDueToRegWall != null) {
            // An already confirmed home goes straight to its details and is no longer pending. An
            // unclaimed home is claimed only when signed in; otherwise it stays pending for a
            // later login.
            if (ClaimedHomesManager.getManager().isConfirmedOrVerifiedClaimed(mPendingClaimHomeDueToRegWall)) {
                mPendingClaimHomeDueToRegWall.launchDetailActivity(this, false/*hasParent*/, false/*isHiddenHome*/);
                mPendingClaimHomeDueToRegWall = null;

            } else if (LoginManager.getInstance().isUserLoggedIn()) {
                addConfirmedClaimHome(mPendingClaimHomeDueToRegWall);
            }
        }
    }

    @Override
    public void onDrawerOpen(boolean isLeftDrawer, boolean isRightDrawer) {
        super.onDrawerOpen(isLeftDrawer, isRightDrawer);
        // Only the left drawer holds the navigation items, so only its opening refreshes the
        // saved-search gleam and the Your Home entry.
        if (isLeftDrawer && mNavigationDrawerFragment != null) {
            mNavigationDrawerFragment.updateSavedSearchNotificationGleam(SavedSearchManager.getInstance()
                    .getCachedSavedSearchList());

            mNavigationDrawerFragment.updateYourHomeNavItemDisplay();

        }
    }

    /**
     * The page view is tracked on every call, even when the fragment is already added and
     * addFragmentToLayout does nothing.
     */
    private void showUpsell() {
        // Show the upsell view
        if (mYourHomeUpsellFragment == null) {
            mYourHomeUpsellFragment = YourHomeUpsellFragment.createInstance();
        }
        RealEstateAnalytics.trackClaimHomeUpsellPageView();

        addFragmentToLayout(mYourHomeUpsellFragment);
    }

    private void showYourHomesList() {
        // Show the list for claimed homes
        if (mYourHomeListFragment == null) {
            mYourHomeListFragment = new YourHomesListFragment();
            mYourHomeListFragment.trackPageView();
        }
        addFragmentToLayout(mYourHomeListFragment);
    }

    /**
     * Fragments are added on top of yourhome_layout, not put in place of it, and each add is its
     * own back-stack entry named after the class. The list, upsell and search screens therefore
     * stack, and Back removes the top one. The isAdded check stops the same instance from being
     * added twice.
     */
    private void addFragmentToLayout(Fragment fragment) {
        if (fragment == null) {
            ZLog.warn("Fragment is null, cannot add fragment to layout!");
            return;
        }
        if (fragment.isAdded()) {
            ZLog.debug("Fragment is already added so no need to add the fragment");
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.add(R.id.yourhome_layout, fragment);

        // Add the transaction to backstack
        transaction.addToBackStack(fragment.getClass().getCanonicalName());

        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        int id = item.getItemId();

        // The add-more item opens the upsell above the current list so the user can search for
        // another home to claim.
        if (id == R.id.menu_add_more_claimed_homes_list) {
            showUpsell();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void onPause() {
        mActivityIsResumed = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Cookies are saved on every stop so that session state survives if the process is killed
        // while the app is in the background.
        ZillowBaseApplication.getInstance().saveCookies();
        ZLog.verbose("onStop()");
        super.onStop();
    }

    @Override
    public void onListItemClicked(final MappableItem item) {
        if (item != null) {
            ZLog.info("Launching HomeDetailsActivity to display home details for zpid=" + item);

            item.launchDetailActivity(this, false/*hasParent*/, false /*isHiddenHome*/);
        }
    }

    @Override
    public void onListCommuteTimeClicked() {

    }

    @Override
    public String getAnalyticsLabel() {
        return "Your Home";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 15 is passed again to getLastLocationOrRequestNeededPermission below, so
        // any further prompt also comes back to this case.
        switch (requestCode) {
            case 15: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, look up homes to claim near the current location
                    ZillowLocationManager locationManager = ZillowLocationManager.getInstance();
                    ZGeoPoint currLoc = locationManager.getLastLocationOrRequestNeededPermission(this,
                            15, true);
                    // Suggested homes found near the location are delivered to the location search
                    // fragment.
                    ClaimedHomesManager.getManager().retrieveSuggestedHomesToClaimByLocation(currLoc,
                            mYourHomeLocationSearchFragment);
                } else {
                    // permission denied
                    boolean shouldProvideRationale =
                            ActivityCompat.shouldShowRequestPermissionRationale(this,
                                    Manifest.permission.ACCESS_FINE_LOCATION);

                    // shouldShowRequestPermissionRationale returns false when the system will no
                    // longer prompt, for example after "don't ask again". Only in that case is the
                    // user told to change the setting.
                    if (!shouldProvideRationale) {
                        Toast.makeText(this, R.string.location_permission_update_settings,
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
            break;
            default:
            // unhandled permission.
        }
    }

    @Override
    public void launchClaimHomesByLocationSearch(boolean addToBackStack) {
        RealEstateAnalytics.trackClaimHomeUpsellFindByLocPageView();

        // Created once and reused, so returning to location search keeps the same fragment as long
        // as the back stack is not cleared.
        if (mYourHomeLocationSearchFragment == null) {
            mYourHomeLocationSearchFragment =
                    YourHomesListFragment.createInstance(
                            YourHomesListFragment.YourHomesListDisplayMode.LOCATION_SEARCH);
        }
        addFragmentToLayout(mYourHomeLocationSearchFragment);
    }

    @Override
    public void launchClaimHomesByAddressSearch() {
        RealEstateAnalytics.trackClaimHomeUpsellSearchPageView();

        if (mYourHomeAddressSearchFragment == null) {
            mYourHomeAddressSearchFragment =
                    YourHomesListFragment.createInstance(
                            YourHomesListFragment.YourHomesListDisplayMode.ADDRESS_SEARCH);
        }

        addFragmentToLayout(mYourHomeAddressSearchFragment);
    }

    /**
     * The login result comes back through onLoginEnd.
     */
    @Override
    public void signinToSeeClaimedHomes() {
        // user go to Your Home upsell page and click on see your claimed homes
        LoginManager.getInstance().launchLogin(this/*hostActivity*/,
                RegistrationReason.CLAIM_HOME, 2001);
    }

    public void onQueryTextSubmit(String queryString) {
        // Choosing the current-location entry takes the address search fragment off the screen in
        // a plain transaction and then opens location search in its place.
        if (queryString.equals(getString(R.string.search_view_current_location))) {

            // Remove the text search fragment before switching to the location search
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(mYourHomeAddressSearchFragment);
            transaction.commit();

            launchClaimHomesByLocationSearch(true /*addToBackstack*/);

        } else {
            // The query is stored as a recent search. It is sent with the last known location,
            // fetched only if permission is granted, and the results go to the address search
            // fragment.
            SuggestedSearchesManager.getInstance().addRecentYourHomeSearch(queryString);

            ZillowLocationManager lm = ZillowLocationManager.getInstance();
            ZGeoPoint mapCenter = lm.getLastLocationIfPermissionGranted();

            ClaimedHomesManager.getManager().retrieveSuggestedHomeToClaimByQueryString(
                    mapCenter, queryString, mYourHomeAddressSearchFragment);
        }
    }

    @Override
    public void onBackPressed() {
        // With one entry left, popping it would leave an empty container, so the activity finishes
        // instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {

        // Release the fragment references
        mYourHomeListFragment = null;
        // Dropping the references lets the fragments be garbage collected along with the activity.
        mYourHomeLocationSearchFragment = null;
        mYourHomeAddressSearchFragment = null;
        mYourHomeUpsellFragment = null;

        // Unregister from login and home notification results
        LoginManager.getInstance().removeListener(this);
        ClaimedHomesManager.getManager().removeListener(this);

        super.onDestroy();
    }

    private void clearAllBackStack() {
        // Pop every back stack entry and drop the fragment references
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops once for each back-stack entry counted, then forgets every fragment so the show
        // methods build new ones.
        for(int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }

        mYourHomeListFragment = null;
        mYourHomeLocationSearchFragment = null;
        mYourHomeAddressSearchFragment = null;
        mYourHomeUpsellFragment = null;
    }

    @Override
    public void onLoginEnd(final int result,
                           int requestCode, final Activity hostActivity) {
        // Every login end marks the stack for rebuilding at the next onStart.
        mClearBackStack = true;
        // The pending claim is continued only for request code 14939 with RESULT_OK. Any other
        // result, including a cancelled login, drops the pending home.
        if (requestCode == 14939 &&
                result == Activity.RESULT_OK && mPendingClaimHomeDueToRegWall != null) {
            ZLog.debug("Sumiran login done!");
            // When not resumed, onResume claims the home on return because the field is still set.
            if (mActivityIsResumed) {
                ZLog.debug("Sumiran adding confirmed claimed");
                addConfirmedClaimHome(mPendingClaimHomeDueToRegWall);
            }

            // if activity is not resumed, onResume will claim the home when the activity comes back
        } else {
            mPendingClaimHomeDueToRegWall = null;
        }
    }

    /**
     * Claim failures are logged and not shown to the user. A home that is already claimed or cannot
     * be claimed is no longer pending; otherwise it remains pending until a later claim event or
     * login end clears it.
     */
    private void addConfirmedClaimHome(MappableItem mappableItem) {
        try {
            ClaimedHomesManager.getManager().addConfirmedClaimedHome(mappableItem, this);

        } catch (UserNotLoggedInException e) {
            ZLog.error(e.getMessage());

        } catch (PropertyAlreadyClaimedException e) {
            ZLog.error(e.getMessage());
            mPendingClaimHomeDueToRegWall = null;

        } catch (PropertyCannotBeClaimedException e) {
            ZLog.error(e.getMessage());
            mPendingClaimHomeDueToRegWall = null;
        }
    }

    @Override
    public void onLogoutEnd() {
        // After logout the claimed list no longer applies, so the next onStart clears the stack.
        mClearBackStack = true;
    }

    @Override
    public void onSavedHomesAdded(List<MappableItemID> idList, SavedHomesManager.SavedHomesType savedHomesType) {
        // Only claimed-home events matter here; saved homes of other types are ignored.
        if (SavedHomesManager.SavedHomesType.CLAIMED.equals(savedHomesType)) {
            if (mActivityIsResumed) {
                // While visible the screen is rebuilt at once. An empty id list shows the upsell;
                // otherwise the list is shown.
                clearAllBackStack();

                if (idList.isEmpty()) {
                    showUpsell();

                } else {
                    showYourHomesList();

                    // Example: if the pending home has id X and idList is [X, Y], the list is
                    // shown, the details for X open, and the pending home is cleared.
                    if (mPendingClaimHomeDueToRegWall != null && idList.contains(mPendingClaimHomeDueToRegWall.getId()) ) {
                        mPendingClaimHomeDueToRegWall.launchDetailActivity(this, false/*hasParent*/, false/*isHiddenHome*/);
                        mPendingClaimHomeDueToRegWall = null;
                    }

                    // everything has been done, next time when activity become visible, claimed home list
                    // should be shown.
                    mClearBackStack = false;
                }

            } else {
                // onResume() will be called next
                mClearBackStack = true;
            }
        }
    }

    @Override
    public void onSavedHomesRemoved(List<MappableItemID> idList, SavedHomesManager.SavedHomesType savedHomesType) {
        if (SavedHomesManager.SavedHomesType.CLAIMED.equals(savedHomesType)) {
            // A removal does not redraw a visible screen; it only marks the stack to be rebuilt at
            // the next onStart.
            mClearBackStack = true;
        }
    }

    @Override
    public void onSavedHomesServerRequestStart(SavedHomesManager.SavedHomesType savedHomesType) {

    }

    @Override
    public void onSavedHomesReady(final MappableItemContainer savedHomes, SavedHomesManager.SavedHomesType savedHomesType) {

    }

    @Override
    public void onSavedHomesError(SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action, int errorCode) {

    }

    /**
     * Passing null cancels any pending claim.
     */
    public void setPendingClaimHomeDueToRegWall(MappableItem item) {
        mPendingClaimHomeDueToRegWall = item;
    }
}
