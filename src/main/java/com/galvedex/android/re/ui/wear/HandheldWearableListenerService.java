/*
 * Handles the wearable's side of the link on the phone. Data items on analytics paths are decoded
 * and passed to analytics tracking. Wear exceptions go to crash telemetry. Messages trigger phone
 * actions: save a favorite, open home details, fetch nearby homes, neighborhood details or images,
 * reply with sign-in status, or mute a region. One GoogleApiClient is created and connected in
 * onCreate, reused for asset decoding and node queries, and disconnected in onDestroy. The
 * location update service starts on create and on peer connect, and stops once no connected node
 * remains.
 */
package com.galvedex.android.re.ui.wear;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.ZillowAnalytics;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.wear.WearableDataUtil;
import com.galvedex.android.zglinks.ZGLinksActivity;

import java.math.BigInteger;
import java.util.HashMap;

public class HandheldWearableListenerService extends WearableListenerService {

    /**
     * Lives from onCreate to onDestroy and is shared by every callback that decodes an Asset or
     * queries nodes.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * Key names under which wearable environment details are attached to crash reports.
     */
    String CRASHLYTICS_GOOGLE_PLAY_SERVICES_KEY = "Wear Google Play Services Info";
    String CRASHLYTICS_WEAR_SYSTEM_INFO = "Wear System Info";

    @Override
    public void onCreate() {
        super.onCreate();
        ZLog.debug("HandheldWearableListenerService is created.");
        // Get a client for google play services just once
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();

        // connect() is asynchronous and returns before the connection completes.
        mGoogleApiClient.connect();

        // Once the wearable app starts on the handheld, start the location update service as well
        WearLocationUpdateService.startService(this);
    }

    @Override
    public void onDestroy() {
        // Dispose of the google play services client as a clean up task
        mGoogleApiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        ZLog.verbose("DataChange received!");

        // Only TYPE_CHANGED events are handled, and other event types are skipped. A DataMapItem
        // is still built for every event first.
        for (DataEvent event : dataEvents) {
            DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                String path = event.getDataItem().getUri().getPath();
                final DataMap data = dataMapItem.getDataMap();
                // Unknown paths fall to the default case and are ignored.
                switch (path) {

                    case "/pageview":
                        final String pageName = data.getString("analytics_page_name");
                        Asset customVariablesForPageViewAsset = dataMapItem.getDataMap().getAsset("customvariables");
                        // The custom-variable map arrives as a serialized Asset and is decoded
                        // through the shared client. The cast to HashMap is unchecked.
                        HashMap<CustomVariable, String> customVariablesForPageView = (HashMap<CustomVariable, String>) WearableDataUtil.decodeSerializableAssetWithFileDescriptor(mGoogleApiClient, customVariablesForPageViewAsset);
                        ZillowAnalytics.trackPageView(pageName, customVariablesForPageView);
                        break;

                    case "/event":
                        final String eventCategory = data.getString("analytics_event_category");
                        final String eventAction = data.getString("analytics_event_action");
                        final String eventLabel = data.getString("analytics_event_label");
                        final long eventValue = data.getLong("analytics_event_value");
                        // Same decoding as the page-view case, but the map goes with an event
                        // instead.
                        Asset customVariablesForEventAsset = dataMapItem.getDataMap().getAsset("customvariables");
                        HashMap<CustomVariable, String> customVariablesForEvent = (HashMap<CustomVariable, String>) WearableDataUtil.decodeSerializableAssetWithFileDescriptor(mGoogleApiClient, customVariablesForEventAsset);
                        ZillowAnalytics.trackEvent(eventCategory, eventAction, eventLabel, eventValue, customVariablesForEvent);
                        break;

                    case "/wear_exception":
                        final Asset errorAsset = dataMapItem.getDataMap().getAsset("SharedWearableCommunicationConstants.WearException");
                        final Throwable wearException = (Throwable) WearableDataUtil.decodeSerializableAssetWithFileDescriptor(mGoogleApiClient, errorAsset);

                        final String googlePlayServicesIfno = dataMapItem.getDataMap().getString("SharedWearableCommunicationConstants.GooglePlayServicesVersion");
                        final String wearSystemInfo = dataMapItem.getDataMap().getString("SharedWearableCommunicationConstants.WearSystemInfo");


                        //  add crashlytics info
                        ZillowTelemetryUtil.logCrashKVP(CRASHLYTICS_GOOGLE_PLAY_SERVICES_KEY, googlePlayServicesIfno);
                        ZillowTelemetryUtil.logCrashKVP(CRASHLYTICS_WEAR_SYSTEM_INFO, wearSystemInfo);
                        ZillowTelemetryUtil.logException(wearException);

                        break;

                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        final String messagePath = messageEvent.getPath();
        ZLog.verbose("Wear: Message received! Message: " + messagePath);
        // Each message path selects one action, and unlisted paths are ignored.
        switch (messagePath) {

            case "/savehome":
                final byte[] zpidArraySave = messageEvent.getData();
                // The bytes are read as a big-endian two's-complement integer. For example, {0x01,
                // 0x00} gives 256. Only the low 32 bits are kept for longer arrays, and an empty
                // array makes the BigInteger constructor throw NumberFormatException.
                final int zpidToSave = new BigInteger(zpidArraySave).intValue();
                // The home is saved by id alone, with both remaining arguments null.
                REUILibraryApplication.getInstance().getFavoriteHomeManager().saveFavoriteHomeId(new
                        HomeMapItemId((int) zpidToSave), null, null);
                break;

            case "/hdp":
                final byte[] zpidArray = messageEvent.getData();
                final int zpid = new BigInteger(zpidArray).intValue();
                // The home's details open as a home link does.
                Intent start = new Intent(Intent.ACTION_VIEW, Uri.parse("zillow://homedetails/" + zpid + "_zpid/"), this, ZGLinksActivity.class);
                // NEW_TASK is needed because the activity is started from a Service context rather
                // than from an Activity.
                start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(start);
                break;

            case "/requestnearbyhomes":
                final byte[] zgeopointBytesNearbyHomes = messageEvent.getData();
                // If the wearable sent no usable point, the phone's last known location is used
                // instead. If that is also null, the wearable is told no location was found.
                ZGeoPoint userZgeopoint = WearableDataUtil.decodeZGeoPointFromByteArray(zgeopointBytesNearbyHomes);
                if (userZgeopoint == null) {
                    userZgeopoint = getCurrentLocation(this);
                }
                if (userZgeopoint == null) {
                    HandheldToWearableCommunicationService.sendLocationNotFound(this);
                } else {
                    WearableDataRequestUtil.getNearbyHomes(this, userZgeopoint);
                }
                break;

            case "/requestneighborhoodaggressive":
                final byte[] zgeopointBytesNeighborhoodInfo = messageEvent.getData();
                ZGeoPoint userZgeopointNeighborhood = WearableDataUtil.decodeZGeoPointFromByteArray(zgeopointBytesNeighborhoodInfo);
                if (userZgeopointNeighborhood == null) {
                    userZgeopointNeighborhood = getCurrentLocation(this);
                }
                if (userZgeopointNeighborhood == null) {
                    HandheldToWearableCommunicationService.sendLocationNotFound(this);
                }
                else {
                    // The neighborhood request always passes true and then false here. Only the
                    // point comes from the message.
                    WearableDataRequestUtil.getNeighborhoodDetails(this, userZgeopointNeighborhood, true, false);
                }
                break;

            case "/requesthomeimages":
                final byte[] zpidArrayhomeImages = messageEvent.getData();
                // Same byte-to-int decoding as for /savehome.
                final int zpidImages = new BigInteger(zpidArrayhomeImages).intValue();
                WearableDataRequestUtil.getAdditionalHomeImages(this, zpidImages);
                break;

            case "/requestsigninstatus":
                // The answer goes back as a /sendsigninstatus data item through the communication
                // service, not as a reply message.
                HandheldToWearableCommunicationService.sendSignInStatus(this, LoginManager.getInstance().isUserLoggedIn());
                break;

            case "/requestmuteregion":
                final byte[] regionIdArray = messageEvent.getData();
                final int regionId = new BigInteger(regionIdArray).intValue();
                // A decoded id of 0 is ignored, so nothing is muted.
                if (regionId != 0) {
                    WearNeighborhoodCardFrequencyManager.getInstance().mute(regionId);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onPeerConnected(Node peer) {
        // started wear app, start location service
        WearLocationUpdateService.startService(this);
    }

    @Override
    public void onPeerDisconnected(Node peer) {
        // The node query is asynchronous. The callback stops the location service only when no
        // nodes remain, so losing one of several wearables keeps it running.
        PendingResult<NodeApi.GetConnectedNodesResult> nodes = Wearable.NodeApi.getConnectedNodes(mGoogleApiClient);
        nodes.setResultCallback(new ResultCallback<NodeApi.GetConnectedNodesResult>() {
            @Override
            public void onResult(NodeApi.GetConnectedNodesResult getConnectedNodesResult) {

                if (getConnectedNodesResult.getNodes() == null || getConnectedNodesResult.getNodes().isEmpty()) {
                    // removed last wear, stop location service
                    WearLocationUpdateService.stopService(HandheldWearableListenerService.this);
                }
            }
        });
    }

    /**
     * Tries GPS first, then the network provider, and only with fine-location permission granted.
     * Without permission, or with no last fix, the result is null.
     */
    private ZGeoPoint getCurrentLocation(final Context context) {

        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location lastKnownLocation = null;
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (lastKnownLocation == null) {
                lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }

        ZGeoPoint retVal = null;
        if (lastKnownLocation != null) {
            // Latitude and longitude are converted into a ZGeoPoint through ZGeoRect.
            retVal = ZGeoRect.pointFromCoords(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
        }

        return retVal;
    }
}
