package com.galvedex.android.maps.googlev2;

import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.google.android.gms.maps.model.LatLng;

/**
 * Converts between the app's geo points and rectangles and Google's LatLng, as AmazonMapsHelper
 * does for Amazon's map.
 */
public class GoogleMapsHelper {

   public static LatLng getGoogleLatLngFromZGeoPoint(final ZGeoPoint zGeoPoint) {
      return zGeoPoint == null ? null : new LatLng(zGeoPoint.getLatitude(), zGeoPoint.getLongitude());
   }

   public static ZGeoRect createZGeoRectFromGoogleLatLng(final LatLng northeast, final LatLng southwest) {
      ZGeoRect zGeoRect = null;
      if (northeast != null && southwest != null) {
         zGeoRect = new ZGeoRect(getZGeoPointFromGoogleLatLng(northeast), getZGeoPointFromGoogleLatLng(southwest));
      }
      return zGeoRect;
   }

   public static ZGeoPoint getZGeoPointFromGoogleLatLng(LatLng latLng) {
      return latLng == null ? null : new ZGeoPoint(latLng.latitude, latLng.longitude);
   }
}
