package com.galvedex.android.maps.amazon;

import com.amazon.geo.mapsv2.model.LatLng;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;

public class AmazonMapsHelper {
   /**
    * Null in gives null out, so callers can pass optional points straight through.
    */
   public static LatLng getAmazonLatLngFromZGeoPoint(final ZGeoPoint zGeoPoint) {
      return zGeoPoint == null ? null : new LatLng(zGeoPoint.getLatitude(), zGeoPoint.getLongitude());
   }

   /**
    * Returns null unless both corners are present; the northeast corner is passed first to
    * ZGeoRect.
    */
   public static ZGeoRect createZGeoRectFromAmazonLatLng(final LatLng northeast, final LatLng southwest) {
      ZGeoRect zGeoRect = null;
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
}
