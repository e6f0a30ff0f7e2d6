// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): the part of the world the map shows.
package com.amazon.geo.mapsv2.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
