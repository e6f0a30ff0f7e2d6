// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): told when a map view's map is ready.
package com.amazon.geo.mapsv2;

public interface OnMapReadyCallback {
    void onMapReady(AmazonMap map);
}
