// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): where the map looks: centre, zoom and bearing.
package com.amazon.geo.mapsv2.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = bearing;
    }
}
