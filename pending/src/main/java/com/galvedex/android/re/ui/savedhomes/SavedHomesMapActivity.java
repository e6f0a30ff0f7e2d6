/*
 * Shows the user's saved (favorite) homes on a map plus a companion list, driven by the
 * favorite-home manager instead of by map movement. onCreate reads the launch extras, turns off
 * filter-summary updates and reloads on pan or zoom, and registers this activity with the manager.
 * onMapLoaded hides the map controls, requests the saved-home data and can open one home's
 * details. The manager's ready callback goes through updateSavedHomes, which pushes the items to
 * both the map overlay and the list fragment, while add and remove callbacks just re-request the
 * whole set. Two boolean flags decide whether a result recenters the map, and the listener is
 * removed again in onDestroy.
 */
package com.galvedex.android.re.ui.savedhomes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomesListActionMode;
import com.galvedex.android.re.ui.homesmapscreen.HomeInfoRetriever;
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

import java.util.List;

/**
 * Activity for displaying favorites on a map
 */
public class SavedHomesMapActivity extends RealEstateMapActivity implements HomesListActionMode.HomesListActionModeListener,
                                                                            SaveSearchManagerInterface.MarkSavedSearchNotificationReadCallback {

    /**
     * Intent extra holding an int home id; onCreate reads it with a default of -1, which means no
     * home is opened once the map loads.
     */
    public static final String INTENT_EXTRA_ZPID = SavedHomesMapActivity.class.getCanonicalName() + ".home.zpid";
    /**
     * Boolean extra that is passed to setShowBal on the display options used when the home from
     * INTENT_EXTRA_ZPID is opened.
     */
    public static final String INTENT_EXTRA_SHOW_BAL = SavedHomesMapActivity.class.getCanonicalName() + ".show.bal";
    /**
     * When true, onCreate asks the favorite manager for one refresh of the favorites.
     */
    public static final String INTENT_EXTRA_REFRESH_HOMES = SavedHomesMapActivity.class.getCanonicalName() + ".refresh.homes";

    /**
     * Set in onCreate from the application object; onStart compares it by reference with the
     * application's favorite manager to pick the favorite or hidden page-view event.
     */
    private FavoriteHomeManagerInterface mSavedHomesManager;

    // Keeps track of whether update should happen the 1st time we add our favorites to the overlay on updateSavedHomes
    private boolean mUpdateOnStart = true;

    /**
     * Both update flags only ever go from true to false, so only the first result set after launch
     * has the overlay builder and delayedMoveToLocation told to update; later refreshes after adds
     * or removes keep the current map view.
     */
    private boolean mUpdateAfterGettingSavedHomes = true;

    /**
     * Value -1 means there is nothing to open; onMapLoaded resets it to -1 after the request so a
     * later map load does not open the same home again.
     */
    public int mHomeToLaunchZpid = -1;
    public boolean mShowBal = false;

    /**
     * Copied from the intent and cleared once the refresh has been requested.
     */
    private boolean mRefreshSavedHomes = false;

    /**
     * A null activity is ignored; the stored favorites sort order is removed before starting so an
     * earlier local ordering is not carried into the new screen.
     */
    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, SavedHomesMapActivity.class);

        PreferenceUtil.removePrefKey(R.string.pref_key_favorites_local_sort_order);

        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);

        mSavedHomesManager = mZillowApp.getFavoriteHomeManager();

        mHomeToLaunchZpid = getIntent().getIntExtra(INTENT_EXTRA_ZPID, -1);
        mShowBal = getIntent().getBooleanExtra(INTENT_EXTRA_SHOW_BAL, false);
        mRefreshSavedHomes = getIntent().getBooleanExtra(INTENT_EXTRA_REFRESH_HOMES, false);

        // No need to update the map filter summary since we explicitly update the number of favorites
        // after the results are parsed
        mMapFragment.setFilterSummaryUpdateEnabled(false);

        // Don't want to reload Homes in response to any user map panning/zooming
        mMapFragment.setHomeUpdateOnMapMove(false);

        if (mListFragment != null) {
            configureEmptyListMessage();
        }

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        if (mFilterSaveActions != null) {
            configureBottomBar(mFilterSaveActions);
        }

        // Registration happens only here because addSavedHomesListener is overridden to do
        // nothing; it is paired with removeListener in onDestroy.
        mSavedHomesManager.addListener(this);

        if (mRefreshSavedHomes) {
            // The refresh is requested with a null callback, so its result is only seen through
            // the listener callbacks.
            mZillowApp.getFavoriteHomeManager().updateFavoriteHomes(null);
            mRefreshSavedHomes = false;
        }

        ZillowBaseApplication.getInstance().getAnalytics().sendGAEventFromIntent(getIntent());
        // The result comes back through savedSearchNotificationMarkRead, which ignores it.
        SavedSearchManager.getInstance().markFavoriteNotificationsRead(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        reconfigureViews();
    }

    private void configureBottomBar(CustomButtonBar bar) {
        ZLog.logMethodName();

        bar.setButton2Visibility(false);
        bar.setButton1Visibility(false);

        bar.setButton3OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZLog.debug("saved homes map onclick");
                finish();
            }
        });
    }

    private void configureEmptyListMessage() {
        if (mListFragment != null) {
            mListFragment.setEmptyListProperties(
                    this.getString(R.string.favorite_homes_instructions_title),
                    this.getString(R.string.favorite_homes_instructions_text));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Reference check: with any other manager instance the page is tracked as the hidden-homes
        // map.
        if (mSavedHomesManager == mZillowApp.getFavoriteHomeManager()) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesMapPageView();
        } else {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackHiddenHomesMapPageView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // If user logged out at any point, prompt them to log back in
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            // Runs on every fragment resume, so logging out elsewhere and coming back brings up
            // the login flow with the save-home reason.
            LoginManager.getInstance().reLogin(this, RegistrationReason.SAVE_HOME);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When request code 13670 or 13671 returns and the user is now logged in, the saved homes
        // are requested again so the screen reflects the account.
        if ((requestCode == 13670
                || requestCode == 13671)
                && LoginManager.getInstance().isUserLoggedIn()) {
            mSavedHomesManager.requestSavedHomesData();
        }

        // For request code 163 the soft keyboard is hidden using the decor view's window token; a
        // missing input service is skipped.
        if (requestCode == 163) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    @Override
    public void onMapLoaded() {
        // Hide the map toolbar and map buttons
        mMapFragment.showHomesMapToolbar(false);
        mMapFragment.setMyLocation(false);
        mMapFragment.setShowViewedState(false);
        mMapFragment.showMapViewLayersButton(false);
        mMapFragment.showMapViewDrawButton(false);

        // The map toolbar, my-location, viewed state and the layer and draw buttons are turned off
        // before the base class finishes its map setup.
        super.onMapLoaded();

        // Saved homes are requested only once the map exists, so the ready callback always has a
        // map to draw the overlay on.
        mSavedHomesManager.requestSavedHomesData();

        mUpdateOnStart = false;

        if (mHomeToLaunchZpid != -1) {
            // The home is opened as if from a deep link, and mShowBal comes from the launch
            // intent.
            MapDisplayOptionsForHomeData mapDisplayOptions = new MapDisplayOptionsForHomeData(this).setFromDeepLink(true).setShowBal(mShowBal);
            HomeInfoRetriever.getInstance().getHomeData(mHomeToLaunchZpid, mapDisplayOptions, this);
            mHomeToLaunchZpid = -1;
        }
    }

    /**
     * The map overlay and camera are updated only while the map fragment is attached; the list
     * fragment is updated regardless. A null container still goes to the overlay builder, but the
     * camera move is skipped.
     */
    public void updateSavedHomes(MappableItemContainer allMappable) {

        if (mMapFragment != null && mMapFragment.isAdded()) {

            MappableItemOverlayUpdater markerUpdateDataRequest = new MappableItemOverlayUpdater.Builder(allMappable,
                    mMapFragment.getMappableItems(),
                    mUpdateAfterGettingSavedHomes || mUpdateOnStart)
                    .suppressCurrentMarker(true) //don't update current marker in saved homes screen
                    .build();
            updateMappableItemsOverlay(markerUpdateDataRequest);


            if (allMappable != null) {
                mMapFragment.delayedMoveToLocation(allMappable.getBoundary(), mUpdateAfterGettingSavedHomes || mUpdateOnStart);
            }
        }


        if (mListFragment != null) {
            mListFragment.updateHomes(allMappable);
        }
    }

    @Override
    public void onSavedHomesAdded(final List<? extends MappableItemID> itemIds,
                                  final SaveHomeManagerInterface.SavedHomesType type,
                                  final SaveHomeManagerInterface.SavedHomeAction action) {
        // Request an updated list of homes after something is added
        mSavedHomesManager.requestSavedHomesData();
    }

    @Override
    public void onSavedHomesRemoved(final List<? extends MappableItemID> itemIds,
                                    final SaveHomeManagerInterface.SavedHomesType type,
                                    final SaveHomeManagerInterface.SavedHomeAction action) {
        // Request an updated list of homes after something is removed
        mSavedHomesManager.requestSavedHomesData();
    }

    @Override
    public void onSavedHomesServerRequestStart(final SaveHomeManagerInterface.SavedHomesType type) {
    }

    @Override
    public void onSavedHomesReady(final MappableItemContainer allMappableItem,
                                  final SaveHomeManagerInterface.SavedHomesType type) {
        // The flag is cleared after the update, so this first result set is the only one that
        // recenters the map.
        updateSavedHomes(allMappableItem);

        mUpdateAfterGettingSavedHomes = false;
    }

    @Override
    protected void addSavedHomesListener() {
        // Do nothing here; we add saved homes listener later on in onCreate()
    }

    @Override
    protected void removeSavedHomesListener() {
        // Do nothing here; we have a separate flow for listening to saved home events in this Activity
    }

    @Override
    public void onHomesUpdateEnd(int resultCount, boolean hasMore) {
        // We don't need to register saved home count; at this point we already know the number of saved homes
    }

    @Override
    public boolean isToolbarAsActionBar() {
        return true;
    }

    @Override
    public void setupCollections() {
        //Don't allow collections here
    }

    @Override
    public void onActionModeDestroyed() {
        // Ends multi-select in the list and brings the bottom bar back, since showBottomBar can
        // hide it.
        mListFragment.disableMultiSelect();

        showBottomBar(true);
    }

    @Override
    public void onServerSortOrderChanged() {

    }

    @Override
    public void onPicassoDrawn(ZGeoClipRegion region) {

    }


    @Override
    public void onDestroy() {
        ZLog.verbose("onDestroy");

        // Remove our listener
        mSavedHomesManager.removeListener(this);

        super.onDestroy();
    }

    @Override
    public void onShowList() {
        super.onShowList();
        // After the base class handles the event, the title, up indicator and bottom-bar buttons
        // are set again for this screen.
        reconfigureViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        reconfigureViews();
    }

    /**
     * Sets the saved-homes title and up indicator, hides button 1 and shows button 3, which
     * configureBottomBar wired to finish the activity; nothing changes when there is no action
     * bar.
     */
    private void reconfigureViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.saved_homes_map_activity_label);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_drawer_zlogo);
            mFilterSaveActions.setButton1Visibility(false);
            mFilterSaveActions.setButton3Visibility(true);
        }
    }

    /**
     * Hides with GONE so the bar takes no layout space; null-safe when the bar does not exist.
     */
    private void showBottomBar(boolean isVisible) {
        if (mFilterSaveActions != null) {
            mFilterSaveActions.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }
    @Override
    public void savedSearchNotificationMarkRead(final String notificationId, final boolean success) {

    }
}
