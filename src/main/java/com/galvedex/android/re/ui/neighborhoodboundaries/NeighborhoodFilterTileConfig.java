/*
 * Supplies the drawing style for a boundary tile provider: a filled background and a 5-pixel
 * anti-aliased, dithered outline, both colored from resources, drawn at every zoom level with the
 * background enabled.
 */
package com.galvedex.android.re.ui.neighborhoodboundaries;

import android.content.Context;
import android.graphics.Paint;
import androidx.core.content.ContextCompat;

import com.galvedex.android.maps.SchoolBoundaryDataTileProvider;
import com.galvedex.android.re.ui.R;

import java.util.List;

public class NeighborhoodFilterTileConfig implements SchoolBoundaryDataTileProvider.TileConfig
{
	private Paint mSolidLinePaint;
	private Paint mOverlayPaint;

    /**
     * Both paints are built once here and returned by the getters, so any change to them affects
     * every tile drawn afterwards.
     */
    public NeighborhoodFilterTileConfig(Context context)

    {
        mOverlayPaint = new Paint();
        mOverlayPaint.setAntiAlias(true);
        mOverlayPaint.setColor(ContextCompat.getColor(context, R.color.picasso_blue_background));
        mOverlayPaint.setStyle(Paint.Style.FILL);

        mSolidLinePaint = new Paint();
        mSolidLinePaint.setAntiAlias(true);
        mSolidLinePaint.setDither(true);
        mSolidLinePaint.setColor(ContextCompat.getColor(context, R.color.picasso_blue_outline));
        mSolidLinePaint.setStyle(Paint.Style.STROKE);
        // Stroke width is in the canvas's pixels.
        mSolidLinePaint.setStrokeWidth(5);
    }

    /**
     * Returns true for any zoom level z.
     */
    @Override
    public boolean drawTiles(int z) {
        return true;
    }

    @Override
    public Paint getLinePaint() {
        return mSolidLinePaint;
    }

    @Override
    public Paint getBackgroundPaint() {
        return mOverlayPaint;
    }

    @Override
    public List<Integer> getFragmentIdsToHighlight() {
        return null;
    }

    @Override
    public boolean drawBackground() {
        return true;
    }
}
