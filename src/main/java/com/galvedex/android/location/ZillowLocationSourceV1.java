/*
 * Serves device locations to a Google Maps layer by listening to LocationManager and keeping the
 * best fix seen so far. activate stores the map's listener and registers for updates; deactivate
 * unregisters and drops it. Each incoming fix is compared with the stored one by
 * LocationUtil.isBetterLocation, and only accepted fixes are passed on. The providers chosen
 * depend on which are enabled, and a toast is shown when none could be registered.
 */
package com.galvedex.android.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.maps.LocationSource;
import com.galvedex.android.maps.R;
import com.galvedex.android.util.LocationUtil;
import com.galvedex.android.util.ZLog;

public class ZillowLocationSourceV1 implements LocationListener, LocationSource {
    /**
     * Zero minimum time and distance ask for updates as often as the provider can give them. These
     * values are used only when GPS is enabled.
     */
    private static long GPS_MIN_UPDATE_TIME = 0;
    private static long NETWORK_MIN_UPDATE_TIME = 0;
    private static float GPS_MIN_UPDATE_DISTANCE = 0;
    private static float NETWORK_MIN_UPDATE_DISTANCE = 0;

    private LocationManager mLocationManager;
    /**
     * Best fix so far. deactivate does not clear it, so the next activation compares new fixes
     * against it.
     */
    private Location mAccurateLocation;
    private OnLocationChangedListener mLocationListener;
    private Context mContext;

    public ZillowLocationSourceV1(Context context) {
        mContext = context;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    // implement LocationSource
    @Override
    public void activate(OnLocationChangedListener listener) {
        // A null listener is ignored and no updates are requested.
        if (listener != null){
            mLocationListener = listener;
            // Request current location
            requestCurrentLocation();
        }

    }

    // implement LocationSource
    @Override
    public void deactivate() {
        // Remove listener from location manager and
        // remove local reference to listener
        mLocationManager.removeUpdates(this);
        mLocationListener = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        boolean isBetter = false;

        // If we don't have a location yet, take this one
        if (mAccurateLocation == null) {
            // The first fix is always accepted and forwarded.
            isBetter = true;
            mAccurateLocation = location;
        }

        // Determine whether to accept new location based on accuracy and freshness
        if (!isBetter) {
            isBetter = LocationUtil.isBetterLocation(location, mAccurateLocation);
            if (isBetter) {
                mAccurateLocation = location;
            }
        }

        // Tell the location source to report the new location
        if (mLocationListener != null) {
            // After deactivate the listener is null, so no fix is forwarded.
            if (isBetter && mLocationListener != null) {
                mLocationListener.onLocationChanged(mAccurateLocation);
            }
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Remove updates for provider
        if (provider.equals(LocationManager.GPS_PROVIDER)) {
            // removeUpdates(this) drops every registration for this listener, the network one
            // included. Updates resume only when a provider is enabled again or
            // requestCurrentLocation is called.
            mLocationManager.removeUpdates(this);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Request current location
        requestCurrentLocation();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public void requestCurrentLocation() {
        if (mLocationManager != null) {
            boolean enabled = false;

            boolean isGPSEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // When GPS is on, both providers are registered with zero thresholds. When only
            // network is on, it is registered with a 5000 ms minimum interval and a 10 m minimum
            // distance.
            if (isGPSEnabled) {
                // Request updates from both GPS and Network providers
                try {
                    mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, GPS_MIN_UPDATE_TIME, GPS_MIN_UPDATE_DISTANCE, this);
                    // enabled becomes true if either registration succeeds, so the toast appears
                    // only when both fail.
                    enabled = true;
                }
                catch (IllegalArgumentException e) {
                    ZLog.warn("GPS_PROVIDER is not available on this device.");
                }
                try {
                    mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, NETWORK_MIN_UPDATE_TIME, NETWORK_MIN_UPDATE_DISTANCE, this);
                    enabled = true;
                }
                catch (IllegalArgumentException e) {
                    ZLog.warn("NETWORK_PROVIDER is not available on this device.");
                }
            }
            else if (isNetworkEnabled) {
                try {
                    mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000L, 10.0f, this);
                    enabled = true;
                }
                catch (IllegalArgumentException e) {
                    ZLog.warn("NETWORK_PROVIDER is not available on this device.");
                }
            }

            // If no provider could be requested, show 'Enable GPS' toast.
            if (!enabled && mContext != null) {
                Toast.makeText(mContext, mContext.getString(R.string.homes_map_no_gps), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
