// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): points <-> pixels of the map's view, Web Mercator around the camera's target, within the padding.
package com.amazon.geo.mapsv2;

import android.graphics.Point;

import com.amazon.geo.mapsv2.model.CameraPosition;
import com.amazon.geo.mapsv2.model.LatLng;
import com.amazon.geo.mapsv2.model.LatLngBounds;
import com.amazon.geo.mapsv2.model.VisibleRegion;

/**
 * Scales Web Mercator world pixels by 2^zoom around the camera target, which sits at the view's
 * horizontal middle and mid-height of the area left after top and bottom padding; the visible
 * region spans the whole view, padding included.
 */
public final class Projection {
    private final CameraPosition mCamera;
    private final int mWidth, mHeight, mTop, mBottom;

    Projection(CameraPosition camera, int width, int height, int top, int bottom) {
        mCamera = camera;
        mWidth = width;
        mHeight = height;
        mTop = top;
        mBottom = bottom;
    }

    /** The point's place on the world at zoom 0 (256 pixels wide). */
    static double worldX(double longitude) { return (longitude + 180) / 360 * 256; }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256;
    }

    static double latitude(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - worldY / 128))));
    }

    int width() { return mWidth; }

    int height() { return mHeight - mTop - mBottom; }

    private double scale() { return Math.pow(2, mCamera.zoom); }

    private double centerY() { return mTop + height() / 2.0; }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(mWidth / 2.0 + (worldX(location.longitude) - worldX(mCamera.target.longitude)) * scale()),
                (int) Math.round(centerY() + (worldY(location.latitude) - worldY(mCamera.target.latitude)) * scale()));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = worldX(mCamera.target.longitude) + (point.x - mWidth / 2.0) / scale();
        double y = worldY(mCamera.target.latitude) + (point.y - centerY()) / scale();
        return new LatLng(latitude(y), x / 256 * 360 - 180);
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds(fromScreenLocation(new Point(0, mHeight)), fromScreenLocation(new Point(mWidth, 0))));
    }
}
