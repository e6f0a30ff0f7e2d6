package com.galvedex.android.maps.neighborhoodboundaries;

import android.app.Activity;
import android.content.Context;

import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.googlev2.GoogleMapV2View2;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The outline of the searched neighborhood, drawn on the map as a tile overlay of the web site's
 * boundary tiles for that region. One overlay at a time: clearing removes it from the map.
 */
public class NeighborhoodBoundaries {
    private static final int TILE_SIZE = 256;

    private int mRegionId = -1;
    private boolean mShowing = false;
    private TileOverlay mTileOverlay;

    public void setRegionId(int regionId) {
        mRegionId = regionId;
    }

    public int getRegionId() {
        return mRegionId;
    }

    public boolean isNeighborhoodBoundaryShowing() {
        return mShowing;
    }

    /**
     * Marks the boundary of the map's region as the one to show; the overlay itself is added by
     * addNeighborhoodTileOverlays.
     */
    public void setSelectedNeighborhoodBoundaries(GoogleMapV2View2 mapView, Activity activity) {
        if (mapView == null || activity == null) {
            ZLog.warn("No map to show the neighborhood boundary on.");
            return;
        }
        mShowing = true;
    }

    public void addNeighborhoodTileOverlays(BaseMapFragment mapFragment, Context context) {
        if (mTileOverlay != null) {
            mTileOverlay.remove();
            mTileOverlay = null;
        }
        mapFragment.addTileProvider(new UrlTileProvider(TILE_SIZE, TILE_SIZE) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                if (mRegionId <= 0) {
                    return null;
                }
                try {
                    return new URL("https://" + ZillowWebServiceClient.getWebHostDomain()
                        + "/tiles/neighborhood/" + mRegionId + "/" + zoom + "/" + x + "/" + y + ".png");
                } catch (MalformedURLException e) {
                    ZLog.error(e);
                    return null;
                }
            }
        }, tileOverlay -> mTileOverlay = tileOverlay);
    }

    public void clearNeighborhoodBoundaries(GoogleMapV2View2 mapView) {
        if (mTileOverlay != null) {
            mTileOverlay.remove();
            mTileOverlay = null;
        }
        mShowing = false;
        mRegionId = -1;
    }
}
