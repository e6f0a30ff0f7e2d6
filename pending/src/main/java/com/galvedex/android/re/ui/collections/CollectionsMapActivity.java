/*
 * Shows the current collection's homes on the map screen inherited from RealEstateMapActivity,
 * with its search features turned off. onCreate disables the base map's summary and map-move
 * updates, hides two filter-save buttons, makes the third one close the screen, registers with the
 * shared CollectionsManager and copies the manager's name into the title. Once the map has loaded,
 * onMapLoaded asks the manager for homes and hides several map controls. The ready callback then
 * rebuilds the map overlay and refreshes the list fragment from the result. onDestroy unregisters
 * from the singleton manager, and the title is reapplied to the action bar on start and after
 * back.
 */
package com.galvedex.android.re.ui.collections;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZLog;

/**
 * Collection Homes Map Activity.
 */
public class CollectionsMapActivity extends RealEstateMapActivity implements CollectionsManager.CollectionHomesListener {

    private CollectionsManager mCollectionsManager;

    /**
     * A null activity is ignored. CollectionsActivity calls this from its button bar.
     */
    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, CollectionsMapActivity.class));
    }

    @Override
    protected void onDestroy() {
        // mCollectionsManager is assigned in onCreate. Removing the listener keeps the long-lived
        // manager from calling into this destroyed screen.
        mCollectionsManager.removeCollectionHomesListener(this);
        if (mListFragment != null) {
            mListFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        mCollectionsManager = CollectionsManager.getInstance();

        // Both switches are off on this screen, so the homes shown arrive through
        // onCollectionHomesReady instead.
        mMapFragment.setFilterSummaryUpdateEnabled(false);
        mMapFragment.setHomeUpdateOnMapMove(false);

        // mFilterSaveActions may be absent. When it is present, only the third button stays in
        // use, and it finishes the activity.
        if (mFilterSaveActions != null) {
            mFilterSaveActions.setButton1Visibility(false);
            mFilterSaveActions.setButton2Visibility(false);
            mFilterSaveActions.setButton3OnClickListener(v -> CollectionsMapActivity.this.finish());
        }

        // Registration happens here, before the map has loaded, so the listener is already in
        // place when onMapLoaded starts the request.
        mCollectionsManager.addCollectionHomesListener(this);

        String title = mCollectionsManager.getName();
        if (title != null) {
            setTitle(title);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Without an action bar nothing is set. Otherwise the title set in onCreate from the
        // manager's name is shown.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(getTitle());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ZLog.verbose("onOptionsItemSelected");
        // The toolbar's home/up button is routed through onBackPressed, so it also gets the title
        // restore below.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onMapLoaded() {
        // This calls getHomesData rather than requestCollectionHomesData, so the manager's
        // previously built container is not cleared before the request.
        mCollectionsManager.getHomesData();
        mMapFragment.showHomesMapToolbar(false);
        mMapFragment.setMyLocation(false);
        mMapFragment.setShowViewedState(false);
        mMapFragment.showMapViewLayersButton(false);
        mMapFragment.showMapViewDrawButton(false);

        super.onMapLoaded();

        // Neighborhood boundaries are requested only when the manager holds a region id other than
        // -1.
        if (mCollectionsManager.getRegionId() != -1 && mMapFragment != null) {
            mMapFragment.setupNeighborhoodBoundaries(mCollectionsManager.getRegionId());
        }
    }

    @Override
    public void setupCollections() {
        return; // Collections tiles are not shown in the collections view
    }

    @Override
    public void onCollectionHomesStart() {
        if (mListFragment != null) {
            mListFragment.showProgressBar(true);
        }
    }

    @Override
    public void onCollectionHomesReady(MappableItemContainer mappableItems) {
        if (mListFragment != null) {
            mListFragment.showProgressBar(false);
        }
        // The overlay is touched only while the map fragment is attached. A null result is swapped
        // for an empty container there, so both overlay and list get empty items; when the
        // fragment is not attached, the list receives the null as is.
        if (mMapFragment != null && mMapFragment.isAdded()) {
            if (mappableItems == null) {
                mappableItems = new MappableItemContainer();
            }
            boolean memoryMode = true;
            boolean suppressCurrentMarker = true;
            // The updater is built from the new items together with the items the map fragment
            // already holds.
            MappableItemOverlayUpdater overlayUpdater = new MappableItemOverlayUpdater.Builder(
                    mappableItems, mMapFragment.getMappableItems(), memoryMode)
                    .suppressCurrentMarker(suppressCurrentMarker)
                    .build();
            updateMappableItemsOverlay(overlayUpdater);
        }

        if (mListFragment != null) {
            mListFragment.updateHomes(mappableItems);
        }
    }

    @Override
    public void onCollectionHomesError(int errorCode) {
        // An error only stops the progress indicator; the overlay and the list keep their previous
        // content.
        if (mListFragment != null) {
            mListFragment.showProgressBar(false);
        }
    }

    @Override
    public void onPicassoDrawn(ZGeoClipRegion clipRegion) {
        // no-op for collections
    }

    @Override
    public void onBackPressed() {
        // The base class handles back first, then reconfigureViews puts the activity title back on
        // the action bar.
        super.onBackPressed();
        reconfigureViews();
    }

    private void reconfigureViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getTitle());
        }
    }

    @Override
    public boolean isToolbarAsActionBar() {
        return true;
    }
}
