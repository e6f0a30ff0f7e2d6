/*
 * A base Amazon Maps activity that inflates the map layout and keeps its map view in mMapView for
 * subclasses.
 */
package com.galvedex.android.maps.amazon;

import android.os.Bundle;

import com.amazon.geo.maps.MapActivity;
import com.galvedex.android.maps.R;
import com.galvedex.android.util.ZLog;

public class AmazonMapActivity extends MapActivity {

    protected AmazonMapView mMapView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homesmap_view_amazon);

        mMapView = (AmazonMapView) findViewById(R.id.map_view);
    }

    @Override
    public void onRestart() {
        // Repaint map
        mMapView.invalidate();
        super.onRestart();
    }

    /**
     * Returning false tells MapActivity that no route is shown.
     */
    protected boolean isRouteDisplayed() {
        return false;
    }
}
