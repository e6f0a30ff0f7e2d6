/*
 * Declares what a map fragment calls on its map view, plus three listener types through which the
 * view reports back: gestures and item taps, changes in the shown items, and tile overlays that
 * are ready. A single MapEventListener is set, while data-update listeners are added one at a time
 * and removed together by clearMapDataUpdateListeners. The view takes its items as containers of
 * MappableItem, and its markers are Google Marker objects that getMappableItemForMarker maps back
 * to items. The mapViewOn methods hand the host's lifecycle down to the underlying map view.
 */
package com.galvedex.android.maps;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileProvider;

/**
 * A map view as the map fragments drive it: camera, mappable item overlay and selection, tile
 * overlays, my location and the MapView lifecycle. GoogleMapV2View implements it over Google's map.
 */
public interface MapViewAdapter {

    /**
     * Told of the user's map gestures and item taps.
     */
    interface MapEventListener {
        /**
         * Gets the map's rectangle after a pan or zoom, and a flag that says whether the move
         * should count as a reason to load new map data.
         */
        void onMapPanZoom(boolean mapDataShouldRefresh, ZGeoRect mapRect);

        void onMappableItemSelected(MappableItem item);

        void onMapTouch();
    }

    /**
     * Told when the mappable items shown on the map change.
     */
    interface MapDataUpdateListener {
        void onMapDataUpdated();
    }

    /**
     * Told when a tile overlay added through addTileProvider is on the map.
     */
    interface TileOverlayReadyListener {
        void onTileOverlayReady(TileOverlay tileOverlay);
    }

    /**
     * The older name of the listener, told through onTileOverlayCreated.
     */
    interface TileOverlayCreatedListener extends TileOverlayReadyListener {
        /**
         * Takes the same overlay as onTileOverlayReady, under the older name.
         */
        void onTileOverlayCreated(TileOverlay tileOverlay);

        /**
         * This default forwards to onTileOverlayCreated, so an older listener that implements only
         * that method can still be passed wherever a TileOverlayReadyListener is expected.
         */
        @Override
        default void onTileOverlayReady(TileOverlay tileOverlay) {
            onTileOverlayCreated(tileOverlay);
        }
    }

    void onMapFragmentResumed();

    void onMapFragmentPaused();

    void onMapFragmentDestroyed();

    void setMapCenterAndZoom(ZGeoPoint point, int zoomLevel);

    void moveToLocation(ZGeoPoint centerPoint, boolean allowZoom);

    void delayedMoveToLocation(ZGeoRect rect, boolean animate);

    void moveToLocation(ZGeoRect rect, boolean animate, boolean mapDataShouldRefresh);

    ZGeoRect getVisibleRect();

    ZGeoRect getMapRect();

    int setZoom(int zoom);

    void setPicassoClipRegion(ZGeoClipRegion clipRegion);

    /**
     * Takes the three containers of a MappableItemOverlayUpdater: every item shown afterwards, the
     * items that need a new marker and the items whose marker goes, along with the item to draw as
     * selected.
     */
    void updateMappableItemOverlay(MappableItemContainer mappableObjects, MappableItemContainer addedObjects, MappableItemContainer removedObjects, MappableItem selectedItem);

    void removeMappableItemOverlay();

    void removeMapOverlays();

    void restoreMapOverlays();

    boolean selectMappableItem(MappableItem item, boolean animateToItem);

    void showInfoViewForSelectedItem();

    void updateMappableItemIcon(MappableItemID itemId);

    MappableItem getSelectedMappableItem();

    void clearMappableItemSelection();

    long getTimeSinceLastTouch();

    void setMapEventListener(MapEventListener listener);

    void addMapDataUpdateListener(MapDataUpdateListener listener);

    void clearMapDataUpdateListeners();

    void setMapCenterLocation(ZGeoPoint location, boolean animated, Runnable animationCompletionCallback);

    ZGeoPoint getMapCenterLocation();

    boolean isMyLocationEnabled();

    void enableMyLocation();

    void disableMyLocation();

    /**
     * toPixels and fromPixels convert in opposite directions between geographic points and screen
     * points of the current camera.
     */
    Point toPixels(ZGeoPoint point);

    ZGeoPoint fromPixels(Point point);

    void setShowViewedState(boolean useViewedState);

    void setSatellite(boolean status);

    boolean isSatellite();

    int getZoomLevel();

    void initiateMapTilePerfMeasurement();

    void addTileProvider(TileProvider tileProvider, TileOverlayReadyListener listener);

    MappableItemContainer getMappableItems();

    /**
     * Takes the same provider and listener types as addTileProvider, together with the overlay
     * whose cache is cleared.
     */
    void clearTileOverlayCache(TileOverlay tileOverlay, TileProvider tileProvider, TileOverlayReadyListener listener);

    void useMapMarkerLabels(boolean useMapMarkerLabels);

    void allowPopUpOnMapItemClick(GoogleMap.OnInfoWindowClickListener onInfoWindowClickListener, GoogleMap.InfoWindowAdapter infoWindowAdapter);

    void setMapViewInfoViewAdapter(GoogleMap.InfoWindowAdapter infoWindowAdapter);

    void setMarkerListenerEnabled(boolean enabled);

    void removeOnInfoWindowClickListener();

    void allowMapZoom(boolean allow);

    MappableItem getMappableItemForMarker(Marker marker);

    /**
     * These methods mirror the lifecycle callbacks of Google's MapView, so each one is to be
     * called from the matching callback of the host, with mapViewOnCreate called first.
     */
    void mapViewOnCreate(Bundle savedInstanceState);

    void mapViewOnSaveInstanceState(Bundle outState);

    void mapViewOnLowMemory();

    void mapViewOnPause();

    void mapViewOnResume();

    void mapViewOnDestroy();

    void setCompassPaddingTop(int topPadding);

    void setMapContextType(MapContextType mapContextType);

    View getView();
}
