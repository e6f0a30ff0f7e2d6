/*
 * Wraps the Google Maps MapView behind the app's MapViewAdapter interface, and waits for the
 * GoogleMap through getMapAsync before driving the camera, the my-location layer, tile overlays, a
 * shaded clip-region polygon and the markers for mappable items. Markers are drawn in two steps: a
 * GoogleMarkerOptionsCreateTask is started with execute() and reports back through
 * onMarkerOptionsCreateTaskStart and onMarkerOptionsCreateTaskEnd, where markers are added and the
 * selected one shows its info window. Most public methods check mGoogleMap for null, because it is
 * set only once a map-ready callback runs and is cleared on destroy. Camera requests made before
 * that are queued in the mDelayedCameraSpec fields or deferred through getMapAsync. Camera moves,
 * taps and marker clicks go to a weakly held MapEventListener, and marker rebuilds notify each
 * registered MapDataUpdateListener.
 */
package com.galvedex.android.maps.googlev2;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Debug;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.VisibleRegion;
import com.galvedex.android.analytics.ZillowPerfManager;
import com.galvedex.android.analytics.ZillowPerfMetric;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.maps.MapHelper;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.maps.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.GraphiteUtil;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoPolygon;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements the Google Maps callbacks itself, so onMapReady registers this instance as the marker
 * click, map click and camera-move-started listener, and each marker options task is given this
 * instance as its listener.
 */
public class GoogleMapV2View extends MapView
        implements GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener,
        GoogleMap.OnMarkerClickListener, LocationSource.OnLocationChangedListener, OnMapReadyCallback,
        MapViewAdapter, GoogleMarkerOptionsCreateTask.GoogleMarkerOptionsCreateTaskListener {
    /**
     * Default camera center, used by onMapReady when no camera request was queued and by
     * getMapCenterLocation while the map is not ready.
     */
    private static double US_LAT = 39;
    private static double US_LONG = -95;

    /**
     * Top map padding in dips. It is static and not final, so setCompassPaddingTop changes it for
     * every instance of this view, including ones created later.
     */
    private static int COMPASS_PADDING = 112;

    /**
     * Null until onMapReady or a deferred getMapAsync callback assigns it, and null again after
     * either destroy path; most methods return early or defer while it is null.
     */
    private GoogleMap mGoogleMap;
    /**
     * Marker of the selected item. onMarkerOptionsCreateTaskEnd sets it when a drawn item's id
     * matches mCurrentSelectedItemId; clearing the selection sets it back to null.
     */
    private Marker mCurrentSelectedMarker;
    /**
     * Index from each item to its drawn pin, created lazily on the first marker add.
     * addMappableItemMarkerToMap checks it so the same item is never drawn twice.
     */
    private HashMap<MappableItem, Marker> mMappableItemToMarker;
    /**
     * Extra glow markers layered above the pins of glowing items, keyed by item; they are removed
     * together with their pin.
     */
    private HashMap<MappableItem, Marker> mGlowingMarker;
    /**
     * Items currently shown. updateMappableItemOverlay replaces the set,
     * refreshMappableItemOverlay redraws from it, and removeMappableItemOverlay clears it.
     */
    private MappableItemContainer mMappableItems;
    /**
     * Item set moved aside by removeMapOverlays so that restoreMapOverlays can draw it again.
     */
    private MappableItemContainer mRemovedMappableItems;

    private ZGeoClipRegion mClipRegion;
    /**
     * One list of points per polygon of the clip region; each list becomes a hole in the world
     * polygon, so the area inside the region is left without the fill.
     */
    private ArrayList<List<LatLng>> mPicassoPolygonHoles;
    private Polygon mPicassoPolygonOverlay;

    /**
     * Records across a pause whether my-location was on, so onMapFragmentResumed turns it back on
     * and enableMyLocation treats that as a restore.
     */
    private boolean mEnableMyLocationOnResume = false;
    /**
     * Held weakly so this view does not keep the listener alive; every notification checks both
     * the reference and what it still points to.
     */
    private WeakReference<MapViewAdapter.MapEventListener> mMapEventListener;
    /**
     * Notified after each marker rebuild starts and after the overlay is removed. Both destroy
     * paths set it to null, and addMapDataUpdateListener creates a new set.
     */
    private Set<MapDataUpdateListener> mMapDataUpdateListeners = new HashSet<MapDataUpdateListener>();
    /**
     * The marker task currently tracked. A full rebuild cancels it before starting a new one, and
     * onMarkerOptionsCreateTaskEnd clears it once markers are drawn.
     */
    private GoogleMarkerOptionsCreateTask mGenerateHomeMarkersTask;
    /**
     * Id of the selected item. It is passed to each task and matched against drawn items to find
     * mCurrentSelectedMarker.
     */
    private MappableItemID mCurrentSelectedItemId;

    /**
     * Wall-clock millis of the last user interaction. The value 0 means none recorded, and
     * getTimeSinceLastTouch then reports 0.
     */
    private long mLastTouchTime = 0;
    /**
     * setZoom turns satellite off and resets this to 0 when the requested zoom is at or below it.
     * While it is 0, only a request for zoom 0 or less does that.
     */
    private int mAutoSatelliteZoomLevel = 0;
    private boolean mShowViewedState = false;

    /**
     * Static pixel inset from each view edge used by getVisibleRect. Zero means not yet computed,
     * which onMapReady checks.
     */
    private static int mMapRectBorder;
    /**
     * Static pixel form of COMPASS_PADDING. It is used as the map's top padding and lowers the top
     * edge in getVisibleRect.
     */
    private static int mCompassPadding;

    /**
     * When true, onWindowFocusChanged enables my-location on the next gain of focus and then
     * clears the flag.
     */
    private boolean mEnableMyLocationOnWindowHasFocus = false;
    /**
     * When non-null, enableMyLocation activates it with this view as the change listener, and
     * disableMyLocation deactivates it.
     */
    private LocationSource mZillowLocationSource = null;
    /**
     * Passed to each marker task when it is created, so a change only shows after the next
     * rebuild.
     */
    private boolean mUseMapMarkerLabels = true;
    /**
     * Requested satellite state. It is kept while the map is not ready and applied in onMapReady.
     */
    private boolean mShowSatellite = false;
    /**
     * Camera request queued before the map is ready; a null point means nothing is queued.
     * onMapReady applies the point, zoom and idle listener and then clears the point and listener.
     */
    private LatLng mDelayedCameraSpecLatLng;
    private int mDelayedCameraSpecZoomLevel;
    private GoogleMap.OnCameraIdleListener mDelayedCameraSpecOnCameraIdleListener;
    /**
     * Context handed to every marker task; defaults to search.
     */
    private MapContextType mMapContextType = MapContextType.SEARCH;

    public GoogleMapV2View(Context context) {
        super(context);
        // Each constructor asks for the map right away, and onMapReady runs once it is available.
        initMap();
    }

    public GoogleMapV2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMap();
    }

    public GoogleMapV2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMap();
    }

    /**
     * Public, so each call registers this view for one more onMapReady callback, which repeats the
     * whole setup.
     */
    public void initMap() {
        // Gets to GoogleMap from the MapView and does initialization stuff
        getMapAsync(this);
    }

    /**
     * Runs on each getMapAsync(this) callback. It stores the map, applies the saved satellite
     * state and the padding, and registers this view's listeners. It then applies a queued camera
     * request or centers on the default point.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        ZLog.verbose("onMapLoaded");
        mGoogleMap = googleMap;

        // Initializes the Maps SDK so that factories such as CameraUpdateFactory and
        // BitmapDescriptorFactory can be used later in this class.
        MapsInitializer.initialize(this.getContext());

        Context context = getContext();

        // Applies a satellite choice made before the map existed.
        setSatellite(mShowSatellite);

        // The border and compass padding are static and are only computed on the first map ready.
        // They are shared by every instance; a later setCompassPaddingTop call also updates
        // mCompassPadding.
        if (mMapRectBorder == 0) {
            // 10 dips, which at density 2.0 is 20 pixels.
            mMapRectBorder = DisplayUtilities.dipsToPixels(context, 10);
            mCompassPadding = DisplayUtilities.dipsToPixels(context, COMPASS_PADDING);
        }

        // Hides the map's built-in my-location button and zoom buttons.
        UiSettings uiSettings = mGoogleMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        // The top padding moves the map's center and built-in controls down by mCompassPadding
        // pixels; getVisibleRect leaves out the same band.
        mGoogleMap.setPadding(0, mCompassPadding, 0, 0);

        mGoogleMap.setIndoorEnabled(false);
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.setOnMapClickListener(this);
        mGoogleMap.setOnCameraMoveStartedListener(this);

        // Apply a camera request that was made before the map was ready.
        if (mDelayedCameraSpecLatLng != null) {
            // This move is never animated, so executeCameraUpdate installs the queued idle
            // listener right after moveCamera, and that listener then fires when the camera
            // settles.
            executeCameraUpdate(createCameraSpecsFromPointAndZoom(mDelayedCameraSpecLatLng, mDelayedCameraSpecZoomLevel), false, null, mDelayedCameraSpecOnCameraIdleListener);
            // Clearing the point marks the queue as empty; the zoom field is left alone because it
            // is read only together with a point.
            mDelayedCameraSpecLatLng = null;
            mDelayedCameraSpecOnCameraIdleListener = null;
        } else {
            // With nothing queued, the camera starts on the default point at zoom 1, a world-scale
            // view.
            setMapCenterAndZoom(new ZGeoPoint(US_LAT, US_LONG), 1);
        }
    }

    /**
     * Re-enables my-location if it was on at pause, then redraws markers. The redraw does nothing
     * until updateMappableItemOverlay has stored items.
     */
    @Override
    public void onMapFragmentResumed() {
        ZLog.verbose("onResume");
        if (mEnableMyLocationOnResume) {
            enableMyLocation();
        }
        refreshMappableItemOverlay();
    }

    @Override
    public void onMapFragmentPaused() {
        ZLog.verbose("onPause");
        if (mGoogleMap != null) {
            // Saved before disabling, because disabling changes what isMyLocationEnabled reports.
            mEnableMyLocationOnResume = mGoogleMap.isMyLocationEnabled();
            disableMyLocation();
        }
        ZillowPerfMetric perfMetric = ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapLoadTiles);
        // Cancels a pending tile-load measurement so it does not end later and include the paused
        // time.
        if (perfMetric.isPending()) {
            perfMetric.cancelTransaction("Map fragment was paused");
        }
    }

    /**
     * Drops the references to listeners, markers, items and the map. Unlike mapViewOnDestroy, it
     * neither cancels the marker task nor calls onDestroy on the MapView.
     */
    @Override
    public void onMapFragmentDestroyed() {
        mMapEventListener = null;
        mMapDataUpdateListeners = null;
        mZillowLocationSource = null;
        mMappableItemToMarker = null;
        mMappableItems = null;
        mGlowingMarker = null;
        mCurrentSelectedMarker = null;
        mClipRegion = null;
        mPicassoPolygonHoles = null;
        mPicassoPolygonOverlay = null;
        mGenerateHomeMarkersTask = null;
        mCurrentSelectedItemId = null;
        if (mGoogleMap != null) {
            // Detaches the info window adapter from the map before the reference is dropped.
            mGoogleMap.setInfoWindowAdapter(null);
        }
        mGoogleMap = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The deferred enable runs at most once per time the flag is set, on the first gain of
        // focus.
        if (hasFocus && mEnableMyLocationOnWindowHasFocus) {
            enableMyLocation();
            mEnableMyLocationOnWindowHasFocus = false;
        }
    }

    /**
     * A null point is ignored. Before the map is ready only the latest point and zoom are kept,
     * and an idle listener queued earlier by moveToLocation stays queued with them.
     */
    @Override
    public void setMapCenterAndZoom(ZGeoPoint point, int zoomLevel) {
        if (point == null) {
            return;
        }

        LatLng latLng = GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(point);
        if (mGoogleMap != null) {
            executeCameraUpdate(createCameraSpecsFromPointAndZoom(latLng, zoomLevel), false, null, null);
        } else {
            mDelayedCameraSpecLatLng = latLng;
            mDelayedCameraSpecZoomLevel = zoomLevel;
        }
    }

    /**
     * Centers on a point. With allowZoom the zoom comes from an integer resource, chosen by
     * isFineLocation; without it, -1 keeps the current zoom.
     */
    @Override
    public void moveToLocation(ZGeoPoint centerPoint, boolean allowZoom) {
        // -1 is the value createCameraSpecsFromPointAndZoom reads as keep the current zoom.
        int zoomLevel = -1;
        if (allowZoom) {
            zoomLevel = getContext().getResources().getInteger(
                    isFineLocation() ? R.integer.tracking_map_zoom_gps : R.integer.tracking_map_zoom_network);
        }
        LatLng latLng = new LatLng(centerPoint.getLatitude(), centerPoint.getLongitude());
        // Fires once when the camera settles after this move. It removes itself and then reports a
        // pan/zoom that asks for a data refresh.
        GoogleMap.OnCameraIdleListener onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // Cleared first so that later idle events, such as after a user pan, do not report
                // again through this listener.
                mGoogleMap.setOnCameraIdleListener(null);
                notifyListenerOfMapPanZoom(true, null);
            }
        };
        if (mGoogleMap != null) {
            executeCameraUpdate(createCameraSpecsFromPointAndZoom(latLng, zoomLevel), false, null, onCameraIdleListener);
            // The listener is also told right away, before the idle callback arrives.
            notifyListenerOfMapPanZoom(true, null);
        } else {
            // Queued for onMapReady together with the idle listener.
            mDelayedCameraSpecLatLng = latLng;
            mDelayedCameraSpecZoomLevel = zoomLevel;
            mDelayedCameraSpecOnCameraIdleListener = onCameraIdleListener;
        }
    }

    /**
     * A zoomLevel of -1 gives a pan-only update that keeps the current zoom; any other value, for
     * example 15, gives newLatLngZoom at 15. The int zoom is widened to float.
     */
    private CameraUpdate createCameraSpecsFromPointAndZoom(LatLng latLng, int zoomLevel) {
        CameraUpdate cameraSpecs;
        if (zoomLevel != -1) {
            cameraSpecs = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel);
        } else {
            cameraSpecs = CameraUpdateFactory.newLatLng(latLng);
        }
        return cameraSpecs;
    }

    /**
     * Runs the bounded move once the map exists. The callback's map is adopted only if none is
     * held, and the move always asks for a data refresh.
     */
    @Override
    public void delayedMoveToLocation(final ZGeoRect rect, final boolean animate) {
        getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // Assigning the map here means moveToLocation sees a non-null map and does not
                // defer a second time.
                if (mGoogleMap == null) {
                    mGoogleMap = googleMap;
                }
                moveToLocation(rect, animate, true);
            }
        });
    }

    /**
     * Fits the camera to rect with 10 dips of padding. A move that is not animated notifies the
     * listener at once; an animated one notifies only on finish, not when cancelled.
     */
    @Override
    public void moveToLocation(final ZGeoRect rect, boolean animate, final boolean mapDataShouldRefresh) {
        // If we haven't been initialized yet, try again later
        if (mGoogleMap == null) {
            // The deferral happens before the null-rect check, so a null rect is deferred too and
            // is ignored when it runs.
            delayedMoveToLocation(rect, animate);
            return;
        }

        if (rect == null) {
            return;
        }
        LatLngBounds latLngBounds = new LatLngBounds(
                GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(rect.getSwCorner()),
                GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(rect.getNeCorner()));

        // The newLatLngBounds form without a size needs the view to be laid out already; before
        // layout the Maps SDK throws IllegalStateException, which is caught below.
        CameraUpdate cameraSpecs = CameraUpdateFactory.newLatLngBounds(latLngBounds, DisplayUtilities.dipsToPixels(getContext(), 10));

        GoogleMap.CancelableCallback cancelableCallback = null;
        if (animate) {
            cancelableCallback = new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    notifyListenerOfMapPanZoom(mapDataShouldRefresh, rect);
                }

                @Override
                public void onCancel() {
                }
            };
        }

        try {
            executeCameraUpdate(cameraSpecs, animate, cancelableCallback, null);
        } catch (IllegalStateException ise) {
            // Retry with the display size as the bounding box, then log the outcome to telemetry.
            String statusMsg;
            if (getContext() != null && getContext().getResources() != null) {
                DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
                if (metrics != null) {
                    // The sized form does not depend on layout. It uses the whole display, for
                    // example 1080x1920 pixels, as the box, even when the view itself is smaller.
                    cameraSpecs = CameraUpdateFactory.newLatLngBounds(latLngBounds, metrics.widthPixels, metrics.heightPixels, DisplayUtilities.dipsToPixels(getContext(), 10));
                    executeCameraUpdate(cameraSpecs, animate, cancelableCallback, null);
                    statusMsg = String.format("Successfully amended bounding box to %dx%d pixels", metrics.widthPixels, metrics.heightPixels);
                } else {
                    statusMsg = "NULL displayMetrics";
                }
            } else {
                statusMsg = "NULL context and/or resources";
            }

            // Every caught exception sends one telemetry event describing the outcome, whether or
            // not the retry could run.
            final HashMap<String, Object> data = new HashMap<>(1);
            data.put("status", statusMsg);
            ZillowTelemetryUtil.logEvent("MapCameraUpdateCrashAdjustment", data, true);
        }

        // For animated moves the finish callback sends this notification instead.
        if (!animate) {
            notifyListenerOfMapPanZoom(mapDataShouldRefresh, rect);
        }
    }

    /**
     * True only when my-location is on, a current location is known, it reports an accuracy, and
     * that radius is under 10 meters. For example, 8 m gives true, while 25 m or no accuracy gives
     * false.
     */
    protected boolean isFineLocation() {
        Location location = null;
        if (mGoogleMap != null && mGoogleMap.isMyLocationEnabled()) {
            location = mGoogleMap.getMyLocation();
        }
        if ((location != null) && (location.hasAccuracy())) {
            return location.getAccuracy() < 10f;
        } else {
            return false;
        }
    }

    /**
     * Calls onMapPanZoom only if a listener was set and is still reachable; otherwise it does
     * nothing.
     */
    private void notifyListenerOfMapPanZoom(boolean mapDataShouldRefresh, ZGeoRect rect) {
        if (mMapEventListener != null) {
            MapEventListener listener = mMapEventListener.get();
            if (listener != null) {
                listener.onMapPanZoom(mapDataShouldRefresh, rect);
            }
        }
    }

    /**
     * Converts screen corners, inset by mMapRectBorder and with the top lowered further by
     * mCompassPadding, into a geographic rect and then hands it the camera bearing. For a
     * 1080x1920 view with border 20 and padding 224, the points are (20,1900) and (1060,244).
     */
    @Override
    public ZGeoRect getVisibleRect() {
        if (mGoogleMap == null) {
            return null;
        }

        Projection projection = mGoogleMap.getProjection();
        int border = mMapRectBorder;
        int height = getHeight();
        int width = getWidth();
        int compassPadding = mCompassPadding;
        LatLng southWestCorner = projection.fromScreenLocation(new Point(
                border,
                height - border));
        LatLng northEastCorner = projection.fromScreenLocation(new Point(
                width - border,
                border + compassPadding));
        // The helper takes the north-east corner first.
        ZGeoRect rect = GoogleMapsHelper.createZGeoRectFromGoogleLatLng(northEastCorner, southWestCorner);
        // The helper receives the camera bearing in degrees, along with the rect built from screen
        // corners.
        rect = MapHelper.adjustRectacleForMapBearing(rect, mGoogleMap.getCameraPosition().bearing);
        return rect;
    }

    /**
     * Unlike getVisibleRect, this uses the SDK's whole visible-region bounds, with no border,
     * padding or bearing step.
     */
    @Override
    public ZGeoRect getMapRect() {
        if (mGoogleMap == null) {
            return null;
        }

        Projection projection = mGoogleMap.getProjection();
        VisibleRegion region = projection.getVisibleRegion();
        LatLng southWestCorner = region.latLngBounds.southwest;
        ZGeoRect rect = GoogleMapsHelper.createZGeoRectFromGoogleLatLng(region.latLngBounds.northeast, southWestCorner);
        return rect;
    }

    /**
     * The zoom is applied with moveCamera, which takes effect at once, so the camera zoom can be
     * read back straight after the call.
     */
    @Override
    public int setZoom(int zoom) {
        // check if we should unset satellite view. Probably don't need to worry about calling this too often, b/c
        // it should have no effect most of the time.
        if (zoom <= mAutoSatelliteZoomLevel) {
            // Once reset to 0, later calls switch satellite off only for a zoom of 0 or below.
            mAutoSatelliteZoomLevel = 0;
            setSatellite(false);
        }
        if (mGoogleMap != null) {
            CameraUpdate cameraSpecs = CameraUpdateFactory.zoomTo(zoom);
            executeCameraUpdate(cameraSpecs, false, null, null);
            // The camera zoom is a float and the int request is widened to compare with it, so 12
            // and 12.0 count as equal.
            float mapZoom = mGoogleMap.getCameraPosition().zoom;

            // make sure we set the zoom level correctly.
            if (zoom != mapZoom) {
                // When the camera did not land on the requested zoom, for example because it was
                // clamped, the actual camera zoom is reported, rounded. 4 is returned while the
                // map is not ready.
                zoom = Math.round(mapZoom);
            }
        } else {
            zoom = 4;
        }
        return zoom;
    }

    /**
     * Deferred until the map is ready. It replaces any earlier overlay with a world-covering
     * shaded polygon whose holes are the region's polygons, then animates to the region's bounding
     * rect. A null region only removes the old overlay.
     */
    @Override
    public void setPicassoClipRegion(ZGeoClipRegion clipRegion) {
        getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // removePicassoOverlay also clears mClipRegion, so the new region is stored after
                // that call.
                removePicassoOverlay();
                mClipRegion = clipRegion;
                if (mClipRegion == null) {
                    return;
                }

                // Each polygon's points become one hole, kept in the same order.
                mPicassoPolygonHoles = new ArrayList<List<LatLng>>();
                for (ZGeoPolygon polygon : mClipRegion) {
                    List<LatLng> hole = new ArrayList<LatLng>();
                    for (ZGeoPoint point : polygon.getPoints()) {
                        hole.add(GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(point));
                    }
                    mPicassoPolygonHoles.add(hole);
                }
                // The outer ring spans the whole map, so everything outside the holes gets the
                // fill color.
                mPicassoPolygonOverlay = addWorldOverlay();
                mPicassoPolygonOverlay.setHoles(mPicassoPolygonHoles);

                ZGeoRect boundingRect = mClipRegion.getBoundingRect();
                // delayedMoveToLocation animates the move and asks for a data refresh when the
                // move finishes.
                delayedMoveToLocation(boundingRect, true);
            }
        });
    }

    /**
     * Builds a five-point ring at the Mercator limits, with outline and fill colors from
     * resources. Returns null when the map is absent.
     */
    private Polygon addWorldOverlay() {
        if (mGoogleMap == null) {
            return null;
        }

        // Corners just inside the Mercator projection limits
        float maxMercatorLng = Math.nextAfter(180.0f, 179.0);
        float minMercatorLng = Math.nextAfter(-180.0f, -179.0);
        double maxMercatorLat = Math.nextAfter(85.0511, 84.0);
        double minMercatorLat = Math.nextAfter(-85.0511, -84.0);
        List<LatLng> worldRect = Arrays.asList(
                new LatLng(maxMercatorLat, minMercatorLng),
                new LatLng(maxMercatorLat, 0),
                new LatLng(maxMercatorLat, maxMercatorLng),
                new LatLng(minMercatorLat, maxMercatorLng),
                new LatLng(minMercatorLat, minMercatorLng));
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(worldRect);
        polygonOptions.strokeColor(ContextCompat.getColor(getContext(), R.color.picasso_blue_outline));
        // Width in screen pixels.
        polygonOptions.strokeWidth(3);
        polygonOptions.fillColor(ContextCompat.getColor(getContext(), R.color.picasso_blue_background));
        return mGoogleMap.addPolygon(polygonOptions);
    }

    /**
     * Removes the overlay and forgets its holes and region. When no overlay is drawn it does
     * nothing, so mClipRegion is left as it was.
     */
    private void removePicassoOverlay() {
        if (mPicassoPolygonOverlay != null) {
            mPicassoPolygonOverlay.remove();
            mPicassoPolygonOverlay = null;
            mPicassoPolygonHoles = null;
            mClipRegion = null;
        }
    }

    /**
     * Stores the full item set and the selected id, starts a pin-redraw timing with the set's
     * size, and rebuilds all markers once the map is ready. The added and removed sets matter only
     * to the early return.
     */
    @Override
    public void updateMappableItemOverlay(final MappableItemContainer mappableObjects, final MappableItemContainer addedObjects, final MappableItemContainer removedObjects, MappableItem selectedItem) {
        // Returns early only when all three containers are null.
        if ((addedObjects == null) && (removedObjects == null) && (mappableObjects == null)) {
            ZLog.debug("No mappable items to add or remove");
            return;
        }
        ZLog.debug("updateMappableItemOverlay with size : " + mappableObjects.size());

        mMappableItems = mappableObjects;

        // A null selection clears any earlier one.
        mCurrentSelectedItemId = selectedItem != null ? selectedItem.getId() : null;

        ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapPinRedraw).startTransaction();
        ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapPinRedraw).addKVP("size", mappableObjects.size());
        // Each call queues one more map-ready callback, and each callback rebuilds from whatever
        // mMappableItems holds when it runs.
        getMapAsync((googleMap) -> startGoogleMarkerCreateTask());
    }

    /**
     * Removes every drawn marker, cancels any running task, and starts a new task over all items
     * with the current flags and rounded zoom. Data listeners are told when the task starts, not
     * when its markers appear.
     */
    private void startGoogleMarkerCreateTask() {
        removeAllMarkers(); // Start completely off clean
        // The task receives this view as its listener and the current flag values, so later
        // changes to labels or viewed state need another rebuild.
        GoogleMarkerOptionsCreateTask generateMarkerOptionsTask = new GoogleMarkerOptionsCreateTask(this, mMappableItems, mShowViewedState, mCurrentSelectedItemId, getContext(), mUseMapMarkerLabels, getZoomLevel(), mMapContextType);
        if (mGenerateHomeMarkersTask != null) {
            // Only the newest task is kept; the older one is cancelled with true.
            mGenerateHomeMarkersTask.cancel(true);
        }
        mGenerateHomeMarkersTask = generateMarkerOptionsTask;
        mGenerateHomeMarkersTask.execute();

        for (MapDataUpdateListener listener : mMapDataUpdateListeners) {
            listener.onMapDataUpdated();
        }
    }

    /**
     * Takes all MappableItem's in the collection and their corresponding Markers, and redraws them.
     */
    public void refreshMappableItemOverlay() {
        // Nothing to redraw until updateMappableItemOverlay has stored items.
        if (mMappableItems == null) {
            return;
        }

        removeAllMarkers(); // Start completely off clean
        GoogleMarkerOptionsCreateTask generateMarkerOptionsTask = new GoogleMarkerOptionsCreateTask(this, mMappableItems, mShowViewedState, mCurrentSelectedItemId, getContext(), mUseMapMarkerLabels, getZoomLevel(), mMapContextType);
        if (mGenerateHomeMarkersTask != null) {
            mGenerateHomeMarkersTask.cancel(true);
        }

        // This path starts the redraw timing itself but, unlike updateMappableItemOverlay, adds no
        // size value.
        ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapPinRedraw).startTransaction();

        mGenerateHomeMarkersTask = generateMarkerOptionsTask;
        mGenerateHomeMarkersTask.execute();

        for (MapDataUpdateListener listener : mMapDataUpdateListeners) {
            listener.onMapDataUpdated();
        }
    }

    /**
     * Adds a mappable item marker to the map using the given marker options.
     *
     * @param item                  The mappable item to be plotted.
     * @param currentMarkerOptions  The marker options object for the mappableitem.
     * @return The marker that was added to the map.
     */
    private Marker addMappableItemMarkerToMap(MappableItem item, MarkerOptions currentMarkerOptions) {

        // Returns null when the map or the options are missing. An item already in the index gets
        // its existing marker back and nothing new is drawn.
        if (mGoogleMap != null) {
            if (currentMarkerOptions != null) {
                if (mMappableItemToMarker == null) {
                    mMappableItemToMarker = new HashMap<MappableItem, Marker>();
                }

                if (mGlowingMarker == null) {
                    mGlowingMarker = new HashMap<MappableItem, Marker>();
                }

                if (!mMappableItemToMarker.containsKey(item)) {
                    // Rounded camera zoom; 11 is the threshold for drawing glows.
                    int mapZoom = getZoomLevel();
                    Marker marker = mGoogleMap.addMarker(currentMarkerOptions);
                    // The tag links the pin back to its item for clicks, selection and
                    // getMappableItemForMarker.
                    marker.setTag(item);

                    // Glowing items get an extra glow marker on top of their pin
                    if (FeatureUtil.isNewMapDotAndPillEnabled() && FeatureUtil.isAndroidWowMapDotsOnForHomeRecs() && item.isGlowing()) {
                        if (!mGlowingMarker.containsKey(item)) {
                            // A glow is added only below zoom 11, for an item that is not selected
                            // and whose home is not viewed; such items are cast to HomeMapItem.
                            // For example, at zoom 10 an unselected, unviewed item glows, and at
                            // zoom 12 it does not.
                            if ((mapZoom < 11) && !item.getId().equals(mCurrentSelectedItemId) && !((HomeMapItem) item).getHome().isViewed()) {
                                Marker markerGlow;
                                if (item.getSaleStatus() == SaleStatus.FOR_SALE) {
                                    // icon() changes the same options object that drew the pin, so
                                    // the glow reuses the pin's position and other settings with
                                    // only the image swapped.
                                    markerGlow = mGoogleMap.addMarker(currentMarkerOptions
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_red_just_glow)));
                                } else {
                                    markerGlow = mGoogleMap.addMarker(currentMarkerOptions
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_purple_just_glow)));
                                }
                                markerGlow.setZIndex(1f); // to show the glow on the top of the other pins
                                doGlowingEffect(markerGlow);
                                mGlowingMarker.put(item, markerGlow);
                            }
                        } else if (mapZoom >= 11) {
                            Marker markerGlow = mGlowingMarker.get(item);
                            if (markerGlow != null) {
                                markerGlow.remove();
                            }
                            mGlowingMarker.remove(item);
                        }
                    }

                    // The item is indexed only after any glow handling, so later calls treat it as
                    // drawn.
                    mMappableItemToMarker.put(item, marker);
                    return marker;
                } else {
                    return mMappableItemToMarker.get(item);
                }
            } else {
                ZLog.error("MarkerOptions for MappableItem is not defined.");
            }
        }
        return null;
    }

    /**
     * Adds a single mappable item to the map.
     * This is a helper method that generates an instance of {@link GoogleMarkerOptionsCreateTask}.
     *
     * @see #addMappableItemMarkerToMap(MappableItem, MarkerOptions)
     * @param item The mappable item to be added to the map.
     * @param selected Whether or not the mappable item is currently selected.
     */
    private void addMappableItemToMap(MappableItem item, boolean selected) {
        // A one-item container lets the same task path draw a single marker.
        MappableItemContainer singletonList = new MappableItemContainer();
        singletonList.add(item);
        if (selected) {
            // The selection is recorded before the task runs, so onMarkerOptionsCreateTaskEnd can
            // match it and set mCurrentSelectedMarker.
            mCurrentSelectedItemId = item.getId();
        }
        GoogleMarkerOptionsCreateTask option;
        option = new GoogleMarkerOptionsCreateTask(this, singletonList, mShowViewedState, selected ? mCurrentSelectedItemId : null, getContext(), mUseMapMarkerLabels, getZoomLevel(), mMapContextType);
        // The tracked task reference is replaced here without cancelling the earlier task.
        mGenerateHomeMarkersTask = option;
        mGenerateHomeMarkersTask.execute();
    }

    /**
     * Acts only when at least one marker is drawn: it removes the markers, forgets the items and
     * the selection, runs the low-memory check and notifies data listeners. With no markers drawn,
     * the items are kept.
     */
    @Override
    public void removeMappableItemOverlay() {
        if (mMappableItemToMarker != null && mMappableItemToMarker.size() > 0) {
            removeAllMarkers();
            mMappableItems = null;
            mCurrentSelectedMarker = null;
            mCurrentSelectedItemId = null;

            ZillowBaseApplication.checkLowMemory();
            for (MapDataUpdateListener listener : mMapDataUpdateListeners) {
                listener.onMapDataUpdated();
            }
        }
    }
    /*
        remove all markers for the map point overlays
    */
    private void removeAllMarkers() {
        // Takes each pin off the map before clearing the index, and does the same for glow
        // markers; both maps are kept for reuse.
        if (mMappableItemToMarker != null && !mMappableItemToMarker.isEmpty()) {
            Collection<Marker> markers = mMappableItemToMarker.values();
            for (Marker marker : markers) {
                marker.remove();
            }
            mMappableItemToMarker.clear();
        }

        // Clear images for just glow markers
        if (mGlowingMarker != null && !mGlowingMarker.isEmpty()) {
            Collection<Marker> glowMarkers = mGlowingMarker.values();
            for (Marker markerGlow : glowMarkers) {
                markerGlow.remove();
            }
            mGlowingMarker.clear();
        }
    }

    /*
        remove the mappable item marker from map
     */
    private void removeMappableItemFromMap(MappableItem mappableItem) {
        // An item with no drawn pin is ignored, and a glow is removed only along with its pin.
        Marker marker = null;
        if (mMappableItemToMarker != null) {
            marker = mMappableItemToMarker.get(mappableItem);
        }

        if (marker != null) {
            mMappableItemToMarker.remove(mappableItem);
            marker.remove();

            if (mGlowingMarker != null && mGlowingMarker.get(mappableItem) != null) {
                mGlowingMarker.get(mappableItem).remove();
                mGlowingMarker.remove(mappableItem);
            }
        }
    }

    /**
     * Cancels any marker task, then moves the current items into mRemovedMappableItems before
     * clearing the overlay, so restoreMapOverlays can draw them again.
     */
    @Override
    public void removeMapOverlays() {
        if (mGenerateHomeMarkersTask != null) {
            mGenerateHomeMarkersTask.cancel(true);
            mGenerateHomeMarkersTask = null;
        }
        // If no items are held, a set saved earlier is kept as is.
        if (mMappableItems != null) {
            mRemovedMappableItems = mMappableItems;
            removeMappableItemOverlay();
        }
    }

    @Override
    public void restoreMapOverlays() {
        // Current items take priority over the saved set, and the selection is passed as null,
        // which clears it. With both sets null, updateMappableItemOverlay returns early.
        MappableItemContainer items = mMappableItems != null ? mMappableItems : mRemovedMappableItems;
        mRemovedMappableItems = null;
        updateMappableItemOverlay(items, null, null, null);
    }

    /**
     * Deselects the previous item, then redraws the given item as selected; animateToItem is not
     * used. Returns false, after the old selection is already cleared, when no items are held or
     * item is null.
     */
    @Override
    public boolean selectMappableItem(MappableItem item, boolean animateToItem) {
        // Redraw the item's marker in its selected state
        clearMappableItemSelection();
        if (mMappableItems != null && item != null) {
            removeMappableItemFromMap(item);
            addMappableItemToMap(item, true);
            return true;
        }
        return false;
    }

    @Override
    public void showInfoViewForSelectedItem() {
        // Has an effect only once a finished task has drawn the selected marker.
        if (mCurrentSelectedMarker != null) {
            mCurrentSelectedMarker.showInfoWindow();
        }
    }

    /**
     * Redraws one item's marker after its data changes, and keeps it selected if it was. Unknown
     * ids are ignored.
     */
    @Override
    public void updateMappableItemIcon(MappableItemID itemId) {
        if (mMappableItems == null || itemId == null) {
            return;
        }

        MappableItem item = mMappableItems.getFromId(itemId);
        if (item != null) {
            // Compares with the item tagged on the currently selected marker.
            boolean selected = item.equals(getSelectedMappableItem());
            removeMappableItemFromMap(item);
            addMappableItemToMap(item, selected);
        }
    }

    /**
     * Returns the selected marker's tagged item only while that item is still in the marker index;
     * otherwise it returns null.
     */
    @Override
    public MappableItem getSelectedMappableItem() {
        if (mCurrentSelectedMarker == null) {
            return null;
        }

        MappableItem selectedMarkerItem = null;
        // The index is non-null here because mCurrentSelectedMarker is only set from a marker
        // added through addMappableItemMarkerToMap, which creates the index.
        if (mMappableItemToMarker.containsKey(mCurrentSelectedMarker.getTag())) {
            selectedMarkerItem = (MappableItem) mCurrentSelectedMarker.getTag();
        }
        return selectedMarkerItem;
    }

    /**
     * Tells the application about the deselection, then redraws the item unselected. The selected
     * marker and id are cleared before the redraw so the new task does not draw it as selected.
     */
    @Override
    public void clearMappableItemSelection() {
        if (mCurrentSelectedMarker != null) {
            MappableItem item = (MappableItem) mCurrentSelectedMarker.getTag();
            if (item != null) {
                MapSearchApplication.getInstance().onItemDeselectedOnMap(item, this, getContext());
                removeMappableItemFromMap(item);
                mCurrentSelectedMarker = null;
                mCurrentSelectedItemId = null;
                addMappableItemToMap(item, false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = super.onKeyDown(keyCode, event);
        ZLog.info("onKeyDown() called with result = " + result + ", event = " + event);
        // Only events the MapView handled count. Action 1, the platform's ACTION_UP, reports a
        // pan/zoom; any other action records a touch time.
        if (result) {
            // up key released
            if (event.getAction() == 1) {
                notifyListenerOfMapPanZoom(true, null);
            } else {
                mLastTouchTime = System.currentTimeMillis();
            }
        }

        return result;
    }

    /**
     * Returns 0 when no touch is recorded, otherwise the elapsed millis; a touch at 1000 read at
     * 4500 gives 3500.
     */
    @Override
    public long getTimeSinceLastTouch() {
        if (mLastTouchTime == 0) {
            return mLastTouchTime;
        } else {
            return System.currentTimeMillis() - mLastTouchTime;
        }
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        // Same handling as onKeyDown, for trackball events.
        boolean result = super.onTrackballEvent(event);
        ZLog.info("onTrackballEvent() called with result = " + result + ", event = " + event);
        if (result) {
            // up key released
            if (event.getAction() == 1) {
                notifyListenerOfMapPanZoom(true, null);
            } else {
                mLastTouchTime = System.currentTimeMillis();
            }
        }

        return result;
    }

    @Override
    public void setMapEventListener(MapEventListener listener) {
        // Replaces any earlier listener. A null listener gives an empty reference, which
        // notifications skip.
        mMapEventListener = new WeakReference<>(listener);
    }

    @Override
    public void addMapDataUpdateListener(MapDataUpdateListener listener) {
        // Creates the set again if a destroy path set it to null; being a set, it ignores a
        // listener added twice.
        if (mMapDataUpdateListeners == null) {
            mMapDataUpdateListeners = new HashSet<MapDataUpdateListener>();
        }
        mMapDataUpdateListeners.add(listener);
    }

    @Override
    public void clearMapDataUpdateListeners() {
        if (mMapDataUpdateListeners != null) {
            mMapDataUpdateListeners.clear();
        }
    }

    @Override
    public void setMapCenterLocation(ZGeoPoint location, boolean animated, final Runnable animationCompletionCallback) {
        if (mGoogleMap == null) {
            ZLog.debug("setMapCenterLocation google map is null.");
            return;
        }

        LatLng googleLocation = new LatLng(location.getLatitude(), location.getLongitude());
        CameraUpdate cameraSpecs = CameraUpdateFactory.newLatLng(googleLocation);
        if (animated) {
            executeCameraUpdate(cameraSpecs, true, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    if (animationCompletionCallback != null) {
                        animationCompletionCallback.run();
                    }
                }
                @Override
                public void onCancel() {
                    if (animationCompletionCallback != null) {
                        animationCompletionCallback.run();
                    }
                }
            }, null);
        } else {
            executeCameraUpdate(cameraSpecs, false, null, null);
        }
    }

    @Override
    public ZGeoPoint getMapCenterLocation() {
        LatLng usPoint = new LatLng(US_LAT, US_LONG);
        // Falls back to the default point while the map is not ready.
        LatLng googleLatLng = mGoogleMap != null ? mGoogleMap.getCameraPosition().target : usPoint;
        return GoogleMapsHelper.getZGeoPointFromGoogleLatLng(googleLatLng);
    }

    @Override
    public boolean isMyLocationEnabled() {
        if (mGoogleMap != null) {
            return mGoogleMap.isMyLocationEnabled();
        } else {
            ZLog.error("isMyLocationEnabled failed.  getMap() is not ready.");
            return false;
        }
    }

    @Override
    public void enableMyLocation() {
        if (mGoogleMap != null) {
            if (mZillowLocationSource != null) {
                mZillowLocationSource.activate(this);
            }

            // A first enable sets the clock to 0, so getTimeSinceLastTouch reports 0. A restore
            // after resume counts as a touch now and clears both deferred-enable flags.
            if (!mEnableMyLocationOnResume) {
                mLastTouchTime = 0;
            } else {
                mLastTouchTime = System.currentTimeMillis();
                mEnableMyLocationOnResume = false;
                mEnableMyLocationOnWindowHasFocus = false;
            }

            // Without a location permission the my-location layer stays off
            if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PermissionChecker.PERMISSION_GRANTED) {
                return;
            }

            // setMyLocationEnabled throws SecurityException without a location permission, which
            // the check above prevents.
            mGoogleMap.setMyLocationEnabled(true);
        } else {
            ZLog.error("enableMyLocation failed. getMap() is not ready.");
        }
    }

    @Override
    public void disableMyLocation() {
        if (mGoogleMap != null) {
            if (mZillowLocationSource != null) {
                mZillowLocationSource.deactivate();
            }

            // Same permission check as enableMyLocation before the layer is touched.
            if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PermissionChecker.PERMISSION_GRANTED) {
                return;
            }

            mGoogleMap.setMyLocationEnabled(false);
        } else {
            ZLog.error("disableMyLocation failed. getMap() is not ready.");
        }
    }

    @Override
    public Point toPixels(ZGeoPoint point) {
        if (mGoogleMap == null) {
            return null;
        }

        LatLng latLng = GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(point);
        return mGoogleMap.getProjection().toScreenLocation(latLng);
    }

    @Override
    public ZGeoPoint fromPixels(Point point) {
        if (mGoogleMap == null) {
            return null;
        }

        return GoogleMapsHelper.getZGeoPointFromGoogleLatLng(mGoogleMap.getProjection().fromScreenLocation(point));
    }

    @Override
    public void setShowViewedState(boolean useViewedState) {
        mShowViewedState = useViewedState;
    }

    @Override
    public void setSatellite(boolean status) {
        ZLog.logMethodName(true);
        mShowSatellite = status;

        if (mGoogleMap == null) {
            return;
        }

        if (mShowSatellite) {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    @Override
    public boolean isSatellite() {
        return (mGoogleMap != null && mGoogleMap.getMapType() == GoogleMap.MAP_TYPE_HYBRID);
    }

    @Override
    public int getZoomLevel() {
        return (mGoogleMap != null) ? Math.round(mGoogleMap.getCameraPosition().zoom) : 1;
    }


    @Override
    public void onLocationChanged(Location location) {
        // A fix from the location source this view activates; Google's my-location layer draws it.
        ZLog.verbose("onLocationChanged " + location);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Glow markers are added without a tag, so tapping one only clears the selection and
        // records the touch.
        MappableItem item = (MappableItem) marker.getTag();

        clearMappableItemSelection();
        if (item != null) {
            removeMappableItemFromMap(item);
            addMappableItemToMap(item, true);
            if (mMapEventListener != null) {
                MapEventListener listener = mMapEventListener.get();
                if (listener != null) {
                    listener.onMappableItemSelected(item);
                }
            }
        }

        mLastTouchTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public void initiateMapTilePerfMeasurement()  {
        if (mGoogleMap != null) {
            ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapLoadTiles).startTransaction();
            mGoogleMap.setOnMapLoadedCallback(sMapPanZoomCallback);
        }
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Notify the listener of a pan/zoom for gestures and API animations
        if (mMapEventListener != null) {
            MapEventListener listener = mMapEventListener.get();
            if (listener != null) {
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE || reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
                    // Wait for the camera to become idle, which marks the end of the move.
                    mGoogleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                        @Override
                        public void onCameraIdle() {
                            // turn off further notification
                            mGoogleMap.setOnCameraIdleListener(null);
                            notifyListenerOfMapPanZoom(true, null);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void addTileProvider(TileProvider tileProvider, final TileOverlayReadyListener listener) {
        final TileOverlayOptions tileOptions = new TileOverlayOptions();
        tileOptions.tileProvider(tileProvider);

        if (mGoogleMap != null) {
            TileOverlay tileOverlay = mGoogleMap.addTileOverlay(tileOptions);
            if (listener != null) {
                listener.onTileOverlayReady(tileOverlay);
            }

        } else {
            getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    TileOverlay tileOverlay = googleMap.addTileOverlay(tileOptions);
                    if (listener != null) {
                        listener.onTileOverlayReady(tileOverlay);
                    }
                }
            });
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        notifyListenerOfMapTouch();
    }

    @Override
    public MappableItemContainer getMappableItems() {
        return mMappableItems;
    }

    @Override
    public void clearTileOverlayCache(TileOverlay tileOverlay, TileProvider tileProvider, TileOverlayReadyListener listener) {
        if (tileOverlay != null) {
            tileOverlay.remove();
            tileOverlay.clearTileCache();
            if (tileProvider != null) {
                addTileProvider(tileProvider, listener);
            }
        }
    }

    /**
     * An immediate move also replaces the idle listener, with null if none is given, which drops
     * any pending one. Animated moves leave the idle listener alone and report through the
     * callback.
     */
    private void executeCameraUpdate(CameraUpdate cameraSpecs, boolean animated, GoogleMap.CancelableCallback cancelableCallback, GoogleMap.OnCameraIdleListener onCameraIdleListener) {
        if (mGoogleMap == null) {
            return;
        }

        if (!animated) {
            mGoogleMap.moveCamera(cameraSpecs);
            mGoogleMap.setOnCameraIdleListener(onCameraIdleListener);
        } else {
            mGoogleMap.animateCamera(cameraSpecs, cancelableCallback);
        }
    }

    @Override
    public void onMarkerOptionsCreateTaskStart() {
        if (mGoogleMap == null) {
            return;
        }
        mGoogleMap.setOnMapClickListener(null);
        mGoogleMap.getUiSettings().setScrollGesturesEnabled(false);
        mGoogleMap.setOnCameraChangeListener(null);
    }

    @Override
    public void onMarkerOptionsCreateTaskEnd(MappableItemContainer items, List<MarkerOptions> markerOptions, Object userData) {
        if (mGoogleMap == null || markerOptions == null) {
            return;
        }

        // Thread CPU time, so drawTime excludes time the thread spent waiting. Dividing
        // nanoseconds by 1,000,000 gives milliseconds; 4,500,000 ns becomes 4 ms.
        long startTime = Debug.threadCpuTimeNanos();
        int itemIndex = 0;
        for (int i = 0; i < markerOptions.size(); i++) {
            MarkerOptions currentMarkerOption = markerOptions.get(i);
            // An item that is already drawn returns its existing marker, which can still become
            // the selected one.
            Marker currentMarker = addMappableItemMarkerToMap(items.get(itemIndex), currentMarkerOption);
            MappableItem item = items.get(itemIndex);
            if (item.getId().equals(mCurrentSelectedItemId)) {
                mCurrentSelectedMarker = currentMarker;
            }
            itemIndex++;
        }

        long endTime = Debug.threadCpuTimeNanos();

        if (mCurrentSelectedMarker != null) {
            mCurrentSelectedMarker.showInfoWindow();
        }

        // Cleared so a later rebuild finds no task to cancel.
        mGenerateHomeMarkersTask = null; // the task has been completed.

        ZillowPerfMetric perfMetric = ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapPinRedraw);
        perfMetric.addKVP("drawTime", (endTime - startTime) / 1000000);
        perfMetric.addKVP("pinsRedrawn", markerOptions.size());
        perfMetric.endTransaction();

        // Wall time since the redraw transaction started, which covers both the task and the
        // drawing.
        long msTransactionTime = System.currentTimeMillis() - perfMetric.getTransactionStartTime();
        final long msDelta = ZillowTelemetryUtil.recordMapPinCompletionForStartup();
        // A positive delta is recorded as a startup-time metric, split by whether this is the
        // first run after install.
        if (msDelta > 0) {
            GraphiteUtil.recordMetric(
                    (ZillowBaseApplication.getInstance().isFirstRunAfterInstall())
                            ? GraphiteUtil.GraphiteMetric.APP_STARTUP_TIME_INITIAL
                            : GraphiteUtil.GraphiteMetric.APP_STARTUP_TIME_NORMAL,
                    ZillowBaseApplication.getInstance().getAnalytics(),
                    msDelta, true);
        }

        // Count and time metrics are sent only when 65 to 75 items are held in total. The time
        // bucket uses the number drawn in this pass, so a single-item redraw goes to the 0-15
        // bucket and a full 70-item redraw goes to 61-75.
        if ((mMappableItems != null) && (mMappableItems.size() >= 65) && (mMappableItems.size() <= 75)) {
            if (ZLog.getLogging()) {
                ZLog.verbose("GRAPHITE: markers redrawn=" + items.size() + ", total=" + mMappableItems.size());
            }

            final int numMappableItemsCount = items.size();
            GraphiteUtil.recordMetric(GraphiteUtil.GraphiteMetric.MAP_PIN_REDRAW_COUNT, ZillowBaseApplication.getInstance().getAnalytics(), numMappableItemsCount);

            if (numMappableItemsCount >= 61) {
                GraphiteUtil.recordMetric(GraphiteUtil.GraphiteMetric.MAP_PIN_REDRAW_TIME_61_75, ZillowBaseApplication.getInstance().getAnalytics(), msTransactionTime);
            } else if (numMappableItemsCount >= 46) {
                GraphiteUtil.recordMetric(GraphiteUtil.GraphiteMetric.MAP_PIN_REDRAW_TIME_46_60, ZillowBaseApplication.getInstance().getAnalytics(), msTransactionTime);
            } else if (numMappableItemsCount >= 31) {
                GraphiteUtil.recordMetric(GraphiteUtil.GraphiteMetric.MAP_PIN_REDRAW_TIME_31_45, ZillowBaseApplication.getInstance().getAnalytics(), msTransactionTime);
            } else if (numMappableItemsCount >= 16) {
                GraphiteUtil.recordMetric(GraphiteUtil.GraphiteMetric.MAP_PIN_REDRAW_TIME_16_30, ZillowBaseApplication.getInstance().getAnalytics(), msTransactionTime);
            } else {
                GraphiteUtil.recordMetric(GraphiteUtil.GraphiteMetric.MAP_PIN_REDRAW_TIME_00_15, ZillowBaseApplication.getInstance().getAnalytics(), msTransactionTime);
            }
        }

        // Turns taps and scrolling back on; the camera-change listener cleared at task start stays
        // cleared.
        mGoogleMap.getUiSettings().setScrollGesturesEnabled(true);
        mGoogleMap.setOnMapClickListener(this);
    }

    /**
     * Fades the given glow marker in over the pin it belongs to.
     * @param marker The glow marker to animate.
     */
    private void doGlowingEffect(final Marker marker) {
        // Alpha runs from 0 to 1 over 3500 ms with the animator's default easing, so the glow
        // starts invisible and becomes fully opaque.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(3500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float zoomRatio = (float) animation.getAnimatedValue();
                marker.setAlpha(zoomRatio);
            }
        });
        valueAnimator.start();
    }

    @Override
    public void useMapMarkerLabels(boolean useMapMarkerLabels) {
        mUseMapMarkerLabels = useMapMarkerLabels;
    }

    @Override
    public void allowPopUpOnMapItemClick(final GoogleMap.OnInfoWindowClickListener onInfoWindowClickListener,
                                         final GoogleMap.InfoWindowAdapter infoWindowAdapter) {
        getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                googleMap.setInfoWindowAdapter(infoWindowAdapter);
                googleMap.setOnInfoWindowClickListener(onInfoWindowClickListener);
            }
        });
    }

    @Override
    public void setMapViewInfoViewAdapter(final GoogleMap.InfoWindowAdapter infoWindowAdapter) {
        getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                googleMap.setInfoWindowAdapter(infoWindowAdapter);
            }
        });
    }

    @Override
    public void setMarkerListenerEnabled(boolean enabled) {
        if (enabled) {
            mGoogleMap.setOnMarkerClickListener(this);
        } else {
            mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // don't let them re-select the marker
                    if (mCurrentSelectedMarker != null) {
                        mCurrentSelectedMarker.showInfoWindow();
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public void removeOnInfoWindowClickListener() {
        if (mGoogleMap != null) {
            mGoogleMap.setOnInfoWindowClickListener(null);
        }
    }

    @Override
    public void allowMapZoom(boolean allow) {
        if (mGoogleMap != null) {
            UiSettings uiSettings = mGoogleMap.getUiSettings();
            // Affects zoom gestures only; zoom set from code still works.
            uiSettings.setZoomGesturesEnabled(allow);
        }
    }

    @Override
    public MappableItem getMappableItemForMarker(Marker marker) {
        return (MappableItem)marker.getTag();
    }

    /**
     * Records the touch time before notifying, even when no listener is reachable.
     */
    private void notifyListenerOfMapTouch() {
        mLastTouchTime = System.currentTimeMillis();
        if (mMapEventListener != null) {
            MapEventListener listener = mMapEventListener.get();
            if (listener != null) {
                listener.onMapTouch();
            }
        }
    }

    /**
     * Static and shared by every instance. When the map finishes loading tiles, it ends the
     * tile-load timing, sends a startup metric for a positive delta, and then sends the redraw
     * time unconditionally.
     */
    private static GoogleMap.OnMapLoadedCallback sMapPanZoomCallback = new GoogleMap.OnMapLoadedCallback() {
        @Override
        public void onMapLoaded() {
            // measure "100% tiles loaded"
            ZillowPerfMetric perfMetric = ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapLoadTiles);
            perfMetric.endTransaction();
            final long msTransactionTime = System.currentTimeMillis() - perfMetric.getTransactionStartTime();

            final long msDelta = ZillowTelemetryUtil.recordMapTileCompletionForStartup();
            if (msDelta > 0) {
                GraphiteUtil.recordMetric(
                        (ZillowBaseApplication.getInstance().isFirstRunAfterInstall())
                                ? GraphiteUtil.GraphiteMetric.APP_STARTUP_TIME_INITIAL
                                : GraphiteUtil.GraphiteMetric.APP_STARTUP_TIME_NORMAL,
                        ZillowBaseApplication.getInstance().getAnalytics(),
                        msDelta);
            }

            GraphiteUtil.recordMetric(GraphiteUtil.GraphiteMetric.MAP_TILE_REDRAW_TIME, ZillowBaseApplication.getInstance().getAnalytics(), msTransactionTime);
        }
    };

    @Override
    public void mapViewOnCreate(Bundle savedInstanceState) {
        this.onCreate(savedInstanceState);
    }

    @Override
    public void mapViewOnSaveInstanceState(Bundle outState) {
        this.onSaveInstanceState(outState);
    }

    @Override
    public void mapViewOnLowMemory() {
        this.onLowMemory();
    }

    @Override
    public void mapViewOnPause() {
        this.onPause();
    }

    @Override
    public void mapViewOnResume() {
        this.onResume();
    }

    @Override
    public void mapViewOnDestroy() {
        mMapEventListener = null;
        mMapDataUpdateListeners = null;
        mZillowLocationSource = null;
        mMappableItemToMarker = null;
        mGlowingMarker = null;
        mMappableItems = null;
        mCurrentSelectedMarker = null;
        mClipRegion = null;
        mPicassoPolygonHoles = null;
        mPicassoPolygonOverlay = null;
        if (mGenerateHomeMarkersTask != null) {
            mGenerateHomeMarkersTask.cancel(true);
        }
        mGenerateHomeMarkersTask = null;
        mCurrentSelectedItemId = null;
        if (mGoogleMap != null) {
            mGoogleMap.setInfoWindowAdapter(null);
        }
        mGoogleMap = null;
        this.onDestroy();
    }

    @Override
    public void setCompassPaddingTop(int topPadding) {
        // This changes the shared static value and applies it to the map now. The static
        // mCompassPadding used by getVisibleRect is updated to match.
        COMPASS_PADDING = topPadding;
        // At density 3.0, for example, 56 dips becomes 168 pixels.
        mCompassPadding = DisplayUtilities.dipsToPixels(getContext(), COMPASS_PADDING);
        if (mGoogleMap != null) {
            mGoogleMap.setPadding(0, mCompassPadding, 0, 0);
        }
    }

    @Override
    public void setMapContextType(MapContextType mapContextType) {
        mMapContextType = mapContextType;
    }

    public MapContextType getMapContextType() {
        return mMapContextType;
    }

    public GoogleMap getGoogleMap() {
        // Null before the map is ready and after either destroy path.
        return mGoogleMap;
    }

    @Override
    public View getView() {
        return this;
    }
}
