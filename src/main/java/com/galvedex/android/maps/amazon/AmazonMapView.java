/*
 * Adapts the Amazon map view to the app's MapViewAdapter interface, converting between
 * ZGeoPoint/ZGeoRect and Amazon GeoPoint through AmazonMapsHelper. It manages two overlays: a
 * my-location overlay added at construction, and an item overlay rebuilt by each
 * updateMappableItemOverlay call. Every overlay change is announced to the listeners in
 * mMapDataUpdateListeners. Touch, key and trackball events that the map handles are reported to a
 * weakly held MapEventListener as pan/zoom or touch, and two quick touch-downs zoom in. Pausing
 * saves the center, the zoom and whether my-location was on, and resuming applies them once;
 * several adapter methods have empty bodies or return fixed values.
 */
package com.galvedex.android.maps.amazon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.geo.maps.GeoPoint;
import com.amazon.geo.maps.MapController;
import com.amazon.geo.maps.MapView;
import com.amazon.geo.maps.MyLocationOverlay;
import com.amazon.geo.maps.Overlay;
import com.amazon.geo.maps.Projection;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileProvider;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.maps.R;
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
import com.galvedex.android.util.ZPath;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AmazonMapView extends MapView implements MapViewAdapter
{
    private MapController mMapController;
    private AmazonMyLocationOverlay mLocationOverlay;
    private AmazonMappableItemOverlay mMappableItemOverlay;
    private boolean mEnableMyLocationOnResume = false;

    /**
     * Wall-clock milliseconds of the last handled touch-down, with 0 meaning never touched;
     * getTimeSinceLastTouch reports that case as 0, and the first touch is then far too distant
     * from it to count as a double tap.
     */
    private long mLastTouchTime = 0;
    /**
     * Zoom level at which zoomInFixing switched satellite on after a failed zoom; setZoom switches
     * satellite back off when asked for this level or lower, then resets it to 0.
     */
    private int mAutoSatelliteZoomLevel = 0;

    /**
     * Static, so the first instance converts the dips while both values are still 0, and all later
     * views reuse the pixel counts; getVisibleRect insets the screen corners by them.
     */
    private static int mMapRectBorder = 0;
    private static int mMapRectExtraTopBottomBorder = 0;

    // paused map center and zoom level
    private GeoPoint mLastMapCenter = null;
    /**
     * Only meaningful while mLastMapCenter is non-null; restoreMapCenterAndZoom ignores it
     * otherwise.
     */
    private int mLastZoomLevel = 0;

    /**
     * Both flags are handed to each item overlay when it is built, so changing them affects only
     * the next updateMappableItemOverlay call.
     */
    private boolean mShowViewedState = false;
    private boolean mUseMapMarkerLabels = true;
    /**
     * A HashSet, so registering the same listener twice keeps a single entry.
     */
    private Set<MapViewAdapter.MapDataUpdateListener> mMapDataUpdateListeners = new HashSet<MapViewAdapter.MapDataUpdateListener>();
    /**
     * Held weakly so the view does not keep the listener alive; each notification re-reads it and
     * skips the call if it has been collected.
     */
    private WeakReference<MapViewAdapter.MapEventListener> mMapEventListener;
    /**
     * Set to true on any handled touch and on handled key or trackball events other than
     * ACTION_UP; this class never sets it back to false.
     */
    private volatile boolean mUserMapInteraction;
    /**
     * Polygons that draw paints over the map after the tiles; null draws nothing extra.
     */
    private ZGeoClipRegion mClipRegion;
    /**
     * Created lazily by the first draw that has a clip region, then reused for every later frame.
     */
    protected Paint mPicassoFillPaint;
    protected Paint mPicassoStrokePaint;

    public AmazonMapView(Context context, String apiKey)
    {
        super(context, apiKey);
        initialize();
    }

    public AmazonMapView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize();
    }

    public AmazonMapView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Shared by all three constructors: it fills the static borders on first use, caches the
     * controller, and adds the my-location overlay, so mLocationOverlay is non-null once
     * construction ends.
     */
    private void initialize()
    {
        if (mMapRectBorder == 0 && mMapRectExtraTopBottomBorder == 0)
        {
            Context ctx = getContext();

            mMapRectBorder = DisplayUtilities.dipsToPixels(ctx, 10);
            mMapRectExtraTopBottomBorder = DisplayUtilities.dipsToPixels(ctx, 10);
        }

        mMapController = getController();

        mLocationOverlay = new AmazonMyLocationOverlay(getContext(), this);

        List<Overlay> mapOverlays = getOverlays();

        // The location overlay starts as the only overlay; updateMappableItemOverlay later moves
        // it behind the item overlay in the list.
        mapOverlays.add(mLocationOverlay);
    }

    /**
     * My-location is re-enabled only if it was on at the last pause, because
     * mEnableMyLocationOnResume starts false and is written only by onMapFragmentPaused.
     */
    public void onMapFragmentResumed()
    {
        ZLog.verbose("onResume");

        // resume MyLocationOverlay
        if (mEnableMyLocationOnResume && mLocationOverlay != null)
            mLocationOverlay.enableMyLocation();

        ViewGroup.LayoutParams lp = this.getLayoutParams();
        // Forces the view to fill its parent's height each time the fragment resumes.
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.setLayoutParams(lp);

        restoreMapCenterAndZoom();
    }

    public void onMapFragmentPaused()
    {
        ZLog.verbose("onPause");

        // pause MyLocationOverlay
        if (mLocationOverlay != null)
        {
            // Captured before disabling, otherwise the flag would always read false and resume
            // would never turn location back on.
            mEnableMyLocationOnResume = mLocationOverlay.isMyLocationEnabled();
            mLocationOverlay.disableMyLocation();
            saveMapCenterAndZoom();
        }
    }

    public void saveMapCenterAndZoom()
    {
        mLastMapCenter = getMapCenter();
        mLastZoomLevel = getZoomLevel();
        ZLog.verbose("Saving map center/zoom: zoom=" + mLastZoomLevel + ", center=" + mLastMapCenter);
    }


    /**
     * Restore previously saved location
     */
    public void restoreMapCenterAndZoom()
    {
        // Example: paused at zoom 15 with center C, resume sets center C, sets zoom 15, then
        // animates to C. With no saved center the map is left as it is.
        if (mLastMapCenter != null)
        {
            ZLog.verbose("Restoring map center/zoom: zoom=" + mLastZoomLevel + ", center=" + mLastMapCenter);
            mMapController.setCenter(mLastMapCenter);
            mMapController.setZoom(mLastZoomLevel);
            mMapController.animateTo(mLastMapCenter);
        }

        // Cleared in every case, so a saved camera is applied at most once; a second resume
        // without a pause in between moves nothing.
        clearMapCenterAndZoom();
    }

    public void clearMapCenterAndZoom()
    {
        ZLog.verbose("Clearing map center/zoom.");
        mLastMapCenter = null;
        mLastZoomLevel = 0;
    }

    public void setMapCenterAndZoom(ZGeoPoint geoPoint, int zoom)
    {
        // A null point skips the zoom change as well, not just the recentering.
        if (geoPoint != null)
        {
            mMapController.setCenter(AmazonMapsHelper.getAmazonGeoPointFromZillowGeoPoint(geoPoint));
            mMapController.setZoom(zoom);
        }
    }

    public MyLocationOverlay getMyLocationOverlay()
    {
        return mLocationOverlay;
    }

    /**
     * With zoomIn the level becomes 18 when the last fix is finer than 10 m, else 17, before
     * animating. The listener is notified right away, not when the animation ends.
     */
    public void moveToLocation(ZGeoPoint location, boolean zoomIn)
    {
        try
        {
            if (zoomIn)
            {
                int zoomLevel = isFineLocation() ? 18 : 17;
                mMapController.setZoom(zoomLevel);
            }

            mMapController.animateTo(AmazonMapsHelper.getAmazonGeoPointFromZillowGeoPoint(location));
            notifyListenerOfMapPanZoom();
        }
        catch (Exception ex)
        {
            // Any exception lands here, not only a null controller; the listener is then not
            // notified.
            ZLog.error(ex);
            ZLog.error("mMapController == null");
        }
    }

    public void moveToLocation(ZGeoRect bounds, boolean animate, boolean mapDataShouldRefresh)
    {
        try
        {
            // Each span is raised to at least 1000 before zoomToSpan; for example, a single-point
            // rect with spans 0 and 0 zooms as if both were 1000, so zoomToSpan never gets a zero
            // span.
            int latitudeSpan = Math.max(bounds.getLatitudeSpan(), 1000);
            int longitudeSpan = Math.max(bounds.getLongitudeSpan(), 1000);
            mMapController.zoomToSpan(latitudeSpan, longitudeSpan);
            // Recenters after zooming, animated or as a jump, with no completion callback.
            setMapCenterLocation(bounds.getCenter(), animate, null);
            notifyListenerOfMapPanZoom();
        }
        catch (Exception ex)
        {
            ZLog.error(ex);
            ZLog.error("mMapController == null");
        }
    }

    /**
     * Returns false when there is no overlay, no fix, or no accuracy value; a fix of exactly 10 m
     * also counts as not fine.
     */
    protected boolean isFineLocation()
    {
        Location currLocation = null;
        if (mLocationOverlay != null)
            currLocation = mLocationOverlay.getLastFix();

        // if location is accurate to 10 meters, it's a good fix.
        if (currLocation != null && currLocation.hasAccuracy() && currLocation.getAccuracy() < 10)
            return true;

        return false;
    }

    /**
     * Maps inset screen corners to geo points: southwest from bottom-left, northeast from
     * top-right. The sides are inset by mMapRectBorder, and the top and bottom by both borders. If
     * each dips value becomes 20 px, a 480x800 view samples (20,760) and (460,40).
     */
    public ZGeoRect getVisibleRect()
    {
        Projection projection = getProjection();

        int leftRightBorder = mMapRectBorder;
        int topBottomBorder = mMapRectBorder + mMapRectExtraTopBottomBorder;

        GeoPoint southWest = projection.fromPixels(leftRightBorder, getHeight() - topBottomBorder);
        GeoPoint northEast = projection.fromPixels(getWidth() - leftRightBorder, topBottomBorder);

        ZGeoRect bounds = AmazonMapsHelper.createZGeoRect(northEast, southWest);
        return bounds;
    }

    /**
     * Same corner mapping as getVisibleRect but over the whole view with no inset, e.g. (0,800)
     * and (480,0) for a 480x800 view.
     */
    public ZGeoRect getMapRect()
    {
        int left = 0;
        int top = 0;

        Projection projection = getProjection();
        GeoPoint southWest = projection.fromPixels(left, getHeight());
        GeoPoint northEast = projection.fromPixels(getWidth(), top);

        ZGeoRect bounds = AmazonMapsHelper.createZGeoRect(northEast, southWest);
        return bounds;
    }

    /**
     * A low-memory check runs first. An OutOfMemoryError during the zoom triggers the
     * application's onLowMemory and returns false without trying the satellite fallback.
     */
    public boolean zoomInFixing(int xPixel, int yPixel)
    {
        ZillowBaseApplication.checkLowMemory();

        boolean result = false;

        try
        {
            result = mMapController.zoomInFixing(xPixel, yPixel);
        }
        catch (OutOfMemoryError error)
        {
            ZLog.error(error.toString());
            ZillowBaseApplication.getInstance().onLowMemory();
            return false;
        }

        // A failed zoom (not an OutOfMemoryError) triggers the satellite fallback. This happens
        // only once, because the branch is skipped when satellite is already on.
        if (!result && !isSatellite())
        {
            // Remembers the level at which satellite was forced on, so setZoom can undo it once
            // the user zooms back out that far.
            mAutoSatelliteZoomLevel = getZoomLevel();
            setSatellite(true);
            // The retry's result is returned as is, whether or not it succeeded.
            result = mMapController.zoomInFixing(xPixel, yPixel);
        }

        return result;
    }

    /**
     * Example: if the fallback switched satellite on at level 17, setZoom(16) resets the level to
     * 0 and turns satellite off before zooming. Because the level starts at 0, a request for 0 or
     * below also calls setSatellite(false). With no controller it returns 4 without zooming;
     * otherwise it returns the controller's level.
     */
    public int setZoom(int zoomLevel)
    {
        if (zoomLevel <= mAutoSatelliteZoomLevel)
        {
            mAutoSatelliteZoomLevel = 0;
            setSatellite(false);
        }

        int newZoomLevel = 4;
        if (mMapController != null)
        {
            newZoomLevel = mMapController.setZoom(zoomLevel);
        }
        return newZoomLevel;
    }

    public void setPicassoClipRegion(ZGeoClipRegion clipRegion)
    {
        mClipRegion = clipRegion;
        // Triggers a redraw so draw paints the new region, or stops painting it when the region is
        // null.
        invalidate();
    }

    /**
     * A null mappableItems leaves everything unchanged. Otherwise any existing item overlay is
     * replaced by a new one built from the whole mappableItems container.
     */
    public void updateMappableItemOverlay(MappableItemContainer mappableItems, MappableItemContainer addedItems, MappableItemContainer removedItems, MappableItem selectedItem)
    {
        if (mappableItems != null)
        {
            // When an overlay already exists, this call itself notifies listeners and posts a
            // redraw, so in that case listeners receive onMapDataUpdated twice per update.
            removeMappableItemOverlay();

            List<Overlay> mapOverlays = getOverlays();

            AmazonMappableItemOverlay mappableItemOverlay = new AmazonMappableItemOverlay(mappableItems, this, getContext(), mShowViewedState, mUseMapMarkerLabels);
            mapOverlays.add(mappableItemOverlay);
            mMappableItemOverlay = mappableItemOverlay;

            MapEventListener listener = null;
            if (mMapEventListener != null)
            {
                listener = mMapEventListener.get();
            }
            // The listener is read at this moment; if it was collected, null is passed and this
            // overlay reports no selections. A later setMapEventListener does not reach this
            // overlay until the next rebuild.
            mappableItemOverlay.setMapEventListener(listener);

            if (mLocationOverlay != null)
            {
                // Removing first and then re-adding puts the location overlay after the new item
                // overlay in the list without listing it twice.
                mapOverlays.remove(mLocationOverlay);
                mapOverlays.add(mLocationOverlay);
            }

            // The set is created with the view, so this loop is safe even if no listener was
            // ever added. The same applies to every loop over this set.
            for (MapDataUpdateListener listener2 : mMapDataUpdateListeners)
            {
                listener2.onMapDataUpdated();
            }

            // postInvalidate, unlike invalidate, may be called from a thread other than the UI
            // thread.
            postInvalidate();
        }
    }

    public void removeMappableItemOverlay()
    {
        if (mMappableItemOverlay != null)
        {
            List<Overlay> mapOverlays = getOverlays();
            mapOverlays.remove(mMappableItemOverlay);
            mMappableItemOverlay = null;

            for (MapDataUpdateListener listener : mMapDataUpdateListeners)
            {
                listener.onMapDataUpdated();
            }

            postInvalidate();
        }
    }

    /**
     * Clears every overlay, including the location overlay, but leaves mMappableItemOverlay and
     * mLocationOverlay set, so restoreMapOverlays can put both back.
     */
    public void removeMapOverlays()
    {
        List<Overlay> mapOverlays = getOverlays();
        mapOverlays.clear();

        for (MapDataUpdateListener listener : mMapDataUpdateListeners)
        {
            listener.onMapDataUpdated();
        }

        postInvalidate();
    }

    /**
     * Clears first so nothing is listed twice, then re-adds the item overlay followed by the
     * location overlay, the same order updateMappableItemOverlay leaves.
     */
    public void restoreMapOverlays()
    {
        ZLog.info("Clearing map overlays before restoring the overlays.");
        List<Overlay> mapOverlays = getOverlays();
        mapOverlays.clear();

        if (mMappableItemOverlay != null)
        {
            mapOverlays.add(mMappableItemOverlay);
        }

        if (mLocationOverlay != null)
        {
            mapOverlays.add(mLocationOverlay);
        }

        for (MapDataUpdateListener listener : mMapDataUpdateListeners)
        {
            listener.onMapDataUpdated();
        }

        postInvalidate();
    }

    /**
     * Scans the overlay for the first item whose MappableItem equals item, tells the application
     * that the current focus is deselected, then focuses the match. Returns true only when a match
     * is found; a null item or no overlay returns false.
     */
    public boolean selectMappableItem(MappableItem item, boolean clickedHomeInList)
    {
        boolean isSuccess = false;

        if (mMappableItemOverlay != null && item != null)
        {
            AmazonMappableItemOverlayItem overlayItem = null;

            // find the target overlay item
            for (int i = 0; i < mMappableItemOverlay.size(); i++)
            {
                AmazonMappableItemOverlayItem currOverlayItem = (AmazonMappableItemOverlayItem) mMappableItemOverlay.getItem(i);

                if (currOverlayItem != null && item.equals(currOverlayItem.getMappableItem()))
                {
                    overlayItem = currOverlayItem;
                    break;
                }
            }

            if (overlayItem != null)
            {
                // deselect the current mappable item
                AmazonMappableItemOverlayItem selectedOverlayItem = (AmazonMappableItemOverlayItem) mMappableItemOverlay.getFocus();
                // The deselect notice is sent even when the matched item is the one already
                // focused.
                if (selectedOverlayItem != null)
                {
                    MappableItem selectedMappableItem = selectedOverlayItem.getMappableItem();
                    MapSearchApplication.getInstance().onItemDeselectedOnMap(selectedMappableItem, this, getContext());
                }

                // if selected from list, don't notify the focus change listener
                if (clickedHomeInList)
                {
                    // With the listener detached, onFocusChanged does not run for this setFocus,
                    // so a selection made from the list is not reported back as a map selection.
                    mMappableItemOverlay.setOnFocusChangeListener(null);
                }

                // The overlay is its own focus listener, so it is reattached right after this
                // whatever clickedHomeInList was.
                mMappableItemOverlay.setFocus(overlayItem);
                postInvalidate();

                // now set the onFocusChangeListener back
                mMappableItemOverlay.setOnFocusChangeListener(mMappableItemOverlay);
            }

            isSuccess = overlayItem != null;
        }

        return isSuccess;
    }

    /**
     * Matches by id rather than by equals. The loop stops at the first match because of its
     * condition, and a match only triggers a redraw so the item is drawn again.
     */
    public void updateMappableItemIcon(MappableItemID mappableItemID)
    {
        if (mMappableItemOverlay != null && mappableItemID != null)
        {
            AmazonMappableItemOverlayItem matchedItem = null;

            // find the matching one
            for (int i = 0; matchedItem == null && i < mMappableItemOverlay.size(); i++)
            {
                AmazonMappableItemOverlayItem overlayItem = (AmazonMappableItemOverlayItem) mMappableItemOverlay.getItem(i);
                if (overlayItem != null && overlayItem.getMappableItem() != null && overlayItem.getMappableItem().getId().equals(mappableItemID))
                {
                    matchedItem = overlayItem;
                }
            }

            if (matchedItem != null)
            {
                postInvalidate();
            }
            else
            {
                ZLog.error("UpdateMappableItemIcon called for item not shown on the map");
            }
        }
    }

    /**
     * Returns null when there is no overlay or nothing is focused.
     */
    public MappableItem getSelectedMappableItem()
    {
        MappableItem mappableItem = null;

        if (mMappableItemOverlay != null)
        {
            AmazonMappableItemOverlayItem overlayItem = (AmazonMappableItemOverlayItem) mMappableItemOverlay.getFocus();
            if (overlayItem != null)
            {
                mappableItem = overlayItem.getMappableItem();
            }
        }

        return mappableItem;
    }

    public boolean isMarkerTaskGoingOn()
    {
        // for Amazon, we always return false
        return false;
    }

    /**
     * The application is told of a deselection only if something was focused, but focus is cleared
     * and a redraw posted in either case.
     */
    public void clearMappableItemSelection()
    {
        if (mMappableItemOverlay != null)
        {
            // deselect the current mappable item
            AmazonMappableItemOverlayItem overlayItem = (AmazonMappableItemOverlayItem) mMappableItemOverlay.getFocus();
            if (overlayItem != null)
            {
                MappableItem mappableItem = overlayItem.getMappableItem();
                MapSearchApplication.getInstance().onItemDeselectedOnMap(mappableItem, this, getContext());
            }

            mMappableItemOverlay.setFocus(null);
            postInvalidate();
        }
    }

    /**
     * Only key events the map handles count. A key-up is reported as a finished pan/zoom, and any
     * other action only marks user interaction.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean result = super.onKeyDown(keyCode, event);

        ZLog.info("onKeyDown() called with result = " + result + ", event = " + event);
        if (result)
        {
            if (event.getAction() == KeyEvent.ACTION_UP)
            {
                notifyListenerOfMapPanZoom();
            }
            else
            {
                mUserMapInteraction = true;
            }
        }

        return result;
    }

    /**
     * Example: with the last touch at t and the clock at t+1500, this returns 1500.
     */
    @Override
    public long getTimeSinceLastTouch()
    {
        // if never touched, up-time is 0, else compute time since last touch
        long timeUSinceTouch = 0;
        if (mLastTouchTime == 0)
        {
            timeUSinceTouch = mLastTouchTime;
        }
        else
        {
            long currTime = System.currentTimeMillis();
            timeUSinceTouch = currTime - mLastTouchTime;
        }

        return timeUSinceTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        boolean result = false;
        try
        {
            // An OutOfMemoryError or IllegalArgumentException from the map's handling is logged
            // and the event counts as unhandled, so no notifications or interaction marking
            // follow.
            result = super.onTouchEvent(event);
        }
        catch (OutOfMemoryError error)
        {
            ZLog.error(error.toString());
            ZillowBaseApplication.getInstance().onLowMemory();
        }
        catch (IllegalArgumentException e)
        {
            ZLog.error(e.toString());
        }

        if (result)
        {
            if (event.getAction() == MotionEvent.ACTION_UP)
            {
                notifyListenerOfMapPanZoom();
            }
        }

        if (result && event.getAction() == MotionEvent.ACTION_DOWN)
        {
            notifyListenerOfMapTouch();

            long currTime = System.currentTimeMillis();
            // Two handled touch-downs under 250 ms apart zoom in around the second touch; downs at
            // 1000 and 1200 ms differ by 200 and zoom, 1000 and 1300 do not. The time is stored
            // after the check, so a third quick tap is compared with the second and zooms again.
            if (currTime - mLastTouchTime < 250)
            {
                zoomInFixing((int) event.getX(), (int) event.getY());
            }

            mLastTouchTime = currTime;
        }

        if (result)
        {
            mUserMapInteraction = true;
        }

        return result;
    }

    /**
     * Follows onKeyDown: only handled events count, ACTION_UP reports a pan/zoom, and other
     * actions mark interaction.
     */
    @Override
    public boolean onTrackballEvent(MotionEvent event)
    {
        boolean result = super.onTrackballEvent(event);

        ZLog.info("onTrackballEvent() called with result = " + result + ", event = " + event);
        if (result)
        {
            if (event.getAction() == MotionEvent.ACTION_UP)
            {
                notifyListenerOfMapPanZoom();
            }
            else
            {
                mUserMapInteraction = true;
            }
        }

        return result;
    }

    /**
     * Draws the map, then fills and outlines each clip-region polygon with a 3-pixel stroke, using
     * a path built by ZGeoPolygon.polygonToPath with this view. Any exception is logged and kept
     * inside draw, though it stops the remaining polygons for that frame.
     */
    public void draw(Canvas canvas)
    {
        try
        {
            super.draw(canvas);
            if (mClipRegion != null)
            {
                if (mPicassoFillPaint == null)
                {
                    mPicassoFillPaint = new Paint();
                    mPicassoFillPaint.setAntiAlias(true);
                    mPicassoFillPaint.setColor(getResources().getColor(R.color.picasso_blue_background));
                    mPicassoFillPaint.setStyle(Paint.Style.FILL);
                }
                if (mPicassoStrokePaint == null)
                {
                    mPicassoStrokePaint = new Paint();
                    mPicassoStrokePaint.setAntiAlias(true);
                    mPicassoStrokePaint.setColor(getResources().getColor(R.color.picasso_blue_outline));
                    mPicassoStrokePaint.setStyle(Paint.Style.STROKE);
                    mPicassoStrokePaint.setStrokeWidth(3);
                }
                for (ZGeoPolygon polygon : mClipRegion)
                {
                    ZPath path = ZGeoPolygon.polygonToPath(polygon, this);
                    canvas.drawPath(path, mPicassoFillPaint);
                    canvas.drawPath(path, mPicassoStrokePaint);
                }
            }
        }
        catch (Exception e)
        {
            ZLog.error("Exception in MapView.draw()");
            ZLog.error(e);
        }
    }

    /**
     * Always passes true and null; the call is skipped silently when no listener was set or it has
     * been collected.
     */
    private void notifyListenerOfMapPanZoom()
    {
        if (mMapEventListener != null)
        {
            MapViewAdapter.MapEventListener listener = mMapEventListener.get();
            if (listener != null)
            {
                listener.onMapPanZoom(true, null);
            }
        }
    }

    private void notifyListenerOfMapTouch()
    {
        if (mMapEventListener != null)
        {
            MapViewAdapter.MapEventListener listener = mMapEventListener.get();
            if (listener != null)
            {
                listener.onMapTouch();
            }
        }
    }

    ///
    // implement MapViewAdapter
    ///

    public View getView()
    {
        return this;
    }

    /**
     * Replaces the view's listener only; an existing item overlay keeps the listener it received
     * when it was built.
     */
    public void setMapEventListener(MapEventListener mapEventListener)
    {
        mMapEventListener = new WeakReference<MapViewAdapter.MapEventListener>(mapEventListener);
    }

    public void addMapDataUpdateListener(MapDataUpdateListener mapDataUpdateListener)
    {
        if (mMapDataUpdateListeners == null)
        {
            mMapDataUpdateListeners = new HashSet<MapDataUpdateListener>();
        }

        // Adding a listener already in the set leaves a single entry.
        mMapDataUpdateListeners.add(mapDataUpdateListener);
    }

    /**
     * The callback goes only to the animated move; when jumping with setCenter it is never run.
     */
    public void setMapCenterLocation(ZGeoPoint location, boolean animateToLocation, Runnable callback)
    {
        GeoPoint newCenterLocation = AmazonMapsHelper.getAmazonGeoPointFromZillowGeoPoint(location);
        if (animateToLocation)
        {
            mMapController.animateTo(newCenterLocation, callback);
        }
        else
        {
            mMapController.setCenter(newCenterLocation);
        }
    }

    public ZGeoPoint getMapCenterLocation()
    {
        GeoPoint geo = super.getMapCenter();
        return AmazonMapsHelper.getZillowGeoPointFromAmazonGeoPoint(geo);
    }

    public boolean isMyLocationEnabled()
    {
        return getMyLocationOverlay() != null ? getMyLocationOverlay().isMyLocationEnabled() : false;
    }

    public void enableMyLocation()
    {
        if (getMyLocationOverlay() != null)
        {
            getMyLocationOverlay().enableMyLocation();
        }
    }

    public void disableMyLocation()
    {
        if (getMyLocationOverlay() != null)
        {
            getMyLocationOverlay().disableMyLocation();
        }
    }

    public ZGeoPoint getMyLocation()
    {
        // When there is no location overlay, the helper is handed null.
        return AmazonMapsHelper.getZillowGeoPointFromAmazonGeoPoint(mLocationOverlay != null ? mLocationOverlay.getMyLocation() : null);
    }

    public Point toPixels(ZGeoPoint geoPoint)
    {
        GeoPoint geo = AmazonMapsHelper.getAmazonGeoPointFromZillowGeoPoint(geoPoint);
        return getProjection().toPixels(geo, null);
    }

    public ZGeoPoint fromPixels(Point point)
    {
        // The point must be non-null, since its fields are read directly.
        GeoPoint geoPoint = getProjection().fromPixels(point.x, point.y);
        return AmazonMapsHelper.getZillowGeoPointFromAmazonGeoPoint(geoPoint);
    }

    public void setShowViewedState(boolean showViewedState)
    {
        this.mShowViewedState = showViewedState;
    }

    public MappableItemContainer getMappableItems()
    {
        // Returns the very container object the current overlay was built from, or null when no
        // overlay exists.
        return mMappableItemOverlay == null ? null : mMappableItemOverlay.mMappableItems;
    }

    public void useMapMarkerLabels(boolean useMapMarkerLabels)
    {
        this.mUseMapMarkerLabels = useMapMarkerLabels;
    }

    public void clearTileOverlayCache(TileOverlay tileOverlay, TileProvider tileProvider, TileOverlayReadyListener listener)
    {
        // unsupported
    }

    public void addTileProvider(TileProvider tileProvider, TileOverlayReadyListener listener)
    {
        // unsupported
    }

    @Override
    public void initiateMapTilePerfMeasurement()
    {
    }

    public void allowPopUpOnMapItemClick(GoogleMap.OnInfoWindowClickListener onInfoWindowClickListener, GoogleMap.InfoWindowAdapter infoWindowAdapter)
    {
        // unsupported
    }

    // The Amazon v1 map has no info windows, tile overlays, lifecycle or compass: the rest of MapViewAdapter is unsupported.

    public void onMapFragmentDestroyed()
    {
    }

    public void delayedMoveToLocation(ZGeoRect rect, boolean animate)
    {
        // Despite the name the move is not deferred; it runs at once, passing true for
        // mapDataShouldRefresh.
        moveToLocation(rect, animate, true);
    }

    public void showInfoViewForSelectedItem()
    {
    }

    public void clearMapDataUpdateListeners()
    {
        // Removes every registered listener, so later overlay changes notify nobody until
        // listeners are added again.
        if (mMapDataUpdateListeners != null)
        {
            mMapDataUpdateListeners.clear();
        }
    }

    public void setMapViewInfoViewAdapter(GoogleMap.InfoWindowAdapter infoWindowAdapter)
    {
    }

    public void setMarkerListenerEnabled(boolean enabled)
    {
    }

    public void removeOnInfoWindowClickListener()
    {
    }

    public void allowMapZoom(boolean allow)
    {
    }

    public MappableItem getMappableItemForMarker(Marker marker)
    {
        return null;
    }

    public void mapViewOnCreate(Bundle savedInstanceState)
    {
    }

    public void mapViewOnSaveInstanceState(Bundle outState)
    {
    }

    public void mapViewOnLowMemory()
    {
    }

    public void mapViewOnPause()
    {
    }

    public void mapViewOnResume()
    {
    }

    public void mapViewOnDestroy()
    {
    }

    public void setCompassPaddingTop(int topPadding)
    {
    }

    public void setMapContextType(MapContextType mapContextType)
    {
    }
}
