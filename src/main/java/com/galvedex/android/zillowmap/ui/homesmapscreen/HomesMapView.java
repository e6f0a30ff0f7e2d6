package com.galvedex.android.zillowmap.ui.homesmapscreen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;
import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.data.MultipleHomeInfo;
import com.galvedex.android.zillowmap.ui.Analytics;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.HomeFormatContainer;
import com.galvedex.android.zillowmap.ui.ZillowAnalytics;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.util.DisplayUtilities;
import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.ZAssert;
import com.galvedex.android.zillowmap.util.ZLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the map for the main map view.
 */
public class HomesMapView extends MapView
{
    /**
     * Receives user interaction and selection events from the map and from the homes overlay it
     * creates.
     */
    public interface MapEventListener 
    {
        /** Called whenever the user interacts with the map by panning or zooming. */
        void onMapPanZoom();
        
        /** Called whenever the user interacts with the map by touching it. */
        void onMapTouch();
        
        /** Called whenever the currently selected home has changed. */
        void onHomeSelected(HomeFormat newHome);
    }

    /**
     * Accuracy is in meters; a last fix must report accuracy strictly below this to count as fine
     * and get the closer GPS zoom.
     */
    protected static final float GPS_ACCURACY_THRESHOLD = 10.0f;
    protected static final int TRACKING_MAP_ZOOM_NETWORK = 17;
    protected static final int TRACKING_MAP_ZOOM_GPS = 18;
    protected static final int MAP_RECT_BORDER_MDPI = 40;
    protected static final int MAP_RECT_EXTRA_TOP_BOTTOM_BORDER_MDPI = 40;
    /**
     * Floors for zoomToSpan in microdegrees, so a single-point or tiny rect doesn't zoom in
     * further than this span allows.
     */
    protected static final int MIN_LATITUDE_SPAN = 1000;
    protected static final int MIN_LONGITUDE_SPAN = 1000;
    /**
     * Milliseconds between two ACTION_DOWN events for them to count as a double tap.
     */
    protected static final long DOUBLE_TAP_TIME = 250;

    protected MapEventListener mMapEventListener;

    // To make sure we use the correct border amount depending on the resolution of the device, we do this lazily
    protected static int mMapRectBorder = 0;
    /**
     * Both borders are static and set once from the first view's context; the zero check in
     * initialize() is what marks them unset.
     */
    protected static int mMapRectExtraTopBottomBorder = 0;

    protected MapController mMapController;
    protected ZillowMyLocationOverlay mLocationOverlay;
    protected HomesOverlay mHomesOverlay;
    protected boolean mEnableMyLocationOnResume = false;
    /**
     * Volatile because it is written by touch handlers and read inside the first-fix callback.
     */
    protected volatile boolean mUserMapInteraction;

    protected long mLastTouchTime = 0;

    /**
     * Zoom level at which zoomIn switched to satellite automatically; 0 means no automatic switch
     * is active.
     */
    protected int mAutoSatelliteZoomLevel = 0;

    /**
     * Set by saveMapCenterAndZoom and consumed by restoreMapCenterAndZoom; null means nothing to
     * restore.
     */
    protected GeoPoint mLastMapCenter = null;
    protected int mLastZoomLevel = 0;

    public HomesMapView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initialize();
    }

    public HomesMapView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize();
    }

    public HomesMapView(Context context, String apiKey)
    {
        super(context, apiKey);
        initialize();
    }

    /**
     * Every constructor calls this, so the location overlay is added and enabled as soon as the
     * view exists.
     */
    protected void initialize()
    {
        if (mMapRectBorder == 0 && mMapRectExtraTopBottomBorder == 0)
        {
            Context context = getContext();
            mMapRectBorder = DisplayUtilities.dipsToPixels(context, MAP_RECT_BORDER_MDPI);
            mMapRectExtraTopBottomBorder = DisplayUtilities.dipsToPixels(context, MAP_RECT_EXTRA_TOP_BOTTOM_BORDER_MDPI);
        }

        mMapController = getController();

        mLocationOverlay = new ZillowMyLocationOverlay(getContext(), this);
        List<Overlay> mapOverlays = getOverlays();
        mapOverlays.add(mLocationOverlay);

        mLocationOverlay.enableMyLocation();
    }

    /**
     * Call this to do things like go back to the last screen and have the screen stay the same zoom level.
     */
    public void onResume()
    {
        restoreMapCenterAndZoom();
        if (mEnableMyLocationOnResume)
            mLocationOverlay.enableMyLocation();
    }

    // Saves the map position and stops location updates while paused.
    public void onPause()
    {
        saveMapCenterAndZoom();
        // Remember whether tracking was on, so onResume re-enables it only if it was enabled
        // before the pause.
        mEnableMyLocationOnResume = mLocationOverlay.isMyLocationEnabled();
        mLocationOverlay.disableMyLocation();
    }

    /**
     * Records the current center and zoom so the next restore returns to them.
     */
    public void saveMapCenterAndZoom()
    {
        mLastMapCenter = getMapCenter();
        mLastZoomLevel = getZoomLevel();
        ZLog.verbose("Saving map center/zoom: zoom=" + mLastZoomLevel + ", center=" + mLastMapCenter);
    }

    /**
     * Restores once: the saved state is always cleared afterward, so a second call without a new
     * save does nothing.
     */
    public void restoreMapCenterAndZoom()
    {
        if (mLastMapCenter != null)
        {
            ZLog.verbose("Restoring map center/zoom: zoom=" + mLastZoomLevel + ", center=" + mLastMapCenter);
            mMapController.setCenter(mLastMapCenter);
            mMapController.setZoom(mLastZoomLevel);
        }
        clearMapCenterAndZoom();
    }

    public void clearMapCenterAndZoom()
    {
        ZLog.verbose("Clearing map center/zoom.");
        mLastMapCenter = null;
        mLastZoomLevel = 0;
    }

    /**
     * @param mapCenter to use as the new map center. If null this function does nothing
     * @param zoomLevel the new map zoom level
     */
    public void setMapCenterAndZoom(GeoPoint mapCenter, int zoomLevel)
    {
        if(mapCenter != null)
        {
            mMapController.setCenter(mapCenter);
            mMapController.setZoom(zoomLevel);
        }
    }

    /*----------------------------------------------------------------------
     * Overlay management
     *----------------------------------------------------------------------
     */

    public MyLocationOverlay getMyLocationOverlay()
    {
        return mLocationOverlay;
    }

    /**
     * Moves the map to the user's current location and zooms in. If no location is known yet, waits for the first fix.
     */
    public void moveToCurrentLocationAndZoomIn()
    {
        // If we already have a location, move to it and be done. If we don't, wait for the first fix
        // and move then, unless the user has interacted with the map in the meantime.

        String pageName = ZillowAnalytics.getMapPageName(isSatellite()).getName();
        ZillowAnalytics.getInstance().trackEvent(Analytics.TrackingVar.EVENT_CURRENT_LOCATION, pageName, "Search", null);

        // When there is no fix yet, the map moves on the first fix instead, unless the user
        // touches, pans or zooms it first.
        if (!moveToCurrentLocation(true))
        {
            ZillowApplication.displayToast(getContext(), R.string.homes_map_no_location);

            // No location, reset user interaction flag, and wait for location
            mUserMapInteraction = false;

            mLocationOverlay.runOnFirstFix(new Runnable()
            {
                @Override
                public void run()
                {
                    // The first-fix callback may not run on the UI thread, so the move is posted
                    // to the view.
                    post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (!mUserMapInteraction)
                                moveToCurrentLocation(true);
                        }
                    });
                }
            });
        }

    }

    /**
     * Move to the user's current location, if available.
     *
     * @param zoomIn true to zoom in on the user's current location.
     */
    protected boolean moveToCurrentLocation(boolean zoomIn)
    {
        // Returns true if a location was known and the map was moved.
        ZAssert.assertTrue(mMapController != null);

        GeoPoint currLocation = mLocationOverlay.getMyLocation();
        if (currLocation != null)
        {
            moveToLocation(currLocation, zoomIn);
        }

        return currLocation != null;
    }

    /**
     *
     * @param location to move to
     * @param zoomIn true to zoom in on the location.
     */
    public void moveToLocation(GeoPoint location, boolean zoomIn)
    {
        ZAssert.assertTrue(mMapController != null);

        mMapController.animateTo(location);
        if (zoomIn)
            mMapController.setZoom(isFineLocation() ? TRACKING_MAP_ZOOM_GPS : TRACKING_MAP_ZOOM_NETWORK);
    }


    /**
     * Move to a specific lat/lon and map span.
     *
     * @param rect to show on the map
     */
    public void moveToLocation(GeoRect rect)
    {
        ZAssert.assertTrue(mMapController != null);

        mMapController.setCenter(rect.getCenter());
        // Example: a rect spanning 200 by 5000 microdegrees is zoomed to 1000 by 5000.
        int latSpan = Math.max(rect.getLatitudeSpan(), MIN_LATITUDE_SPAN);
        int lonSpan = Math.max(rect.getLongitudeSpan(), MIN_LONGITUDE_SPAN);
        mMapController.zoomToSpan(latSpan, lonSpan);
    }

    /**
     * Does our location overlay have a fine location or just a network location? Determined exclusively by hasAccuracy and the accuracy
     * after that.
     *
     * @return true if fine enough to zoom into extra-far
     */
    protected boolean isFineLocation()
    {
        boolean fine = false;
        Location lastLocation = mLocationOverlay.getLastFix();
        if (lastLocation != null && lastLocation.hasAccuracy() && lastLocation.getAccuracy() < GPS_ACCURACY_THRESHOLD)
        {
            fine = true;
        }

        return fine;
    }

    /**
     * Map area inset by the border on each side, plus extra at top and bottom; e.g. at 1.5x
     * density, 60 px left and right, 120 px top and bottom.
     */
    public GeoRect getVisibleRect()
    {
        Projection projection = getProjection();
        int leftRightBorder = mMapRectBorder;
        int topBottomBorder = mMapRectBorder + mMapRectExtraTopBottomBorder;

        GeoPoint southwest = projection.fromPixels(leftRightBorder, getHeight() - topBottomBorder);
        GeoPoint northeast = projection.fromPixels(getWidth() - leftRightBorder, topBottomBorder);
        return new GeoRect(northeast, southwest);
    }

    /**
     * The full, uninset area of the view.
     */
    public GeoRect getMapRect()
    {
        Projection projection = getProjection();
        GeoPoint southwest = projection.fromPixels(0, getHeight());
        GeoPoint northeast = projection.fromPixels(getWidth(), 0);
        return new GeoRect(northeast, southwest);
    }

    public int getMapRectBorder()
    {
        return mMapRectBorder;
    }

    public int getMapRectExtraTopBottomBorder()
    {
        return mMapRectExtraTopBottomBorder;
    }

    /*----------------------------------------------------------------------
     * Zoom control
     *----------------------------------------------------------------------
     */

    /**
     * Zooms in (one more notch) on the center of the map.
     *
     * @return true iff the zoom was performed
     */
    public boolean zoomIn()
    {
        // Re-check our memory while we're at it...
        ZillowApplication.checkLowMemory();

        // One more try/catch for OutOfMemoryErrors.
        boolean zoomed = false;
        try {
            zoomed = mMapController.zoomIn();
        } catch (OutOfMemoryError e) {
            ZLog.error(e.toString());
            ZillowApplication.getInstance().onLowMemory();
            return false;
        }

        // If regular map can't be zoomed in anymore, switch to satellite mode
        if (!zoomed && !isSatellite() && mAutoSatelliteZoomLevel == 0)
        {
            mAutoSatelliteZoomLevel = getZoomLevel();
            setSatellite(true);
            // Satellite imagery may allow deeper zoom, so the zoom is retried once after
            // switching.
            zoomed = mMapController.zoomIn();
        }
        return zoomed;
    }

    /**
     * Zooms out (one more notch) on the center of the map.
     *
     * @return true iff the zoom was performed
     */
    public boolean zoomOut()
    {
        // Re-check our memory while we're at it...
        ZillowApplication.checkLowMemory();

        boolean zoomed = mMapController.zoomOut();

        // If we've switched to satellite mode and we are now zooming out past
        // the level where the map was switched, go back to regular mode!
        if (getZoomLevel() <= mAutoSatelliteZoomLevel)
        {
            mAutoSatelliteZoomLevel = 0;
            setSatellite(false);
        }
        return zoomed;
    }

    /**
     * Zooms in (one more notch) on the center of the map, where the specified pixel should remain fixed on the screen.
     *
     * @return true iff the zoom was performed
     */
    public boolean zoomInFixing(int xPixel, int yPixel)
    {
        // Re-check our memory while we're at it...
        ZillowApplication.checkLowMemory();

        // One more try/catch for OutOfMemoryErrors.
        boolean zoomed = false;
        try {
            zoomed = mMapController.zoomInFixing(xPixel, yPixel);
        } catch (OutOfMemoryError e) {
            ZLog.error(e.toString());
            ZillowApplication.getInstance().onLowMemory();
            return false;
        }

        // If regular map can't be zoomed in anymore, switch to satellite mode
        if (!zoomed && !isSatellite())
        {
            mAutoSatelliteZoomLevel = getZoomLevel();
            setSatellite(true);
            zoomed = mMapController.zoomInFixing(xPixel, yPixel);
        }
        return zoomed;
    }

    /**
     * Zooms out (one more notch) on the center of the map, where the specified pixel should remain fixed on the screen.
     *
     * @return true iff the zoom was performed
     */
    public boolean zoomOutFixing(int xPixel, int yPixel)
    {
        // Re-check our memory while we're at it...
        ZillowApplication.checkLowMemory();

        boolean zoomed = mMapController.zoomOutFixing(xPixel, yPixel);

        // If we've switched to satellite mode and we are now zooming out past
        // the level where the map was switched, go back to regular mode!
        if (getZoomLevel() <= mAutoSatelliteZoomLevel)
        {
            mAutoSatelliteZoomLevel = 0;
            setSatellite(false);
        }

        return zoomed;
    }

    /**
     * Sets the zoom level at the current center of the map.
     *
     * @param zoomLevel the new zoom level
     * @return the zoom level returned by the map controller
     */
    public int setZoom(int zoomLevel)
    {
        // Zooming out past the switch level takes us out of the automatic satellite mode...
        if (zoomLevel <= mAutoSatelliteZoomLevel)
        {
            mAutoSatelliteZoomLevel = 0;
            setSatellite(false);
        }
        return mMapController.setZoom(zoomLevel);
    }


    /**
     * Sets the set of homes in this view. If null is passed, nothing changes.
     *
     * @param homes the homes to show
     */
    public void updateHomesOverlay(HomeFormatContainer homes)
    {
        if (homes != null)
        {
            // The old overlay is removed and cleaned up before the new one is built, so only one
            // homes overlay is ever attached.
            removeHomesOverlay();

            Drawable defaultMarker = HomeFormat.getDefaultMarker(getContext());

            // Create the HomesOverlay itself
            HomesOverlay overlay = new HomesOverlay(homes, null, true, this, defaultMarker);
            overlay.setMapEventListener(mMapEventListener);
            List<Overlay> mapOverlays = getOverlays();
            mapOverlays.add(overlay);

            mHomesOverlay = overlay;
            // Keep the location overlay on top of the homes
            mapOverlays.remove(mLocationOverlay);
            mapOverlays.add(mLocationOverlay);

            // Refresh the display
            postInvalidate();
        }
    }

    public void removeHomesOverlay()
    {
        if (mHomesOverlay != null)
        {
            List<Overlay> mapOverlays = getOverlays();
            mapOverlays.remove(mHomesOverlay);
            mHomesOverlay.cleanup();
            mHomesOverlay = null;

            // Clean up as much memory as possible
            ZillowApplication.checkLowMemory();

            postInvalidate();
        }
    }

    public boolean hasNextHome(boolean forward)
    {
        // Like selectNextHome, but doesn't change the focus.
        return mHomesOverlay == null ? false : (HomesOverlayItem)mHomesOverlay.nextFocus(forward) != null;
    }

    /**
     * Moves to the previous or next home in the overlay.
     *
     * @param forward true if we should move to the next home, false for the previous one
     * @return the newly-selected home
     */
    public HomeFormat selectNextHome(boolean forward)
    {
        HomeFormat selectedHome = null;

        if (mHomesOverlay != null)
        {
            HomesOverlayItem currHome = (HomesOverlayItem)mHomesOverlay.nextFocus(forward);

            if (currHome != null)
            {
                mHomesOverlay.setFocus(currHome);
                selectedHome = currHome.getHome();

                postInvalidate();
            }
        }

        return selectedHome;
    }

    /**
     * Selects a specific home on the map.
     *
     * @param home the home to select
     *
     * @return true iff the home was found
     */
    public boolean selectHome(HomeFormat home)
    {
        boolean found = false;

        if (mHomesOverlay != null && home != null)
        {
            int zpid = home.getZpid();
            HomesOverlayItem currHome = null;

            // Matches by zpid, not identity, so a home from another container still finds its
            // item; the first match wins.
            for (int i = 0; currHome == null && i < mHomesOverlay.size(); i++)
            {
                HomesOverlayItem temp = (HomesOverlayItem)mHomesOverlay.getItem(i);
                if (temp != null && temp.getHome().getZpid() == zpid) {
                	currHome = temp;
                }
            }

            if (currHome != null)
            {
                mHomesOverlay.setFocus(currHome);
                postInvalidate();
            }
            found = currHome != null;
        }

        return found;
    }

    public HomeFormat getSelectedHome()
    {
        HomeFormat home = null;
        if (mHomesOverlay != null)
        {
            HomesOverlayItem focused = (HomesOverlayItem) mHomesOverlay.getFocus();
            if (focused != null) {
                home = focused.getHome();
            }
        }
        return home;
    }

    public void clearHomeSelection()
    {
        if (mHomesOverlay != null)
        {
            mHomesOverlay.setFocus(null);
            postInvalidate();
        }
    }

    /**
     * Finds all of the homes displayed on the map within a given radius of a home that is also on the map. The radius is currently
     * specified in pixels, and the overlapping tiles are found by creating an equivalent geographic radius and using simple geometric
     * distance.
     *
     * @param home - The home to search outward from. If null, this method will return null.
     * @param overlapRadius - The radius, specified in in pixels and used to calculate overlap.
     *
     * @return An array of the zpids of the home and all of the overlapping tiles, with the home's zpids first, or null if nothing
     *         overlaps.
     */
    protected Integer[] getOverlappingHomes(HomeFormat home, int overlapRadius)
    {
        // Returns null when no other home is within the radius, even though the list already holds
        // the home's own zpids.
        Integer[] overlappingHomes = null;

        if (mHomesOverlay != null && home != null)
        {
            List<Integer> overlapping = new ArrayList<Integer>();
            addAllZpidsToList(home.getHomeInfo(), overlapping);
            boolean hasOverlap = false;

            Projection projection = getProjection();
            GeoPoint homeGeoPoint = home.getHomeInfo().getLocation();

            Point homePoint = projection.toPixels(homeGeoPoint, null);

            GeoRect nearOverlap = null;
            // A square around the home in screen pixels, converted to a geo rect for a cheap
            // containment test before the pixel distance check.
            Point overlapPoint = new Point(homePoint.x + overlapRadius, homePoint.y - overlapRadius);
            GeoPoint northeast = projection.fromPixels(overlapPoint.x, overlapPoint.y);
            overlapPoint.set(homePoint.x - overlapRadius, homePoint.y + overlapRadius);
            GeoPoint southwest = projection.fromPixels(overlapPoint.x, overlapPoint.y);
            nearOverlap = new GeoRect(northeast, southwest);

            for (int i = 0; i < mHomesOverlay.size(); i++)
            {
            	HomesOverlayItem currHomeFormat = (HomesOverlayItem) mHomesOverlay.getItem(i);
                if (currHomeFormat != null)
                {
                    HomeInfo currHome = currHomeFormat.getHome().getHomeInfo();

                    // Don't compare the home to itself!
                    if (currHome.getZpid() != home.getZpid())
                    {
                        GeoPoint currPoint = currHome.getLocation();
                        if (nearOverlap.contains(currPoint))
                        {
                            int distance = GeoRect.distanceInPixels(homeGeoPoint, currPoint, projection);
                            if (distance < overlapRadius)
                            {
                                hasOverlap = true;
                                addAllZpidsToList(currHome, overlapping);
                            }
                        }
                    }
                }
            }
            overlappingHomes = hasOverlap ? overlapping.toArray(new Integer[0]) : null;
        }

        return overlappingHomes;
    }

    /**
     * Utility method that helps with {@link #getOverlappingHomes}. It breaks up the overlapping home, if it is actually several homes,
     * and adds all of its zpids to the list.
     *
     * @param home - Home to add
     * @param zpidList - List to add the zpids to
     */
    protected void addAllZpidsToList(HomeInfo home, List<Integer> zpidList)
    {
        // Grouped homes put all their zpids in, so every home in a building is reported.
        if (home.hasGrouping() && home instanceof MultipleHomeInfo) {
            MultipleHomeInfo multiHomeInfo = (MultipleHomeInfo) home;
            zpidList.addAll(Arrays.asList(multiHomeInfo.getZpidArray()));
        } else {
            zpidList.add(home.getZpid());
        }
    }

    /*---------------------------------
     * Event handling
     *----------------------------
     */

    public void setMapEventListener(MapEventListener listener) {
        mMapEventListener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean result = super.onKeyDown(keyCode, event);
        ZLog.info("onKeyDown() called with result = " + result + ", event = " + event);

        // A key-up that the map handled ends a pan or zoom; any other handled key event counts as
        // interaction.
        if (result && event.getAction() == MotionEvent.ACTION_UP)
        {
            if (mMapEventListener != null)
                mMapEventListener.onMapPanZoom();
        }
        else if (result)
        {
            mUserMapInteraction = true;
        }
        return result;
    }

    public long getTimeSinceLastTouch()
    {
        long currTime = System.currentTimeMillis();
        return currTime - mLastTouchTime;
    }

    /**
     * Passes touches to the map, notifies the listener, and zooms in on a double tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        boolean result = false;

        try
        {
            // Call Super
            result = super.onTouchEvent(event);
        }
        catch (OutOfMemoryError e)
        {
            ZLog.error(e.toString());
            ZillowApplication.getInstance().onLowMemory();
        } catch (java.lang.IllegalArgumentException e) {
            // Log and ignore
            ZLog.error(e.toString());
            result = false;
        }

        if (result && event.getAction() == MotionEvent.ACTION_UP)
        {
            if (mMapEventListener != null)
                mMapEventListener.onMapPanZoom();
        }

        if (result && event.getAction() == MotionEvent.ACTION_DOWN)
        {
            if (mMapEventListener != null)
                mMapEventListener.onMapTouch();
            
            // check for a double tap!
            long currTime = System.currentTimeMillis();
            // Zooms in around the tapped point when this down comes within DOUBLE_TAP_TIME of the
            // previous one.
            if ((currTime-mLastTouchTime) < DOUBLE_TAP_TIME)
            {
                zoomInFixing((int)event.getX(), (int)event.getY());
            }
            // Updated on every handled down, so three quick taps zoom in twice.
            mLastTouchTime = currTime;
        }

        if (result)
        {
            mUserMapInteraction = true;
        }

        return result;
    }

    /**
     * Mimic key handling when using trackball events.
     */
    @Override
    public boolean onTrackballEvent(MotionEvent event)
    {
        boolean result = super.onTrackballEvent(event);
        ZLog.info("onTrackballEvent() called with result = " + result + ", event = " + event);

        if (result && event.getAction() == MotionEvent.ACTION_UP)
        {
            if (mMapEventListener != null)
                mMapEventListener.onMapPanZoom();
        }
        else if (result)
        {
            mUserMapInteraction = true;
        }
        return result;
    }

    /**
     * Notifies the listener whenever the map scrolls.
     */
    @Override
    public void computeScroll()
    {
        // Called during scroll animation too, so listeners get onMapPanZoom often, not just once
        // per gesture.
        super.computeScroll();
        // Do whatever we would have if the user had called up onMapPanZoom...
        if (mMapEventListener != null)
            mMapEventListener.onMapPanZoom();
    }

    @Override
    public void draw(Canvas canvas)
    {
        try
        {
            super.draw(canvas);
        }
        catch (Exception e)
        {
            // Log drawing failures from the map instead of crashing.
            ZLog.error("Exception in MapView.draw(): " + e);
        }
    }

}
