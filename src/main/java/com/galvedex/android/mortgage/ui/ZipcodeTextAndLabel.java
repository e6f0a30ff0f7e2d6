package com.galvedex.android.mortgage.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.AttributeSet;

import com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel;

import java.util.ArrayList;
import java.util.List;

/**
 * The loan forms' ZIP code field: it can look up the ZIP code of the device's last known location
 * and hands it to its listeners.
 */
public class ZipcodeTextAndLabel extends TextFieldWithButtonAndLabel {

    public interface ZipcodeInputListner {
        void onZipcodeInput(String text);
    }

    private final List<ZipcodeInputListner> mListeners = new ArrayList<>();
    private Activity mActivity;

    public ZipcodeTextAndLabel(Context context) {
        super(context);
    }

    public ZipcodeTextAndLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void addZipcodeInoutlistner(ZipcodeInputListner listener) {
        mListeners.add(listener);
    }

    /**
     * The ZIP code of the last known location, when location may be read and a geocoder knows it;
     * otherwise the field stays as it is.
     */
    public void fetchZipcode() {
        if (mActivity == null || !Geocoder.isPresent()
                || mActivity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            LocationManager manager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                return;
            }
            List<Address> addresses = new Geocoder(mActivity).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getPostalCode() != null) {
                for (ZipcodeInputListner listener : mListeners) {
                    listener.onZipcodeInput(addresses.get(0).getPostalCode());
                }
            }
        } catch (Exception e) {
            // no location: the person types the ZIP code
        }
    }
}
