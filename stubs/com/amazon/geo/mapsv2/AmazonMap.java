// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): a plain map that keeps its camera, markers, polygons,
// map type and my-location layer, projects with Web Mercator onto its view, and tells the app's listeners of camera
// moves and taps. It draws no tiles.
package com.amazon.geo.mapsv2;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.amazon.geo.mapsv2.model.CameraPosition;
import com.amazon.geo.mapsv2.model.LatLng;
import com.amazon.geo.mapsv2.model.Marker;
import com.amazon.geo.mapsv2.model.MarkerOptions;
import com.amazon.geo.mapsv2.model.Polygon;
import com.amazon.geo.mapsv2.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public final class AmazonMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final int DEFAULT_WIDTH = 320, DEFAULT_HEIGHT = 480;

    private final View mView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polygon> mPolygons = new ArrayList<>();
    private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private int mMapType = MAP_TYPE_NORMAL;
    private int mTopPadding, mBottomPadding;
    private boolean mMyLocationEnabled;
    private OnCameraChangeListener mCameraChangeListener;
    private OnMapClickListener mMapClickListener;
    private OnMarkerClickListener mMarkerClickListener;

    AmazonMap(View view) {
        mView = view;
    }

    public UiSettings getUiSettings() { return mUiSettings; }

    public void setPadding(int left, int top, int right, int bottom) {
        mTopPadding = top;
        mBottomPadding = bottom;
    }

    public void setIndoorEnabled(boolean enabled) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { mMarkerClickListener = listener; }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { mCameraChangeListener = listener; }

    public void setOnMapClickListener(OnMapClickListener listener) { mMapClickListener = listener; }

    /** The map's view loads no tiles: it is loaded in the next frame. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) {
            mView.post(callback::onMapLoaded);
        }
    }

    public boolean isMyLocationEnabled() { return mMyLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { mMyLocationEnabled = enabled; }

    /** The LocationManager's last known GPS, else network fix, while the my-location layer is on. */
    public Location getMyLocation() {
        if (!mMyLocationEnabled) {
            return null;
        }
        LocationManager manager = (LocationManager) mView.getContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    public int getMapType() { return mMapType; }

    public void setMapType(int type) { mMapType = type; }

    public CameraPosition getCameraPosition() { return mCamera; }

    public Projection getProjection() {
        int width = mView.getWidth() > 0 ? mView.getWidth() : DEFAULT_WIDTH;
        int height = mView.getHeight() > 0 ? mView.getHeight() : DEFAULT_HEIGHT;
        return new Projection(mCamera, width, height, mTopPadding, mBottomPadding);
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition to = update.apply(mCamera, getProjection());
        mCamera = new CameraPosition(to.target, Math.max(2, Math.min(21, to.zoom)), 0, to.bearing);
        if (mCameraChangeListener != null) {
            mCameraChangeListener.onCameraChange(mCamera);
        }
    }

    /** The stand-in moves at once: the animation finishes before its last camera change is told. */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        if (callback != null) {
            callback.onFinish();
        }
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) { return new Marker(options, mMarkers); }

    public Polygon addPolygon(PolygonOptions options) { return new Polygon(options, mPolygons); }

    /** The markers on the map, which is what it shows. */
    public List<Marker> getMarkers() { return new ArrayList<>(mMarkers); }

    /** A tap at the view's pixel: the marker drawn there (within 20 pixels of its point) if any, else the map. */
    public void tap(int x, int y) {
        for (int i = mMarkers.size() - 1; i >= 0; i--) {
            Point at = getProjection().toScreenLocation(mMarkers.get(i).getPosition());
            if (Math.abs(at.x - x) <= 20 && Math.abs(at.y - y) <= 20) {
                if (mMarkerClickListener == null || !mMarkerClickListener.onMarkerClick(mMarkers.get(i))) {
                    mMarkers.get(i).showInfoWindow();
                }
                return;
            }
        }
        if (mMapClickListener != null) {
            mMapClickListener.onMapClick(getProjection().fromScreenLocation(new Point(x, y)));
        }
    }
}
