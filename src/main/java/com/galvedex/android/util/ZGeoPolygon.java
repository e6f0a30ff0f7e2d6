/*
 * Keeps an ordered list of map points, added one at a time, and turns it into three forms: a
 * closed outline in the map view's pixels, the "lat,lon|lat,lon" clip-region string (also used by
 * toString), and the smallest enclosing ZGeoRect. The same point order is used for drawing, for
 * the string and for equality.
 */
package com.galvedex.android.util;

import android.graphics.Point;

import com.galvedex.android.maps.MapViewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A polygon of map points, e.g. one ring of a user-drawn search region or a school attendance zone.
 */
public class ZGeoPolygon implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Order matters: it is the drawing order of the outline, the order of pairs in the clip
     * string, and part of equals.
     */
    private final ArrayList<ZGeoPoint> mPoints = new ArrayList<>();

    public ZGeoPolygon() {
    }

    public void addPoint(ZGeoPoint point) {
        mPoints.add(point);
    }

    public List<ZGeoPoint> getPoints() {
        // A read-only view over the live list, so points added later through addPoint also appear
        // in it.
        return Collections.unmodifiableList(mPoints);
    }

    /**
     * The polygon as a closed path in the map view's pixels.
     */
    public static ZPath polygonToPath(ZGeoPolygon polygon, MapViewAdapter mapView) {
        ZPath path = new ZPath();
        for (ZGeoPoint point : polygon.mPoints) {
            Point pixel = mapView.toPixels(point);
            // The first pixel starts the outline with moveTo; each later pixel adds a line from
            // the one before it.
            if (path.isEmpty()) {
                path.moveTo(pixel.x, pixel.y);
            } else {
                path.lineTo(pixel.x, pixel.y);
            }
        }
        // Joins the last point back to the first, so callers need not repeat the first point to
        // close the ring.
        path.close();
        return path;
    }

    /**
     * The polygon in the web services' clip-region form, "lat,lon|lat,lon|...", e.g.
     * "47.6,-122.3|47.7,-122.3|47.7,-122.2".
     */
    public String getPolygonClipRegionString() {
        StringBuilder sb = new StringBuilder();
        for (ZGeoPoint point : mPoints) {
            // The separator goes only between pairs: three points give two '|', one point gives a
            // bare "lat,lon", and no points give "".
            if (sb.length() > 0) {
                sb.append('|');
            }
            sb.append(point.getLatitude()).append(',').append(point.getLongitude());
        }
        return sb.toString();
    }

    /**
     * The smallest rectangle holding every point, or null for a polygon without points.
     */
    public ZGeoRect getBoundingRect() {
        if (mPoints.isEmpty()) {
            return null;
        }
        // Each extreme starts at the opposite end so the first point sets all four;
        // -Double.MAX_VALUE is used because Double.MIN_VALUE is the smallest positive double.
        // Example: (47.6,-122.3) and (47.7,-122.2) give north 47.7, south 47.6, east -122.2, west
        // -122.3.
        double north = -Double.MAX_VALUE;
        double south = Double.MAX_VALUE;
        double east = -Double.MAX_VALUE;
        double west = Double.MAX_VALUE;
        for (ZGeoPoint point : mPoints) {
            north = Math.max(north, point.getLatitude());
            south = Math.min(south, point.getLatitude());
            east = Math.max(east, point.getLongitude());
            west = Math.min(west, point.getLongitude());
        }
        // The arguments follow ZGeoRect's constructor order: north, east, south, west.
        return new ZGeoRect(north, east, south, west);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZGeoPolygon)) {
            return false;
        }
        // List equality means the same points in the same order, so the same ring started at a
        // different point is unequal.
        return mPoints.equals(((ZGeoPolygon) obj).mPoints);
    }

    @Override
    public int hashCode() {
        return mPoints.hashCode();
    }

    @Override
    public String toString() {
        return getPolygonClipRegionString();
    }
}
