/*
 * Gives the app one shared entry point for the device location, gated by the fine location
 * permission. Each public path checks the permission through the inherited PermissionManager, and
 * if it is missing, asks for it with the caller's request code instead of returning a location. A
 * last known fix comes from the fused location API of the shared GoogleClient when that client is
 * connected. Otherwise it comes from the platform LocationManager, trying GPS and then network. A
 * fresh fix is requested once and passed through onLocationChanged to the listener held in
 * mCallerListener.
 */
package com.galvedex.android.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.galvedex.android.data.ZPlace;
import com.galvedex.android.googleplus.GoogleClient;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.R;
import com.galvedex.android.permissions.PermissionManager;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

public class ZillowLocationManager extends PermissionManager implements LocationListener {
   /**
    * Set by the constructor, so getInstance returns null until one instance has been built.
    */
   private static ZillowLocationManager mLocationManager = null; // only allow instantiation once.
   /**
    * Listener for the pending one-shot request. Each new request replaces it, and it is cleared
    * once a location has been delivered.
    */
   private LocationListener mCallerListener;

   /**
    * Logs a warning rather than throwing when no instance exists yet, so callers can receive null.
    */
   public static ZillowLocationManager getInstance() {
      if (mLocationManager == null) {
         ZLog.warn("ZillowLocationManager instance doesn't exist!");
      }
      return mLocationManager;
   }

   public ZillowLocationManager() {
      // Enforces the single-instance rule before registering this object as the shared instance.
      ZAssert.assertTrue(mLocationManager == null, "Only one instance of ZillowLocationManager allowed!");
      mLocationManager = this;
   }

   /**
    * Returns null while the permission is missing, after starting the request. The rationale
    * string is passed only when showRationalDialogIfNeeded is true, and null otherwise. Even with
    * permission granted, null comes back when no provider has a last fix.
    */
   public ZGeoPoint getLastLocationOrRequestNeededPermission(Activity fragmentActivity, final int requestCode, boolean showRationalDialogIfNeeded) {
      ZGeoPoint zGeoPoint = null;
      if (!isLocationPermissionGranted()) {
         requestPermission(fragmentActivity, Manifest.permission.ACCESS_FINE_LOCATION, requestCode, showRationalDialogIfNeeded ? R.string.location_permission_rational_text : null);
      }
      else {
         zGeoPoint = getLastLocationIfPermissionGranted();
      }
      return zGeoPoint;
   }

   /**
    * Same as the Activity overload below, but asks for permission through a Fragment. When
    * permission is missing, the listener is not stored, so it gets no callback for this call.
    */
   public void getCurrentLocationOrRequestNeededPermission(Fragment fragment, final int requestCode, boolean showRationalDialogIfNeeded, LocationListener locationListener) {
      if (!isLocationPermissionGranted()) {
         requestPermission(fragment, Manifest.permission.ACCESS_FINE_LOCATION, requestCode, showRationalDialogIfNeeded ? R.string.location_permission_rational_text : null);
      }
      else {
         mCallerListener = locationListener;
         startLocationUpdates();
      }
   }

   public void getCurrentLocationOrRequestNeededPermission(Activity activity, final int requestCode, boolean showRationalDialogIfNeeded, LocationListener locationListener) {
      if (!isLocationPermissionGranted()) {
         requestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, requestCode, showRationalDialogIfNeeded ? R.string.location_permission_rational_text : null);
      }
      else {
         mCallerListener = locationListener;
         startLocationUpdates();
      }
   }

   public boolean isLocationPermissionGranted() {
      Context context = MapSearchApplication.getInstance();
      return isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
   }

   public ZGeoPoint getLastLocationIfPermissionGranted() {
      ZGeoPoint zGeoPoint = null;
      Context context = MapSearchApplication.getInstance();
      if (isLocationPermissionGranted()) {
         Location loc = null;
         // The fused provider is tried only on a connected client. An IllegalStateException from
         // it is logged and treated as no fix, so the platform fallback below still runs.
         if (GoogleClient.getInstance() != null && GoogleClient.getInstance().isConnected()) {
            try {
               loc = LocationServices.FusedLocationApi.getLastLocation(GoogleClient.getInstance().getApiClient());
            }
            catch (IllegalStateException e) {
               ZLog.error(e);
            }
         }

         // Fallback on old locationManager
         if (loc == null) {
            LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
            // GPS is preferred, and the network provider is consulted only when GPS has no cached
            // fix.
            loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (loc == null) {
               loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
         }

         if (loc == null) {
            ZLog.error("Last location unknown!");
         }
         else {
            zGeoPoint = new ZGeoPoint(loc.getLatitude(), loc.getLongitude());
         }
      }

      return zGeoPoint;
   }

   public ZPlace getCurrentLocationZPlace() {
      // The location part is null when permission is missing or no fix is known.
      return new ZPlace("Current Location", ZPlace.CURRENT_LOCATION_SECONDARY_TEXT, ZPlace.CURRENT_LOCATION_PLACE_ID, ZPlace.DriveResultType.CURRENT_LOCATION, getLastLocationIfPermissionGranted());
   }

   private void startLocationUpdates() {
      if (GoogleClient.getInstance() != null && GoogleClient.getInstance().isConnected()) {
         // Asks for a single high-accuracy fix with no interval delay. After that one update the
         // request expires by itself, so nothing here removes it.
         final LocationRequest mLocationRequest = LocationRequest.create()
               .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
               .setInterval(0L)
               .setNumUpdates(1);
                 try {
                     LocationServices.FusedLocationApi.requestLocationUpdates(GoogleClient.getInstance().getApiClient(), mLocationRequest, this);
                 }catch (SecurityException e) {
                     // A SecurityException is only logged, so the caller's listener receives
                     // nothing for this request.
                     ZLog.warn("Location permission not granted.");
                 }
      }
      else {
         // Immediately return the lat/long
         ZGeoPoint zGeoPoint = getLastLocationIfPermissionGranted();
         // Without a connected client, the listener is answered synchronously, before this method
         // returns, using the last known fix.
         Location loc = new Location("Back up");
         loc.setLatitude(zGeoPoint == null ? 0 : zGeoPoint.getLatitude());
         loc.setLongitude(zGeoPoint == null ? 0 : zGeoPoint.getLongitude());
         onLocationChanged(loc);
      }
   }

   @Override
   public void onLocationChanged(Location location) {
      ZLog.info("Got new location");
      // Updates that arrive with no pending caller are only logged.
      if (mCallerListener != null) {
         mCallerListener.onLocationChanged(location);
      }

      // Clearing the field makes each stored listener a one-shot receiver. Later updates are not
      // forwarded until a new request stores a listener again.
      mCallerListener = null;
   }
}
