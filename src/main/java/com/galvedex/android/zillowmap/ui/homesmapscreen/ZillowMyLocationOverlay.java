package com.galvedex.android.zillowmap.ui.homesmapscreen;

import android.content.Context;

import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;

/**
 * The map's "my location" layer: the maps library's overlay, kept apart so the map view can be given its own.
 */
public class ZillowMyLocationOverlay extends MyLocationOverlay
{
    public ZillowMyLocationOverlay(Context context, MapView mapView)
    {
        super(context, mapView);
    }
}
