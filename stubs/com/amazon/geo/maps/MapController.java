// Stand-in for Amazon Maps v1 (com.amazon.geo.maps, not served by any registry): moves and zooms its MapView.
package com.amazon.geo.maps;

public class MapController {
    private final MapView mMapView;

    MapController(MapView mapView) {
        mMapView = mapView;
    }

    public void setCenter(GeoPoint point) { mMapView.moveTo(point, mMapView.getZoomLevel()); }

    public void animateTo(GeoPoint point) { setCenter(point); }

    public void animateTo(GeoPoint point, Runnable callback) {
        setCenter(point);
        if (callback != null) {
            mMapView.post(callback);
        }
    }

    public int setZoom(int zoomLevel) {
        mMapView.moveTo(mMapView.getMapCenter(), zoomLevel);
        return mMapView.getZoomLevel();
    }

    public boolean zoomIn() { return zoomBy(1); }

    public boolean zoomInFixing(int xPixel, int yPixel) { return zoomIn(); }

    /** Zooms to the greatest level at which the span fits the view. */
    public void zoomToSpan(int latSpanE6, int lonSpanE6) {
        int zoom = MapView.MAX_ZOOM;
        while (zoom > 1 && (mMapView.latitudeSpanAt(zoom) < latSpanE6 || mMapView.longitudeSpanAt(zoom) < lonSpanE6)) {
            zoom--;
        }
        setZoom(zoom);
    }

    private boolean zoomBy(int step) {
        int before = mMapView.getZoomLevel();
        setZoom(before + step);
        return mMapView.getZoomLevel() != before;
    }
}
