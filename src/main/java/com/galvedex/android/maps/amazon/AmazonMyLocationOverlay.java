/*
 * Draws the device's location through the library's own MyLocationOverlay, and when that drawing
 * throws, draws it itself instead. The fallback draws a circle sized to the fix's accuracy,
 * outlined and then filled with a translucent color, and centers the location icon on the point.
 * The paint, the icon and the two scratch Points are created on the first fallback draw and reused
 * by later ones.
 */
package com.galvedex.android.maps.amazon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;

import com.amazon.geo.maps.GeoPoint;
import com.amazon.geo.maps.MapView;
import com.amazon.geo.maps.MyLocationOverlay;
import com.amazon.geo.maps.Projection;
import com.galvedex.android.maps.R;
import com.galvedex.android.util.ZLog;

/**
 * Subclass that falls back to its own drawing when
 * MyLocationOverlay.drawMyLocation() throws an exception.
 */
public class AmazonMyLocationOverlay extends MyLocationOverlay {
    private Paint mAccuracyPaint;
    private Drawable mDrawable;
    private Point mCenter;
    private Point mLeft;
    private int mDrawableWidth;
    private int mDrawableHeight;
    
    public AmazonMyLocationOverlay(Context context, MapView mapView) {
        super(context, mapView);
    }
    
    /**
     * Calls the original implementation and uses the workaround drawing
     * if an exception occurs.
     */
    @Override
    protected void drawMyLocation(Canvas canvas, MapView mapView, Location lastFix, GeoPoint myLocation, long when) {
        try {
            super.drawMyLocation(canvas, mapView, lastFix, myLocation, when);
        }
        catch (Exception e) {
            // The superclass exception is swallowed here and replaced by the fallback drawing, so
            // the caller never sees it.
            drawMyLocationWorkaround(canvas, mapView, lastFix, myLocation, when);
        }
    }
    
    /**
     * Draws the accuracy circle and the location marker without using
     * the superclass implementation.
     */
    private void drawMyLocationWorkaround(Canvas canvas, MapView mapView, Location lastFix, GeoPoint myLocation,
            long when) {
        ZLog.info("lastFix = " + lastFix + ", myLocation = " + myLocation);
        // draw the circle
        if (mDrawable == null) {
            mAccuracyPaint = new Paint();
            mAccuracyPaint.setAntiAlias(true);
            // TODO this needs to be converted to density-specific
            mAccuracyPaint.setStrokeWidth(2);
            
            mDrawable = mapView.getContext().getResources().getDrawable(R.drawable.mylocation);
            mDrawableWidth = mDrawable.getIntrinsicWidth();
            mDrawableHeight = mDrawable.getIntrinsicHeight();

            mCenter = new Point();
            mLeft = new Point();
        }
        Projection proj = mapView.getProjection();
        double latitude = lastFix.getLatitude();
        double longitude = lastFix.getLongitude();
        float accuracy = lastFix.getAccuracy();
        float[] result = new float[1];
        // This gives the length in meters of one degree of longitude at the fix's latitude, which
        // turns the accuracy radius into degrees.
        Location.distanceBetween(latitude, longitude, latitude, longitude + 1, result);
        float longitudeLineDistance = result[0];
        // A point west of the fix by the accuracy distance, in microdegrees. For example, with
        // accuracy 40 m and 80,000 m per degree, the offset is 0.0005 degrees, so the longitude
        // drops by 500 microdegrees.
        GeoPoint leftGeo = new GeoPoint((int) (latitude * 1E6), (int) ((longitude - accuracy / longitudeLineDistance) * 1E6));
        proj.toPixels(leftGeo, mLeft);
        proj.toPixels(myLocation, mCenter);
        // The radius is the pixel gap between that west point and the center, so the circle
        // follows the current zoom.
        int radius = mCenter.x - mLeft.x;
        
        mAccuracyPaint.setColor(0xff6666ff);
        mAccuracyPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(mCenter.x, mCenter.y, radius, mAccuracyPaint);
        
        // Same color as the outline but with alpha 0x18 instead of 0xff, so the fill is mostly
        // transparent.
        mAccuracyPaint.setColor(0x186666ff);
        mAccuracyPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(mCenter.x, mCenter.y, radius, mAccuracyPaint);

        // draw the cross hairs
        mDrawable.setBounds(mCenter.x - mDrawableWidth / 2, mCenter.y - mDrawableHeight / 2, mCenter.x
                + mDrawableWidth / 2, mCenter.y + mDrawableHeight / 2);
        mDrawable.draw(canvas);
    }
}
