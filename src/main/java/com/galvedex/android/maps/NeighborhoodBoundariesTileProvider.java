package com.galvedex.android.maps;

import com.galvedex.android.data.MapData;

import java.util.Collections;
import java.util.List;

/**
 * The boundary tiles of one neighborhood (the searched region). It notes when a tile held the
 * region, so that the caller can drop the overlay when nothing of the region was drawn.
 */
public class NeighborhoodBoundariesTileProvider extends SchoolBoundaryDataTileProvider {
    private volatile int mRegionId = -1;
    private volatile boolean mHasRegionToDraw = false;

    public NeighborhoodBoundariesTileProvider(TileConfig config) {
        super(config);
    }

    public void setRegionId(int regionId) {
        mRegionId = regionId;
    }

    public int getRegionId() {
        return mRegionId;
    }

    public boolean getHasRegionToDraw() {
        return mHasRegionToDraw;
    }

    public void setHasRegionToDraw(boolean hasRegionToDraw) {
        mHasRegionToDraw = hasRegionToDraw;
    }

    @Override
    protected List<Integer> getRegionIdsToHighlight() {
        return mRegionId > 0 ? Collections.singletonList(mRegionId) : Collections.<Integer>emptyList();
    }

    @Override
    protected void onRegionsFound(List<MapData> regions) {
        if (!regions.isEmpty()) {
            mHasRegionToDraw = true;
        }
    }
}
