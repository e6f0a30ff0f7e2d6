/*
 * Shows a satellite map of one point: launch packs latitude, longitude, zoom and a marker bitmap
 * into the intent, onCreate puts the bitmap into the fixed center marker view, and onMapLoaded
 * switches the map fragment to satellite and centers it there.
 */
package com.galvedex.android.maps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.galvedex.android.util.ZGeoPoint;

/**
 * A satellite map centered on a place, with the place's map marker at its center.
 */
public class SatelliteViewActivity extends BaseMapActivity {
    /**
     * Keys are prefixed with the class's canonical name to keep them apart from other extras on
     * the intent.
     */
    private static final String EXTRA_LATITUDE = SatelliteViewActivity.class.getCanonicalName() + ".latitude";
    private static final String EXTRA_LONGITUDE = SatelliteViewActivity.class.getCanonicalName() + ".longitude";
    private static final String EXTRA_ZOOM = SatelliteViewActivity.class.getCanonicalName() + ".zoom";
    private static final String EXTRA_ICON = SatelliteViewActivity.class.getCanonicalName() + ".icon";
    /** The zoom a launch without one opens at. */
    private static final int DEFAULT_ZOOM = 18;

    public static void launch(Activity activity, double latitude, double longitude, int zoom, Bitmap icon) {
        Intent intent = new Intent(activity, SatelliteViewActivity.class);
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        intent.putExtra(EXTRA_ZOOM, zoom);
        // Bitmap is Parcelable, so the icon travels inside the intent itself.
        intent.putExtra(EXTRA_ICON, icon);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.satellite_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap icon = getIntent().getParcelableExtra(EXTRA_ICON);
        ImageView marker = findViewById(R.id.satellite_view_marker);
        // Without an icon the marker view keeps whatever image the layout gives it.
        if (icon != null) {
            marker.setImageBitmap(icon);
        }
    }

    @Override
    public void onMapLoaded() {
        BaseMapFragment mapFragment = getMapFragment();
        if (mapFragment == null) {
            return;
        }
        mapFragment.setSatellite(true);
        // A missing latitude or longitude extra reads as 0; launch always sets all three extras,
        // so these defaults only matter for intents built elsewhere.
        ZGeoPoint point = new ZGeoPoint(getIntent().getDoubleExtra(EXTRA_LATITUDE, 0),
                getIntent().getDoubleExtra(EXTRA_LONGITUDE, 0));
        mapFragment.setMapCenterAndZoom(point, getIntent().getIntExtra(EXTRA_ZOOM, DEFAULT_ZOOM));
    }
}
