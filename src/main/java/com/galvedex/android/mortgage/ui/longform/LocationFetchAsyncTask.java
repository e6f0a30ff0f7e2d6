package com.galvedex.android.mortgage.ui.longform;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.galvedex.android.util.ZAsyncTask;

import java.util.List;

/**
 * Looks up the state and ZIP code of the device's last known location (GPS, else network) with
 * the platform geocoder; the listener gets nulls when there is no fix or no address.
 */
public class LocationFetchAsyncTask extends ZAsyncTask<Void, Void, Void> {

    public interface LocationListner {
        void onLocationFetch(String stateName, String zip);
    }

    private final LocationListner mListener;
    private final Activity mActivity;
    private String mStateName;
    private String mZip;

    public LocationFetchAsyncTask(LocationListner listener, Activity activity) {
        mListener = listener;
        mActivity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            LocationManager manager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                List<Address> addresses = new Geocoder(mActivity).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    mStateName = addresses.get(0).getAdminArea();
                    mZip = addresses.get(0).getPostalCode();
                }
            }
        } catch (Exception e) {
            // no permission or no geocoder: no location
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        mListener.onLocationFetch(mStateName, mZip);
    }
}
