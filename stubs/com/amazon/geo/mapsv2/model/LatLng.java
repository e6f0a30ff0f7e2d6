// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): a point in degrees.
package com.amazon.geo.mapsv2.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
