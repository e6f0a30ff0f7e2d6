package com.galvedex.android.maps.googlev2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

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

   /**
    * A still (lite mode) map fragment centered on the item at [zoom], with [marker] on the item;
    * without a marker bitmap the map's default marker is used.
    */
   public static SupportMapFragment createPreviewMapFragment(MappableItem item, Bitmap marker, int zoom) {
      LatLng latLng = getGoogleLatLngFromZGeoPoint(item == null ? null : item.getLocation());
      SupportMapFragment fragment = SupportMapFragment.newInstance(previewMapOptions(latLng, zoom));
      if (latLng != null) {
         fragment.getMapAsync(googleMap -> setMapMarker(googleMap, latLng, marker));
      }
      return fragment;
   }

   /** The same preview as [createPreviewMapFragment], as a view; the caller forwards its lifecycle. */
   public static MapView createPreviewMapView(Context context, MappableItem item, Bitmap marker, int zoom) {
      LatLng latLng = getGoogleLatLngFromZGeoPoint(item == null ? null : item.getLocation());
      MapView mapView = new MapView(context, previewMapOptions(latLng, zoom));
      mapView.onCreate(null);
      if (latLng != null) {
         mapView.getMapAsync(googleMap -> setMapMarker(googleMap, latLng, marker));
      }
      return mapView;
   }

   /**
    * Moves an existing preview map to [latLng] with [marker] as its only marker, in the dark map
    * style while the app is in night mode.
    */
   public static void updatePreviewMapFragmentWithMapMarkerAndStyling(SupportMapFragment fragment, Bitmap marker, LatLng latLng) {
      if (fragment == null || latLng == null) {
         return;
      }
      fragment.getMapAsync(googleMap -> {
         Context context = fragment.getContext();
         if (context != null && (context.getResources().getConfiguration().uiMode
                 & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, com.galvedex.android.maps.R.raw.mapstyle_darkmode));
         }
         googleMap.clear();
         googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
         setMapMarker(googleMap, latLng, marker);
      });
   }

   /** Adds [marker] at [latLng]; without a marker bitmap the map's default marker is used. */
   public static void setMapMarker(GoogleMap googleMap, LatLng latLng, Bitmap marker) {
      if (googleMap == null || latLng == null) {
         return;
      }
      googleMap.addMarker(new MarkerOptions()
              .position(latLng)
              .icon(marker != null ? BitmapDescriptorFactory.fromBitmap(marker) : BitmapDescriptorFactory.defaultMarker()));
   }

   private static GoogleMapOptions previewMapOptions(LatLng latLng, int zoom) {
      GoogleMapOptions options = new GoogleMapOptions().liteMode(true).mapToolbarEnabled(false);
      if (latLng != null) {
         options.camera(CameraPosition.fromLatLngZoom(latLng, zoom));
      }
      return options;
   }
}
