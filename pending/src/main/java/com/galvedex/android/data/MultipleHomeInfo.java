package com.galvedex.android.data;

import java.util.ArrayList;
import java.util.List;

/**
 * MultipleHomeInfo holds a seed home plus the other homes at the same location.
 */

public class MultipleHomeInfo extends HomeInfo {

    private List<HomeInfo> mHomesInBuilding = new ArrayList<HomeInfo>();

    @Override
    public int getHomesAtLocationCount() {
        // add one for The Seed location
        return mHomesInBuilding.size() + 1;
    }

    @Override
    public HomeInfo getHomeAtLocation(int id) {
        if (id == 0) {
            return this;
		}

		// Indices 1..n map to list positions 0..n-1. An index outside 0..count-1 throws.
		return mHomesInBuilding.get(id-1);
    }

    protected MultipleHomeInfo() {
        super(null);
    }
}
