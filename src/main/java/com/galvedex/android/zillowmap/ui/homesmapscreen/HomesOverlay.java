package com.galvedex.android.zillowmap.ui.homesmapscreen;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.data.MultipleHomeInfo;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.HomeFormatContainer;
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListSortOrder;
import com.galvedex.android.zillowmap.util.ZLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Lists homes as map items, joining homes that share a group hash id into one building pin.
 */
public class HomesOverlay extends ItemizedOverlay<HomesOverlayItem> implements ItemizedOverlay.OnFocusChangeListener
{
    protected HomeFormatContainer mHomes;
    protected Integer[] mHomeIds;

    protected MapView mMapView;
    protected HomesMapView.MapEventListener mMapEventListener;

    /*----------------------------------------------------------------------
     * Core stuff
     *----------------------------------------------------------------------
     */

    /**
     * Creates a new HomesOverlay containing the specified homes.
     *
     * @param homes the homes to be shown on this overlay.
     */
    public HomesOverlay(HomeFormatContainer homes, HomesListSortOrder sortOrder, boolean processGroups, MapView mapView, Drawable marker)
    {
        // boundCenter puts the marker centered on each point.
        super(boundCenter(marker));

        // In case this function has to create its own home container, we track it separately from the original.
        HomeFormatContainer homeInfoToStore = homes;

        // If you want to group, check if you have homes, still. If you have no homes, you have no groups.
        if (processGroups && homes != null && homes.getHomeCount() > 0)
        {
            // A new container is built, so the caller's container is never changed by grouping.
            homeInfoToStore = new HomeFormatContainer(mapView.getContext());

            // Will hold buildings, associated by group hash id.
            Map<String, MultipleHomeInfo> buildings = new HashMap<String, MultipleHomeInfo>();

            // If processing groups is enabled, the new home container will be created. Build it here.
            for (HomeInfo homeInfo : homes)
            {
                // Does it have a hash id?
                if (homeInfo.hasGrouping())
                {
                    MultipleHomeInfo building = buildings.get(homeInfo.getGroupHashId());
                    // Building does not exist, create it.
                    if (building == null)
                    {
                        building = new MultipleHomeInfo(homeInfo);
                        buildings.put(homeInfo.getGroupHashId(), building);
                        // The building is added when first seen, so each group takes the position
                        // of its first home in iteration order.
                        homeInfoToStore.addHome(building);
                    }
                    // Building exists, add the new home to it.
                    else
                        building.addHomeToLocation(homeInfo);
                }
                // No grouping hash id, the home gets its own pin on the map.
                else
                    homeInfoToStore.addHome(homeInfo);
            }// New home container is built
        }// We have processed the groups and we have a new home container.

        // Without grouping, or with no homes, the caller's container is kept as it is.
        mHomes = homeInfoToStore;

        mMapView = mapView;

        // Use the sort order to create an array of the home ids, so that items can be looked up by index
        if (sortOrder != null)
            mHomeIds = mHomes.getSortedZpidArray(sortOrder.getComparator());
        else
            mHomeIds = mHomes.getZpidArraySortedByLatitude();

        setOnFocusChangeListener(this);
        // Must come after mHomes and mHomeIds are set, because populate calls size and createItem.
        populate();
    }

    /**
     * Cleans up the overlay to free memory. The overlay object will no longer be valid if this methods is called, so call it only when
     * no more interaction with the overlay will take place.
     */
    public void cleanup()
    {
        // The check on mHomes makes a second call do nothing.
        if (mHomes != null)
        {
            // Clean up the list of all the homes the overlay has gotten loaded
            mHomes.cleanup();
            mHomes = null;
            mHomeIds = null;

            // Clean up leftover references, even if it might not help with reference counting.
            mMapView = null;

            mMapEventListener = null;
        }
    }

    /**
     * Sets an event listener for the events in this overlay.
     *
     * @param listener to notify of events
     */
    public void setMapEventListener(HomesMapView.MapEventListener listener)
    {
        mMapEventListener = listener;
    }

    /*----------------------------------------------------------------------
     * ItemizedOverlay overrides
     *----------------------------------------------------------------------
     */

    @Override
    protected HomesOverlayItem createItem(int i)
    {
        // Index i is a position in mHomeIds, the sorted zpid array, not in the container.
        HomeFormat home = mHomes.getHome(mHomeIds[i]);
        HomesOverlayItem item = new HomesOverlayItem(home);
        return item;
    }

    @Override
    public int size()
    {
        // Assumes the home count matches the length of mHomeIds.
        return mHomes.getHomeCount();
    }

    /*----------------------------------------------------------------------
     * ItemizedOverlay.OnFocusChangeListener implementation
     *----------------------------------------------------------------------
     */
    @Override
    public void onFocusChanged(ItemizedOverlay overlay, OverlayItem newFocus)
    {
        ZLog.info("onFocusChanged() called with item:" + newFocus);
        if (newFocus == null) {
            // No new focus? notify listener that we have no current home
            if (mMapEventListener != null) {
                // call listener from main UI thread (possible that items are changing the focus on some background thread)
                mMapView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again inside the runnable because cleanup may clear the listener
                        // before the post runs.
                        if (mMapEventListener != null) {
                            mMapEventListener.onHomeSelected(null);
                        }
                    }
                });
            }

        } else {
            // We have a current home, notify the listener
            if (mMapEventListener != null) {
                final HomesOverlayItem item = (HomesOverlayItem) newFocus;
                final HomeFormat home = item.getHome();

                // call listener from main UI thread (possible that items are changing the focus on some background thread)
                mMapView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mMapEventListener != null) {
                            mMapEventListener.onHomeSelected(home);
                        }
                    }
                });
            }
        }
    }

    /*----------------------------------------------------------------------
     * Drawing methods
     *----------------------------------------------------------------------
     */
    /**
     * Draw itemized overlay without shadow layer.
     *
     * @see com.google.android.maps.ItemizedOverlay#draw(android.graphics.Canvas, com.google.android.maps.MapView, boolean, long)
     */
    @Override
    public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when)
    {
        // Always passes false for shadow, so no shadow is drawn.
        return super.draw(canvas, mapView, false, when);
    }

    /**
     * Draw itemized overlay without shadow layer.
     *
     * @see com.google.android.maps.ItemizedOverlay#draw(android.graphics.Canvas, com.google.android.maps.MapView, boolean)
     */
    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow)
    {
        super.draw(canvas, mapView, false);
    }

    /**
     * Gives other components access to the protected boundCenter method.
     *
     * @param balloon to be bound at its center
     */
    public static Drawable doBoundCenter(Drawable balloon)
    {
        return ItemizedOverlay.boundCenter(balloon);
    }

    /**
     * Gives other components access to the protected boundCenterBottom method.
     *
     * @param balloon to be bound at its bottom center
     */
    public static Drawable doBoundCenterBottom(Drawable balloon)
    {
        return ItemizedOverlay.boundCenterBottom(balloon);
    }
}
