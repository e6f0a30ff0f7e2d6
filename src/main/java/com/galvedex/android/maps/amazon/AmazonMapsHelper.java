/*
 * Converts points and bounding rectangles between the app's ZGeoPoint/ZGeoRect and the Amazon Maps
 * v2 LatLng and v1 GeoPoint types. Every converter returns null for a null input instead of
 * throwing. Rectangles are built from a northeast and a southwest corner, passed in that order.
 */
package com.galvedex.android.maps.amazon;

import com.amazon.geo.maps.GeoPoint;
import com.amazon.geo.mapsv2.model.LatLng;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;

public class AmazonMapsHelper {
   public static LatLng getAmazonLatLngFromZGeoPoint(final ZGeoPoint zGeoPoint) {
      // LatLng and ZGeoPoint both hold degrees, so the values are copied unchanged.
      return zGeoPoint == null ? null : new LatLng(zGeoPoint.getLatitude(), zGeoPoint.getLongitude());
   }

   public static ZGeoRect createZGeoRectFromAmazonLatLng(final LatLng northeast, final LatLng southwest) {
      ZGeoRect zGeoRect = null;
      // If either corner is null, the result is null rather than a half-built rectangle.
      if (northeast != null && southwest != null) {
         ZGeoPoint zNorth = getZGeoPointFromAmazonLatLng(northeast);
         ZGeoPoint zSouth = getZGeoPointFromAmazonLatLng(southwest);
         zGeoRect = new ZGeoRect(zNorth, zSouth);
      }
      return zGeoRect;
   }

   public static ZGeoPoint getZGeoPointFromAmazonLatLng(LatLng latLng) {
      return latLng == null ? null : new ZGeoPoint(latLng.latitude, latLng.longitude);
   }

   // The Amazon Maps v1 forms, in microdegrees, which the v1 map view calls.

   public static GeoPoint getAmazonGeoPointFromZillowGeoPoint(final ZGeoPoint zGeoPoint) {
      // Uses ZGeoPoint's E6 getters to obtain the integer microdegree form.
      return zGeoPoint == null ? null : new GeoPoint(zGeoPoint.getLatitudeE6(), zGeoPoint.getLongitudeE6());
   }

   public static ZGeoPoint getZillowGeoPointFromAmazonGeoPoint(final GeoPoint geoPoint) {
      // Integer microdegrees are divided by 1E6 as doubles; for example, 47606209 becomes
      // 47.606209 degrees.
      return geoPoint == null ? null : new ZGeoPoint(geoPoint.getLatitudeE6() / 1E6, geoPoint.getLongitudeE6() / 1E6);
   }

   public static ZGeoRect createZGeoRect(final GeoPoint northeast, final GeoPoint southwest) {
      return northeast == null || southwest == null ? null
            : new ZGeoRect(getZillowGeoPointFromAmazonGeoPoint(northeast), getZillowGeoPointFromAmazonGeoPoint(southwest));
   }
}
