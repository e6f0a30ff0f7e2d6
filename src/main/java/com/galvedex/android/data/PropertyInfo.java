package com.galvedex.android.data;

import java.io.Serializable;

/**
 * One search or lookup result: either a single home or a building. Exactly one of
 * {@link #getHomeInfo()} and {@link #getBuildingInfo()} is set.
 */
public class PropertyInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final HomeInfo mHomeInfo;
    private final BuildingInfo mBuildingInfo;

    public PropertyInfo(HomeInfo homeInfo) {
        mHomeInfo = homeInfo;
        mBuildingInfo = null;
    }

    public PropertyInfo(BuildingInfo buildingInfo) {
        mHomeInfo = null;
        mBuildingInfo = buildingInfo;
    }

    public boolean isHome() {
        return mHomeInfo != null;
    }

    public boolean isBuilding() {
        return mBuildingInfo != null;
    }

    /** @return the home, or null for a building */
    public HomeInfo getHomeInfo() {
        return mHomeInfo;
    }

    /** @return the building, or null for a home */
    public BuildingInfo getBuildingInfo() {
        return mBuildingInfo;
    }

    @Override
    public String toString() {
        return isHome() ? "PropertyInfo(home zpid=" + mHomeInfo.getZpid() + ")"
                : "PropertyInfo(building)";
    }
}
