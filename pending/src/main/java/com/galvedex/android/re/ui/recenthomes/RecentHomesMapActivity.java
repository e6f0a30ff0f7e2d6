/*
 * Shows the user's recently viewed homes on a map and in a list. It reuses the real-estate map
 * screen but turns off its filter summary, its new searches on map move and most of its map
 * controls. Data comes from RecentHomesManager: the activity registers as its listener in onCreate
 * and asks it for data on resume, when the list is shown, or when a saved-home change of another
 * type arrives. onSavedHomesReady then pushes results of the manager's type into the list fragment
 * and the map overlay. Two flags, cleared by the first map load and the first matching result,
 * decide the flag handed to the overlay updater.
 */
package com.galvedex.android.re.ui.recenthomes;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZLog;

import java.util.List;

public class RecentHomesMapActivity extends RealEstateMapActivity
{
    public static final String CONFIGURE_DRAWER = RecentHomesMapActivity.class.getCanonicalName() + ".configure.drawer";

    /**
     * Shared manager from RecentHomesManager.getManager(), assigned in onCreate; onStart, every
     * refresh and onDestroy dereference it, so none of them may run before onCreate.
     */
    private RecentHomesManager mRecentHomesManager;
    /**
     * True until onMapLoaded runs; while true, every overlay update in onSavedHomesReady passes
     * true to the updater builder.
     */
    private boolean mUpdateOnStart = true;
    /**
     * True until the first onSavedHomesReady for the recent-homes type, so the first result always
     * passes true to the updater builder, even after the map has loaded.
     */
    private boolean mUpdateAfterGettingRecentHomes = true;

    /**
     * Does nothing for a null activity; otherwise starts this screen with a plain intent that
     * carries no extras.
     */
    public static void launch(@Nullable Activity activity)
    {
        if (activity == null)
        {
            return;
        }

        final Intent intent = new Intent(activity, RecentHomesMapActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        ZLog.logMethodName();
        super.onCreate(savedInstanceState);

        // Must be assigned before addListener below and before onStart, which reads the sort order
        // from it.
        mRecentHomesManager = RecentHomesManager.getManager();
        // The map shows only the recent homes, so the filter summary and the reload of homes on
        // map move from the base map screen are switched off.
        mMapFragment.setFilterSummaryUpdateEnabled(false);
        mMapFragment.setHomeUpdateOnMapMove(false);
        // The save-actions bar may be absent; when present, only its third button stays, and it
        // closes the screen.
        if (mFilterSaveActions != null)
        {
            mFilterSaveActions.setButton1Visibility(false);
            mFilterSaveActions.setButton2Visibility(false);
            mFilterSaveActions.setButton3OnClickListener(view -> finish());
        }

        // Paired with removeListener in onDestroy; between the two, manager callbacks such as
        // onSavedHomesReady reach this activity.
        mRecentHomesManager.addListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item)
    {
        ZLog.verbose("onOptionsItemSelected()");

        // The toolbar's home button closes the screen; every other item goes to the base class.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void addSavedHomesListener()
    {
        // Saved-home changes arrive from the favorite-home manager; onSavedHomesAdded and
        // onSavedHomesRemoved then route them by type.
        ZillowBaseApplication.getInstance().getFavoriteHomeManager().addListener(this);
    }

    @Override
    protected void removeSavedHomesListener()
    {
        ZillowBaseApplication.getInstance().getFavoriteHomeManager().removeListener(this);
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        if (mListFragment != null)
        {
            // An empty list shows the recent-homes instructions, and the list's sort order is read
            // from the manager on each start.
            mListFragment.setEmptyListProperties(getString(R.string.recent_homes_instructions_title), getString(R.string.recent_homes_instructions_text));
            mListFragment.setSortOrder(mRecentHomesManager.getRecentHomesSortOrder());
        }
        // Sets the up-arrow indicator; reconfigureViews later replaces it with the drawer logo
        // when the list is shown or the configuration changes.
        setupActionBarWithDrawer(true);

        REUILibraryApplication.getInstance().getREUIAnalytics().trackRecentlyViewedHomesMapPageView();
    }

    @Override
    public void setupCollections()
    {
        //Methods intentional left empty
    }

    protected void setupActionBarWithDrawer(boolean showTitle)
    {
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null)
        {
            actionBar.setDisplayShowTitleEnabled(showTitle);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_up_blue);
        }
    }

    @Override
    public void onMapLoaded()
    {
        // Controls are hidden before the base class finishes map setup. Clearing mUpdateOnStart
        // means later results force the updater flag only while mUpdateAfterGettingRecentHomes is
        // still true.
        mMapFragment.showHomesMapToolbar(false);
        mMapFragment.setMyLocation(false);
        mMapFragment.setShowViewedState(false);
        mMapFragment.showMapViewLayersButton(false);
        mMapFragment.showMapViewDrawButton(false);

        mUpdateOnStart = false;

        super.onMapLoaded();
    }

    public void updateRecentHomes()
    {
        // Only starts a request; results are handled in onSavedHomesReady, which this activity
        // receives as a registered listener of the manager.
        mRecentHomesManager.requestSavedHomesData();
    }

    @Override
    public void onConfigurationChanged(@Nullable final Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Reapplies the title and drawer-logo indicator when the activity handles a configuration
        // change itself.
        reconfigureViews();
    }

    @Override
    public void onShowList()
    {
        super.onShowList();
        // Switching to the list reloads the recent homes first, then resets the title bar.
        updateRecentHomes();
        reconfigureViews();
    }
    @Override
    public void onHomesUpdateEnd(int numHomes, boolean isError)
    {
        //Methods intentional left empty
    }

    @Override
    protected void showMappableItemDetails(@NonNull final MappableItem mappableItem, @NonNull final MapDisplayOptionsForHomeData displayOptionsForHomeData)
    {
        super.showMappableItemDetails(mappableItem, displayOptionsForHomeData);

        // Only home items record a detail-click event; other mappable items open their details
        // without it.
        if (mappableItem instanceof HomeMapItem)
        {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackRecentlyViewedHomesHDPClick(MappableItemUtil.getAnalyticsPageName(mappableItem));
        }
    }

    private void reconfigureViews()
    {
        // resetTitleBar dereferences the action bar without its own check, so it is reached only
        // through this null test.
        if (getSupportActionBar() != null)
        {
            resetTitleBar();
        }
    }

    private void resetTitleBar()
    {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.recent_homes_activity_label);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_drawer_zlogo);
    }

    @Override
    public String getAnalyticsLabel()
    {
        return "RecentlyViewed";
    }

    @Override
    public boolean isToolbarAsActionBar()
    {
        return true;
    }

    @Override
   public void onPicassoDrawn(@NonNull ZGeoClipRegion boundedRegion)
    {
        //Methods intentional left empty
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // RELEVANCE is a shared enum constant, so this hides that sort choice everywhere while
        // this screen is resumed; onPause makes it selectable again. The recent homes are reloaded
        // on every resume.
        ServerSortOrder.RELEVANCE.setIsSelectable(false);
        updateRecentHomes();
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        ServerSortOrder.RELEVANCE.setIsSelectable(true);
    }

    @Override
    public void onSavedHomesAdded(@NonNull final List<? extends MappableItemID> mappableItemIds, @NonNull SaveHomeManagerInterface.SavedHomesType savedHomesType, @NonNull final SaveHomeManagerInterface.SavedHomeAction savedHomeAction)
    {
        // Additions of the favorite manager's own type go to the base class handling; any other
        // type triggers a full reload of the recent homes.
        if (savedHomesType.equals(ZillowBaseApplication.getInstance().getFavoriteHomeManager().getSavedHomesType())) {
            super.onSavedHomesAdded(mappableItemIds, savedHomesType, savedHomeAction);
        } else {
            updateRecentHomes();
        }
    }

    @Override
    public void onSavedHomesRemoved(@NonNull List<? extends MappableItemID> mappableItemIds, @NonNull final SaveHomeManagerInterface.SavedHomesType savedHomesType, @NonNull final SaveHomeManagerInterface.SavedHomeAction savedHomeAction)
    {
        // Favorite removals only redraw the icon of each affected item, one call per id, so an
        // empty list does nothing. Any other type reloads the recent homes.
        if (SaveHomeManagerInterface.SavedHomesType.FAVORITE.equals(savedHomesType)) {
            for (MappableItemID id : mappableItemIds) {
                updateMappableItemIcon(id);
            }
        } else {
            updateRecentHomes();
        }
    }

    @Override
    public void onSavedHomesServerRequestStart(@NonNull SaveHomeManagerInterface.SavedHomesType savedHomesType)
    {
        //Methods intentional left empty
    }

    @Override
    public void onDestroy()
    {
        ZLog.logMethodName();

        super.onDestroy();

        // Unregisters after the base teardown, matching the addListener in onCreate.
        mRecentHomesManager.removeListener(this);
    }

    @Override
    public void onServerSortOrderChanged()
    {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackRecentlyViewedHomesSort();
    }

    @Override
    public void onSavedHomesReady(MappableItemContainer result, @NonNull SaveHomeManagerInterface.SavedHomesType savedHomesType)
    {
        // Results for other saved-home types are ignored entirely, including the flag reset at the
        // end.
        if (RecentHomesManager.getManager().getSavedHomesType().equals(savedHomesType))
        {
            if (mListFragment != null)
            {
                mListFragment.updateHomes(result);
            }

            // The overlay is touched only once the map fragment is attached, while the list
            // fragment above receives the result as given, possibly null.
            if (mMapFragment != null && mMapFragment.isAdded())
            {
                // with no recent homes, update the overlay from an empty container
                if (result == null)
                {
                    result = new MappableItemContainer();
                }

                // Example: the first matching result after creation passes true because
                // mUpdateAfterGettingRecentHomes is still true; a later result passes true only if
                // onMapLoaded has not yet run, otherwise false.
                MappableItemOverlayUpdater updater = new MappableItemOverlayUpdater.Builder(result, mMapFragment.getMappableItems(), mUpdateAfterGettingRecentHomes || mUpdateOnStart)
                                                         .suppressCurrentMarker(true)
                                                         .build();
                updateMappableItemsOverlay(updater);
            }
            // Cleared even when the map fragment is not attached yet, so after the first matching
            // result only mUpdateOnStart can make the updater flag true.
            mUpdateAfterGettingRecentHomes = false;
        }
    }

}
