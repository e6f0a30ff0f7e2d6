package com.galvedex.android.maps;

import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;

/**
 * Geometry shared by the map views.
 */
public class MapHelper {

    /**
     * The rectangle read from a rotated map's screen corners, turned back to north-up: its
     * corners are rotated about its center by the bearing and bounded. A null rectangle or a
     * bearing of 0 comes back unchanged.
     */
    public static ZGeoRect adjustRectacleForMapBearing(ZGeoRect rect, float bearing) {
        if (rect == null || bearing % 360 == 0) {
            return rect;
        }
        ZGeoPoint center = rect.getCenter();
        double radians = Math.toRadians(bearing);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double[][] corners = {
                {rect.getNeCorner().getLatitude(), rect.getNeCorner().getLongitude()},
                {rect.getNeCorner().getLatitude(), rect.getSwCorner().getLongitude()},
                {rect.getSwCorner().getLatitude(), rect.getSwCorner().getLongitude()},
                {rect.getSwCorner().getLatitude(), rect.getNeCorner().getLongitude()}};
        double north = -Double.MAX_VALUE, south = Double.MAX_VALUE, east = -Double.MAX_VALUE, west = Double.MAX_VALUE;
        for (double[] corner : corners) {
            double dLat = corner[0] - center.getLatitude();
            double dLon = corner[1] - center.getLongitude();
            double lat = center.getLatitude() + dLat * cos - dLon * sin;
            double lon = center.getLongitude() + dLat * sin + dLon * cos;
            north = Math.max(north, lat);
            south = Math.min(south, lat);
            east = Math.max(east, lon);
            west = Math.min(west, lon);
        }
        return new ZGeoRect(north, east, south, west);
    }
}
