// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): a marker on the map, which keeps it until it is removed.
package com.amazon.geo.mapsv2.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions mOptions;
    private final List<Marker> mOnMap;
    private boolean mInfoWindowShown;

    public Marker(MarkerOptions options, List<Marker> onMap) {
        mOptions = options;
        mOnMap = onMap;
        onMap.add(this);
    }

    public LatLng getPosition() { return mOptions.mPosition; }

    public String getTitle() { return mOptions.mTitle; }

    public void showInfoWindow() { mInfoWindowShown = mOptions.mTitle != null; }

    public void remove() { mOnMap.remove(this); }
}
