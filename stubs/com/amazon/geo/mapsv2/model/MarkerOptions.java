// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): what a marker is to be.
package com.amazon.geo.mapsv2.model;

public final class MarkerOptions {
    LatLng mPosition;
    BitmapDescriptor mIcon;
    float mAnchorU = 0.5f, mAnchorV = 1f;
    String mTitle, mSnippet;

    public MarkerOptions position(LatLng position) { mPosition = position; return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { mIcon = icon; return this; }

    public MarkerOptions anchor(float u, float v) { mAnchorU = u; mAnchorV = v; return this; }

    public MarkerOptions title(String title) { mTitle = title; return this; }

    public MarkerOptions snippet(String snippet) { mSnippet = snippet; return this; }
}
