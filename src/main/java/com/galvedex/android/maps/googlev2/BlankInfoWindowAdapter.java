/*
 * Gives the map the view inflated from blank_info_window as every marker's info window. Because
 * getInfoWindow returns a view, the map does not fall back to getInfoContents.
 */
package com.galvedex.android.maps.googlev2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.galvedex.android.maps.R;

public class BlankInfoWindowAdapter implements GoogleMap.InfoWindowAdapter
{
    private Context mContext = null;

    public BlankInfoWindowAdapter(Context context) {
        mContext = context;
    }

    public View getInfoWindow(Marker marker) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // A new view is inflated on each call, with no parent.
        View view = layoutInflater.inflate(R.layout.blank_info_window, null);
        return view;
    }

    public View getInfoContents(Marker marker) {
        return null;
    }

    public void cleanUp() {
        // After this, getInfoWindow has no context to inflate with, so cleanUp must be the last
        // call.
        mContext = null;
    }
}
