package com.galvedex.android.maps.amazon;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Debug;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.amazon.geo.mapsv2.AmazonMap;
import com.amazon.geo.mapsv2.AmazonMapOptions;
import com.amazon.geo.mapsv2.CameraUpdate;
import com.amazon.geo.mapsv2.CameraUpdateFactory;
import com.amazon.geo.mapsv2.MapView;
import com.amazon.geo.mapsv2.MapsInitializer;
import com.amazon.geo.mapsv2.OnMapReadyCallback;
import com.amazon.geo.mapsv2.Projection;
import com.amazon.geo.mapsv2.UiSettings;
import com.amazon.geo.mapsv2.model.CameraPosition;
import com.amazon.geo.mapsv2.model.LatLng;
import com.amazon.geo.mapsv2.model.LatLngBounds;
import com.amazon.geo.mapsv2.model.Marker;
import com.amazon.geo.mapsv2.model.MarkerOptions;
import com.amazon.geo.mapsv2.model.PolygonOptions;
import com.amazon.geo.mapsv2.model.VisibleRegion;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileProvider;
import com.galvedex.android.analytics.ZillowPerfManager;
import com.galvedex.android.analytics.ZillowPerfMetric;
import com.galvedex.android.maps.MapHelper;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.maps.R;
import com.galvedex.android.ui.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoPolygon;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * MapViewAdapter implementation backed by an Amazon Maps MapView.
 */
public class AmazonMapV2View extends MapView implements AmazonMap.OnCameraChangeListener,
        AmazonMap.OnMapClickListener,
        AmazonMap.OnMarkerClickListener,
        OnMapReadyCallback,
        MapViewAdapter,
        AmazonMarkerOptionsCreateTask.AmazonMarkerOptionsCreateTaskListener {

    private boolean mEnableMyLocationOnResume = false;
    private long mLastTouchTime = 0;

    private int mAutoSatelliteZoomLevel = 0;
    private boolean mShowViewedState = false;
    private boolean mEnableMyLocationOnWindowHasFocus = false;

    private static double US_LAT = 39.0;
    private static double US_LONG = -95.0;

    private AmazonMap mAmazonMap;

    private MappableItemContainer mMappableItems;
    private MappableItemContainer mRemovedMappableItems;
    private HashMap<com.amazon.geo.mapsv2.model.Marker, MappableItem> mMarkerToMappableItem;
    private HashMap<MappableItem, com.amazon.geo.mapsv2.model.Marker> mMappableItemToMarker;
    private com.amazon.geo.mapsv2.model.Marker mCurrentSelectedMarker;
    private AmazonMarkerOptionsCreateTask mGenerateHomeMarkersTask;
    private boolean mUseMapMarkerLabels = true;

    // rect lines
    private static int mMapRectBorder = 0;
    private static int mCompassPadding = 0;

    // Clip region for Picasso map
    private com.amazon.geo.mapsv2.model.Polygon mPicassoPolygonOverlay;
    private ZGeoClipRegion mClipRegion;
    private ArrayList<List<LatLng>> mPicassoPolygonHoles;

    /** False while the next camera change comes from our own camera update; a change while true counts as a user touch */
    private boolean mNextCameraChangeIsManual;

    private Set<MapDataUpdateListener> mMapDataUpdateListeners = new HashSet<MapDataUpdateListener>();

    public AmazonMapV2View(Context context) {
        super(context);
        initMap();
    }

    public AmazonMapV2View(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initMap();
    }

    public AmazonMapV2View(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        initMap();
    }
    
    public AmazonMapV2View(Context context, AmazonMapOptions options) {
        super(context, options);
        initMap();
    }
    
    public void initMap() {
        getMapAsync(this);
    }

    @Override
    public void onMapReady(AmazonMap amazonMap) {
        ZLog.verbose("onMapReady");
        mAmazonMap = amazonMap;
        MapsInitializer.initialize(this.getContext());

        Context context = getContext();

        // first time initializations
        if (mMapRectBorder == 0) {
            mMapRectBorder = DisplayUtilities.dipsToPixels(context, 10);
            mCompassPadding = DisplayUtilities.dipsToPixels(context, 112);
        }

        // initialize map: hide the my location button and the zoom controls
        UiSettings settings = mAmazonMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        settings.setZoomControlsEnabled(false);

        // Top padding for the compass
        mAmazonMap.setPadding(0, mCompassPadding, 0, 0);
        mAmazonMap.setIndoorEnabled(false);
        mAmazonMap.setOnMarkerClickListener(this);
        mAmazonMap.setOnCameraChangeListener(this);
        mAmazonMap.setOnMapClickListener(this);

        if (!GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
            ZLog.debug("LocationSource: Using the old LocationSource written interally");
        }
        else {
            ZLog.debug("LocationSource: Using the LocationSource provided by Amazon Maps");
        }

        // Starts over the continental US at zoom 1 until a real location is set.
        setMapCenterAndZoom(new ZGeoPoint(US_LAT, US_LONG), 1);
    }

    @Override
    public void onMapFragmentResumed() {
        ZLog.verbose("onResume");
        if (mEnableMyLocationOnResume) {
            enableMyLocation();
        }

        // refresh the cached mappable items for changes to an item or the homes set
        refreshMappableItemOverlay();
    }

    @Override
    public void onMapFragmentPaused() {
        ZLog.verbose("onPause");
        if (mAmazonMap != null) {
            // Remembers whether the location layer was on, so onMapFragmentResumed can turn it
            // back on.
            mEnableMyLocationOnResume = mAmazonMap.isMyLocationEnabled();
            disableMyLocation();
        }

        ZillowPerfMetric metric = ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapLoadTiles);
        if(metric.isPending()) {
            // A tile-load measurement still open when paused would record the paused time, so it
            // is cancelled.
            metric.cancelTransaction("Map fragment was paused");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            if (mEnableMyLocationOnWindowHasFocus) {
                enableMyLocation();
                mEnableMyLocationOnWindowHasFocus = false;
            }
        }
    }
    
    /**
     * Set the center of the map and zoom level.
     *
     * @param centerLatLon center for the map in lat/lon coordinates
     * @param zoomLevel zoom level for the map
     */
    @Override
    public void setMapCenterAndZoom(ZGeoPoint centerLatLon, int zoomLevel) {
        if (centerLatLon != null && mAmazonMap != null) {
            CameraUpdate spec = CameraUpdateFactory.newLatLngZoom(AmazonMapsHelper.
                    getAmazonLatLngFromZGeoPoint(centerLatLon), zoomLevel);
            executeCameraUpdate(spec, false, null);
        }
    }

    /**
     * Calls moveToLocation and force map data refresh
     *
     * @param centerLatLon center for the map in lat/lon coordinates
     * @param zoomMoveFlag true if should zoom and move, false if should move only
     */
    @Override
    public void moveToLocation(ZGeoPoint centerLatLon, boolean zoomMoveFlag) {
        if (mAmazonMap != null) {
            LatLng latLng = new LatLng(centerLatLon.getLatitude(), centerLatLon.getLongitude());

            CameraUpdate spec;
            if (zoomMoveFlag) {
                // The GPS zoom resource is used only when a fix better than 10 m is available;
                // otherwise the network zoom is used.
                boolean desiredLocationRetrieved = isFineLocation();

                // Move to location and zoom.
                int zoom = getContext().getResources().getInteger(desiredLocationRetrieved
                                                                  ? R.integer.tracking_map_zoom_gps
                                                                  : R.integer.tracking_map_zoom_network);
                spec = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
            }
            else {
                // Move to location only.
                spec = CameraUpdateFactory.newLatLng(latLng);
            }
            executeCameraUpdate(spec, false, null);
            notifyListenerOfMapPanZoom(true);
        }
    }

    /**
     * Moves the map viewport to bounding box of the rectangle
     * @param rect setMapRect the rectangle
     * @param animated animated if true else not
     */
    @Override
    public void delayedMoveToLocation(ZGeoRect rect, boolean animated) {
        moveToLocation(rect, animated, true);
    }

    /**
     * Moves the map viewport to bounding box of the rectangle
     * @param rect setMapRect the rectangle
     * @param animated animated if true else not
     */
    @Override
    public void moveToLocation(ZGeoRect rect, boolean animated, boolean forceMapDataRefresh) {
        if (mAmazonMap != null && rect != null) {

            // The centering move runs before the bounds update, and the bounds update then sets
            // the final camera position.
            setMapCenterLocation(rect.getCenter(), animated, null);

            LatLngBounds bounds = new LatLngBounds(AmazonMapsHelper.getAmazonLatLngFromZGeoPoint(rect.getSwCorner()),
                    AmazonMapsHelper.getAmazonLatLngFromZGeoPoint(rect.getNeCorner()));
            // The 10 dp padding keeps the rectangle's edges off the view border.
            int padding = DisplayUtilities.dipsToPixels(getContext(), 10); // offset from edges of the map in pixels
            CameraUpdate spec = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            executeCameraUpdate(spec, animated, null);
            notifyListenerOfMapPanZoom(forceMapDataRefresh);
        }
    }

    /**
     * Helper method: Checks if the last known location found had an
     * accuracy threshold of less than ten meters
     *
     * @return      True if the device location is determined to be
     *              fine, false otherwise.*
     */
    protected boolean isFineLocation() {
        boolean isFineLocation = false;

        Location myLocation = null;
        if (mAmazonMap != null && mAmazonMap.isMyLocationEnabled()) {
            myLocation = mAmazonMap.getMyLocation();
        }

        if (myLocation != null && myLocation.hasAccuracy()) {
            // Accuracy is in meters; a fix with no accuracy never counts as fine.
            if (myLocation.getAccuracy() < 10) {
                isFineLocation = true;
            }
        }
        return isFineLocation;
    }

    /**
     * Gets lat/lon rectangle which fits the visible area bounds and which
     * is unrotated to north/south.
     *
     * @return ZGeoRect
     */
    @Override
    public ZGeoRect getVisibleRect() {
        if (mAmazonMap == null) {
            return null;
        }
 
        ZGeoRect rect;
        Projection projection = mAmazonMap.getProjection();
        int border = mMapRectBorder;
        int padding = mCompassPadding;
        // The border is inset from every edge, and the top edge also skips the compass padding, so
        // the rectangle covers only the unobscured area.
        LatLng swCorner = projection.fromScreenLocation(new Point(border, getHeight() - border));
        LatLng neCorner = projection.fromScreenLocation(new Point(getWidth() - border, border + padding));
        // The helper takes the NE corner first, then the SW corner.
        rect = AmazonMapsHelper.createZGeoRectFromAmazonLatLng(neCorner, swCorner);

        CameraPosition mapCameraPosition = mAmazonMap.getCameraPosition();
        // With the map rotated, the corners read from screen pixels are rotated too, so the
        // rectangle is adjusted back to north-up.
        return MapHelper.adjustRectacleForMapBearing(rect, mapCameraPosition.bearing);
    }

    /**
     * Gets lat/lon rectangle which fits the map bounds.
     * Useful for knowing what the map full size rect is
     *
     * @return ZGeoRect
     */
    @Override
    public ZGeoRect getMapRect() {
        if (mAmazonMap == null) {
            return null;
        }

        // Unlike getVisibleRect, this uses the full visible region with no border or padding
        // inset.
        VisibleRegion mapbounds = mAmazonMap.getProjection().getVisibleRegion();
        LatLng sw = mapbounds.latLngBounds.southwest;
        LatLng ne = mapbounds.latLngBounds.northeast;

        return AmazonMapsHelper.createZGeoRectFromAmazonLatLng(ne, sw);
    }

    /**
     * Set the zoom level of the map.
     *
     * @param newZoomLevel The new zoom level for the map.
     * @return The new zoom level if the map took it, otherwise 4.
     */
    @Override
    public int setZoom(int newZoomLevel) {

        // when zooming out past the point that returns us to Map View instead of Satellite imagery,
        // automatically switch to map view.
        if (newZoomLevel <= mAutoSatelliteZoomLevel) {
            mAutoSatelliteZoomLevel = 0;

            // undo satellite view.
            setSatellite(false);
        }

        // 4 is returned whenever the map is missing or the camera did not end at the requested
        // zoom, such as when the zoom was clamped.
        int zoomLevel = 4;
        if (mAmazonMap != null) {
            // Change zoom level without adjusting center or bearing.
            CameraUpdate spec = CameraUpdateFactory.zoomTo(newZoomLevel);
            executeCameraUpdate(spec, false, null);

            CameraPosition cameraPosition = mAmazonMap.getCameraPosition();
            // The camera zoom is a float; only an exact match counts as accepted.
            if (newZoomLevel == cameraPosition.zoom) {
                zoomLevel = newZoomLevel;
            }
        }

        return zoomLevel;
    }

    /**
     * Set the clipping region for the Picasso map. It is used to cover up tiles outside the region.
     *
     * @param clipRegion
     */
    @Override
    public void setPicassoClipRegion(final ZGeoClipRegion clipRegion) {
        // This is deferred through getMapAsync, so it works even when called before onMapReady has
        // set mAmazonMap.
        getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(AmazonMap amazonMap) {
                // The old overlay is removed before a new region is installed, so repeated calls
                // never stack overlays; a null region just clears it.
                removePicassoOverlay();
                mClipRegion = clipRegion;
                if (mClipRegion != null) {
                    mPicassoPolygonHoles = new ArrayList<List<LatLng>>();
                    for (ZGeoPolygon region : mClipRegion) {
                        List<LatLng> holePolygon = new ArrayList<LatLng>();
                        List<ZGeoPoint> holePoints = region.getPoints();
                        for (ZGeoPoint point : holePoints) {
                            holePolygon.add(AmazonMapsHelper.getAmazonLatLngFromZGeoPoint(point));
                        }
                        mPicassoPolygonHoles.add(holePolygon);
                    }
                    mPicassoPolygonOverlay = addWorldOverlay();
                    // The clip-region polygons are set as holes in the world overlay, so only
                    // tiles inside the region stay uncovered.
                    mPicassoPolygonOverlay.setHoles(mPicassoPolygonHoles);
                }
            }
        });
    }

    /**
     * Adds a world-covering polygon overlay to a Picasso map to cover tiles outside the clip region.
     *
     * @return the polygon object added to the map
     */
    private com.amazon.geo.mapsv2.model.Polygon addWorldOverlay() {
        if (mAmazonMap == null) {
            return null;
        }
        // The world polygon stays just inside the Mercator latitude limit of about ±85.0511 and
        // just inside ±180 longitude; nextAfter nudges each bound one ulp toward the interior so
        // the ring does not sit on the antimeridian or the pole cutoff.
        List<LatLng> worldPoly = Arrays.asList(
                new LatLng(Math.nextAfter(85.0511, 84), Math.nextAfter(-180, -179)),
                new LatLng(Math.nextAfter(85.0511, 84), 0),
                new LatLng(Math.nextAfter(85.0511, 84), Math.nextAfter(180, 179)),
                new LatLng(Math.nextAfter(-85.0511, -84), Math.nextAfter(180, 179)),
                new LatLng(Math.nextAfter(-85.0511, -84), Math.nextAfter(-180, -179)));
        PolygonOptions options = new PolygonOptions();
        options.addAll(worldPoly);
        options.strokeColor(ContextCompat.getColor(getContext(), R.color.picasso_blue_outline));
        options.strokeWidth(3);
        options.fillColor(ContextCompat.getColor(getContext(),R.color.picasso_blue_background));

        return mAmazonMap.addPolygon(options);
    }

    private void removePicassoOverlay() {
        if (mPicassoPolygonOverlay != null) {
            mPicassoPolygonOverlay.remove();
            mPicassoPolygonOverlay = null;
            mPicassoPolygonHoles = null;
            mClipRegion = null;
        }
    }

    /**
     * Redraw the map markers.
     */
    public void refreshMappableItemOverlay() {
        if (mMappableItems != null) {
            // Remove the markers
            removeAllMarkers();

            // Generate the new markers on the background thread
            AmazonMarkerOptionsCreateTask task = new AmazonMarkerOptionsCreateTask(this, mMappableItems, mShowViewedState, null, getContext(), mUseMapMarkerLabels);
            if (mGenerateHomeMarkersTask != null) {
                mGenerateHomeMarkersTask.cancel(true);
            }

            ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapPinRedraw).startTransaction();
            mGenerateHomeMarkersTask = task;
            mGenerateHomeMarkersTask.execute();

            for(final MapDataUpdateListener listener : mMapDataUpdateListeners){
                listener.onMapDataUpdated();
            }
        }
    }

    /**
     * Add pins for mappable item to map
     *
     * @param mappableItems container with all map pins
     * @param itemsToAdd items to add to map
     * @param itemsToRemove items to remove from map
     * @param selectedItem, possibly null
     */
    @Override
    public void updateMappableItemOverlay(MappableItemContainer mappableItems, MappableItemContainer itemsToAdd,
            MappableItemContainer itemsToRemove, MappableItem selectedItem) {

        // Returns with both null, so nothing is drawn.
        if (itemsToAdd == null && itemsToRemove == null) {
            ZLog.debug("No mappable items to add or remove");
            return;
        }
        ZLog.debug("updateMappableItemOverlay with size : " + mappableItems.size());

        // All existing markers are dropped first, so itemsToAdd is drawn onto an empty map; items
        // not in it are not redrawn.
        removeMappableItemOverlay();
        mMappableItems = mappableItems;

        // If there is nothing to add, add all the items.
        MappableItemContainer items = itemsToAdd != null ? itemsToAdd : mappableItems;
        MappableItemID selectedId = selectedItem != null ? selectedItem.getId(): null;

        // Generate the new markers on the background thread
        AmazonMarkerOptionsCreateTask task = new AmazonMarkerOptionsCreateTask(this, items, mShowViewedState, selectedId, getContext(), mUseMapMarkerLabels);
        if (mGenerateHomeMarkersTask != null) {
            mGenerateHomeMarkersTask.cancel(true);
        }

        ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapPinRedraw).startTransaction();
        mGenerateHomeMarkersTask = task;
        mGenerateHomeMarkersTask.execute();

        for(final MapDataUpdateListener listener : mMapDataUpdateListeners){
            listener.onMapDataUpdated();
        }
    }

    /**
     * Add pin for a mappable item to the map
     *
     * @param mappableItem the MappableItem to be added to the Map
     * @return the Marker object added to the Map
     */
    private Marker addMappableItemMarkerToMap(MappableItem mappableItem,
                          MarkerOptions markerOptions) {
        if (mAmazonMap == null) {
            return null;
        }

        com.amazon.geo.mapsv2.model.Marker marker = null;
        if (markerOptions != null) {
            marker = mAmazonMap.addMarker(markerOptions);
            // Every marker shows its info window, which displays its label.
            marker.showInfoWindow();
            if (mMarkerToMappableItem == null) {
                mMarkerToMappableItem = new HashMap<com.amazon.geo.mapsv2.model.Marker, MappableItem>();
            }

            if (mMappableItemToMarker == null) {
                mMappableItemToMarker = new HashMap<MappableItem, com.amazon.geo.mapsv2.model.Marker>();
            }

            // Both maps are kept in step so a marker and its item can be found from either side.
            mMarkerToMappableItem.put(marker, mappableItem);
            mMappableItemToMarker.put(mappableItem, marker);
        }
        else {
            ZLog.error("MarkerOptions for MappableItem is not defined.");
        }

        return marker;
    }

    /**
     * Add pin for a mappable item to the map
     *
     * @param mappableItem the MappableItem to be added to the Map.
     * @param isSelectedItem is this item the one on the map is selected.
     */
    private void addMappableItemToMap(MappableItem mappableItem, boolean isSelectedItem) {
        // Add a container with one item to the task.
        MappableItemContainer items = new MappableItemContainer();
        items.add(mappableItem);

        // Generate the new markers on the background thread
        mGenerateHomeMarkersTask = new AmazonMarkerOptionsCreateTask(this, items, mShowViewedState, isSelectedItem? mappableItem.getId(): null, getContext(), mUseMapMarkerLabels);
        mGenerateHomeMarkersTask.execute();
    }

    /**
     * Return true if marker creation asynctask is going on.
     */
    public boolean isMarkerTaskGoingOn() {
        return mGenerateHomeMarkersTask != null && mGenerateHomeMarkersTask.getStatus() == AsyncTask.Status.RUNNING;
    }

    /**
     * Remove all the mappable item pins
     */
    @Override
    public void removeMappableItemOverlay() {
        // Clearing runs only when one of the maps holds entries, so an empty overlay sends no
        // listener notification.
        if ((mMarkerToMappableItem != null && mMarkerToMappableItem.size() > 0)
                || (mMappableItemToMarker != null && mMappableItemToMarker.size() > 0)) {
            removeAllMarkers();
            // Both maps are cleared together; they are always filled together, so neither is null
            // here.
            mMarkerToMappableItem.clear();
            mMappableItemToMarker.clear();
            mMappableItems = null;
            mCurrentSelectedMarker = null;
            ZillowBaseApplication.checkLowMemory();

            for(final MapDataUpdateListener listener : mMapDataUpdateListeners){
                listener.onMapDataUpdated();
            }

        }
    }

    private void removeAllMarkers() {
        if (mMarkerToMappableItem != null) {
            for (com.amazon.geo.mapsv2.model.Marker marker : mMarkerToMappableItem.keySet()) {
                marker.remove();
            }
            mMarkerToMappableItem.clear();
        }
        if (mMappableItemToMarker != null) {
            mMappableItemToMarker.clear();
        }
    }

    /**
     * Remove an item from the map
     *
     * @param mappableItem the MappableItem to be removed from the Map.
     *
     */
    private void removeMappableItemFromMap(MappableItem mappableItem) {

        Marker marker = mMappableItemToMarker == null ? null : mMappableItemToMarker.get(mappableItem);
        if (marker != null) {
            // Both mappings are removed before the marker itself, so no lookup can return a
            // removed marker.
            mMappableItemToMarker.remove(mappableItem);
            mMarkerToMappableItem.remove(marker);
            marker.remove();
        }
    }

    /**
     * Removes any items on map, used to initiate transitions.
     */
    @Override
    public void removeMapOverlays(){
        if(mMappableItems != null) {
            mRemovedMappableItems = mMappableItems;
            removeMappableItemOverlay();
        }
    }

    /**
     * Restores any previously removed map overlays, used to resolve transitions.
     */
    @Override
    public void restoreMapOverlays(){
        MappableItemContainer items = mRemovedMappableItems;
        mRemovedMappableItems = null;
        this.updateMappableItemOverlay(items, items, null, null);
    }

    /**
     * Selects the mappable item on the map, places it in a larger size marker.
     * Clears any previous selection
     *
     * @param mappableItem the MappableItem to be added to the Map
     * @param clickedHomeInList true if click was initiated by home list interaction, false otherwise
     */
    @Override
    public boolean selectMappableItem(MappableItem mappableItem, boolean clickedHomeInList) {
        // The old selection is first redrawn unselected, then the new item is re-added as
        // selected; the new marker becomes current when its task ends.
        clearMappableItemSelection();
        if (mMappableItems != null && mappableItem != null) {
            removeMappableItemFromMap(mappableItem);
            addMappableItemToMap(mappableItem, true);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Updates the icon of a mappable item on the map
     *
     * @param mappableItemID the MappableItem ID to be updated on the Map
     *
     */
    @Override
    public void updateMappableItemIcon(MappableItemID mappableItemID) {
        if (mMappableItems != null && mappableItemID != null) {
            MappableItem mappableItem = mMappableItems.getFromId(mappableItemID);
            if (mappableItem != null) {
                boolean isSelected = mappableItem.equals(getSelectedMappableItem());
                removeMappableItemFromMap(mappableItem);
                // The selection is checked before the item is removed, since removal drops the
                // selected marker's mapping.
                addMappableItemToMap(mappableItem, isSelected);
            }
        }
    }

    /**
     * Gets selected map item, null if none
     */
    @Override
    public MappableItem getSelectedMappableItem() {
        MappableItem selectedMapItem = null;
        if (mCurrentSelectedMarker != null && mMarkerToMappableItem != null) {
            if (mMarkerToMappableItem.containsKey(mCurrentSelectedMarker)) {
                selectedMapItem = mMarkerToMappableItem.get(mCurrentSelectedMarker);
            }
        }
        return selectedMapItem;
    }

    /**
     * Clears the pin selection state (icon displayed on map) and unhighlights item
     */
    @Override
    public void clearMappableItemSelection(){
        if (mCurrentSelectedMarker != null){

            // Looked up before mCurrentSelectedMarker is cleared, since removing the item drops
            // the marker from the maps.
            MappableItem mappableItem = mMarkerToMappableItem.get(mCurrentSelectedMarker);

            if(mappableItem != null){
                MapSearchApplication.getInstance().onItemDeselectedOnMap(mappableItem, this, getContext());

                removeMappableItemFromMap(mappableItem);

                // Cleared before re-adding, so the unselected marker does not become current.
                mCurrentSelectedMarker = null;
                addMappableItemToMap(mappableItem, false);
            }
        }
       
    }

    /**
     * Notifies listeners of a pan/zoom when a handled key is released;
     * other handled key events count as a possible touch.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = super.onKeyDown(keyCode, event);
        ZLog.info("onKeyDown() called with result = " + result + ", event = " + event);
        if (result) {
            // A handled key-up counts as finishing a pan/zoom; other handled events just restart
            // the touch countdown.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                notifyListenerOfMapPanZoom(true);
            }
            else {
                // Not sure if this is a touch event or not. Consider it a possible
                // touch event and set the countdown timer.
                mLastTouchTime = System.currentTimeMillis();
            }
        }
        return result;
    }

    /**
     * Returns the time since the last touch, or 0 if there was none.
     */
    @Override
    public long getTimeSinceLastTouch() {
        long result = 0;
        // 0 means no touch is recorded, so 0 is returned rather than the time since the epoch.
        if (mLastTouchTime == 0) {
            result = mLastTouchTime;
        }
        else {
            long currTime = System.currentTimeMillis();
            result = currTime - mLastTouchTime;
        }
        return result;
    }

    /**
     * Notifies listeners of a pan/zoom when a handled trackball event ends;
     * other handled trackball events count as a possible touch.
     */
    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        boolean result = super.onTrackballEvent(event);
        ZLog.info("onTrackballEvent() called with result = " + result + ", event = " + event);
        if (result) {
            // The ACTION_UP constant is compared against a MotionEvent action; both sides are
            // ints.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                notifyListenerOfMapPanZoom(true);
            }
            else {
                // Not sure if this is a touch event or not. Consider it a possible
                // touch event and set the countdown timer.
                mLastTouchTime = System.currentTimeMillis();
            }
        }
        return result;
    }

    // MapViewAdapter functions
    @Override
    public View getView() {
        return this;
    }

    /**
     * Sets the listener for map events; it is held weakly.
     */
    @Override
    public void setMapEventListener(MapViewAdapter.MapEventListener listener) {
        // Held weakly so this view does not keep its listener alive; every use must check get()
        // for null.
        mMapEventListener = new WeakReference<MapEventListener>(listener);
    }

    //set a map data update listener
    @Override
    public void addMapDataUpdateListener(MapDataUpdateListener listener){
        if(mMapDataUpdateListeners == null){
            mMapDataUpdateListeners = new HashSet<MapDataUpdateListener>();
        }
        mMapDataUpdateListeners.add(listener);
    }

    private WeakReference<MapViewAdapter.MapEventListener> mMapEventListener;

    /**
     * Set the center of the map
     *
     * @param centerLatLon center for the map in lat/lon coordinates
     * @param animated animate the camera move if true
     * @param animationCompletionCallback run when an animated move finishes or is cancelled
     */
    @Override
    public void setMapCenterLocation(ZGeoPoint centerLatLon, boolean animated, final Runnable animationCompletionCallback) {
        if (mAmazonMap != null) {
            if (animated) {
                LatLng latLng = new LatLng(centerLatLon.getLatitude(), centerLatLon.getLongitude());
                CameraUpdate spec = CameraUpdateFactory.newLatLng(latLng);
                executeCameraUpdate(spec, true, animationCompletionCallback);
            }
            else {
                LatLng latLng = new LatLng(centerLatLon.getLatitude(), centerLatLon.getLongitude());
                CameraUpdate spec = CameraUpdateFactory.newLatLng(latLng);
                executeCameraUpdate(spec, false, animationCompletionCallback);
            }
        }
    }

    /**
     * Gets the center of the map
     */
    @Override
    public ZGeoPoint getMapCenterLocation() {
        // Falls back to the US default center while the map is not ready.
        LatLng centerPoint = new LatLng(US_LAT, US_LONG);
        if (mAmazonMap != null) {
            centerPoint = mAmazonMap.getCameraPosition().target;
        }
        return AmazonMapsHelper.getZGeoPointFromAmazonLatLng(centerPoint);
    }

    /**
     * Returns whether or not the my location layer is enabled.
     */
    @Override
    public boolean isMyLocationEnabled() {
        boolean myLocationEnabled = false;
        if (mAmazonMap != null) {
            myLocationEnabled = mAmazonMap.isMyLocationEnabled();
        }
        else {
            ZLog.error("isMyLocationEnabled failed.  getMap() is not ready.");
        }
        return myLocationEnabled;
    }

    /**
     * Enables the my location layer on the map if location permissions are granted.
     */
    @Override
    public void enableMyLocation() {
        if (mAmazonMap != null) {
            // Enable myLocation layer on map and reset the countdown timer
            if (!mEnableMyLocationOnResume) {
                // Set time to 0 if this is a fresh start.
                // Otherwise, restart the countdown.
                mLastTouchTime = 0;
            } else {
                touch(false);
                mEnableMyLocationOnResume = false;
                mEnableMyLocationOnWindowHasFocus = false;
            }

            // Make sure permissions are allowed
            if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mAmazonMap.setMyLocationEnabled(true);
            }
        }
        else {
            ZLog.error("enableMyLocation failed. getMap() is not ready.");
        }
    }

    /**
     * Disables the my location layer on the map if location permissions are granted.
     */
    @Override
    public void disableMyLocation() {
        if (mAmazonMap != null) {
            // Make sure permission has been granted
            if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mAmazonMap.setMyLocationEnabled(false);
            }
        }
        else {
            ZLog.error("disableMyLocation failed. getMap() is not ready.");
        }
    }

    /**
     * Converts a latlon to a screen pixel
     */
    @Override
    public Point toPixels(ZGeoPoint latLon) {
        if (mAmazonMap == null) {
            return null;
        }

        Point pixel = null;
        LatLng latLng = AmazonMapsHelper.getAmazonLatLngFromZGeoPoint(latLon);
        pixel = mAmazonMap.getProjection().toScreenLocation(latLng);
        return pixel;
    }

    /**
     * Converts a screen pixel to a latlon
     */
    @Override
    public ZGeoPoint fromPixels(Point pixels) {
        if (mAmazonMap == null) {
            return null;
        }

        ZGeoPoint geoPoint = null;
        LatLng latLng = mAmazonMap.getProjection().fromScreenLocation(pixels);
        geoPoint = AmazonMapsHelper.getZGeoPointFromAmazonLatLng(latLng);
        return geoPoint;
    }

    /**
     * Should we show viewed state of listings when drawing map icons?
     */
    @Override
    public void setShowViewedState(boolean showViewedState) {
        mShowViewedState = showViewedState;
    }

    /**
     * Show map or satellite.
     */
    @Override
    public void setSatellite(boolean showSatellite) {
        if (mAmazonMap != null) {
            if (showSatellite) {
                mAmazonMap.setMapType(AmazonMap.MAP_TYPE_HYBRID);
            }
            else {
                mAmazonMap.setMapType(AmazonMap.MAP_TYPE_NORMAL);
            }
        }
    }

    /**
     * Is satellite showing?
     */
    @Override
    public boolean isSatellite() {
        boolean isSatellite = false;
        if (mAmazonMap != null) {
            if (mAmazonMap.getMapType() == AmazonMap.MAP_TYPE_HYBRID) {
                isSatellite = true;
            }
            else {
                isSatellite = false;
            }
        }
        return isSatellite;
    }

    /**
     * Gets the current zoom level.
     */
    @Override
    public int getZoomLevel() {
        int zoomLevel = 1;
        if (mAmazonMap != null) {
            // The float camera zoom is rounded, e.g. 12.5 gives 13; without a map the result is 1.
            zoomLevel = Math.round(mAmazonMap.getCameraPosition().zoom);
        }
        return zoomLevel;
    }

    /**
     * Called when a marker is clicked
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        MappableItem mappableItem = null;
        if (mMarkerToMappableItem != null) {
            mappableItem = mMarkerToMappableItem.get(marker);
        }

        // Clear current selection, add new selected marker to map
        clearMappableItemSelection();
        if (mappableItem != null) {
            removeMappableItemFromMap(mappableItem);
            addMappableItemToMap(mappableItem, true);
            if (mMapEventListener != null) {
                MapEventListener listener = mMapEventListener.get();
                if (listener != null) {
                    listener.onMappableItemSelected(mappableItem);
                }
            }
        }

        // A marker tap restarts the touch countdown but does not send onMapTouch.
        mLastTouchTime = System.currentTimeMillis();
        // Returning true consumes the click, so the map's default marker handling does not run.
        return true;
    }

    /**
     * Call notification listener to perform any additional actions
     */
    @Override
    public void onMapClick(LatLng latLng) {
        touch(true);
    }

    /**
     * Helper function for handling touch gestures: records the touch time
     * and optionally notifies the map event listener.
     */
    public void touch(boolean notifyListener) {
        if (notifyListener) {
            notifyListenerOfMapTouch();
        }
        mLastTouchTime = System.currentTimeMillis();
    }

    /**
     * Returns mappable items currently on the map.
     */
    @Override
    public MappableItemContainer getMappableItems() {
        return mMappableItems;
    }

    /**
     * Not supported on Amazon Maps.
     */
    @Override
    public void removeOnInfoWindowClickListener() {
    }

    /**
     * Not supported on Amazon Maps.
     */
    @Override
    public void allowMapZoom(boolean mapZoomCallback) {
    }

    /**
     * Not supported on Amazon Maps.
     */
    @Override
    public void addTileProvider(TileProvider tileProvider, TileOverlayReadyListener listener) {
    }

    /**
     * Removes the tile overlay, clears its cache and re-adds the tile provider if one is given.
     */
    @Override
    public void clearTileOverlayCache(TileOverlay tileOverlay, TileProvider tileProvider, TileOverlayReadyListener listener) {
        if( tileOverlay != null ) {
            tileOverlay.remove();
            // The cache is cleared after the overlay is removed, and the provider is re-added only
            // for an overlay that existed.
            tileOverlay.clearTileCache();

            if( tileProvider != null ) {
                addTileProvider(tileProvider, listener);
            }
        }
    }

    /**
     * Not supported on Amazon Maps.
     */
    @Override
    public MappableItem getMappableItemForMarker(com.google.android.gms.maps.model.Marker marker) {
        return null;
    }

    // Add Amazon Maps specific listeners
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (mMapEventListener != null) {
            MapEventListener listener = mMapEventListener.get();
            if (listener != null) {
                // Only a change not started by executeCameraUpdate counts as a touch; the flag is
                // consumed here so the following change is manual again.
                if (mNextCameraChangeIsManual) {
                    touch(true);
                }
                else {
                    // This change came from our own camera update
                    mNextCameraChangeIsManual = true;
                }

                // The pan/zoom notification is sent for every camera change, ours or the user's,
                // but only when a live listener is still held.
                notifyListenerOfMapPanZoom(true);
            }
        }
    }

    @Override
    public void onMarkerOptionsCreateTaskStart() {
        // Turn off the normal click actions when generating home markers
        if( mAmazonMap != null ) {
            // While markers are being built, map clicks, scrolling and camera-change callbacks are
            // switched off; onMarkerOptionsCreateTaskEnd switches them back on.
            mAmazonMap.setOnMapClickListener(null);
            mAmazonMap.getUiSettings().setScrollGesturesEnabled(false);
            mAmazonMap.setOnCameraChangeListener(null);
        }
    }

    /**
     * Add all the marker options to the map
     */
    @Override
    public void onMarkerOptionsCreateTaskEnd(MappableItemContainer mappableItems, List<MarkerOptions> markerOptions,
                                             Object selectedId) {
        // Add the HomeMarkerOptions to the Amazon map
        if( mAmazonMap != null ) {
            int homeMarkerIndex = 0;
            // Keep track of how long it takes to add markers to the map
            long drawTimeStartMs = Debug.threadCpuTimeNanos();
            for (MarkerOptions markerOptionsItem : markerOptions) {
                // markerOptions is matched to mappableItems by position, so the task must return
                // one option per item in the same order; more options than items would fail on
                // get().
                Marker newMarker = addMappableItemMarkerToMap(mappableItems.get(homeMarkerIndex), markerOptionsItem);
                // getId() is called on selectedId's counterpart, not on selectedId, so a null
                // selectedId simply matches nothing.
                if (mappableItems.get(homeMarkerIndex).getId().equals(selectedId)) {
                    mCurrentSelectedMarker = newMarker;
                }

                homeMarkerIndex++;
            }

            // Keep track of how long it takes to add markers to the map
            long drawTimeEndMs = Debug.threadCpuTimeNanos();

            // Be sure to brings the selected marker to top
            if (mCurrentSelectedMarker != null) {
                // Showing the selected marker's info window last keeps it above the windows opened
                // for the other markers.
                mCurrentSelectedMarker.showInfoWindow();
            }
            // Mark the task as complete
            mGenerateHomeMarkersTask = null;

            // Track the latency data and complete the transaction
            ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapPinRedraw)
                    .addKVP("drawTime", (drawTimeEndMs - drawTimeStartMs)/ ((long) 1e6));
            ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapPinRedraw).endTransaction(markerOptions.size());

            // Enable map clicks since the MarkerOptions have all been added to the map.
            mAmazonMap.getUiSettings().setScrollGesturesEnabled(true);
            mAmazonMap.setOnCameraChangeListener(this);
            mAmazonMap.setOnMapClickListener(this);
        }
    }

    /**
     * Setter for whether or not to use map marker labels
     */
    @Override
    public void useMapMarkerLabels(boolean useMapMarkerLabels) {
        mUseMapMarkerLabels = useMapMarkerLabels;
    }

    /**
     * Ends the tile-load perf transaction once the map has loaded.
     */
    private static AmazonMap.OnMapLoadedCallback sMapPanZoomCallback = new AmazonMap.OnMapLoadedCallback() {
        @Override
        public void onMapLoaded() {
            ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapLoadTiles).endTransaction();
        }
    };

    @Override
    public void initiateMapTilePerfMeasurement() {
        if (mAmazonMap != null) {
            ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapLoadTiles).startTransaction();
            // The transaction starts before the callback is registered, so the load callback
            // always finds it open.
            mAmazonMap.setOnMapLoadedCallback(sMapPanZoomCallback);
        }
    }

    @Override
    public void allowPopUpOnMapItemClick(GoogleMap.OnInfoWindowClickListener listener, GoogleMap.InfoWindowAdapter infoWindowAdapter) {
        if (mAmazonMap != null) {
            // Setting these listeners is not supported in Amazon Maps
        }
    }

    @Override
    public void setMapViewInfoViewAdapter(GoogleMap.InfoWindowAdapter adapter) {

    }

    @Override
    public void setMarkerListenerEnabled(boolean enabled) {

    }

    private void executeCameraUpdate(CameraUpdate spec, boolean isAnimated, final Runnable animationCompletionCallback) {
        if (mAmazonMap != null) {
            // Execute the camera update.
            if (!isAnimated) {
                // A non-animated move fires one camera change synchronously, so the flag is
                // cleared first; onCameraChange then treats that change as ours, not a user touch,
                // and sets the flag back.
                mNextCameraChangeIsManual = false;
                mAmazonMap.moveCamera(spec);
            }
            else {
                AmazonMap.CancelableCallback animationCallBack = new AmazonMap.CancelableCallback() {

                    @Override
                    public void onFinish() {
                        // A finished animation's final camera change is ours, so it must not count
                        // as a user touch.
                        mNextCameraChangeIsManual = false;
                        if (animationCompletionCallback != null) {
                            animationCompletionCallback.run();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled animation was interrupted, usually by a gesture, so the next
                        // camera change is treated as manual and reported as a touch.
                        mNextCameraChangeIsManual = true;
                        if (animationCompletionCallback != null) {
                            animationCompletionCallback.run();
                        }
                    }
                };
                mAmazonMap.animateCamera(spec, animationCallBack);
            }
        }
    }

    // Notify listeners of a map pan/zoom for possible updates
    private void notifyListenerOfMapPanZoom(boolean forceMapDataRefresh) {
        if (mMapEventListener != null) {
            MapViewAdapter.MapEventListener listener = mMapEventListener.get();
            if (listener != null) {
                listener.onMapPanZoom(forceMapDataRefresh, null);
            }
        }
    }

    // Notify listeners of a map touch
    private void notifyListenerOfMapTouch() {
        if (mMapEventListener != null) {
            MapViewAdapter.MapEventListener listener = mMapEventListener.get();
            if (listener != null) {
                listener.onMapTouch();
            }
        }
    }
    // end Amazon Maps specific listeners

    /******************************************************************
     * Forwarding of the MapView lifecycle methods
     ******************************************************************/
    @Override
    public void mapViewOnCreate(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    @Override
    public void mapViewOnSaveInstanceState(Bundle outState) {
        onSaveInstanceState(outState);
    }

    @Override
    public void mapViewOnLowMemory() {
        onLowMemory();
    }

    @Override
    public void mapViewOnPause() {
        onPause();
    }

    @Override
    public void mapViewOnResume() {
        onResume();
    }

    @Override
    public void mapViewOnDestroy() {
        onDestroy();
    }

    // The rest of MapViewAdapter: Amazon Maps has no info view, compass padding or map context of its own here.

    @Override
    public void onMapFragmentDestroyed() {
    }

    @Override
    public void showInfoViewForSelectedItem() {
    }

    @Override
    public void clearMapDataUpdateListeners() {
        if (mMapDataUpdateListeners != null) {
            mMapDataUpdateListeners.clear();
        }
    }

    @Override
    public void setCompassPaddingTop(int topPadding) {
    }

    @Override
    public void setMapContextType(MapContextType mapContextType) {
    }

}
