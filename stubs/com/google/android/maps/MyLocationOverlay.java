// Stand-in for Google Maps v1 (com.google.android.maps, not served): the device's location on a MapView, from the
// LocationManager's last known GPS or network fix.
package com.google.android.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads only the last known GPS or network fix and asks for no location updates, unlike the Maps
 * library; so runOnFirstFix runnables run only if enableMyLocation finds a fix, and enableCompass
 * always returns false.
 */
public class MyLocationOverlay extends Overlay {
    private final Context mContext;
    private final List<Runnable> mOnFirstFix = new ArrayList<>();
    private boolean mEnabled;

    public MyLocationOverlay(Context context, MapView mapView) {
        mContext = context;
    }

    public boolean enableMyLocation() {
        mEnabled = true;
        if (getLastFix() != null) {
            for (Runnable r : new ArrayList<>(mOnFirstFix)) {
                r.run();
            }
            mOnFirstFix.clear();
        }
        return true;
    }

    public void disableMyLocation() { mEnabled = false; }

    public boolean isMyLocationEnabled() { return mEnabled; }

    public boolean enableCompass() { return false; }

    public void disableCompass() {
    }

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

    public boolean runOnFirstFix(Runnable runnable) {
        if (getLastFix() != null) {
            runnable.run();
            return true;
        }
        mOnFirstFix.add(runnable);
        return false;
    }
}
