// Stand-in for Amazon Maps v1 (com.amazon.geo.maps, not served by any registry): the device's location on a MapView, from the
// LocationManager's last known GPS or network fix, drawn as a dot.
package com.amazon.geo.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;

/**
 * Gives the last known GPS fix, else the network one, only while enabled, and null when neither
 * exists or the lookup throws; draw turns it into microdegrees and paints an 8-pixel blue dot at
 * its projected pixel, skipping the shadow pass.
 */
public class MyLocationOverlay extends Overlay {
    private final Context mContext;
    private boolean mEnabled;

    public MyLocationOverlay(Context context, MapView mapView) {
        mContext = context;
    }

    public boolean enableMyLocation() {
        mEnabled = true;
        return true;
    }

    public void disableMyLocation() { mEnabled = false; }

    public boolean isMyLocationEnabled() { return mEnabled; }

    public Location getLastFix() {
        if (!mEnabled) {
            return null;
        }
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    public GeoPoint getMyLocation() {
        Location fix = getLastFix();
        return fix == null ? null : new GeoPoint((int) (fix.getLatitude() * 1e6), (int) (fix.getLongitude() * 1e6));
    }

    @Override
    public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) {
        GeoPoint myLocation = getMyLocation();
        if (myLocation != null && !shadow) {
            drawMyLocation(canvas, mapView, getLastFix(), myLocation, when);
        }
        return false;
    }

    /** Draws a plain dot at the fix. */
    protected void drawMyLocation(Canvas canvas, MapView mapView, Location lastFix, GeoPoint myLocation, long when) {
        Point at = mapView.getProjection().toPixels(myLocation, null);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        canvas.drawCircle(at.x, at.y, 8, paint);
    }
}
