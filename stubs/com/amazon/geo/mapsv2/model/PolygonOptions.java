// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): what a polygon is to be.
package com.amazon.geo.mapsv2.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> mPoints = new ArrayList<>();
    int mStrokeColor, mFillColor;
    float mStrokeWidth;

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            mPoints.add(point);
        }
        return this;
    }

    public PolygonOptions strokeColor(int color) { mStrokeColor = color; return this; }

    public PolygonOptions strokeWidth(float width) { mStrokeWidth = width; return this; }

    public PolygonOptions fillColor(int color) { mFillColor = color; return this; }
}
