/*
 * Runs a background service that watches the handset's location and, once it has moved far enough,
 * asks for neighborhood details to show on a connected wearable. startService starts it only when
 * the app supports the wear app and the card preference is on. onCreate builds and connects a
 * GoogleApiClient with the location and wearable APIs, and onConnected checks for connected
 * wearable nodes before requesting location updates, stopping the service if there are none. Each
 * location change rechecks the preference and hands the point to
 * WearableDataRequestUtil.getNeighborhoodDetails. onDestroy removes the updates and disconnects
 * the client.
 */
package com.galvedex.android.re.ui.wear;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

public class WearLocationUpdateService extends Service implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Built in onCreate and used by every location and node call, so all of them depend on
     * onCreate having run first.
     */
    private GoogleApiClient mGoogleApiClient;

    public static void startService(Context c) {
        // The preference defaults to true, so a user who never set it is treated as opted in.
        boolean mShouldNotify = PreferenceUtil.getBoolean(R.string.pref_key_wear_neighborhood_card_notification, true);
        if (REUILibraryApplication.getInstance().getSupportsWearApp() && mShouldNotify){
            Intent serviceIntent = new Intent(c, WearLocationUpdateService.class);
            c.startService(serviceIntent);
        }
    }

    public static void stopService(Context c) {
        Intent serviceIntent = new Intent(c, WearLocationUpdateService.class);
        c.stopService(serviceIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns START_STICKY so the system may recreate the service if it is killed; all setup
        // happens in onCreate and onConnected, so a repeated startService call does not request
        // updates a second time.
        return START_STICKY;
    }

    @Override
    public void onCreate(){
        ZLog.debug("WearLocationUpdateService: Service has been created.");
        super.onCreate();

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .addApi(Wearable.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onDestroy(){
        ZLog.debug("WearLocationUpdateService: Service has been destroyed.");

        stopLocationUpdates();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        ZLog.debug("Location has changed and enough time has passed.");
        // The preference is read again here because it can change while the service runs; turning
        // it off suppresses cards but leaves location updates running.
        boolean mShouldNotify = PreferenceUtil.getBoolean(R.string.pref_key_wear_neighborhood_card_notification, true);
        if (mShouldNotify){
            triggerNeighborhoodCardOnWearable(new ZGeoPoint(location.getLatitude(), location.getLongitude()));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is driven only through startService and
        // stopService.
        return null;
    }

    private void startLocationUpdates(){
        ZLog.debug("WearLocationUpdateService: START location updates!");

        // Only request location updates if the GoogleApiClient is connected
        if (mGoogleApiClient.isConnected()) {
            // Specify the details of the location update request
            LocationRequest mLocationRequest = new LocationRequest()
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                    .setSmallestDisplacement(10000.0f)
                    .setInterval(60 * 60 * 10 * 1000); // Update interval of 10 hours

            // Request location updates only if ACCESS_FINE_LOCATION permission has been granted
            if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Updates use balanced accuracy, a 10000 m smallest displacement and an interval
                // of 60*60*10*1000 = 36,000,000 ms, so a callback needs both time to pass and a
                // large move. Without the fine location permission nothing is requested, and the
                // service stays running without updates.
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            }
        } else {
            ZLog.warn("Attempting to start location updates without GoogleApiClient connection!");
        }
    }

    private void stopLocationUpdates(){
        ZLog.debug("WearLocationUpdateService: STOP location updates!");

        if (mGoogleApiClient.isConnected()) {
            // Stop listening for location updates only if the ACCESS_FINE_LOCATION permission has been previously granted
            if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Removal uses the same permission check as the request, since updates were only
                // registered when it was granted.
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
        } else {
            ZLog.warn("Attempting to stop location updates without GoogleApiClient connection!");
        }

        // The client is disconnected even if it was not connected. When the node check below stops
        // the service, onDestroy calls this method again, and that second call finds the client
        // disconnected and only logs a warning.
        mGoogleApiClient.disconnect();
    }

    private void triggerNeighborhoodCardOnWearable(ZGeoPoint lastLocation){
        // The node lookup is asynchronous; the neighborhood request below is sent whatever its
        // result, and only later calls are prevented when no node is found.
        PendingResult<NodeApi.GetConnectedNodesResult> nodes = Wearable.NodeApi.getConnectedNodes(mGoogleApiClient);
        nodes.setResultCallback(new ResultCallback<NodeApi.GetConnectedNodesResult>() {
            @Override
            public void onResult(NodeApi.GetConnectedNodesResult result) {
                if (result.getNodes() == null || result.getNodes().size() < 1) {
                    stopLocationUpdates();
                    stopSelf();
                }
            }
        });

        ZLog.debug("Trigger neighborhood card!");
        WearableDataRequestUtil.getNeighborhoodDetails(this, lastLocation, false, false);
    }

    @Override
    public void onConnected(Bundle bundle) {
        ZLog.debug("WearLocationUpdateService's GoogleApiClient is connected.");
        // Start location updates only if a wearable node is connected, otherwise stop the service
        PendingResult<NodeApi.GetConnectedNodesResult> nodes = Wearable.NodeApi.getConnectedNodes(mGoogleApiClient);
        // Location updates start only after at least one wearable node is reported, since cards
        // are pointless without a receiver.
        nodes.setResultCallback(new ResultCallback<NodeApi.GetConnectedNodesResult>() {
            @Override
            public void onResult(NodeApi.GetConnectedNodesResult result) {
                if (result.getNodes() != null && result.getNodes().size() > 0) {
                    startLocationUpdates();
                } else {
                    // stopSelf leads to onDestroy, which removes any updates and disconnects the
                    // client.
                    stopSelf();
                }
            }
        });
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Only logs; there is no retry here.
        ZLog.debug("WearLocationUpdateService's GoogleApiClient is suspended.");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs. After a failure onConnected never runs, so no updates are requested while the
        // service stays started.
        ZLog.debug("WearLocationUpdateService's GoogleApiClient has failed.");
    }
}
