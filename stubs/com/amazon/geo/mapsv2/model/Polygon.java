// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): a polygon on the map, with its holes, which it keeps until it is removed.
package com.amazon.geo.mapsv2.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final PolygonOptions mOptions;
    private final List<Polygon> mOnMap;
    private List<? extends List<LatLng>> mHoles = new ArrayList<>();

    public Polygon(PolygonOptions options, List<Polygon> onMap) {
        mOptions = options;
        mOnMap = onMap;
        onMap.add(this);
    }

    public void setHoles(List<? extends List<LatLng>> holes) { mHoles = holes; }

    public void remove() { mOnMap.remove(this); }
}
