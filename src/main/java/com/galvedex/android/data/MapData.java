/*
 * Describes a map region by its id, a region type and a flat list of polygon shell floats. The
 * region type is decoded from a numeric code by getRegionTypeForId. The constructor keeps the
 * caller's list reference as given. equals and hashCode both use the shell points, the region id
 * and the region type.
 */
package com.galvedex.android.data;

import java.util.ArrayList;
import java.util.Arrays;

public class MapData {

    /**
     * Ids 22 to 25 have the same values as LocationType's elementary, middle, high school and
     * school fragment codes.
     */
    public enum MapDataRegionType {
        UNKNOWN(-1),
        ELEMENTARY(22),
        MIDDLE(23),
        HIGH(24),
        HOLES(2),
        FRAGMENTS(25);

        private int mTypeId;

        private MapDataRegionType(int typeId) {
            mTypeId = typeId;
        }

        public int getTypeId() {
            return mTypeId;
        }
    }

    private int mRegionId;
    private MapDataRegionType mRegionType;
    private ArrayList<Float> mPolygonShellPoints;
    private ArrayList<Float> mPolygonHolePoints;

    public MapData(int regionId, int regionType, ArrayList<Float> polyPoints) {

        mRegionId = regionId;
        // Example: code 23 decodes to MIDDLE, and a code with no case, such as 7, decodes to
        // UNKNOWN.
        mRegionType = getRegionTypeForId(regionType);
        mPolygonShellPoints = polyPoints;
    }

    public ArrayList<Float> getPolygonShellPoints() {
        return mPolygonShellPoints;
    }

    public ArrayList<Float> getPolygonHolePoints() {
        return mPolygonHolePoints;
    }

    /**
     * The switch repeats the ids stored in the enum, so a new constant needs a case here as well,
     * or it decodes as UNKNOWN.
     */
    public MapDataRegionType getRegionTypeForId(int typeId) {
        MapDataRegionType type = MapDataRegionType.UNKNOWN;

        switch(typeId) {
        case 22:
            type = MapDataRegionType.ELEMENTARY;
            break;
        case 23:
            type = MapDataRegionType.MIDDLE;
            break;
        case 24:
            type = MapDataRegionType.HIGH;
            break;
        case 25:
            type = MapDataRegionType.FRAGMENTS;
            break;
        case 2:
            type = MapDataRegionType.HOLES;
            break;
        }

        return type;
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int result = 1;
        // The points are hashed one by one in order, which matches the ordered list comparison
        // that equals uses.
        result = prime * result + Arrays.hashCode(mPolygonShellPoints.toArray());
        result = prime * result + mRegionId;
        result = prime * result + ((mRegionType == null) ? 0 : mRegionType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing classes rather than using instanceof means an instance of a subclass never
        // equals a plain MapData.
        if (getClass() != obj.getClass())
            return false;

        final MapData other = (MapData) obj;

        // List equality compares the points pairwise in order, so the same shape listed from a
        // different starting point counts as different.
        if (!mPolygonShellPoints.equals(other.mPolygonShellPoints)) {
            return false;
        }
        if (mRegionId != other.mRegionId) {
            return false;
        }

        if (mRegionType != other.mRegionType)
            return false;

        return true;
    }
}
