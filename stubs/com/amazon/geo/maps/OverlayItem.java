// Stand-in for Amazon Maps v1 (com.amazon.geo.maps, not served by any registry): one marked point of an ItemizedOverlay.
package com.amazon.geo.maps;

import android.graphics.drawable.Drawable;

public class OverlayItem {
    protected final GeoPoint mPoint;
    protected final String mTitle;
    protected final String mSnippet;
    protected Drawable mMarker;

    public OverlayItem(GeoPoint point, String title, String snippet) {
        mPoint = point;
        mTitle = title;
        mSnippet = snippet;
    }

    public GeoPoint getPoint() { return mPoint; }

    /** The marker for the state bits (4: focused); null means the overlay's default. */
    public Drawable getMarker(int stateBitset) { return mMarker; }
}
