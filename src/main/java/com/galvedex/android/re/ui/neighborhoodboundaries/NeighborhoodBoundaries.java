/*
 * Shows, refreshes and clears a map tile overlay of neighborhood boundaries. One tile provider,
 * created lazily with a NeighborhoodFilterTileConfig, is reused by every call. The overlay
 * reference arrives later through TileOverlayCreatedListener callbacks.
 * addNeighborhoodTileOverlays must run first, because setSelectedNeighborhoodBoundaries does
 * nothing until an overlay is held, and setRegionId needs the provider to exist already.
 */
package com.galvedex.android.re.ui.neighborhoodboundaries;

import android.content.Context;

import com.google.android.gms.maps.model.TileOverlay;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.maps.NeighborhoodBoundariesTileProvider;
import com.galvedex.android.util.ZLog;

public class NeighborhoodBoundaries
{
	private TileOverlay mNeighborhoodBoundaryTileOverlay;
	private NeighborhoodBoundariesTileProvider mNeighborhoodBoundaryTileProvider;
	protected boolean mNeighborhoodBoundaryShowing = false;

	private NeighborhoodBoundariesTileProvider getNeighborhoodBoundaryTileProvider(Context context)
	{
		if (mNeighborhoodBoundaryTileProvider == null)
		{
			NeighborhoodFilterTileConfig neighborhoodFilterTileConfig_w = new NeighborhoodFilterTileConfig(context);
			mNeighborhoodBoundaryTileProvider = new NeighborhoodBoundariesTileProvider(neighborhoodFilterTileConfig_w);
		}

		return mNeighborhoodBoundaryTileProvider;
	}

	public void addNeighborhoodTileOverlays(BaseMapFragment mapFragment, Context context)
	{
		// Skipped while an overlay is held. The showing flag is set at once, although the overlay
		// is stored only when the callback runs.
		if (mNeighborhoodBoundaryTileOverlay == null)
		{
			mapFragment.addTileProvider(getNeighborhoodBoundaryTileProvider(context), new MapViewAdapter.TileOverlayCreatedListener()
			{
				public void onTileOverlayCreated(TileOverlay tileOverlay)
				{
					mNeighborhoodBoundaryTileOverlay = tileOverlay;
				}
			});

			mNeighborhoodBoundaryShowing = true;
		}
	}

	/**
	 * Refreshes tiles after a selection change by clearing the overlay's cache. The callback
	 * stores the replacement overlay, then removeNeighborhoodTiles drops it if the provider has no
	 * region to draw.
	 */
	public void setSelectedNeighborhoodBoundaries(MapViewAdapter mapViewAdapter, Context context)
	{
		if (mNeighborhoodBoundaryTileOverlay != null)
		{
			final NeighborhoodBoundariesTileProvider neighborhoodBoundariesTileProvider = getNeighborhoodBoundaryTileProvider(context);
			mapViewAdapter.clearTileOverlayCache(mNeighborhoodBoundaryTileOverlay, neighborhoodBoundariesTileProvider, new MapViewAdapter.TileOverlayCreatedListener()
			{
				public void onTileOverlayCreated(TileOverlay tileOverlay)
				{
					mNeighborhoodBoundaryTileOverlay = tileOverlay;
					removeNeighborhoodTiles(neighborhoodBoundariesTileProvider);
				}
			});

			mNeighborhoodBoundaryShowing = true;
		}
	}

	/**
	 * Removes and forgets the overlay when the provider reports nothing to draw. Whenever a
	 * provider is given, its flag is reset to false afterwards, so the next refresh decides again.
	 */
	private void removeNeighborhoodTiles(NeighborhoodBoundariesTileProvider neighborhoodBoundariesTileProvider)
	{
		if (neighborhoodBoundariesTileProvider != null)
		{
			if (mNeighborhoodBoundaryTileOverlay != null)
			{
				if (!neighborhoodBoundariesTileProvider.getHasRegionToDraw())
				{
					mNeighborhoodBoundaryTileOverlay.remove();
					mNeighborhoodBoundaryTileOverlay.clearTileCache();
					mNeighborhoodBoundaryTileOverlay = null;
					mNeighborhoodBoundaryShowing = false;
				}
			}
			neighborhoodBoundariesTileProvider.setHasRegionToDraw(false);
		}
	}

	public void setRegionId(int regionId)
	{
		mNeighborhoodBoundaryTileProvider.setRegionId(regionId);
	}

	/**
	 * Passes no provider or listener so that the adapter only clears, and the fields are reset
	 * without waiting for a callback. With a null adapter the state stays unchanged and a warning
	 * is logged.
	 */
	public void clearNeighborhoodBoundaries(MapViewAdapter mapViewAdapter)
	{
		if (mapViewAdapter != null)
		{
			mapViewAdapter.clearTileOverlayCache(mNeighborhoodBoundaryTileOverlay, null, null);

			mNeighborhoodBoundaryTileOverlay = null;
			mNeighborhoodBoundaryShowing = false;
		}
		else
		{
			ZLog.warn("MapViewAdapter was null.");
		}
	}

	public boolean isNeighborhoodBoundaryShowing()
	{
		return mNeighborhoodBoundaryShowing;
	}
}
