package com.galvedex.android.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The polygons that clip a map search: homes outside them are left out, and the map shades
 * everything else. userCreated marks a region the user drew, which is sent to the API.
 */
public class ZGeoClipRegion implements Iterable<ZGeoPolygon>, Serializable {
    private static final long serialVersionUID = 1L;

    private final ArrayList<ZGeoPolygon> mPolygons = new ArrayList<>();
    private boolean mUserCreated = false;

    public ZGeoClipRegion() {
    }

    public void add(ZGeoPolygon polygon) {
        mPolygons.add(polygon);
    }

    public boolean isEmpty() {
        return mPolygons.isEmpty();
    }

    public boolean isUserCreated() {
        return mUserCreated;
    }

    /** Same as {@link #isUserCreated()}, for Kotlin's {@code userCreated} property. */
    public boolean getUserCreated() {
        return mUserCreated;
    }

    public void setUserCreated(boolean userCreated) {
        mUserCreated = userCreated;
    }

    /**
     * The rectangle holding every polygon, or null when there are no points.
     */
    public ZGeoRect getBoundingRect() {
        ZGeoRect result = null;
        for (ZGeoPolygon polygon : mPolygons) {
            ZGeoRect rect = polygon.getBoundingRect();
            if (rect != null) {
                result = result == null ? rect : result.union(rect);
            }
        }
        return result;
    }

    @Override
    public Iterator<ZGeoPolygon> iterator() {
        return mPolygons.iterator();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZGeoClipRegion)) {
            return false;
        }
        ZGeoClipRegion other = (ZGeoClipRegion) obj;
        return mUserCreated == other.mUserCreated && mPolygons.equals(other.mPolygons);
    }

    @Override
    public int hashCode() {
        return 31 * mPolygons.hashCode() + (mUserCreated ? 1 : 0);
    }
}
