// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): which of the map's own controls and gestures are on.
package com.amazon.geo.mapsv2;

public final class UiSettings {
    private boolean mScrollGesturesEnabled = true, mMyLocationButtonEnabled = true, mZoomControlsEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) { mMyLocationButtonEnabled = enabled; }

    public void setZoomControlsEnabled(boolean enabled) { mZoomControlsEnabled = enabled; }

    public void setScrollGesturesEnabled(boolean enabled) { mScrollGesturesEnabled = enabled; }
}
