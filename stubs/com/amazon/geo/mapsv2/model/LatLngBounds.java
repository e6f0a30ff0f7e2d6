// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): a rectangle of points.
package com.amazon.geo.mapsv2.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
